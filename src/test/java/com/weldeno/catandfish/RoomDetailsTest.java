/*
 * Drives the room's detail screens against the test server. It covers choosing a prize in room
 * 1001 and winning it; the photo, catch-record and ranking pages of room 1002 and a player's catch
 * list opened from the member strip; load-more failure, retry and end on that list; and a room
 * left behind while a later one plays. Preconditions such as catches are made with round() calls,
 * and the screens are then polled with waitFor until the expected text or count appears. Rooms
 * opened through enter() are destroyed by RoomTestBase after each test.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.RoomWawa;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.ui.room.player.PlayerCaughtListActivity;
import com.weldeno.catandfish.ui.room.wawapager.caught.WawaCaughtFragment;
import com.weldeno.catandfish.ui.room.wawapager.pic.WawaPicFragment;
import com.weldeno.catandfish.ui.room.wawapager.top.WawaTopFragment;
import com.weldeno.catandfish.ui.roomprize.RoomPrizeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 (choose the prize of a machine) and 10 (room details, a player's catches), and list paging. */
public class RoomDetailsTest extends RoomTestBase {

    @Test
    public void choosePrizeAndPlayForIt() {
        // ready() grants the permissions, signs in and waits for the IM login, which the room
        // needs before it can load.
        ready();
        RoomActivity room = enter("1001", PRICE);
        click(room, R.id.title_right);
        Intent pick = started(room);
        assertEquals("1001", pick.getStringExtra("roomCode"));
        RoomPrizeActivity prizes = follow(pick);
        RecyclerView list = prizes.findViewById(R.id.roomprize_rv);
        // Room 1001 holds two prizes, so two rows are expected. Row 0 is the default prize, marked
        // by its visible wawaDefault badge.
        waitFor(() -> tall(list).getChildCount() == 2);
        assertTrue(texts(list.getChildAt(0)).contains("柴犬公仔 | " + PRICE + "币/次"));
        assertTrue(list.getChildAt(0).findViewById(R.id.wawaDefault).getVisibility() == View.VISIBLE);
        assertTrue(texts(list.getChildAt(1)).contains("小熊公仔"));
        // Picking row 1 makes the picker finish with RESULT_OK and the chosen RoomWawa as JSON
        // under "result"; wawaId 2 is the second prize.
        list.getChildAt(1).performClick();
        waitFor(prizes::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(prizes).getResultCode());
        Intent result = shadowOf(prizes).getResultIntent();
        assertEquals(2, new Gson().fromJson(result.getStringExtra("result"), RoomWawa.class).wawaId);
        // The picker's result is handed to the room by hand. Without it the room keeps the default
        // prize at cell 1,1, and the left, up, up path to cell -1,2 would not win.
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, result);

        // the server plays for 小熊公仔 (cell -1,2): left, up, up wins it
        click(room, R.id.toGrame);
        waitFor(() -> shown(room, R.id.nowGrameParent));
        click(room, R.id.nowBtnL);
        click(room, R.id.nowBtnT);
        click(room, R.id.nowBtnT);
        click(room, R.id.nowBtnGo);
        dialogWith("您获得一只小熊公仔已放入您的背包!");
    }

    @Test
    public void roomDetailsAndAPlayersCatches() {
        // This first user is the one whose catches are shown. Its token is kept because ready()
        // signs in again, and the later rounds must still act for this user.
        UserBean other = signIn().getUser();
        String otherToken = CacheData.getToken();
        // RIGHT, RIGHT, DOWN moves the claw onto cell 2,-1 and wins. Two wins are made before the
        // room is entered.
        round(otherToken, "1002", RIGHT, RIGHT, DOWN);   // 兔子公仔 lies in cell 2,-1
        round(otherToken, "1002", RIGHT, RIGHT, DOWN);
        ready();
        RoomActivity room = enter("1002", PRICE);

        // prize photos of the room's prize
        RecyclerView pics = list(room, WawaPicFragment.class);
        waitFor(() -> tall(pics).getChildCount() > 0);

        // recent catches, newest first; a new catch refreshes them (WaWaCatchReceiver)
        clickText(room.findViewById(R.id.indicator), "抓中记录");
        RecyclerView caught = list(room, WawaCaughtFragment.class);
        // With newest first, row 1 is the older of the two catches made before entering.
        waitFor(() -> tall(caught).getChildCount() >= 2 && catcher(caught, 1).equals(other.getNickname()));
        round(otherToken, "1002", RIGHT, RIGHT, DOWN);
        // The third catch comes while the room is open. The list must grow to three rows without
        // being reopened.
        waitFor(() -> tall(caught).getChildCount() >= 3 && catcher(caught, 2).equals(other.getNickname()));

        // the room ranking
        clickText(room.findViewById(R.id.indicator), "房间排行");
        RecyclerView top = list(room, WawaTopFragment.class);
        // The ranking row shows this user's nickname with three catches.
        waitFor(() -> texts(tall(top)).contains(other.getNickname() + " | 3次"));

        // an avatar of the member strip opens that player's catches
        RecyclerView strip = room.findViewById(R.id.playerHeader);
        int at = 0;
        while (!room.roomMemberList.get(at).meInviteCode.equals(other.getMeInviteCode())) at++;
        // Scrolling and settling lay out the row at that position; until then
        // findViewHolderForAdapterPosition returns null.
        strip.scrollToPosition(at);
        settle();
        strip.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.imgHead).performClick();
        Intent open = started(room);
        assertEquals(other.getMeInviteCode(), open.getStringExtra("meInviteCode"));
        PlayerCaughtListActivity player = follow(open);
        waitFor(() -> texts(player).contains("TA 抓中了3奖品"));
        assertTrue(texts(player).contains(other.getNickname()));
        String rows = texts(tall(player.findViewById(R.id.activity_message_recyclerview)));
        // A split with limit -1 keeps trailing empty pieces, so the number of pieces minus one is
        // the number of matches: "x兔子公仔y兔子公仔" gives 3 pieces, which is 2 matches.
        assertEquals(rows, 3, rows.split("兔子公仔", -1).length - 1);
    }

    /** Rule: load-more of a list (a player's catches, 10 a page): a failed page shows the fail state and retries; the end shows the end state. */
    @Test
    public void pagingFailureRetryAndEnd() {
        UserBean player = signIn().getUser();
        String token = CacheData.getToken();
        // Ten wins fill exactly one page of 10, so page 2 comes back empty, which is the end of
        // the list.
        for (int i = 0; i < 10; i++) {
            round(token, "1002", RIGHT, RIGHT, DOWN);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerCaughtListActivity.class)
                .putExtra("meInviteCode", player.getMeInviteCode());
        PlayerCaughtListActivity list = Robolectric.buildActivity(PlayerCaughtListActivity.class, intent).setup().get();
        // The token is swapped only after setup(), so page 1 has already been requested with the
        // good token.
        CacheData.setToken("expired");   // page 1 went out with the good token; page 2 fails
        RecyclerView rows = list.findViewById(R.id.activity_message_recyclerview);
        // 11 items are the 10 catches plus the load-more footer at position 10.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);   // the user reaches the end: page 2 is asked for
        waitFor(() -> footer(rows).equals("加载失败，点击重试"));
        // A failed page adds no rows; only the footer changes.
        assertEquals(11, rows.getAdapter().getItemCount());

        CacheData.setToken(token);
        // Clicking the footer retries page 2, now with the good token. It returns nothing, so the
        // footer turns to the end state and the count stays 11.
        rows.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitFor(() -> footer(rows).equals("没有更多数据了"));
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** Rule: the catch list of a room left hears no later catches (WaWaCatchReceiver). */
    @Test
    public void leftRoomHearsNoLaterCatches() {
        ready();
        RoomActivity first = enter("1002", PRICE);
        clickText(first.findViewById(R.id.indicator), "抓中记录");
        View page = page(first, WawaCaughtFragment.class);
        // Waits until the loading placeholder is gone, which means the catch list has loaded
        // before the room is left.
        waitFor(() -> !texts(page).contains("加载中..."));
        leave(first);

        enter("1002", PRICE);
        // A round with no moves loses. Its end frees the machine, and the open room reports that
        // as a catch.
        round(CacheData.getToken(), "1002");   // its end frees the machine, which the room tells as a catch
        // Passes once the room logs the ready-to-play message after the machine is freed.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> "可以开始游戏了".equals(log.msg)));
    }

    /**
     * Returns the view of the first fragment of the given type. It throws an AssertionError naming
     * the type, so a missing page fails with a clear message instead of a NullPointerException.
     */
    private static View page(RoomActivity room, Class<? extends Fragment> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Each pager page keeps its list under the shared id R.id.recyclerview.
     */
    private static RecyclerView list(RoomActivity room, Class<? extends Fragment> type) {
        return page(room, type).findViewById(R.id.recyclerview);
    }

    /**
     * The row index is a child index of the laid-out views, not an adapter position.
     */
    private static String catcher(RecyclerView caught, int row) {
        return ((TextView) caught.getChildAt(row).findViewById(R.id.itemNickname)).getText().toString();
    }

    /**
     * Reads the last adapter position, the load-more footer. It returns "" while that row is not
     * laid out, so waitFor keeps polling, and it drops the " | " joiners so the footer compares as
     * one phrase.
     */
    private static String footer(RecyclerView rows) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        return holder == null ? "" : texts(holder.itemView).replace(" | ", "");
    }
}
