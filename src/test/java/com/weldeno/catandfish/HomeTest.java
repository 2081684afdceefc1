/*
 * Checks the Home screen after sign-in: its tab bar, the daily sign-in dialog with its reward
 * video, and the popup campaign and first-charge offer. Dialogs are found among Robolectric's
 * shown dialogs by a view id they contain, and tab fragments are looked up by the tag
 * type.toString(). Expected values come from the cached server config, the signed-in user or a
 * direct first-charge request, so the assertions follow whatever the test server returns.
 * Activities started from Home are checked by their intent's component class or action.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.FirstCharge;
import com.weldeno.catandfish.entity.FirstPay;
import com.weldeno.catandfish.entity.SysEntity;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.home.RewardVideoActivity_CSJ;
import com.weldeno.catandfish.ui.home.extension.ExtensionFragment;
import com.weldeno.catandfish.ui.home.me.MeFragment;
import com.weldeno.catandfish.ui.home.play.PlayFragment;
import com.weldeno.catandfish.ui.invitecode.MyInviteCodeActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.pay.detail.PayGlodActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3 (the Home tabs), job 4 (daily sign-in bonus with the reward video), job 12 (Home popups). */
public class HomeTest extends AppTestBase {

    @Test
    public void tabsSwitchTheShownPage() {
        signIn();
        // The cached config decides which tabs exist: a flag equal to 1 must make that tab
        // visible.
        SysEntity sys = CacheData.getSysCache();
        HomeActivity home = launch(HomeActivity.class);
        assertEquals(sys.extensionRbOK == 1, home.findViewById(R.id.home_extension).isShown());
        assertEquals(sys.giftRbOK == 1, home.findViewById(R.id.home_gift).isShown());
        // The play page is the one shown when Home opens.
        assertTrue(shown(home, PlayFragment.class));

        click(home, R.id.home_me);
        assertTrue(shown(home, MeFragment.class));
        assertFalse(shown(home, PlayFragment.class));
        click(home, R.id.home_gift);
        // The gift button shows the ExtensionFragment page.
        assertTrue(shown(home, ExtensionFragment.class));
        assertFalse(shown(home, MeFragment.class));
        click(home, R.id.home_play);
        assertTrue(shown(home, PlayFragment.class));
        assertFalse(shown(home, ExtensionFragment.class));

        click(home, R.id.home_recharge);
        // The recharge and get-gold buttons start other screens rather than switching pages.
        assertEquals(PayGlodListActivity.class.getName(), started(home).getComponent().getClassName());
        click(home, R.id.home_getgold);
        assertEquals(MyInviteCodeActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void dailySignInBonusWithRewardVideo() {
        UserBean me = signIn().getUser();
        HomeActivity home = launch(HomeActivity.class);
        // The sign-in dialog is recognised by its day grid, which shows up some time after Home
        // opens.
        waitFor(() -> dialog(R.id.TipsList) != null);
        Dialog signIn = dialog(R.id.TipsList);
        int day = me.getWeekLoginDaySum();
        assertEquals(String.valueOf(day), text(signIn, R.id.dayNum));
        GridView days = signIn.findViewById(R.id.TipsList);
        assertEquals(7, days.getAdapter().getCount());
        // The grid has one cell per weekday, and the signed-in day count is 1-based: on day 3 the
        // cell at index 2 holds today's reward.
        View today = days.getAdapter().getView(day - 1, null, days);
        // The reward is parsed from the cell's own text, so it matches what the user sees rather
        // than a separate table.
        int reward = Integer.parseInt(((TextView) today.findViewById(R.id.goldNum)).getText().toString());

        // Confirming must start the reward video and also show the gained-gold dialog.
        signIn.findViewById(R.id.ButtomOK).performClick();
        Intent video = started(home);
        assertEquals(RewardVideoActivity_CSJ.class.getName(), video.getComponent().getClassName());
        waitFor(() -> dialog(R.id.glodName) != null);
        assertEquals("+" + reward, text(dialog(R.id.glodName), R.id.glodNum));
        // the play tab's gold shows the new balance
        View gold = fragment(home, PlayFragment.class).getView().findViewById(R.id.goldNum);
        // The label is drawn as the balance plus " | ": with a balance of 100 and a reward of 20
        // it reads "120 | ".
        waitFor(() -> (me.getCurrentGold() + reward + " | ").equals(drawn(gold)));

        // the video plays through and closing it comes back to Home
        Activity ad = follow(video);
        // The video activity must start Home again when it closes.
        assertEquals(HomeActivity.class.getName(), started(ad).getComponent().getClassName());
    }

    @Test
    public void firstChargeOfferAndPopupCampaign() {
        signIn();
        // The offer is fetched straight from the server so the dialog can be checked against the
        // same package.
        FirstCharge charge = ask((ok, fail) -> HttpMethod.getInstance().getFirstCharge(CacheData.getToken(), ok, fail));
        FirstPay offer = charge.firstPay;
        HomeActivity home = launch(HomeActivity.class);

        // popup campaign: its picture opens the campaign page in the browser
        waitFor(() -> dialog(R.id.adImg) != null);
        Dialog popup = dialog(R.id.adImg);
        popup.findViewById(R.id.adImg).performClick();
        // Tapping the picture must close the popup as well as open the page.
        assertFalse(popup.isShowing());
        Intent page = started(home);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(server.baseUrl() + "h5/activity1.html", page.getDataString());

        // first-charge offer: shows the server's package and leads to paying for it
        waitFor(() -> dialog(R.id.moneyNum) != null);
        Dialog first = dialog(R.id.moneyNum);
        String shown = texts(first.getWindow().getDecorView());
        // The price is cast to int before display, so 6.0 money must read "充6元".
        assertTrue(shown, shown.contains("充" + (int) offer.money + "元"));
        assertTrue(shown, shown.contains(offer.chargeGold + "币") && shown.contains("+" + offer.giveGold + "币"));
        first.findViewById(R.id.ButtomOK).performClick();
        Intent pay = started(home);
        assertEquals(PayGlodActivity.class.getName(), pay.getComponent().getClassName());
        // -1 is never a real category, so a missing extra fails the check.
        assertEquals(offer.goldChargeCategoryId, pay.getIntExtra("goldChargeCategoryId", -1));
        PayGlodActivity payScreen = follow(pay);
        waitFor(() -> payScreen.order.orderNo != null);
        assertEquals(offer.money, payScreen.order.money, 0.001);
        // Only the sums are compared, so the pay screen may split the gold between charge and
        // bonus differently from the offer.
        assertEquals(offer.chargeGold + offer.giveGold, payScreen.order.chargeGold + payScreen.order.giveGold);
    }

    private static Fragment fragment(HomeActivity home, Class<?> type) {
        // Yields null when no fragment carries that tag.
        return home.getSupportFragmentManager().findFragmentByTag(type.toString());
    }

    private static boolean shown(HomeActivity home, Class<?> type) {
        Fragment f = fragment(home, type);
        // A fragment that is missing counts as not shown.
        return f != null && f.isVisible();
    }

    /** The showing dialog that holds a view with this id. */
    private static Dialog dialog(int id) {
        // Returns the first showing dialog that holds the id, or null, which is what the waitFor
        // calls poll on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
