// Stand-in for the AgentWeb sample (not served): opens the page with its title in the app's own web page screen
// (WebViewActivity, named by class name, extras title_name and web_url).
package com.just.agentweb.sample;

import android.app.Activity;
import android.content.Intent;

import com.just.agentweb.sample.bean.AgentType;

public class AgentWebManager {
    public static class Builder {
        private final Activity activity;
        private String title;
        private String url;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** There is one way of opening a page here. */
        public Builder setJumpType(AgentType jumpType) {
            return this;
        }

        public void startActivity() {
            activity.startActivity(new Intent().setClassName(activity, "com.welravia.crops.mvp.ui.activity.WebViewActivity")
                    .putExtra("title_name", title).putExtra("web_url", url));
        }
    }
}
