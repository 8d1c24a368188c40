// Stand-in for MVPArms (not served): OkHttp interceptor that runs the GlobalHttpHandler hooks around
// every call. The app turns the framework's HTTP log off (Level NONE, the only level it names), so
// nothing is logged.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler == null) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(handler.onHttpRequestBefore(chain, request));
        return handler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
    }

    public enum Level {
        NONE
    }
}
