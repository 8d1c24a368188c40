// Stand-in for versionchecklib v2 (not served): the app reads the version answer and returns the dialog's data, or null
// when there is nothing newer.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
