/*
 * Checks the gold purchase flows and the gold ledger by driving real screens against the test
 * server. Alipay purchases go from the package grid through the pay screen to the success page,
 * with PayTask answering "cancelled" unless its test switch is on. WeChat answers are injected by
 * calling WXPayEntryActivity.onResp with a chosen errCode. The pay screen is then checked for how
 * it reacts to each code. Failed order creation and a failed first ledger load are each forced
 * with server.failNext, and the test then checks that the retry view recovers.
 */
package com.weldeno.catandfish;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weldeno.catandfish.ui.golddetail.GoldDetailActivity;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.pay.detail.PayGlodActivity;
import com.weldeno.catandfish.ui.pay.success.PaySuccessActivity;
import com.weldeno.catandfish.wxapi.WXPayEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 13 (buy gold with Alipay; WeChat Pay's answers) and job 14 (the gold ledger). */
public class GoldTest extends ShopTestBase {

    @Test
    public void buyGoldWithAlipay() {
        // The balance is read before anything is bought, so the final check can expect exactly
        // start + bought.
        int start = signIn().getUser().getCurrentGold();
        PayGlodListActivity list = launch(PayGlodListActivity.class);
        ViewGroup grid = list.findViewById(R.id.activity_pay_recyclerview);
        // The grid is filled after launch, so the first package is clicked only once the grid has
        // a child.
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.item_parent).performClick();
        // The pay screen creates an order when it opens, and its orderNo is filled only after that
        // request answers.
        PayGlodActivity pay = follow(started(list));
        waitFor(() -> pay.order.orderNo != null);
        // The credited amount is the charged gold plus the bonus: with chargeGold 60, giveGold 6
        // and a start of 100, the success page must show 66 gained and a balance of 166.
        int bought = pay.chargeGold + pay.giveGold;

        // Alipay answers "cancelled": nothing is paid and no success page opens
        pay.findViewById(R.id.activity_paydetail_pay).performClick();
        waitFor(() -> "支付取消".equals(lastToast()));
        // A null started intent proves the cancelled payment did not move on to the success page.
        assertNull(started(pay));

        // The switch is reset in finally so a timed-out wait cannot leave paying on for later
        // tests.
        PayTask.setPaysForTest(true);
        try {
            pay.findViewById(R.id.activity_paydetail_pay).performClick();
            // The pay screen finishes itself after a successful payment, so the started intent is
            // read only after that.
            waitFor(pay::isFinishing);
        } finally {
            PayTask.setPaysForTest(false);
        }
        Intent next = started(pay);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        PaySuccessActivity success = follow(next);
        // The success page fills its texts after loading, so they are read once the balance label
        // appears.
        waitFor(() -> texts(success).contains("金币余额"));
        String shown = texts(success);
        assertTrue(shown, shown.contains("获得金币：" + bought));
        // the cancelled attempt credited nothing: the balance rose once
        assertTrue(shown, shown.contains("金币余额：" + (start + bought)));
        assertTrue(shown, shown.contains("订单编号：" + pay.order.orderNo));
    }

    /** Rule: WeChat hands its PayResp to WXPayEntryActivity, whose broadcast the pay screen acts on by errCode. */
    @Test
    public void weChatPayResultsReachThePayScreen() {
        signIn();
        // These are the order extras the pay screen reads: category 2, 60 gold for 6.0 money.
        Intent order = new Intent().putExtra("goldChargeCategoryId", 2).putExtra("chargeGold", 60).putExtra("money", 6.0);
        PayGlodActivity pay = launch(PayGlodActivity.class, order);
        waitFor(() -> pay.order.orderNo != null);
        // WeChat is selected before the answers so the pay screen routes the result through the
        // WeChat path.
        pay.findViewById(R.id.wechatParent).performClick();

        // The order matters: cancel (-2) and failure (-1) must leave the pay screen open so that
        // success (0) can still start the success page.
        weChatAnswers(-2);
        assertEquals("支付取消", lastToast());
        weChatAnswers(-1);
        assertTrue(dialogTexts().contains("微信支付失败"));
        assertNull(started(pay));
        weChatAnswers(0);
        Intent next = started(pay);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pay.order.orderNo, next.getStringExtra("orderNo"));
        assertTrue(pay.isFinishing());
    }

    /** Rule: a failed order creation shows the network error with its retry, which creates the order. */
    @Test
    public void failedOrderCreationRetries() {
        signIn();
        // Only the first SubmitChargeOrder request fails, so the retry's request goes through.
        server.failNext("gold/SubmitChargeOrder");
        Intent order = new Intent().putExtra("goldChargeCategoryId", 2).putExtra("chargeGold", 60).putExtra("money", 6.0);
        PayGlodActivity pay = launch(PayGlodActivity.class, order);
        waitFor(() -> texts(pay).contains("网络不见了"));
        View retry = pay.findViewById(R.id.noWifiMore);
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        waitFor(() -> pay.order.orderNo != null);
        // Once the retried order exists, the state view that held the error is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.stateParent).getVisibility());
    }

    /**
     * Each answer opens a fresh entry activity and hands it the response directly. settle runs the
     * pending work, such as the broadcast to the pay screen, before the entry is required to have
     * finished.
     */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        entry.onResp(resp);
        settle();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void goldLedgerShowsIncomeAndSpending() {
        // The sign-in balance is expected to appear on the income page as a "<registered>金币"
        // entry.
        int registered = signIn().getUser().getCurrentGold();
        playRound(false);
        // The spending is derived from the balance drop, for example 100 before and 90 after gives
        // "-10金币".
        int spent = registered - refreshUser().getCurrentGold();

        GoldDetailActivity detail = launch(GoldDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.activity_detail_viewpager);
        waitFor(() -> texts(page(pager, 0)).contains(registered + "金币"));
        // The income page must not also hold the spending entry.
        assertFalse(texts(page(pager, 0)).contains("-" + spent + "金币"));

        // Clicking the spending label must switch the pager to its second page.
        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.golddetail_usedgold));
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> texts(page(pager, 1)).contains("-" + spent + "金币"));
        assertFalse(texts(page(pager, 1)).contains(registered + "金币"));
    }

    /** Rule: a failed first load of the ledger shows the network error, whose retry loads it. */
    @Test
    public void goldLedgerFailedFirstLoadRetries() {
        int registered = signIn().getUser().getCurrentGold();
        // Only the ledger's first income request fails, so the retry in the page's error view
        // loads real data.
        server.failNext("gold/GetIncomePayList");
        GoldDetailActivity detail = launch(GoldDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.activity_detail_viewpager);
        waitFor(() -> texts(page(pager, 0)).contains("网络不见了"));
        page(pager, 0).findViewById(R.id.noWifiMore).performClick();
        waitFor(() -> texts(page(pager, 0)).contains(registered + "金币"));
    }
}
