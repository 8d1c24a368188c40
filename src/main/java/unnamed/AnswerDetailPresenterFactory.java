/*
 * Assembles AnswerDetailPresenter instances from six stored Providers. createPresenter constructs
 * the presenter with an AnswerDetailContract model and view. It then has
 * AnswerDetailPresenterMembersInjector set the error handler, application, image loader and app
 * manager as fields. Those fields are filled only after the constructor has run, so they are still
 * unset during construction.
 */
package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AnswerDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so the Object returned by get has to be cast to
 * AnswerDetailPresenter.
 */
public final class AnswerDetailPresenterFactory implements Factory {
    private final Provider<AnswerDetailContract.Model> modelProvider;
    private final Provider<AnswerDetailContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; each one is resolved later in createPresenter.
     */
    public AnswerDetailPresenterFactory(Provider<AnswerDetailContract.Model> modelProvider, Provider<AnswerDetailContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each invocation calls all providers again and creates a new presenter, so no presenter
     * instance is cached or reused.
     */
    public AnswerDetailPresenter createPresenter() {
        AnswerDetailPresenter presenter = new AnswerDetailPresenter(modelProvider.get(), viewProvider.get());
        // The four field assignments run after construction, in the order shown.
        AnswerDetailPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        AnswerDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        AnswerDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AnswerDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Static factory method mirroring the constructor's parameter order.
     */
    public static AnswerDetailPresenterFactory create(Provider<AnswerDetailContract.Model> modelProvider, Provider<AnswerDetailContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AnswerDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
