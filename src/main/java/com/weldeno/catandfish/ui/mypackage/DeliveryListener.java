/*
 * Callbacks a package page receives when delivery mode is toggled.
 */
package com.weldeno.catandfish.ui.mypackage;

public interface DeliveryListener {

    //申请发货
    void applyDelivery();

    //取消发货
    void cancelDelivery();

}
