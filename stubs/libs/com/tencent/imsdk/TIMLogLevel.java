// Stand-in for Tencent IM's com.tencent.imsdk.TIMLogLevel: the log level the app sets.
package com.tencent.imsdk;

public enum TIMLogLevel {
    DEBUG
}
