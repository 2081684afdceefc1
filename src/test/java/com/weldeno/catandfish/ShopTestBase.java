package com.weldeno.catandfish;

import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.model.me.UserBean;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

/** Preconditions done through the app's own HTTP calls, and small screen helpers, for the gold/points/bag tests. */
abstract class ShopTestBase extends AppTestBase {
    /** Its default prize (PRIZE) lies two cells right and one down of the claw's start (stubserver.Games). */
    static final String ROOM = "1002", PRIZE = "兔子公仔";

    static HttpMethod http() {
        return HttpMethod.getInstance();
    }

    /** Refreshes the cached user as MeFragment.onResume does. */
    static UserBean refreshUser() {
        // tokenLogin with the cached token returns the server's current user.
        MeResponse me = ask((ok, fail) -> http().tokenLogin(CacheData.getToken(), ok, fail));
        CacheData.setUser(me.getUser());
        return me.getUser();
    }

    /** One round in ROOM with the calls RoomActivity makes: moved onto the prize it wins, unmoved it loses. */
    static void playRound(boolean win) {
        // With no moves, the claw grabs at its start cell and loses.
        round(CacheData.getToken(), ROOM, win ? new int[]{RIGHT, RIGHT, DOWN} : new int[0]);
    }

    /** Saves the user's first (so default) address, as AddressActivity does; returns its id. */
    static int saveAddress() {
        // The first saved address becomes the default, which is read back from the reply.
        MeResponse saved = ask((ok, fail) -> http().saveAddress(CacheData.getToken(), 44, 4403, 440305, "科苑路1号", "张三",
                "13800001111", 0, ok, fail));
        return saved.getUser().defaultAddress.getMyAddressId();
    }

    /** The list row (a RecyclerView child) under root that shows a text containing text. */
    static View row(View root, String text) {
        // Rows are looked for only among a RecyclerView's direct children; hidden groups are
        // skipped, and null means no row matched.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (texts(child).contains(text)) {
                    return child;
                }
            }
        } else if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of a pager's page. */
    static View page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The texts of the app's latest shown AlertUtils dialog, or "". */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog shows, so callers can use contains.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** The texts of the app's latest AlertUtils dialog, after pressing its OK button. */
    static String okDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The texts are read before OK is clicked, which may dismiss the dialog.
        String shown = dialogTexts();
        dialog.getWindow().getDecorView().findViewById(R.id.ButtomOK).performClick();
        settle();
        return shown;
    }
}
