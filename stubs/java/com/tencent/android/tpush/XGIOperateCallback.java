// Stand-in for Tencent XG push (not served): the answer to a register/bind/unbind request.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
