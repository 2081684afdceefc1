/*
 * Plays one lost round straight over HTTP, then follows it through the game list, the game's
 * detail screen and its replay video. A room may refuse a start, so the loop uses answer, which
 * accepts any resultCode, and moves on to the next room. Only the first room that accepts a start
 * is played. The round's price is the gold spent between sign-in and the start, and the list row
 * and the detail screen must both show it.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetEnterRoom;
import com.weldeno.catandfish.entity.StartGame;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.html.VideoViewActivity;
import com.weldeno.catandfish.ui.mygrame.MyGrameActivity;
import com.weldeno.catandfish.ui.mygrame.MyGrameDetialActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: the user's games listed, a game's details, and its replay video. */
public class GameHistoryTest extends AppTestBase {

    @Test
    public void gamesListedWithDetailsAndReplay() {
        String token = signIn().getUser().getToken();
        int startGold = CacheData.getUser().getCurrentGold();
        // precondition: one round played and lost (a grab without moving the claw) in the first free room
        GetEnterRoom room = null;
        StartGame game = null;
        // The loop stops at the first room that accepts a start; if all three refuse, the
        // assertion after it fails.
        for (String code : new String[]{"1001", "1002", "1003"}) {
            room = ask((ok, fail) -> HttpMethod.getInstance().enterRoom(token, code, null, ok, fail));
            game = answer((ok, fail) -> HttpMethod.getInstance().startGame(token, code, ok, fail));
            if (game.getResultCode() == 0) {
                break;
            }
        }
        assertEquals(0, game.getResultCode());
        // The room code comes from the enter-room answer, and grab and noPlay end the round there
        // without any claw move.
        String code = room.room.roomCode;
        grab(token, code);
        noPlay(token, code);
        // The price is the gold the start took: for example 500 at sign-in and 480 after the start
        // give 20.
        int price = startGold - game.currentGold;

        MyGrameActivity screen = launch(MyGrameActivity.class);
        RecyclerView list = screen.findViewById(R.id.activity_message_recyclerview);
        // Rows load asynchronously; the newest game is expected at the top.
        waitFor(() -> list.getChildCount() > 0);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains(room.room.wawaName) && row.contains(price + "币") && row.contains("抓取失败"));

        list.getChildAt(0).performClick();
        Intent toDetail = started(screen);
        assertEquals(MyGrameDetialActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = follow(toDetail);
        String shown = texts(detail);
        assertTrue(shown, shown.contains(room.room.wawaName) && shown.contains(price + "币") && shown.contains("抓取失败"));

        // Tapping the replay area starts the video screen with the replay url as an extra.
        detail.findViewById(R.id.MyLinear).performClick();
        Intent toVideo = started(detail);
        assertEquals(VideoViewActivity.class.getName(), toVideo.getComponent().getClassName());
        String url = toVideo.getStringExtra("url");
        // The replay url must name this game's uuid.
        assertTrue(url, url.contains(game.gameUuid));
        Activity video = follow(toVideo);
        assertTrue(texts(video).contains("视频回放"));
        // The Robolectric VideoView shadow reports the uri the screen set, which must equal the
        // url it was given.
        assertEquals(url, shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
    }
}
