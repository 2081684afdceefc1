/*
 * Response holding the income entries that are still awaiting payment.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetIncome extends BaseResponse {
    //待收款
    public ArrayList<IncomeEntity> incomePayList;

    @Override
    public String toString() {
        // Only the code and message are printed; the income entries are skipped.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
