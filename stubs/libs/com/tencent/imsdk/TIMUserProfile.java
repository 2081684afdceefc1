// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserProfile: a sender's profile (the relay carries none, so getSenderProfile is null).
package com.tencent.imsdk;

public class TIMUserProfile {

    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
