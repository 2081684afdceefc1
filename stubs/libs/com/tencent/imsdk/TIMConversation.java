// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversation: a group conversation whose messages go through the stand-in server's IM relay.
package com.tencent.imsdk;

public class TIMConversation {

    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().call("im/send", peer, msg.getMsg(), (code, desc) -> {
            if (code == 0) {
                msg.sender = TIMManager.getInstance().getIdentifier();
                msg.conversation = this;
                callBack.onSuccess(msg);
            } else {
                callBack.onError(code, desc);
            }
        });
    }
}
