/*
 * Payment response carrying Alipay info as a string and WeChat pay info as an object.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class GetPayWaWaOrder extends BaseResponse{
    public String aliPayInfo;//appPay 
    public WxPayInfo wxPayInfo;//wxPay

    @Override
    public String toString() {
        // Prints the base code and message only; neither kind of payment info is included.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
