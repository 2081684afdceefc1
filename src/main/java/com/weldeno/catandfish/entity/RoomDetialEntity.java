/*
 * Full room state: gold and point prices, queue counts, current player, two RTMP stream urls, IM
 * group id and a DefaultWawa, as a single-type item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomDetialEntity implements MultiItemEntity {
    public String roomCode;
    public String wawaName;
    public int statusValue;
    public int gold;
    public int point;
    public int queueSum;
    public int maxCount;
    /**
     * Stays null until assigned.
     */
    public PlayerEntity currentPlayer;
    public String Play1RtmpUrl;
    public String Play2RtmpUrl;
    public String imGroupId;
    public int roomTypeId;
    public int wawaId;
    public DefaultWawa defaultWawa;


    @Override
    public int getItemType() {
        return 0;
    }
}
