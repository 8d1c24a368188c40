package com.welravia.crops.api.entity;

/**
 * Envelope of every server response. The setters are there because LoginPresenter builds one and
 * RegisterActivity parses it with fastjson, which fills fields only through setters.
 */
public class ResultDataBean<T> {

    /**
     * false unless the response sets it.
     */
    private boolean success;
    /**
     * Sent as a number; kept as text because ResultObserver hands it on as a String.
     */
    private String code;
    /**
     * message and msg are separate fields, and either may be null.
     */
    private String message;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
