// Stand-in for Tencent IM's com.tencent.imsdk.TIMTextElem: a text message element.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private String text;

    public TIMTextElem() {
        type = TIMElemType.Text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
