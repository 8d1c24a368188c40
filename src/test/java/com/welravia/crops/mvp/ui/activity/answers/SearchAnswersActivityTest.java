/*
 * A Robolectric test of SearchAnswersActivity checks three things. Typing filters questions by
 * text, and a result row opens AnswerDetailActivity with that question in its extra. Text matching
 * nothing shows the empty view.
 */
package com.welravia.crops.mvp.ui.activity.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welravia.crops.CropsTestBase;
import com.welravia.crops.R;
import com.welravia.crops.mvp.model.entity.AnswersInfo;

import org.junit.Test;

public class SearchAnswersActivityTest extends CropsTestBase {

    @Test
    public void findsQuestionsByTextAndShowsTheEmptyViewWhenNoneMatch() {
        SearchAnswersActivity a = start(SearchAnswersActivity.class);
        EditText input = a.findViewById(R.id.edit_content);
        input.setText("番茄");
        // No submit is pressed, so typing alone must bring the matching question. The non-matching
        // question must then be absent.
        waitForText(a, "番茄出现裂果怎么办？");
        assertFalse(shows(a, "小麦叶子发黄是什么原因？"));

        ((RecyclerView) a.findViewById(R.id.rv_answers)).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(AnswerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the whole AnswersInfo; the tomato question has id 2 in the backend's
        // data.
        assertEquals(2, ((AnswersInfo) detail.getSerializableExtra("data_entity")).getId());

        input.setText("没有这样的问题");
        waitForText(a, "没有数据");
    }
}
