/*
 * Response holding the user's current gold and the list of available charge options.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.ArrayList;

public class GetChargeCategory extends BaseResponse {
    public double currentGold;//0,当前金币
    public ArrayList<ChargeCategoryEntity> chargeCategory;//S,金币充值现存定义

    @Override
    public String toString() {
        // Only the result code and message are printed; the gold amount and the options are not.
        return "BaseResponse{" +
                "resultCode=" + getResultCode() +
                ", resultMsg='" + getResultMsg() + '\'' +
                '}';
    }
}
