// Stand-in for AndroidAutoSize (not served): how one external activity should be adapted (nothing is adapted).
package me.jessyan.autosize.external;

public class ExternalAdaptInfo {
    public ExternalAdaptInfo(boolean isBaseOnWidth, float sizeInDp) {
    }
}
