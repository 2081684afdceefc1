/*
 * Read-only notice record with getters only. getItemType returns 0 for every notice, so only the
 * type field tells a notice apart from a gift message.
 */
package com.weldeno.catandfish.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息一条。type 1 为通知，其它为礼物消息；noticeTime 毫秒
 */
public class NoticeEntity implements MultiItemEntity {

    private int type;
    private String title;
    private String context;
    private long noticeTime;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /** 消息内容 */
    public String getContext() {
        return context;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
