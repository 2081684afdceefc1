// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConfig: the config given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
