/*
 * Builds AnswersListPresenter instances from seven Providers; one more than its sibling factories,
 * for a HomeQuestionAdapterNew. An AnswerListContract model and view go to the presenter's
 * constructor. AnswersListPresenterMembersInjector then sets the error handler, application, image
 * loader, app manager and, last, the adapter. None of these five fields is set while the
 * presenter's constructor runs.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AnswersListPresenter;
import com.welravia.crops.mvp.ui.adapter.HomeQuestionAdapterNew;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Raw Factory implementation, so get returns Object and callers cast to AnswersListPresenter.
 */
public final class AnswersListPresenterFactory implements Factory {
    private final Provider<AnswerListContract.Model> modelProvider;
    private final Provider<AnswerListContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * Extra provider that supplies the list adapter injected into the presenter.
     */
    private final Provider<HomeQuestionAdapterNew> homeQuestionAdapterProvider;

    /**
     * Stores all seven providers without resolving any of them; the adapter provider comes last in
     * the parameter list.
     */
    public AnswersListPresenterFactory(Provider<AnswerListContract.Model> modelProvider, Provider<AnswerListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HomeQuestionAdapterNew> homeQuestionAdapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.homeQuestionAdapterProvider = homeQuestionAdapterProvider;
    }

    /**
     * Every call resolves all seven providers again and builds a new presenter; whether the
     * adapter is shared between presenters depends on what the adapter provider returns.
     */
    public AnswersListPresenter createPresenter() {
        AnswersListPresenter presenter = new AnswersListPresenter(modelProvider.get(), viewProvider.get());
        // Injection happens after construction, in the order error handler, application, image
        // loader, app manager, adapter.
        AnswersListPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        AnswersListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        AnswersListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AnswersListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // The adapter is injected last, after the other four fields are already set.
        AnswersListPresenterMembersInjector.injectHomeQuestionAdapter(presenter, homeQuestionAdapterProvider.get());
        return presenter;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static AnswersListPresenterFactory create(Provider<AnswerListContract.Model> modelProvider, Provider<AnswerListContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<HomeQuestionAdapterNew> homeQuestionAdapterProvider) {
        return new AnswersListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homeQuestionAdapterProvider);
    }
}
