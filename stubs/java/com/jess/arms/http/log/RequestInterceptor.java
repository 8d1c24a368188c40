// Stand-in for MVPArms (not served): OkHttp interceptor that runs the GlobalHttpHandler hooks around
// every call and logs requests/responses at the configured Level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler handler;
    private final Level printLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level printLevel) {
        this.handler = handler;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        String body = handler != null || printLevel == Level.ALL || printLevel == Level.RESPONSE
                ? response.peekBody(Long.MAX_VALUE).string() : null;
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, response.code() + " " + request.url() + "\n" + body);
        }
        return handler != null ? handler.onHttpResultResponse(body, chain, response) : response;
    }

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
}
