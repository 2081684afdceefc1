/*
 * Common status fields inherited by every response subclass. toString renders both of them, for
 * example BaseResponse{resultCode=0, resultMsg='ok'}.
 */
package com.weldeno.catandfish.model.base;

/**
 * 所有接口返回的公共部分：resultCode（0 成功）、resultMsg
 */
public class BaseResponse {

    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
