/*
 * Response saying whether the first-charge offer is displayed, plus the offer details.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class FirstCharge extends BaseResponse {

    /** 是否首充 */
    public int isDisplay;//0,
    /** 首充数据 */
    public FirstPay firstPay;//S, 首充数据
}
