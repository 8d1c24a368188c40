/*
 * Declares the Retrofit POST calls for news: the tab list, a list of items and one item's details.
 * Each takes a prebuilt request body and returns an RxJava Observable of the wrapped result.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.NewsEntity;
import com.welravia.crops.mvp.model.entity.NewsTabEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * News tabs, lists and details through Retrofit.
 */
public interface NewsService {

    @POST("InformationClassService/queryInformationClass")
    Observable<ResultDataBean<NewsTabEntity>> getNewsTabs(@Body RequestBody body);

    @POST("InformationService/queryInformation")
    Observable<ResultDataBean<NewsEntity>> getNewsList(@Body RequestBody body);

    /**
     * Returns the same NewsEntity wrapper type as the list call.
     */
    @POST("InformationService/queryInformationDetail")
    Observable<ResultDataBean<NewsEntity>> getNewsDetail(@Body RequestBody body);
}
