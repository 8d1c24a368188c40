/*
 * Retrofit implements both calls. Each posts a caller-built RequestBody to a path relative to the
 * Retrofit base URL and returns an RxJava Observable of the wrapped reply.
 */
package unnamed;

import com.welravia.crops.api.entity.DataBean;
import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.MessageBean;
import com.welravia.crops.mvp.model.entity.SoilBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Soil test and notice details through Retrofit.
 */
public interface SoilAndNoticeService {

    /**
     * The reply's payload is a single SoilBean.
     */
    @POST("SoilService/querySoilDetail")
    Observable<ResultDataBean<SoilBean>> getSoilDetail(@Body RequestBody body);

    /**
     * The payload is a DataBean of MessageBean, the same type SystemInfoDetailContract.Model
     * returns.
     */
    @POST("NoticeService/queryNoticeDetail")
    Observable<ResultDataBean<DataBean<MessageBean>>> getSystemInfoDetail(@Body RequestBody body);
}
