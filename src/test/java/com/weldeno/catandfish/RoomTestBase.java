package com.weldeno.catandfish;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.room.RoomActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the room tests share: a signed-in user as Home leaves it (system settings, IM login), rooms. */
public abstract class RoomTestBase extends AppTestBase {
    /** Seed (stubs/server State): room 1001 costs 10 gold and holds 柴犬公仔 (cell 1,1) and 小熊公仔 (cell -1,2). */
    static final int PRICE = 10;

    /**
     * Every room built by enter, destroyed in leaveRooms unless leave already took it out.
     */
    private final List<ActivityController<RoomActivity>> rooms = new ArrayList<>();

    /** signIn(), then Home opens and its LoginTx logs in to IM, as before the user enters a room. */
    static HomeActivity ready() {
        // the user has allowed what Home and the room ask for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        signIn();
        HomeActivity home = launch(HomeActivity.class);
        // Waits for the IM login's log line; rooms load only after their IM group join.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> "login succ".equals(log.msg)));
        return home;
    }

    /** Opens a room as the home grid does (roomCode, gold) and waits until it has loaded; destroyed after the test. */
    RoomActivity enter(String roomCode, int gold) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)
                .putExtra("roomCode", roomCode).putExtra("gold", gold);
        // setup() takes the room through create, start and resume.
        ActivityController<RoomActivity> controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        rooms.add(controller);
        RoomActivity room = controller.get();
        // The room counts as loaded once its price shows and the member count is no longer "0人".
        waitFor(() -> text(room, R.id.preGrameNum).length() > 0 && !text(room, R.id.titleName).equals("0人"));
        return room;
    }

    /** Leaves a room as its back button does: the activity is destroyed. */
    void leave(RoomActivity room) {
        for (ActivityController<RoomActivity> controller : rooms) {
            if (controller.get() == room) {
                controller.pause().stop().destroy();
                // Removing inside the for-each is only sound because return follows at once.
                rooms.remove(controller);
                settle();
                return;
            }
        }
    }

    @After
    public void leaveRooms() {
        for (ActivityController<RoomActivity> room : rooms) {
            // Rooms already left were removed in leave, so none is destroyed twice.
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
        // Fetched again after the wait; a dialog opened in between would be returned instead.
        return ShadowDialog.getLatestDialog();
    }
}
