/*
 * One room member's invite code, nickname, avatar and sex code, shown as a single-type list item.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomMemberEntity implements MultiItemEntity {

    public String meInviteCode;
    public String nickname;
    public String headimgurl;
    public int sex;

    @Override
    public int getItemType() {
        return 0;
    }
}
