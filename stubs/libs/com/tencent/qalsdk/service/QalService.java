// Stand-in for the Tencent QAL SDK's com.tencent.qalsdk.service.QalService: only its static context, set by TIMManager.init.
package com.tencent.qalsdk.service;

import android.content.Context;

public class QalService {

    //TIMManager.init 后为应用的 application context
    public static Context context;
}
