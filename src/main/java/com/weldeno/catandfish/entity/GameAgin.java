package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

/**
 * Result of playing again: the new game id and the balances after it.
 */
public class GameAgin extends BaseResponse {

    /** 游戏ID */
    public String gameUuid;//S,游戏唯一识别Id
    /** 当前金币数 */
    public int currentGold;//0,当前金币数
    /** 当前积分 */
    public int currentPoint;//0,当前积分
    /**
     * Recharged and gifted coins are kept as separate balances.
     */
    public int currentChargeGold;//0,充值金币,单位金币
    public int currentGiveGold;//0,赠送金币,单位金币
}
