package com.weldeno.catandfish.ui.roomprize;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 奖品小图的行 holder：由列表的适配器创建、填入行里的控件后存在行 View 的 tag 上，复用时取回。
 */
public class WawaSamllHolder {
    /**
     * All four fields are set together when the row is inflated.
     */
    public ImageView wawaImg;//奖品图
    public TextView wawaName;//奖品名称
    public TextView wawaGold;//每局金币
    public TextView wawaDefault;//当前奖品标记
}
