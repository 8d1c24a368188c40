/*
 * Turns an RxJava Observer into a success/failure callback pair. Each onNext value is treated as a
 * ResultDataBean. Unsuccessful results go to onFailure with the bean's code and message.
 * Successful data is re-serialised to JSON and parsed into the subclass's declared type argument
 * before onSuccess. Stream errors become a message that is shown in a snackbar and passed to
 * onFailure with code "unknown".
 */
package unnamed;

import android.text.TextUtils;

import com.welravia.crops.api.entity.ResultDataBean;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.gson.Gson;

public abstract class ResultObserver<T> implements Observer {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        handleResult((ResultDataBean<T>) o);
    }

    @Override
    public void onError(Throwable e) {
        String errorMessage = ErrorMessages.describeError(e);
        // onFailure is called only when describeError produces non-empty text.
        if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) {
            ArmsUtils.snackbarText(errorMessage);
            onFailure("unknown", errorMessage);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(String code, String msg);

    public void handleResult(ResultDataBean<T> resultDataBean) {
        if (!resultDataBean.isSuccess()) {
            onFailure(resultDataBean.getCode(), resultDataBean.getMessage());
            return;
        }
        try {
            // 取子类声明的泛型实参作为反序列化目标类型
            Type superClass = getClass().getGenericSuperclass();
            // This works only when the concrete class directly extends ResultObserver with a plain
            // class argument, as in new ResultObserver<User>(){}. Otherwise a cast throws and the
            // catch routes the error to onError.
            Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

            Class aClass = (Class) type;
            Gson converter = new Gson();
            // Round-tripping through JSON converts whatever data holds into the target class. Null
            // data serialises to "", which Gson parses as null, so onSuccess can receive null.
            T result = (T) converter.fromJson(JsonUtils.toJson(resultDataBean.getData()), aClass);
            onSuccess(result);
        } catch (Exception E) {
            // Reflection or parsing failures reach onFailure only if describeError yields text for
            // them.
            onError(E);
        }
    }
}
