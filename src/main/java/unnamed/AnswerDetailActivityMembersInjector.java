/*
 * Writes the given AnswerDetailAdapter straight into the activity's adapter field, replacing any
 * earlier value, with no null check.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.answers.AnswerDetailActivity;
import com.welravia.crops.mvp.ui.adapter.AnswerDetailAdapter;

public final class AnswerDetailActivityMembersInjector {
  public static void injectAdapter(AnswerDetailActivity instance, AnswerDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
