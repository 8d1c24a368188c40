/*
 * Checks that AnswerDetailActivity, opened by question id 1, shows the question and its answer,
 * counts the view, toggles a like on the first answer in both the backend's videoLog table and the
 * shown count, and that its ask button opens AskQuestionActivity.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;

import org.junit.Test;

public class AnswerDetailActivityTest extends CropsTestBase {

    @Test
    public void opensAQuestionAndLikesAndUnlikesAnAnswer() {
        login();
        AnswerDetailActivity a = start(AnswerDetailActivity.class,
                new Intent(app, AnswerDetailActivity.class).putExtra("answer_info_id", 1));
        waitForText(a, "多为缺氮所致");
        assertTrue(shows(a, "小麦叶子发黄是什么原因？"));
        // Reaching 13 shows that opening the screen added exactly one view to the post.
        waitUntil("the view counted", () -> backend.db.find("post", 1).get("viewCount").getAsInt() == 13);

        TextView likes = ((RecyclerView) a.findViewById(R.id.rv_answers)).getChildAt(0).findViewById(R.id.likeNumTv);
        likes.performClick();
        // A like is stored as a LIKE row in videoLog for answer 1 and user 1.
        waitUntil("the like", () -> rows("videoLog", v -> v.get("answerId").getAsInt() == 1
                && v.get("userId").getAsInt() == 1 && v.get("type").getAsString().equals("LIKE")).size() == 1);
        waitUntil("the like shown", () -> "1".equals(firstLikes(a)));

        ((RecyclerView) a.findViewById(R.id.rv_answers)).getChildAt(0).findViewById(R.id.likeNumTv).performClick();
        // The unlike deletes the row; no other videoLog rows exist, so the table ends up empty.
        waitUntil("the unlike", () -> rows("videoLog", v -> true).isEmpty());
        waitUntil("the unlike shown", () -> "0".equals(firstLikes(a)));

        click(a, R.id.ask_btn);
        assertEquals(AskQuestionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Reads the like count shown in the first answer row, looking the row up again each time
     * because the list may rebind it.
     */
    private static String firstLikes(AnswerDetailActivity a) {
        RecyclerView answers = a.findViewById(R.id.rv_answers);
        return ((TextView) answers.getChildAt(0).findViewById(R.id.likeNumTv)).getText().toString();
    }
}
