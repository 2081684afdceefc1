package com.weldeno.catandfish;

import android.content.Intent;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetSysInfo;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.ui.pay.PayGlodListActivity;
import com.weldeno.catandfish.ui.pay.detail.PayGlodActivity;
import com.weldeno.catandfish.ui.pay.success.PaySuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 13 (buy gold with Alipay) and job 14 (the gold ledger). */
public class GoldTest extends AppTestBase {

    @Test
    public void buyGoldWithAlipay() {
        int start = signIn().getUser().getCurrentGold();
        loadSysInfo();
        PayGlodListActivity list = launch(PayGlodListActivity.class);
        ViewGroup grid = list.findViewById(R.id.activity_pay_recyclerview);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.item_parent).performClick();
        PayGlodActivity pay = follow(started(list));
        waitFor(() -> pay.order.orderNo != null);
        int bought = pay.chargeGold + pay.giveGold;

        // Alipay answers "cancelled": nothing is paid and no success page opens
        pay.findViewById(R.id.activity_paydetail_pay).performClick();
        waitFor(() -> "支付取消".equals(lastToast()));
        assertNull(started(pay));

        PayTask.setPaysForTest(true);
        try {
            pay.findViewById(R.id.activity_paydetail_pay).performClick();
            waitFor(() -> pay.isFinishing());
        } finally {
            PayTask.setPaysForTest(false);
        }
        Intent next = started(pay);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        PaySuccessActivity success = follow(next);
        waitFor(() -> texts(success).contains("金币余额"));
        String shown = texts(success);
        assertTrue(shown, shown.contains("获得金币：" + bought));
        // the cancelled attempt credited nothing: the balance rose once
        assertTrue(shown, shown.contains("金币余额：" + (start + bought)));
        assertTrue(shown, shown.contains("订单编号：" + pay.order.orderNo));
    }

    /** The system settings LoginActivity caches at sign-in (the pay screen reads the WeChat switch). */
    static void loadSysInfo() {
        GetSysInfo[] answer = new GetSysInfo[1];
        HttpMethod.getInstance().getSysInfo(r -> answer[0] = r, Throwable::printStackTrace);
        waitFor(() -> answer[0] != null);
        CacheData.setSysCache(answer[0].sysInfo);
    }
}
