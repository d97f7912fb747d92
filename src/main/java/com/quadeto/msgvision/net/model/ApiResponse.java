package com.quadeto.msgvision.net.model;

/** The backend's answer envelope: code 200 is success, message, and the data. */
public class ApiResponse<T> {
    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // A missing code counts as failure; the null check keeps the unboxing from throwing.
        return code != null && code == 200;
    }
}
