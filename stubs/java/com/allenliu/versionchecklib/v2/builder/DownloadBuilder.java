// Stand-in for versionchecklib v2 (not served): starts the update dialog (an activity, so any context will do).
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.content.Intent;

import com.allenliu.versionchecklib.v2.ui.UIActivity;

public class DownloadBuilder {
    private final UIData versionBundle;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public void executeMission(Context context) {
        context.startActivity(new Intent(context, UIActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(UIActivity.TITLE, versionBundle.getTitle())
                .putExtra(UIActivity.CONTENT, versionBundle.getContent()));
    }
}
