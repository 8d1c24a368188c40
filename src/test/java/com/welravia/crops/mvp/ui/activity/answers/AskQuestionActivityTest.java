package com.welravia.crops.mvp.ui.activity.answers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;
import com.welravia.crops.mvp.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class AskQuestionActivityTest extends CropsTestBase {

    /**
     * RUN_IMAGES is static, so without clearing, a path queued by one test would stay queued for
     * the next.
     */
    @After
    public void noImages() {
        PictureSelectorActivity.RUN_IMAGES.clear();
    }

    @Test
    public void asksAQuestionWithAPictureAndTheBackendListsItForTheMember() throws Exception {
        login();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Four known bytes let the end of the test compare the uploaded content with the file
        // exactly.
        File picture = File.createTempFile("leaf", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        PictureSelectorActivity.RUN_IMAGES.add(picture.getPath());

        AskQuestionActivity a = start(AskQuestionActivity.class);
        // storage granted: the gallery opens at once, and the picked picture joins the grid
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The picker is built from the very intent the activity asked for. receiveResult then
        // hands its result code and data back to the activity as that request's result.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // With one picture picked, the grid adapter reports a count of 2.
        assertEquals(2, ((android.widget.GridView) a.findViewById(R.id.rv_picture)).getAdapter().getCount());

        // Place and type must both be chosen before submitting, since the second test shows the
        // form rejects either one missing.
        chooseCity(a);
        chooseType(a);
        ((EditText) a.findViewById(R.id.contentEt)).setText("小麦苗叶尖发黄干枯，请问怎么办？");
        click(a, R.id.submitTv);
        // Finishing marks the submit as handled, so the toast is read only after it.
        waitUntil("the question submitted", a::isFinishing);
        assertEquals("提交成功", lastToast());

        // Filtering by member 1 and the exact text singles out this test's post among any others
        // the backend holds. Exactly one must match, so a double submit would fail here.
        List<JsonObject> mine = rows("post", p -> p.get("memberId").getAsInt() == 1
                && p.get("content").getAsString().equals("小麦苗叶尖发黄干枯，请问怎么办？"));
        assertEquals(1, mine.size());
        JsonObject post = mine.get(0);
        // The stored post has status CHECKED and expertClassId 1 from the first type. Its country
        // joins the chosen province and city into one string, here 河南省郑州市.
        assertEquals("CHECKED", post.get("status").getAsString());
        assertEquals(1, post.get("expertClassId").getAsInt());
        assertEquals("河南省郑州市", post.get("country").getAsString());
        // The post keeps the path under which the image was uploaded, and backend.uploads maps
        // that path to the bytes received.
        String path = post.getAsJsonArray("postImgArr").get(0).getAsString();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, backend.uploads.get(path));
    }

    @Test
    public void theFormChecksPlaceTypeAndDescriptionAndLinksTheRules() {
        login();
        AskQuestionActivity a = start(AskQuestionActivity.class);
        // Each submit reports only the first missing field, in the order place, then type, then
        // description.
        click(a, R.id.submitTv);
        assertEquals("请选择地点", lastToast());
        chooseCity(a);
        assertEquals("郑州市", ((TextView) a.findViewById(R.id.cityEt)).getText().toString());
        click(a, R.id.submitTv);
        assertEquals("请选择问题类型", lastToast());
        chooseType(a);
        click(a, R.id.submitTv);
        assertEquals("请输入内容描述", lastToast());
        ((EditText) a.findViewById(R.id.contentEt)).setText("叶子发黄");
        // The counter shows the typed length out of 500: the four characters of 叶子发黄 give "4/500".
        assertEquals("4/500", ((TextView) a.findViewById(R.id.contentNumTv)).getText().toString());
        click(a, R.id.submitTv);
        // Four characters are still rejected as too short, and the next check shows nothing was
        // stored for them.
        assertEquals("内容描述太简单了", lastToast());
        assertTrue(rows("post", p -> p.get("content").getAsString().equals("叶子发黄")).isEmpty());

        // The rules link opens WebViewActivity, and the started activity must show the rules
        // title.
        click(a, R.id.ruleTv);
        WebViewActivity rules = (WebViewActivity) startNext();
        assertTrue(shows(rules, "问题规则及责任提醒"));
    }

    /** Taps the place field until the areas have come, then confirms the first province and city. */
    private void chooseCity(AskQuestionActivity a) {
        // The tap is repeated inside waitUntil because an early tap shows no dialog. The "确定" text
        // tells the picker dialog apart from any other dialog.
        waitUntil("the area picker", () -> {
            a.findViewById(R.id.cityEt).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定");
        });
        pick();
    }

    /** Taps the type field until the types have come, then picks the first (粮食作物). */
    private void chooseType(AskQuestionActivity a) {
        waitUntil("the question types", () -> {
            a.findViewById(R.id.questionTypeEt).performClick();
            // The type list is a PopupWindow rather than a dialog, so it is found through the
            // application shadow.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // idle() gives the RecyclerView time to lay out its rows before getChildAt(0). The second
        // idle() lets the click's effect reach the field before the check.
        idle();
        RecyclerView types = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_question_type);
        types.getChildAt(0).performClick();
        idle();
        assertEquals("粮食作物", ((TextView) a.findViewById(R.id.questionTypeEt)).getText().toString());
    }
}
