package unnamed;

import com.welravia.crops.api.entity.ResultDataBean;
import com.welravia.crops.mvp.model.entity.UserInfo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Member calls made through Retrofit; the body is the JSON built by the model.
 */
public interface MemberService {

    /**
     * Relative path resolved against the Retrofit base URL; the reply wraps UserInfo in
     * ResultDataBean.
     */
    @POST("MemberService/login")
    Observable<ResultDataBean<UserInfo>> login(@Body RequestBody body);
}
