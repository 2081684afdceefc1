/*
 * Signs in a new user, plays three winning rounds in room 1001 through the server, then opens the
 * leaderboard. It checks that the rows are ordered by wins with the most first, that the user's
 * row shows 3 wins, that the rank header shows that row's 1-based place, and that the footer text
 * names the number of rows.
 */
package com.weldeno.catandfish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.home.play.rank.RankActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: the global leaderboard. */
public class RankTest extends AppTestBase {

    @Test
    public void leaderboard() {
        UserBean me = signIn().getUser();
        for (int i = 0; i < 3; i++) {
            round(CacheData.getToken(), "1001", RIGHT, UP);   // three wins
        }
        RankActivity rank = launch(RankActivity.class);
        RecyclerView list = rank.findViewById(R.id.rank_recyclerview);
        waitFor(() -> tall(list).getChildCount() > 0);

        // players by wins, most first; my row has my three wins, at the place my rank shows
        int rows = list.getAdapter().getItemCount();
        int mine = 0;
        // Starting at Integer.MAX_VALUE lets the first row pass the check, so only later rows must
        // not exceed the row above: wins 5, 3, 3 pass, while 3, 5 fails on the second row.
        int before = Integer.MAX_VALUE;
        for (int i = 0; i < rows; i++) {
            View row = list.getChildAt(i);
            int wins = Integer.parseInt(((TextView) row.findViewById(R.id.item_rank_sum)).getText().toString());
            assertTrue(wins <= before);
            before = wins;
            if (((TextView) row.findViewById(R.id.item_rank_nickname)).getText().toString().equals(me.getNickname())) {
                assertEquals(3, wins);
                // The place is 1-based, so row 0 gives rank 1. A value of 0 means the user's row
                // was not found, which the check below rejects.
                mine = i + 1;
            }
        }
        assertTrue(mine > 0);
        assertEquals(mine + " | ", drawn(rank.findViewById(R.id.rank_number)));
        assertTrue(texts(rank).contains("只显示榜单前" + rows + "名玩家"));
    }
}
