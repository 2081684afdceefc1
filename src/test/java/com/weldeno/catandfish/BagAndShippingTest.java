/*
 * Drives the prize bag, the shipping order and the order lists through their real activities,
 * backed by the loopback game server that AppTestBase shares across the JVM. Each test signs in a
 * fresh user and wins prizes with playRound. It then either clicks through the screens, following
 * each started intent into the next activity, or places orders straight over HTTP to set up state.
 * Checks read shown texts, toasts and dialogs, and compare the user's points before and after.
 * Because every test has its own user, rows and orders left by earlier tests never reach its
 * lists.
 */
package com.weldeno.catandfish;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetMyList;
import com.weldeno.catandfish.entity.GetSubmitWaWaOrder;
import com.weldeno.catandfish.ui.home.MyWawaDetailActivity;
import com.weldeno.catandfish.ui.mypackage.MyPackageActivity;
import com.weldeno.catandfish.ui.order.MyOrderActivity;
import com.weldeno.catandfish.ui.order.createorder.NewOrderDetailActivity;
import com.weldeno.catandfish.ui.order.detail.OrderDetailActivity;
import com.weldeno.catandfish.ui.pay.PayOrderActivity;
import com.weldeno.catandfish.ui.pay.success.PayOrderSuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 16 (the prize bag, a prize to points), 17 (ship prizes home, pay the postage) and 18 (track and cancel orders). */
public class BagAndShippingTest extends ShopTestBase {

    /**
     * The bag's tabs, as these tests use them: page 0 holds caught prizes, page 1 orders still
     * waiting for postage, and page 2 orders already sent off.
     */
    private static ViewPager pager(MyPackageActivity bag) {
        return bag.findViewById(R.id.activity_mypackage_viewpager);
    }

    @Test
    public void exchangePrizeForPoints() {
        signIn();
        playRound(true);
        // Points are read before the exchange so the last check can confirm that exactly the shown
        // worth was added: for example 120 before and a worth of 30 must give 150.
        int points = refreshUser().getCurrentPoint();

        MyPackageActivity bag = launch(MyPackageActivity.class);
        View caught = page(pager(bag), 0);
        // Rows arrive asynchronously, so clicking before this wait could hit a null row.
        waitFor(() -> row(caught, PRIZE) != null);
        row(caught, PRIZE).performClick();
        MyWawaDetailActivity detail = follow(started(bag));
        TextView worthView = detail.findViewById(R.id.txtDuiNum);
        waitFor(() -> worthView.getText().length() > 0);
        // The worth comes from the detail screen itself, so the dialogs and the point balance are
        // checked against what the user was shown; the parse fails if the text is not a plain
        // integer.
        int worth = Integer.parseInt(worthView.getText().toString());

        detail.findViewById(R.id.txtDui).performClick();
        // The confirm dialog must quote the same worth; after it is accepted, a second dialog
        // reports the exchange and is dismissed too.
        assertTrue(okDialog().contains("您确定要将该宝贝兑换" + worth + "积分"));
        waitFor(() -> dialogTexts().contains("已经兑换" + worth + "积分"));
        okDialog();
        // The detail screen closes itself once the exchange is reported.
        assertTrue(detail.isFinishing());
        assertEquals(points + worth, refreshUser().getCurrentPoint());

        // A freshly launched bag shows the empty-state text, because its only prize has become
        // points.
        View after = page(pager(launch(MyPackageActivity.class)), 0);
        waitFor(() -> texts(after).contains("暂无相关数据"));
    }

    @Test
    public void shipPrizeHomeAndPayPostage() {
        signIn();
        playRound(true);
        // The address is saved before the bag opens, so the order page can prefill it.
        saveAddress();

        MyPackageActivity bag = launch(MyPackageActivity.class);
        View caught = page(pager(bag), 0);
        waitFor(() -> row(caught, PRIZE) != null);
        click(bag, R.id.title_right);   // 申请发货: rows get tick boxes
        row(caught, PRIZE).performClick();
        caught.findViewById(R.id.applyDelivery).performClick();
        NewOrderDetailActivity order = follow(started(bag));
        // Waiting for the name and phone shows that the address has loaded before the shown texts
        // are read.
        waitFor(() -> texts(order).contains("张三  13800001111"));
        String shown = texts(order);
        assertTrue(shown, shown.contains("共1件") && shown.contains("科苑路1号"));
        String postage = ((TextView) order.findViewById(R.id.OrderPay)).getText().toString();
        assertTrue(postage, postage.matches("￥[1-9]\\d*"));   // one prize does not ship free

        // Submitting the order finishes this screen and starts the payment screen with the postage
        // to pay.
        order.findViewById(R.id.toPlay).performClick();
        waitFor(order::isFinishing);
        PayOrderActivity pay = follow(started(order));
        assertEquals(postage, ((TextView) pay.findViewById(R.id.pyMoney)).getText().toString());
        // The test payment switch stays on only around this click; the finally block turns it off
        // even if the wait times out, so later tests never inherit it.
        PayTask.setPaysForTest(true);
        try {
            pay.findViewById(R.id.activity_paydetail_pay).performClick();
            waitFor(pay::isFinishing);
        } finally {
            PayTask.setPaysForTest(false);
        }
        PayOrderSuccessActivity success = follow(started(pay));
        shown = texts(success);
        // The success page must repeat the order number held by the payment screen and the same
        // postage string.
        assertTrue(shown, shown.contains("订单编号：" + pay.order.orderNo) && shown.contains("邮费：" + postage));
    }

    /** Rule: wawaDeliveryCount prizes ship free: nothing to pay, straight to the success page. */
    @Test
    public void enoughPrizesShipFree() {
        signIn();
        // The free-shipping threshold comes from the system config that signIn cached, so the test
        // follows whatever the server is seeded with.
        int free = CacheData.getSysCache().wawaDeliveryCount;
        for (int i = 0; i < free; i++) {
            playRound(true);
        }
        saveAddress();

        MyPackageActivity bag = launch(MyPackageActivity.class);
        View caught = page(pager(bag), 0);
        RecyclerView list = caught.findViewById(R.id.activity_message_recyclerview);
        // split with limit -1 keeps trailing empty parts, so the number of parts is one more than
        // the number of PRIZE matches; with free 2, "PRIZE | PRIZE | " splits into 3 parts, and 3
        // > 2 means both rows are shown.
        waitFor(() -> texts(list).split(PRIZE, -1).length > free);
        // The title button switches the bag into selection mode before any row is ticked.
        click(bag, R.id.title_right);
        // Every shown prize row is ticked, each followed by a settle so the selection is taken
        // before the next click.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(PRIZE)) {
                list.getChildAt(i).performClick();
                settle();
            }
        }
        caught.findViewById(R.id.applyDelivery).performClick();
        NewOrderDetailActivity order = follow(started(bag));
        waitFor(() -> texts(order).contains("满" + free + "件包邮"));
        assertTrue(texts(order).contains("共" + free + "件"));
        // At the threshold the postage is zero, and submitting skips payment: the order screen
        // goes straight to the success page.
        assertEquals("￥0", ((TextView) order.findViewById(R.id.OrderPay)).getText().toString());

        order.findViewById(R.id.toPlay).performClick();
        waitFor(order::isFinishing);
        PayOrderSuccessActivity success = follow(started(order));
        assertTrue(texts(success).contains("邮费：包邮"));
    }

    @Test
    public void trackShippedOrderAndCancelUnpaidOne() {
        signIn();
        int address = saveAddress();
        for (int i = 0; i < 3; i++) {
            playRound(true);
        }
        String token = CacheData.getToken();
        // The first page of up to 10 prizes; the three prizes won above are split into one
        // single-prize order and one order of two.
        GetMyList prizes = ask((ok, fail) -> http().getMyList(token, 10, 1, ok, fail));
        String one = String.valueOf(prizes.myList.get(0).gameId);
        // Two prize ids joined by a comma form a single order.
        String two = prizes.myList.get(1).gameId + "," + prizes.myList.get(2).gameId;
        GetSubmitWaWaOrder unpaid = ask((ok, fail) -> http().submitWaWaOrder(token, one, address, ok, fail));
        GetSubmitWaWaOrder free = ask((ok, fail) -> http().submitWaWaOrder(token, two, address, ok, fail));   // 2 prizes ship free
        // The server must mark the free order as shipped, so that the order list can show a
        // tracking state.
        assertTrue(server.ship(free.order.orderNo));

        MyOrderActivity orders = launch(MyOrderActivity.class);
        ViewPager tabs = orders.findViewById(R.id.activity_myorder_viewpager);
        clickText(orders.getWindow().getDecorView(), orders.getString(R.string.myorder_tab2));
        // The order lists fill asynchronously; the row is found by the order number in its text.
        waitFor(() -> row(page(tabs, 1), free.order.orderNo) != null);
        assertTrue(texts(row(page(tabs, 1), free.order.orderNo)).contains("已发货"));
        row(page(tabs, 1), free.order.orderNo).performClick();
        OrderDetailActivity detail = follow(started(orders));
        waitFor(() -> texts(detail).contains("快递单号："));
        String shown = texts(detail);
        // texts joins every text with " | ", so the tracking number is followed by a space, which
        // the pattern needs after \w+.
        assertTrue(shown, shown.contains("订单已发货") && shown.contains("订单编号：" + free.order.orderNo)
                && shown.matches(".*快递单号：\\w+ .*") && shown.contains("共2件"));

        MyPackageActivity bag = launch(MyPackageActivity.class);
        clickText(bag.getWindow().getDecorView(), bag.getString(R.string.mypackage_tab3));   // the sent-off orders
        waitFor(() -> row(page(pager(bag), 2), free.order.orderNo) != null);
        clickText(bag.getWindow().getDecorView(), bag.getString(R.string.mypackage_tab2));
        View waiting = page(pager(bag), 1);
        waitFor(() -> row(waiting, unpaid.order.orderNo) != null);
        // Cancelling the unpaid order asks for confirmation; once the waiting list reloads, the
        // row is gone.
        row(waiting, unpaid.order.orderNo).findViewById(R.id.item_unclaime_cancel).performClick();
        okDialog();
        waitFor(() -> row(waiting, unpaid.order.orderNo) == null);
        // its prize is back in the bag
        waitFor(() -> row(page(pager(bag), 0), PRIZE) != null);
    }

    /** Rule: a reload that fails after a cancel uncovers the orders left. */
    @Test
    public void failedReloadAfterCancel() {
        signIn();
        int address = saveAddress();
        playRound(true);
        playRound(true);
        String token = CacheData.getToken();
        GetMyList prizes = ask((ok, fail) -> http().getMyList(token, 10, 1, ok, fail));
        String[] orderNos = new String[2];
        // Each prize gets its own order, so the waiting list holds two rows and one remains after
        // a cancel.
        for (int i = 0; i < 2; i++) {
            String prize = String.valueOf(prizes.myList.get(i).gameId);
            GetSubmitWaWaOrder order = ask((ok, fail) -> http().submitWaWaOrder(token, prize, address, ok, fail));
            orderNos[i] = order.order.orderNo;
        }

        MyPackageActivity bag = launch(MyPackageActivity.class);
        clickText(bag.getWindow().getDecorView(), bag.getString(R.string.mypackage_tab2));
        View waiting = page(pager(bag), 1);
        // The second row is awaited before the failure is armed, so the initial load is not the
        // request that fails.
        waitFor(() -> row(waiting, orderNos[1]) != null);
        // Only the next waiting-list request fails, and that is the reload which follows the
        // cancel.
        server.failNext("bag/GetWaitList");
        row(waiting, orderNos[0]).findViewById(R.id.item_unclaime_cancel).performClick();
        okDialog();
        waitFor(() -> bag.getString(R.string.network_err).equals(lastToast()));
        // The failed reload must not cover the remaining order with the state view; that view
        // stays gone.
        assertEquals(View.GONE, waiting.findViewById(R.id.stateParent).getVisibility());
    }
}
