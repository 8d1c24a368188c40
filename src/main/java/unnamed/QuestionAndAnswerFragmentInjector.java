/*
 * Declares the member-injection entry point for QuestionAndAnswerFragment, marked fragment-scoped.
 */
package unnamed;

import com.welravia.crops.mvp.ui.fragment.QuestionAndAnswerFragment;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface QuestionAndAnswerFragmentInjector {
    void inject(QuestionAndAnswerFragment fragment);
}
