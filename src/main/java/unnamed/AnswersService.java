/*
 * Declares a Retrofit interface for the question feed, where queryPost posts the caller's
 * RequestBody and emits the wrapped result once.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Home feed of questions through Retrofit.
 */
public interface AnswersService {

    /**
     * The relative path resolves against the base URL of the Retrofit instance that creates this
     * service.
     */
    @POST("PostService/queryPost")
    Observable<ResultDataBean<DataBean<AnswersInfo>>> queryPost(@Body RequestBody body);
}
