// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupTipsElem: a group tips element (the relay sends none).
package com.tencent.imsdk;

public class TIMGroupTipsElem {

    private int tipsType;

    public int getTipsType() {
        return tipsType;
    }
}
