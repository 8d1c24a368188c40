package unnamed;

import android.app.Application;

import com.welravia.crops.mvp.presenter.AnswerDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh AnswerDetailPresenter on every get() call; nothing is cached, so each caller gets
 * its own instance.
 */
public final class AnswerDetailPresenterFactory implements buo {
    private final bxp<AnswerDetailContract.Model> modelProvider;
    private final bxp<AnswerDetailContract.View2> viewProvider;
    private final bxp<RxErrorHandler> rxErrorHandlerProvider;
    private final bxp<Application> applicationProvider;
    private final bxp<ImageLoader> imageLoaderProvider;
    private final bxp<AppManager> appManagerProvider;

    public AnswerDetailPresenterFactory(bxp<AnswerDetailContract.Model> modelProvider, bxp<AnswerDetailContract.View2> viewProvider, bxp<RxErrorHandler> rxErrorHandlerProvider, bxp<Application> applicationProvider, bxp<ImageLoader> imageLoaderProvider, bxp<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The constructor takes the model and view, then the four framework fields are set afterwards,
     * so they are still null inside the presenter's constructor.
     */
    public AnswerDetailPresenter createPresenter() {
        AnswerDetailPresenter presenter = new AnswerDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each provider's get() is called once per presenter, so whether these are shared depends
        // on the providers.
        AnswerDetailPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        AnswerDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        AnswerDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        AnswerDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Returns Object, so callers must cast to AnswerDetailPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static AnswerDetailPresenterFactory create(bxp<AnswerDetailContract.Model> modelProvider, bxp<AnswerDetailContract.View2> viewProvider, bxp<RxErrorHandler> rxErrorHandlerProvider, bxp<Application> applicationProvider, bxp<ImageLoader> imageLoaderProvider, bxp<AppManager> appManagerProvider) {
        return new AnswerDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
