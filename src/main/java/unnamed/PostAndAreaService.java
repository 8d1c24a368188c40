/*
 * Retrofit declarations for four POST calls: the area tree, creating a post, and two post queries.
 * Each takes a ready request body and returns an RxJava Observable of ResultDataBean.
 */
package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.AnswersEntity;
import com.welravia.crops.mvp.model.entity.ProvinceBeanEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Area and question calls made through Retrofit; each body is the JSON built by the model.
 */
public interface PostAndAreaService {

    @POST("SystemService/queryAreaWithChildren")
    Observable<ResultDataBean<ProvinceBeanEntity>> queryAreaWithChildren(@Body RequestBody body);

    /**
     * The created post comes back as a String payload inside the wrapper.
     */
    @POST("PostService/createPost")
    Observable<ResultDataBean<String>> createPost(@Body RequestBody body);

    @POST("PostService/queryPost")
    Observable<ResultDataBean<AnswersEntity>> queryPost(@Body RequestBody body);

    /**
     * Shares the AnswersEntity result type with queryPost.
     */
    @POST("PostService/searchPost")
    Observable<ResultDataBean<AnswersEntity>> searchAnswers(@Body RequestBody body);
}
