package com.weldeno.catandfish;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.room.RoomActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the room tests share: a signed-in user as Home leaves it (system settings, IM login), rooms. */
public abstract class RoomTestBase extends AppTestBase {
    /** Seed (stubs/server State): room 1001 costs 10 gold and holds 柴犬公仔 (cell 1,1) and 小熊公仔 (cell -1,2). */
    static final int PRICE = 10;

    private final List<ActivityController<RoomActivity>> rooms = new ArrayList<>();

    /** signIn() plus what HomeActivity.LoginTx does after it: log in to IM. */
    static UserBean ready() {
        // the user has allowed what Home and the room ask for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        UserBean me = signIn().getUser();
        TIMManager.getInstance().init(RuntimeEnvironment.getApplication(), new TIMSdkConfig(Integer.parseInt(me.getImAppId())));
        boolean[] in = {false};
        TIMManager.getInstance().login(me.getMeInviteCode(), me.getImSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                in[0] = true;
            }
        });
        waitFor(() -> in[0]);
        return me;
    }

    /** Opens a room as the home grid does (roomCode, gold) and waits until it has loaded; destroyed after the test. */
    RoomActivity enter(String roomCode, int gold) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)
                .putExtra("roomCode", roomCode).putExtra("gold", gold);
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        rooms.add(controller);
        RoomActivity room = controller.get();
        waitFor(() -> text(room, R.id.preGrameNum).length() > 0 && !text(room, R.id.titleName).equals("0人"));
        return room;
    }

    @After
    public void leaveRooms() {
        for (ActivityController<RoomActivity> room : rooms) {
            room.pause().stop().destroy();
        }
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The app's dialog (AlertUtils) that is showing the given text. */
    static Dialog dialogWith(String text) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a custom-drawn view (danmaku layer, ticker) draws now. */
    static String drawn(View view) {
        StringBuilder out = new StringBuilder();
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text).append(" | ");
            }
        });
        return out.toString();
    }
}
