/*
 * Adds the notice list to the shared resultCode and resultMsg; the list stays null until set.
 */
package com.weldeno.catandfish.entity;

import com.weldeno.catandfish.model.base.BaseResponse;

import java.util.List;

/**
 * 消息列表返回，JSON 键 noticeList
 */
public class GetNotice extends BaseResponse {

    private List<NoticeEntity> noticeList;

    public List<NoticeEntity> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeEntity> noticeList) {
        this.noticeList = noticeList;
    }
}
