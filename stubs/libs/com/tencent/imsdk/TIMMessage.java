// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessage: a list of elements with its sender and conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    String sender;
    TIMConversation conversation;

    //返回0表示添加成功
    public int addElement(TIMElem elem) {
        // Always 0 here; the SDK returns non-zero for a rejected element.
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }

    //中继不带发送者资料
    public TIMUserProfile getSenderProfile() {
        return null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The text of the message's text elements. */
    public String getMsg() {
        StringBuilder text = new StringBuilder();
        for (TIMElem elem : elements) {
            if (elem instanceof TIMTextElem) text.append(((TIMTextElem) elem).getText());
        }
        return text.toString();
    }
}
