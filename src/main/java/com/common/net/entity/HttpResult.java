/*
 * Generic envelope for an interface reply, holding a status code, a message and a payload of type
 * T. The accessors use result-prefixed names, while the fields themselves are named code, msg and
 * data.
 */
package com.common.net.entity;

/**
 * @Description 网络接口返回数据
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getResultCode() {
        return code;
    }

    public void setResultCode(int resultCode) {
        this.code = resultCode;
    }

    public T getResultData() {
        return data;
    }

    public void setResultData(T resultData) {
        this.data = resultData;
    }

    public String getResultMsg() {
        return msg;
    }

    public void setResultMsg(String resultMsg) {
        this.msg = resultMsg;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "resultCode=" + code +
                ", resultMsg='" + msg + '\'' +
                ", resultData=" + data +
                '}';
    }
}
