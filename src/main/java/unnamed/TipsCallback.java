/*
 * Takes the string reply of an OkHttpUtils request for SoilToNewPresenter. It reads the
 * presenter's root view when the callback fires, so if no view is attached when the answer
 * arrives, nothing is done. Otherwise it hides loading, parses the body with Gson into a
 * ResultDataBean of strings and passes the tips on.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.presenter.SoilToNewPresenter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Answer of TipsService/queryTips for SoilToNewPresenter: a successful answer's tips go to the
 * view; loading ends either way.
 */
public class TipsCallback extends StringCallback {
    private final SoilToNewPresenter presenter;

    public TipsCallback(SoilToNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // An error only stops the loading indicator; no message or retry follows.
        if (presenter.getRootView() != null) {
            presenter.getRootView().hideLoading();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        SoilToNewContract.View view = presenter.getRootView();
        if (view == null) {
            return;
        }
        view.hideLoading();
        // The anonymous TypeToken keeps the List<String> element type, so Gson builds strings
        // instead of untyped objects.
        ResultDataBean<List<String>> result = new Gson().fromJson(response,
                new TypeToken<ResultDataBean<List<String>>>() {
                }.getType());
        // A failed result or null data leaves the view as it was, apart from loading being hidden.
        if (result.isSuccess() && result.getData() != null) {
            view.showTips(result.getData());
        }
    }
}
