/*
 * Response to a replay request: the inherited result code and message plus the new gameUuid and
 * four balance counts, the same fields as StartGame.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

public class PlayAgain extends BaseResponse {
    /**
     * 游戏uuid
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
