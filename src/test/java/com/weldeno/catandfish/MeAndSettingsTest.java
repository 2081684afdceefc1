/*
 * Checks the Me tab and the settings screen for the signed-in user. The Me page must show the
 * user's name and counters, and a nickname change made in its dialog must show on screen and
 * survive a fresh token login. Each row of the page must start its own activity. In settings, the
 * two sound switches are read back through SharedPreferencesUtils, and log-out must clear local
 * state, return to login and leave the old token refused by the server.
 */
package com.weldeno.catandfish;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.address.AddressListActivity;
import com.weldeno.catandfish.ui.appshop.AppShopListActivity;
import com.weldeno.catandfish.ui.feedback.FeedbackActivity;
import com.weldeno.catandfish.ui.golddetail.GoldDetailActivity;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.home.me.MeFragment;
import com.weldeno.catandfish.ui.income.IncomeDetailActivity;
import com.weldeno.catandfish.ui.invitecode.InputInvitecodeActivity;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.login.LoginActivity;
import com.weldeno.catandfish.ui.msg.MessageActivity;
import com.weldeno.catandfish.ui.mygrame.MyGrameActivity;
import com.weldeno.catandfish.ui.mypackage.MyPackageActivity;
import com.weldeno.catandfish.ui.order.MyOrderActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.setting.SettingActivity;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 19 (the Me tab and the nickname) and job 28 (settings: sound switches, log-out). */
public class MeAndSettingsTest extends AppTestBase {

    @Test
    public void meTabShowsTheUserAndChangesTheNickname() {
        UserBean me = signIn().getUser();
        HomeActivity home = launch(HomeActivity.class);
        click(home, R.id.home_me);
        // The Me page is found by the tag MeFragment.class.toString() after its tab is clicked.
        View page = home.getSupportFragmentManager().findFragmentByTag(MeFragment.class.toString()).getView();
        TextView name = page.findViewById(R.id.me_name);
        assertEquals(me.getNickname(), name.getText().toString());
        // Counters are drawn as value plus unit and " | ": 120 gold reads "120 币 | ".
        assertEquals(me.getCurrentGold() + " 币 | ", drawn(page.findViewById(R.id.goldNum)));
        assertEquals(me.getCurrentPoint() + " 积分 | ", drawn(page.findViewById(R.id.pointNum)));
        assertEquals(me.getGameSum() + " 记录 | ", drawn(page.findViewById(R.id.prizeNum)));

        name.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The suffix comes from nanoTime mod 100000, for example 123456789 gives "猫56789", so
        // reruns against the same server set a name that differs from the last one.
        String newName = "猫" + (System.nanoTime() % 100000);
        ((EditText) edit.findViewById(R.id.nickName_edit)).setText(newName);
        edit.findViewById(R.id.finish_nickname).performClick();
        // Finishing must close the dialog before the new name comes back from the server.
        assertFalse(edit.isShowing());
        waitFor(() -> newName.equals(name.getText().toString()));
        // the server keeps it: a new sign-in with the token gets the new name
        MeResponse again = ask((ok, fail) -> HttpMethod.getInstance().tokenLogin(me.getToken(), ok, fail));
        assertEquals(newName, again.getUser().getNickname());

        // each row opens its screen
        Object[][] rows = {{R.id.me_pay, PayGlodListActivity.class}, {R.id.me_package, MyPackageActivity.class},
                {R.id.me_order, MyOrderActivity.class}, {R.id.me_gold, GoldDetailActivity.class},
                {R.id.me_point, IncomeDetailActivity.class}, {R.id.me_prize, MyGrameActivity.class},
                {R.id.me_invitecode, MyInviteCodeActivity.class}, {R.id.me_input_invitecode, InputInvitecodeActivity.class},
                {R.id.me_address, AddressListActivity.class}, {R.id.me_msg, MessageActivity.class},
                {R.id.me_feedback, FeedbackActivity.class}, {R.id.me_more, AppShopListActivity.class},
                {R.id.me_setting, SettingActivity.class}};
        // Each click starts one activity, and started(home) is checked right after it, so every
        // row is matched to its own screen.
        for (Object[] row : rows) {
            click(home, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started(home).getComponent().getClassName());
        }
    }

    @Test
    public void soundSwitchesAndLogout() {
        // The token is kept to prove after log-out that the server no longer accepts it.
        String token = signIn().getUser().getToken();
        SettingActivity settings = launch(SettingActivity.class);
        Switch keys = settings.findViewById(R.id.setting_btn_music);
        Switch music = settings.findViewById(R.id.setting_bg_music);
        assertTrue(keys.isChecked() && music.isChecked());     // both sounds on by default
        music.performClick();
        // what RoomActivity reads when a room opens
        assertFalse(SharedPreferencesUtils.getBoolean(settings, "isBgMusicSb", true));
        assertTrue(SharedPreferencesUtils.getBoolean(settings, "isBtnMusic", true));
        // The keys switch goes off and music comes back on, so each key is checked with both
        // values.
        keys.performClick();
        music.performClick();
        assertFalse(SharedPreferencesUtils.getBoolean(settings, "isBtnMusic", true));
        // The default here is false, so reading true proves music was stored as on again.
        assertTrue(SharedPreferencesUtils.getBoolean(settings, "isBgMusicSb", false));

        settings.findViewById(R.id.setting_logout).performClick();
        // The settings screen finishes only after log-out completes.
        waitFor(() -> settings.isFinishing());
        Intent next = started(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag means the earlier screens are removed when login opens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(CacheData.getUser());
        // The saved token is emptied, not merely left stale.
        assertEquals("", SharedPreferencesUtils.getString("token"));
        // the server has ended the session: the old token is refused
        MeResponse again = answer((ok, fail) -> HttpMethod.getInstance().tokenLogin(token, ok, fail));
        // A result code of -2 is how the server's answer shows the refused token.
        assertEquals(-2, again.getResultCode());
    }
}
