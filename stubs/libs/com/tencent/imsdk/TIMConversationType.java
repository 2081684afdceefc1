// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversationType: the conversation type the app uses.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
