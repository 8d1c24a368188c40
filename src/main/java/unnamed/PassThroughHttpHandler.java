/*
 * Implements GlobalHttpHandler with both hooks returning their argument, so no request or response
 * is rewritten here.
 */
package unnamed;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's global HTTP hooks: requests and responses pass through unchanged.
 */
public class PassThroughHttpHandler implements GlobalHttpHandler {
    /**
     * The context is accepted but not kept.
     */
    public PassThroughHttpHandler(Context context) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
