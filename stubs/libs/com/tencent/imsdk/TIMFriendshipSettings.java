// Stand-in for Tencent IM's com.tencent.imsdk.TIMFriendshipSettings: friend profile fields to fetch (none here).
package com.tencent.imsdk;

public class TIMFriendshipSettings {
}
