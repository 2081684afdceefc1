// Stand-in for Tencent IM's com.tencent.imsdk.TIMValueCallBack (called on the main thread).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
