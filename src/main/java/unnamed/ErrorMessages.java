/*
 * Turns a failure from a network request into a short Chinese message for display. describeError
 * chooses the text by exception type. For Retrofit HTTP errors it defers to describeHttpError,
 * which maps a few status codes to fixed text.
 */
package unnamed;

import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorMessages {
   /**
    * Status codes other than 500, 404, 403 and 307 fall back to the exception's own message text.
    */
   public static String describeHttpError(final HttpException e) {
       if (e.code() == 500) {
           return "服务器发生错误";
       } else if (e.code() == 404) {
           return "请求地址不存在";
       } else if (e.code() == 403) {
           return "请求被服务器拒绝";
       } else if (e.code() == 307) {
           return "请求被重定向到其他页面";
       } else {
           return e.message();
       }
   }

   public static String describeError(final Throwable e) {
       // Returned unchanged when the throwable matches none of the checked types, including when
       // it is null.
       String message = "未知错误";
       if (e instanceof UnknownHostException) {
           message = "网络不可用";
       } else if (e instanceof SocketTimeoutException) {
           message = "请求网络超时";
       } else if (e instanceof HttpException) {
           message = describeHttpError((HttpException)e);
       } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException
               || e instanceof JsonIOException) {
           message = "数据解析错误";
       }
       return message;
   }
}
