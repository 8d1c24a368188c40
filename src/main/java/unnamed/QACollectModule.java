/*
 * Keeps the QACollectContract.View given at construction; QACollectComponent reads it through
 * provideView() when it builds the presenter.
 */
package unnamed;

import com.jess.arms.di.scope.FragmentScope;

/**
 * Hands QACollectFragment (the view) to QACollectComponent.
 */
public class QACollectModule {
    private QACollectContract.View view;

    public QACollectModule(QACollectContract.View view) {
        this.view = view;
    }

    @FragmentScope
    QACollectContract.View provideView() {
        return this.view;
    }
}
