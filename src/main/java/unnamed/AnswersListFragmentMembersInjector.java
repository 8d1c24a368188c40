/*
 * Writes the adapter straight into AnswersListFragment's adapter field, which therefore must not
 * be private for this to compile.
 */
package unnamed;

import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.welravia.crops.mvp.ui.fragment.answers.AnswersListFragment;

/**
 * Static setter for AnswersListFragment's injected adapter.
 */
public final class AnswersListFragmentMembersInjector {
  public static void injectAdapter(AnswersListFragment instance, HomeQuestionAdapterNew adapter) {
    instance.adapter = adapter;
  }
}
