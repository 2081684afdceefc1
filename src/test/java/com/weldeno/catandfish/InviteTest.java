/*
 * Checks both sides of the invite feature with two accounts on the test server. One account uses
 * the other's code through HttpMethod before the screens are opened, so the code owner's invitee
 * list and reward have data. The share path runs through the poster screen's result: the test
 * hands that result back to the invite screen by hand and then expects a chooser with the saved
 * image. Entering a friend's code is checked both in the reward dialog and by re-reading the
 * balance from the server.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.invitecode.InputInvitecodeActivity;
import com.weldeno.catandfish.ui.invitecode.InviteCodeShareActivity;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.invitecode.MyInviteListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20 and 21: my invite code, its QR and share poster, the invitee list; entering a friend's code. */
public class InviteTest extends AppTestBase {

    @Test
    public void myCodeSharePosterAndInvitees() {
        // Two accounts sign in. The later one is the one whose code the screens must show.
        MeResponse friend = signIn();
        MeResponse me = signIn();
        String code = me.getUser().getMeInviteCode();
        // The friend redeems my code with the friend's own token, which gives my invitee list an
        // entry.
        ask((ok, fail) -> HttpMethod.getInstance().useInviteCode(friend.getUser().getToken(), code, ok, fail));
        // The reward per invite comes from the cached server config, so the expected texts follow
        // the server's setting.
        int reward = CacheData.getSysCache().inviteGoldGiveCount;

        MyInviteCodeActivity screen = launch(MyInviteCodeActivity.class);
        assertEquals(code, ((TextView) screen.findViewById(R.id.MyCode)).getText().toString());
        ImageView qr = screen.findViewById(R.id.order_info_qrcode);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The QR image must be drawn, not just visible.
        assertNotNull(qr.getDrawable());
        assertTrue(texts(screen).contains("双方都将获得 " + reward + " 游戏币"));

        // share poster: the poster screen returns "filePath", then the share sheet opens with that image
        screen.findViewById(R.id.toFriend).performClick();
        Intent toPoster = started(screen);
        assertEquals(InviteCodeShareActivity.class.getName(), toPoster.getComponent().getClassName());
        Activity poster = follow(toPoster);
        assertTrue(texts(poster).contains(code));
        poster.findViewById(R.id.share_btn).performClick();
        assertTrue(poster.isFinishing());
        Intent result = shadowOf(poster).getResultIntent();
        String filePath = result.getStringExtra("filePath");
        // The poster must have been written to a non-empty file before its path is returned.
        assertTrue(new File(filePath).length() > 0);
        // Robolectric does not hand an activity result back by itself, so the poster's result is
        // passed to the invite screen explicitly.
        shadowOf(screen).receiveResult(toPoster, shadowOf(poster).getResultCode(), result);
        Intent chooser = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be a file URI of the poster that was returned.
        assertEquals(Uri.fromFile(new File(filePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        settle();
        // The success toast appears only after the pending work is run.
        assertEquals("分享成功", lastToast());

        // invitee list: the friend who used my code, with the reward
        screen.findViewById(R.id.myFriends).performClick();
        Intent toList = started(screen);
        assertEquals(MyInviteListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = follow(toList);
        // The list loads after opening, so the check waits for the friend's nickname.
        waitFor(() -> texts(list).contains(friend.getUser().getNickname()));
        assertTrue(texts(list).contains("+" + reward + "金币"));
    }

    @Test
    public void enterFriendsCode() {
        // The friend signs in first only to obtain a code. The second sign-in is the account that
        // enters it.
        String friendCode = signIn().getUser().getMeInviteCode();
        MeResponse me = signIn();
        int reward = CacheData.getSysCache().inviteGoldGiveCount;

        Activity screen = launch(InputInvitecodeActivity.class);
        ((EditText) screen.findViewById(R.id.invite_code_et)).setText(friendCode);
        screen.findViewById(R.id.invite_code_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        // The dialog shows the configured reward in the form "金币 * <reward>".
        assertEquals("金币 * " + reward, ((TextView) alert.findViewById(R.id.glodNum)).getText().toString());

        // the gold is credited on the server: the balance grew by the configured reward
        MeResponse now = ask((ok, fail) -> HttpMethod.getInstance().tokenLogin(me.getUser().getToken(), ok, fail));
        assertEquals(me.getUser().getCurrentGold() + reward, now.getUser().getCurrentGold());
    }
}
