package com.welravia.crops;

import android.app.Activity;

import java.io.File;

import com.welravia.crops.mvp.ui.activity.HomeMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. Starts the stand-in backend, then the
 * app from its manifest (MyApplication, the MAIN/LAUNCHER activity and the activities it starts)
 * until HomeMainActivity shows, and then each of its tabs; prints each screen's texts and saves it
 * as target/screens/NN-name.png. Not named *Test, so the normal test run skips it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends CropsTestBase {
    private int screen;

    @Test
    public void run() throws Exception {
        // Old screenshots are removed so files from an earlier, longer run do not mix with this
        // run's numbering. listFiles gives null when the folder does not exist yet.
        File[] old = new File("target/screens").listFiles();
        for (File f : old == null ? new File[0] : old) {
            f.delete();
        }
        grant();
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Every screen the launcher passes through is saved in order until home shows.
        while (!(activity instanceof HomeMainActivity)) {
            show(activity, activity.getClass().getSimpleName());
            activity = startNext();
        }
        Activity home = activity;
        waitUntil("the question feed", () -> shows(home, "浏览"));
        show(home, "HomeMainActivity-home");
        // Each row holds the tab label, the file suffix, and a text that proves the tab's content
        // has loaded.
        String[][] tabs = {{"资讯", "news", "新型职业农民培训启动"}, {"问答", "answers", "小麦叶子发黄是什么原因？"}, {"我的", "mine", "我的消息"}};
        for (String[] tab : tabs) {
            clickText(home, tab[0]);
            waitForText(home, tab[2]);
            show(home, "HomeMainActivity-" + tab[1]);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        idle();
        // The counter gives a two-digit order prefix, so the first screen is saved as
        // 01-WelcomeActivity.
        String file = String.format("%02d-%s", ++screen, name);
        System.out.println("=== " + file + ": " + String.join(" | ", texts(activity)));
        System.out.println("    saved " + screenshot(activity, file));
    }
}
