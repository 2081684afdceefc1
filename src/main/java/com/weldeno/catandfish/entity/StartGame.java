/*
 * Response to starting a game: the base result plus the gameUuid and four balance counts, the same
 * fields as PlayAgain.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class StartGame extends BaseResponse{
    /**
     *游戏uuid
     */
    public String gameUuid;

    /**
     * 当前抓币数量
     */
    public int currentGold;
    /**
     * 当前点券数量
     */
    public int currentPoint;

    /**
     * 当前赠币数量
     */
    public int currentGiveGold;

    /**
     * 当前充值数量
     */
    public int currentChargeGold;
}
