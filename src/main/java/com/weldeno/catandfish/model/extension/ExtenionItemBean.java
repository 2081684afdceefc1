package com.weldeno.catandfish.model.extension;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 推广活动一项（与 entity.ExtensionEntity 同样的 JSON 键）
 */
public class ExtenionItemBean implements MultiItemEntity {

    /** 活动主题 */
    private String subject;
    /** 状态文字，如 "进行中" */
    private String status;

    /**
     * These are shown as sent. status is display text, not a code.
     */
    public String getSubject() {
        return subject;
    }

    public String getStatus() {
        return status;
    }

    /** NewsAdapter 只注册了类型 1 */
    @Override
    public int getItemType() {
        // The type is fixed at 1 for every item.
        return 1;
    }
}
