package com.weldeno.catandfish;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetSysInfo;
import com.weldeno.catandfish.entity.StartGame;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.room.RoomActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the room tests share: a signed-in user as Home leaves it (system settings, IM login), rooms, rounds. */
public abstract class RoomTestBase extends AppTestBase {
    /** Seed (stubs/server State): room 1001 costs 10 gold and holds 柴犬公仔 (cell 1,1) and 小熊公仔 (cell -1,2). */
    static final int PRICE = 10;
    /** Claw moves on camera 1 (Games.java): 1 up, 2 down, 3 left, 4 right. */
    static final int UP = 1, DOWN = 2, RIGHT = 4;

    private final List<ActivityController<RoomActivity>> rooms = new ArrayList<>();

    interface Call<T> {
        void send(Consumer<T> answer);
    }

    static <T> T await(Call<T> call) {
        List<T> box = new ArrayList<>();
        call.send(box::add);
        waitFor(() -> !box.isEmpty());
        return box.get(0);
    }

    /** signIn() plus what LoginActivity and HomeActivity.LoginTx do after it: cache the system settings, log in to IM. */
    static UserBean ready() {
        // the user has allowed what Home and the room ask for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        UserBean me = signIn().getUser();
        GetSysInfo sys = await(c -> HttpMethod.getInstance().getSysInfo(c, Throwable::printStackTrace));
        CacheData.setSysCache(sys.sysInfo);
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

    /** A round played straight through the server by the given player (camera 1), ended with NoPlay. */
    static void round(String token, String roomCode, int... moves) {
        start(token, roomCode);
        for (int move : moves) {
            RoomTestBase.<BaseResponse>await(c -> HttpMethod.getInstance().conDirection(token, move, roomCode, 1, c, Throwable::printStackTrace));
        }
        grab(token, roomCode);
        noPlay(token, roomCode);
    }

    static void start(String token, String roomCode) {
        StartGame start = await(c -> HttpMethod.getInstance().startGame(token, roomCode, c, Throwable::printStackTrace));
        assertEquals(start.getResultMsg(), 0, start.getResultCode());
    }

    static void grab(String token, String roomCode) {
        RoomTestBase.<BaseResponse>await(c -> HttpMethod.getInstance().grab(token, roomCode, c, Throwable::printStackTrace));
    }

    static void noPlay(String token, String roomCode) {
        RoomTestBase.<BaseResponse>await(c -> HttpMethod.getInstance().noPlay(token, roomCode, c, Throwable::printStackTrace));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Clicks the shown TextView under root whose text is exactly the given one (a tab title, a row). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out tall enough for all its rows, as if the user had scrolled through it. */
    static RecyclerView tall(RecyclerView list) {
        int width = Math.max(list.getWidth(), 1080);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 20000);
        return list;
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

    /** Lets the (paused) clock run on, for countdowns and the danmaku timeline. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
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
