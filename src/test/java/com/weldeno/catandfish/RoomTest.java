package com.weldeno.catandfish;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.room.RoomActivity;
import com.weldeno.catandfish.ui.room.media.MediaService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 (enter a room and watch), 8 (play a round), 9 (share a win) and the room's rules. */
public class RoomTest extends RoomTestBase {

    @Test
    public void enterRoomAndWatch() {
        ready();
        UserBean me = CacheData.getUser();
        Application app = RuntimeEnvironment.getApplication();
        RoomActivity room = enter("1001", PRICE);
        // joined (the room loads only after the IM group join), with its price and my balance
        assertEquals(PRICE + "币/次", text(room, R.id.preGrameNum));
        assertEquals("余额：" + me.getCurrentGold() + "币", text(room, R.id.myGold));
        // camera 1 reported play begin; the switch shows camera 2
        assertFalse(shown(room, R.id.videoLoad));
        click(room, R.id.changeVideoBtn);
        assertTrue(shown(room, R.id.mPlayerView2));
        assertFalse(shown(room, R.id.mPlayerView1));
        // members: I am listed, and the count is the avatars listed
        int members = ((RecyclerView) room.findViewById(R.id.playerHeader)).getAdapter().getItemCount();
        assertTrue(room.roomMemberList.stream().anyMatch(m -> m.meInviteCode.equals(me.getMeInviteCode())));
        assertEquals(members + "人", text(room, R.id.titleName));
        // music
        assertEquals(MediaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // a chat line goes to the group and is listed under my name
        click(room, R.id.toMessageBtn);
        Dialog say = dialogWith("发表评论");
        ((EditText) say.findViewById(R.id.cEdit)).setText("加油");
        say.findViewById(R.id.ButtomOK).performClick();
        // The nickname and the line sit in separate views, so they appear joined by " | ".
        waitFor(() -> texts(room.findViewById(R.id.listC)).contains(me.getNickname() + ":  | 加油"));
    }

    @Test
    public void playRounds() {
        ready();
        UserBean me = CacheData.getUser();
        RoomActivity room = enter("1001", PRICE);
        // steered onto 柴犬公仔 (cell 1,1): right, up, grab wins it; the round steers camera 1, which
        // it shows, also when camera 2 was on screen before
        click(room, R.id.changeVideoBtn);
        click(room, R.id.toGrame);
        waitFor(() -> shown(room, R.id.nowGrameParent));
        assertFalse(shown(room, R.id.preGrameParent));
        click(room, R.id.nowBtnR);
        click(room, R.id.nowBtnT);
        click(room, R.id.nowBtnGo);
        dialogWith("您获得一只柴犬公仔已放入您的背包!").dismiss();
        waitFor(() -> text(room, R.id.myGold).equals("余额：" + (me.getCurrentGold() - PRICE) + "币"));
        waitFor(() -> shown(room, R.id.preGrameParent));   // the machine is free again

        // a grab without steering loses; play again, lose again, stop
        String lostText = "收取" + CacheData.getSysCache().playFailedAddPoint + "积分，再来一局";
        click(room, R.id.toGrame);
        waitFor(() -> shown(room, R.id.nowGrameParent));
        click(room, R.id.nowBtnGo);
        // OK on the loss dialog starts another round; settle lets it begin before the next grab.
        dialogWith(lostText).findViewById(R.id.ButtomOK).performClick();
        settle();
        click(room, R.id.nowBtnGo);
        Dialog lost = dialogWith(lostText);
        // One win and two losses cost 3 × PRICE; for example, 100 gold leaves 70.
        waitFor(() -> text(room, R.id.myGold).equals("余额：" + (me.getCurrentGold() - 3 * PRICE) + "币"));
        // No ends the session, which frees the machine.
        lost.findViewById(R.id.ButtomNo).performClick();
        waitFor(() -> shown(room, R.id.preGrameParent));
        assertEquals(PRICE + "币/次", text(room, R.id.preGrameNum));
    }

    @Test
    public void shareWin() {
        ready();
        UserBean me = CacheData.getUser();
        RoomActivity room = enter("1001", PRICE);
        round(CacheData.getToken(), "1001", RIGHT, UP);   // a win, told to the room by the server
        Dialog won = dialogWith("柴犬公仔");
        TextView share = won.findViewById(R.id.ButtomShare);
        // The share button stays off for recordSecond seconds; the extra second passes the
        // boundary. For example, 10 becomes 11000 ms.
        assertFalse(share.isEnabled());   // until the recording time has passed
        pass((CacheData.getSysCache().recordSecond + 1) * 1000L);
        assertTrue(share.isEnabled());
        share.performClick();
        Intent chooser = started(room);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("哇！" + me.getNickname() + "在\"小猫逗鱼\"平台抓中了柴犬公仔 晒一个!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The prize name goes URI-encoded as arg2, the invite code as arg3.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("&arg2=" + Uri.encode("柴犬公仔") + "&arg3=" + me.getMeInviteCode()));
    }

    /** Rule: without a cached system config (the app started again in the room) both result dialogs show. */
    @Test
    public void resultDialogsWithoutCachedConfig() {
        ready();
        enter("1001", PRICE);
        // The config is cleared after entering, so both dialogs must show without it; the loss
        // then shows 0 points.
        CacheData.setSysCache(null);
        round(CacheData.getToken(), "1001", RIGHT, UP);
        dialogWith("您获得一只柴犬公仔已放入您的背包!").dismiss();
        start(CacheData.getToken(), "1001");
        grab(CacheData.getToken(), "1001");
        dialogWith("收取0积分，再来一局");
        noPlay(CacheData.getToken(), "1001");
    }

    /** Rule: the server's -4 (gold short) to StartGame opens the recharge prompt. */
    @Test
    public void startWithTooLittleGoldOpensRechargePrompt() {
        ready();
        UserBean me = CacheData.getUser();
        // the gold is spent elsewhere: the balance the room knows still covers the price
        for (int left = me.getCurrentGold(); left >= PRICE; left -= PRICE) {
            round(CacheData.getToken(), "1001");
        }
        RoomActivity room = enter("1001", PRICE);
        click(room, R.id.toGrame);
        Dialog prompt = dialogWith("金币不够啦，充值或邀请好友都可以获得金币");
        // After the refusal, the play panel never opens.
        assertFalse(shown(room, R.id.nowGrameParent));
        prompt.findViewById(R.id.ButtomOK).performClick();
        assertEquals(PayGlodListActivity.class.getName(), started(room).getComponent().getClassName());
    }

    /** Rule: the admin messages of another player's round: start (1), result (2), machine free (5). */
    @Test
    public void adminMessagesOfAnotherPlayer() {
        UserBean other = signIn().getUser();
        String otherToken = CacheData.getToken();
        ready();
        RoomActivity room = enter("1002", PRICE);
        start(otherToken, "1002");
        // Admin message 1 shows the other player's round.
        waitFor(() -> text(room, R.id.preGrameNum).equals("TA在游戏中，请稍后"));
        assertEquals(other.getNickname(), text(room, R.id.playerName));
        click(room, R.id.toGrame);   // blocked while the other plays
        assertFalse(shown(room, R.id.nowGrameParent));

        // the other's loss (1002 holds 兔子公仔) comes as a danmaku, not as my dialog
        Dialog before = ShadowDialog.getLatestDialog();   // Home's popups, if any
        grab(otherToken, "1002");
        String told = other.getNickname() + "没有抓中兔子公仔";
        waitFor(() -> {
            // The clock moves 200 ms on each poll so the danmaku gets time to draw.
            pass(200);
            return drawn(room.findViewById(R.id.danmaku)).contains(told);
        });
        assertSame(before, ShadowDialog.getLatestDialog());

        // Admin message 5 frees the machine: the price returns and the player panel hides.
        noPlay(otherToken, "1002");
        waitFor(() -> text(room, R.id.preGrameNum).equals(PRICE + "币/次"));
        assertFalse(shown(room, R.id.playerParent));
    }
}
