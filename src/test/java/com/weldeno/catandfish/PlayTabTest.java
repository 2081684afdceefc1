package com.weldeno.catandfish;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.home.play.all.HomeFragment;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.ui.room.RoomActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 5: the play tab (room types, banner, the room grid and its paging). */
public class PlayTabTest extends RoomTestBase {
    /** Seed rooms in server order: code, prize shown (the room's first doll), price; 1004 is under maintenance. */
    private static final Object[][] ROOMS = {{"1001", "柴犬公仔", 10}, {"1002", "兔子公仔", 10}, {"1003", "口红礼盒", 20},
            {"1004", "蓝牙耳机", 30}};

    @Test
    public void browseRooms() {
        HomeActivity home = ready();
        UserBean me = CacheData.getUser();
        View types = home.findViewById(R.id.play_indicator);
        // the server's room types 全部/萌宠/美物 under the app's names
        waitFor(() -> texts(types).equals("全部 | 鱼宠 | 鱼具 | "));
        waitFor(() -> drawn(home.findViewById(R.id.goldNum)).contains(String.valueOf(me.getCurrentGold())));

        // the banner shows the server's ads; a tap opens the ad's page
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.play_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getCount() == 2);
        banner.getChildAt(0).performClick();
        Intent ad = started(home);
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("新人福利", ad.getStringExtra("title"));

        // 全部: every room with its prize, price and state, on one short page (no load-more footer)
        RecyclerView all = grid(home, 1);
        // The count matches only once every room's cell is laid out.
        waitFor(() -> tall(all).getChildCount() == ROOMS.length);
        for (int i = 0; i < ROOMS.length; i++) {
            String cell = texts(all.getChildAt(i));
            assertTrue(cell, cell.contains(ROOMS[i][1] + " | " + ROOMS[i][2] + "币"));
            // Only the fourth room, 1004, carries the maintenance label.
            assertEquals(cell, i == 3, cell.startsWith("维护中"));
        }
        // The adapter holds exactly the rooms; an extra item would be a load-more footer.
        assertEquals(ROOMS.length, all.getAdapter().getItemCount());

        // The maintenance cell only shows a toast and starts nothing.
        all.getChildAt(3).findViewById(R.id.noCan).performClick();
        assertEquals("房间维护中,请稍后", lastToast());
        assertNull(started(home));
        all.getChildAt(0).findViewById(R.id.item_image).performClick();
        Intent room = started(home);
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("roomCode"));
        // The gold extra carries the room's price.
        assertEquals(10, room.getIntExtra("gold", 0));

        // 鱼宠 (type 萌宠) lists its own rooms only
        clickText(types, "鱼宠");
        RecyclerView pets = grid(home, 2);
        waitFor(() -> tall(pets).getChildCount() == 2);
        assertTrue(texts(pets.getChildAt(0)).contains("柴犬公仔"));
        assertTrue(texts(pets.getChildAt(1)).contains("兔子公仔"));
        assertFalse(texts(pets).contains("口红礼盒"));
    }

    /**
     * Returns the grid of the HomeFragment page whose roomTypeId matches, and throws when none has
     * a view yet. Type 1 is the all-rooms page.
     */
    private static RecyclerView grid(HomeActivity home, int roomTypeId) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Pages whose view is not built yet have a null getView and are skipped.
            if (f instanceof HomeFragment && f.getArguments().getInt("roomTypeId") == roomTypeId && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no page for room type " + roomTypeId);
    }
}
