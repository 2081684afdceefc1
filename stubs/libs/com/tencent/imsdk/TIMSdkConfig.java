// Stand-in for Tencent IM's com.tencent.imsdk.TIMSdkConfig: the fluent SDK settings (no effect on the relay).
package com.tencent.imsdk;

public class TIMSdkConfig {

    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public TIMSdkConfig enableCrashReport(boolean enable) {
        return this;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        return this;
    }

    public TIMSdkConfig setLogLevel(TIMLogLevel level) {
        return this;
    }

    @Override
    public String toString() {
        return "TIMSdkConfig{sdkAppId=" + sdkAppId + "}";
    }
}
