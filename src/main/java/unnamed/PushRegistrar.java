/*
 * Registers this device with the XG push service and ties it to a user's mobile number when one is
 * known. getInstance hands out one shared registrar. initPush turns on other vendors' push
 * channels and sets the MiPush app id and key. updateAccount decides between plain device
 * registration and rebinding the account. Each SDK call reports its outcome only by logging from
 * its callback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.welravia.crops.mvp.model.entity.UserInfo;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class PushRegistrar {
    private static PushRegistrar instance;

    public PushRegistrar() {
    }

    public static PushRegistrar getInstance() {
        if (instance == null) {
            // The lock plus a second null check keeps two threads that both saw null from each
            // creating a registrar.
            synchronized (PushRegistrar.class) {
                if (instance == null) {
                    instance = new PushRegistrar();
                }
            }
        }
        return instance;
    }


    public void initPush(Context context) {
        XGPushConfig.enableOtherPush(context.getApplicationContext(), true);
        XGPushConfig.setMiPushAppId(context.getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(context.getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
    }


    /**
     * 方法描述：更新账号（与设备token绑定）
     *
     * @param context  应用声明周期
     * @param userInfo 用户信息
     */
    public void updateAccount(Context context, UserInfo userInfo) {
        // A null user, or a user whose mobile phone is null or empty, leaves account empty and
        // falls back to registering the device alone. A non-empty phone number becomes the
        // account.
        if (userInfo == null) {
            registerPush(context);
        } else {
            //判断账户名是否有效
            String account = "";
            if (!StringUtils.isEmpty(userInfo.getMobilePhone())) {
                account = userInfo.getMobilePhone();
            }
            if (StringUtils.isEmpty(account)) {
                registerPush(context);
            } else {
                // The same account is deleted before it is bound again, so the bind request always
                // follows a removal request for that number.
                unbindAccount(context, account);
                bindAccount(context, account);
            }
        }
    }

    /**
     * 方法描述：绑定账号
     *
     * @param context 声明周期
     * @param account 账号（手机号）
     */
    public void bindAccount(final Context context, String account) {
        // The application context is passed rather than the caller's context, so the SDK does not
        // keep an activity reachable through the callback.
        XGPushManager.bindAccount(context.getApplicationContext(), account, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("push", "信鸽注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("push", "信鸽注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

        XGPushConfig.getToken(context);
    }

    /**
     * 方法描述：解除绑定
     *
     * @param context 生命周期
     * @param account 账号（手机号）
     */
    public void unbindAccount(Context context, String account) {
        XGPushManager.delAccount(context.getApplicationContext(), account, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("push", "信鸽注销账号成功：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("push", "信鸽注销账号失败：" + data);
            }
        });
    }

    /**
     * 方法描述：注册推送
     *
     * @param context 应用生命周期
     */
    public void registerPush(Context context) {
        // Registers the device without any account, for users with no usable phone number.
        XGPushManager.registerPush(context.getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("push", "信鸽注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("push", "信鸽注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

        XGPushConfig.getToken(context.getApplicationContext());
    }
}
