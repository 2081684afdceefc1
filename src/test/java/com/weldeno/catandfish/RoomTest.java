package com.weldeno.catandfish;

import android.content.Intent;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.room.RoomActivity;

import org.junit.Test;

public class RoomTest extends AppTestBase {

    @Test
    public void explore() {
        UserBean me = signIn().getUser();
        final boolean[] done = new boolean[2];
        HttpMethod.getInstance().getSysInfo(r -> { CacheData.setSysCache(r.sysInfo); done[0] = true; }, Throwable::printStackTrace);
        TIMManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), new TIMSdkConfig(Integer.parseInt(me.getImAppId())));
        TIMManager.getInstance().login(me.getMeInviteCode(), me.getImSign(), new TIMCallBack() {
            public void onError(int c, String d) { }
            public void onSuccess() { done[1] = true; }
        });
        waitFor(() -> done[0] && done[1]);
        RoomActivity room = launch(RoomActivity.class, new Intent().putExtra("roomCode", "1001").putExtra("gold", 10));
        waitFor(() -> texts(room).contains("币/次"));
        settle();
        System.out.println("ROOM: " + texts(room));
    }
}
