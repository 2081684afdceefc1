// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupManager: join/quit a group through the stand-in server's IM relay.
package com.tencent.imsdk;

public class TIMGroupManager {

    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    //已在群中时中继回答10013，经onError返回
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callBack) {
        // The reason is not passed to the relay, while Tencent IM sends it with the join
        // application.
        TIMManager.getInstance().call("im/join", groupId, null, (code, desc) -> {
            if (code == 0) callBack.onSuccess();
            else callBack.onError(code, desc);
        });
    }

    public void quitGroup(String groupId, final TIMCallBack callBack) {
        TIMManager.getInstance().call("im/quit", groupId, null, (code, desc) -> {
            if (code == 0) callBack.onSuccess();
            else callBack.onError(code, desc);
        });
    }
}
