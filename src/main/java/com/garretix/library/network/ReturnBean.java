package com.garretix.library.network;

/**
 * description: 接口统一返回格式 {"status": 200, "message": "...", "data": ...}
 *
 * BaseAPI.dispose reads status: 200 success, 300/403 not logged in, 500/-599 server error.
 */
public class ReturnBean<T> {

    private int status;

    private String message;

    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
