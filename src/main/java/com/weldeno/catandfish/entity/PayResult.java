/*
 * Copies the two status keys out of the payment result map; a null map or a missing key leaves the
 * matching getter returning null.
 */
package com.weldeno.catandfish.entity;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）。resultStatus "9000" 成功，"6001" 用户取消
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
