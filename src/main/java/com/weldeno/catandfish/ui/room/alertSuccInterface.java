package com.weldeno.catandfish.ui.room;

/**
 * 抓取成功弹窗回调 (AlertUtils.RoomSuccAlert): StartShare() runs when the player taps share.
 */
public interface alertSuccInterface {
    /**
     * This is the interface's only method, so the success alert reports no other choice through
     * it.
     */
    void StartShare();
}
