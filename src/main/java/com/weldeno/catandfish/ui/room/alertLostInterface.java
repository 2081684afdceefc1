package com.weldeno.catandfish.ui.room;

/**
 * 抓取失败弹窗回调 (AlertUtils.RoomLostAlert): Lost() = stop playing, Agan() = play again.
 */
public interface alertLostInterface {
    /**
     * Called when the player chooses to stop after a lost round.
     */
    void Lost();

    /**
     * Called instead of Lost() when the player chooses another round.
     */
    void Agan();
}
