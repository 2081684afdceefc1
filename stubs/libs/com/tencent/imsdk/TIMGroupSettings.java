// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupSettings: group profile fields to fetch (none here).
package com.tencent.imsdk;

public class TIMGroupSettings {
}
