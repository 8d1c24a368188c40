/*
 * Assigns the given AnswersListAdapter to the answersAdapter field of a SearchAnswersActivity,
 * replacing any earlier value, with no null check.
 */
package unnamed;

import com.welravia.crops.mvp.ui.activity.answers.SearchAnswersActivity;
import com.welravia.crops.mvp.ui.adapter.AnswersListAdapter;

public final class SearchAnswersActivityMembersInjector {
  public static void injectAnswersAdapter(SearchAnswersActivity instance,
      AnswersListAdapter answersAdapter) {
    instance.answersAdapter = answersAdapter;
  }
}
