// Stand-in for Tencent IM's com.tencent.imsdk.TIMElem: a message element with its type.
package com.tencent.imsdk;

public class TIMElem {

    protected TIMElemType type;

    public TIMElemType getType() {
        return type;
    }
}
