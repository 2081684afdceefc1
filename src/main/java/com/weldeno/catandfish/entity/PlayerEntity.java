/*
 * Player data held by a room: name, avatar, invite code and startTime.
 */
package com.weldeno.catandfish.entity;

public class PlayerEntity {
    public String nickName;
    public String headimgurl;
    public String meInviteCode;
    public long startTime;
}
