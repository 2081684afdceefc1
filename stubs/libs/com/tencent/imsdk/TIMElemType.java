// Stand-in for Tencent IM's com.tencent.imsdk.TIMElemType: the element types the app tests for.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Image
}
