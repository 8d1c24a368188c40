/*
 * Handles the JSON reply for one page of collected posts: Gson parses it into a paged result that
 * either goes to the view or makes the view show its empty first page. The page number is fixed
 * per instance, so each request gets its own callback. Both paths stop the loading indicator
 * first.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;
import com.welravia.crops.mvp.presenter.QACollectPresenter;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The answer to one page of the member's collected posts: an empty or failed first page asks the
 * view to show its empty state, anything else is shown.
 */
public class CollectPostCallback extends StringCallback {

    private final QACollectPresenter presenter;
    private final int page;

    public CollectPostCallback(QACollectPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        QACollectContract.View view = presenter.getRootView();
        // With no view attached there is nothing to update, so the error is dropped.
        if (view == null) return;
        view.hideLoading();
        // An error makes the view reload its first page whatever page was asked for.
        view.reloadFirstPage();
    }

    @Override
    public void onResponse(String response, int id) {
        QACollectContract.View view = presenter.getRootView();
        if (view == null) return;
        view.hideLoading();
        ResultDataBean<DataBean<AnswersInfo>> result = new Gson().fromJson(response,
                new TypeToken<ResultDataBean<DataBean<AnswersInfo>>>() {
                }.getType());
        // Only page 1 gets this check; page 2 coming back with zero records still reaches
        // showAnswers.
        if (page == 1 && (!result.isSuccess() || result.getData().getRecords() == null
                || result.getData().getRecords().isEmpty())) {
            view.reloadFirstPage();
            return;
        }
        view.showAnswers(result.getData());
    }
}
