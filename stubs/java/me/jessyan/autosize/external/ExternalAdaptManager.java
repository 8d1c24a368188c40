// Stand-in for AndroidAutoSize (not served): takes the adaptation info set per activity class; nothing is adapted.
package me.jessyan.autosize.external;

public class ExternalAdaptManager {
    public ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> targetClass, ExternalAdaptInfo info) {
        return this;
    }
}
