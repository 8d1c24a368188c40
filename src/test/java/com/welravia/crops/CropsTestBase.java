package com.welravia.crops;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.welravia.crops.app.MyApplication;
import com.welravia.crops.mvp.model.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the app's tests: a fresh stand-in backend per test
 * (the app reaches it through the crops.backend setting), the app's static state reset, and
 * helpers to start screens, wait for the network, log in, grant permissions, and tap rows, tabs
 * and option pickers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CropsTestBase {

    /** The seeded member (stubs/server/seed.json, member id 1). */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Crop@2019";

    protected Backend backend;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = Backend.start();
        app = RuntimeEnvironment.getApplication();
        MyApplication.userInfo = null;
    }

    @After
    public void stopBackend() {
        // the screens end as Android ends them, which stops their timers and subscriptions
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        backend.stop();
        MyApplication.userInfo = null;
        unnamed.LoginFlow.instance = null; // a login gate's flow would get the next test's login
        Glide.tearDown();
        // singletons outlive the test inside Robolectric's sandbox
        ((List<?>) field(AppManager.getAppManager(), "activities")).clear();
        ((Map<?, ?>) field(EventBus.getDefault(), "subscribers")).clear();
    }

    /** Creates, starts and resumes the activity (as Android does), then lets the main looper run. */
    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Starts the activity the intent names (e.g. one the app started). */
    protected Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity the app started last (asserting there is one) and returns it. */
    protected Activity startNext() {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    /** The next intent the app passed to startActivity (null when none is left). */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs what is due on the main looper. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run, its clock moving with real time, until the condition holds (network
     * answers arrive on OkHttp threads and are then posted to the main looper); fails after 10 s.
     */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits until one of the activity's shown texts contains the text. */
    protected void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, text));
    }

    /** Points the app at a free port, where connections are refused (the next test starts a backend anew). */
    protected static void unreachable() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(Backend.PROPERTY, "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Scrolls the list to its end with the backend unreachable, waits for the footer's failure, then taps it with the backend back. */
    protected void failNextPageThenRetry(RecyclerView list) throws IOException {
        String backendUrl = System.getProperty(Backend.PROPERTY);
        unreachable();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("the failed page", () -> texts(list).contains("加载失败"));
        System.setProperty(Backend.PROPERTY, backendUrl);
        clickText(list, "加载失败");
    }

    /** Logs the seeded member (or another member row) in as the app does after a login. */
    protected UserInfo login() {
        return login(PHONE);
    }

    protected UserInfo login(String phone) {
        JsonObject row = backend.db.where("member", m -> phone.equals(m.get("mobilePhone").getAsString())).get(0);
        UserInfo user = new Gson().fromJson(row, UserInfo.class);
        MyApplication.loginUser(user);
        return user;
    }

    /** Grants the permissions (all that the manifest asks for when none are given). */
    protected void grant(String... permissions) {
        if (permissions.length == 0) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE", "android.permission.CAMERA", "android.permission.SEND_SMS"};
        }
        shadowOf(app).grantPermissions(permissions);
    }

    /** The texts of the shown TextViews (and their hints when empty), in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence s = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the view with this id in the activity and lets the main looper run. */
    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Clicks the first shown view whose text is exactly this (or its nearest clickable parent). */
    protected void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    protected void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no shown text \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the list row at this adapter position (touch down and up at its centre). */
    protected void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks the filter tab (R.id.mCommonTabLayout) at this index. */
    protected void clickTab(Activity activity, int index) {
        ((View) ((CommonTabLayout) activity.findViewById(R.id.mCommonTabLayout)).getTitleView(index).getParent()).performClick();
        idle();
    }

    /** The title of the filter tab at this index. */
    protected static String tab(Activity activity, int index) {
        return ((CommonTabLayout) activity.findViewById(R.id.mCommonTabLayout)).getTitleView(index).getText().toString();
    }

    /** The option picker shown last (asserting that it is shown). */
    protected static View picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker shown", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** In the shown option picker, picks the options by their text (one a list, first list first) and confirms. */
    protected void pick(String... options) {
        View picker = picker();
        List<ListView> lists = new ArrayList<>();
        lists(picker, lists);
        for (int i = 0; i < options.length; i++) {
            ListView list = lists.get(i);
            int position = 0;
            while (!options[i].equals(list.getAdapter().getItem(position))) {
                position++;
            }
            list.performItemClick(null, position, position);
        }
        clickText(picker, "确定");
    }

    private static void lists(View view, List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The rows of a backend table that pass the test. */
    protected List<JsonObject> rows(String table, java.util.function.Predicate<JsonObject> test) {
        return backend.db.where(table, test);
    }

    /** Draws the activity's window into target/screens/NAME.png (meaningful with GraphicsMode NATIVE). */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** True when one of the activity's shown texts contains the part. */
    protected static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
