package com.weldeno.catandfish.ui.mypackage.unclaimed;

/**
 * 接口按键  去玩   取消
 */
public interface OrderInterface {

    /**
     * Both methods take the order number that identifies the row the button belongs to.
     */
    void Play(String orderNo);   //去抓

    void ToDo(String orderNo);  //取消订单

}
