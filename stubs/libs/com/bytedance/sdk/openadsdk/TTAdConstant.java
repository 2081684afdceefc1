// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConstant: the constants the app uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
