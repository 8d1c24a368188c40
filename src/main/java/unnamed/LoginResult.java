/*
 * Mutable login outcome holding a success flag, a message, the login type and a payload. Only
 * success has a getter; the other fields can only be set here.
 */
package unnamed;

import com.welravia.baselibrary.login.bean.LoginType;

public class LoginResult {

    private boolean success;
    private String message;
    private LoginType type;
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(LoginType type) {
        this.type = type;
    }
}
