// Stand-in for Tencent IM's com.tencent.imsdk.TIMMessageListener (called on the main thread).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    //返回true表示消息已处理，不再交给后面的监听器
    boolean onNewMessages(List<TIMMessage> msgs);
}
