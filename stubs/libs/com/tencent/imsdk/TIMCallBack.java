// Stand-in for Tencent IM's com.tencent.imsdk.TIMCallBack (called on the main thread).
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
