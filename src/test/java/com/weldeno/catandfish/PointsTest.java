/*
 * Checks the points ledger and the points-to-gold exchange, starting from lost rounds, which earn
 * points. The first test exchanges the whole balance through the confirm and success dialogs. It
 * then checks that gold grew by a tenth of the points and that the spending page lists the
 * deduction. The second test feeds the exchange screen amounts it must reject and checks that only
 * the tip text changes and the balance stays the same.
 */
package com.weldeno.catandfish;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.weldeno.catandfish.model.me.UserBean;
import com.weldeno.catandfish.ui.income.IncomeDetailActivity;
import com.weldeno.catandfish.ui.income.changeIncome.ChangeIncomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 15: the points ledger and exchanging points for gold (10 points = 1 gold), and the exchange's amount rule. */
public class PointsTest extends ShopTestBase {

    @Test
    public void pointsLedgerAndExchangeForGold() {
        signIn();
        playRound(false);   // a lost round earns points
        UserBean before = refreshUser();
        int points = before.getCurrentPoint();

        IncomeDetailActivity detail = launch(IncomeDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.activity_detail_viewpager);
        // The income page loads after launch, so the check waits for the earned points to appear.
        waitFor(() -> texts(page(pager, 0)).contains(points + "积分"));

        clickText(detail.getWindow().getDecorView(), detail.getString(R.string.incomedetail_recharge));
        // The exchange label on the ledger starts the exchange screen, which is followed here.
        ChangeIncomeActivity change = follow(started(detail));
        ((EditText) change.findViewById(R.id.incomeNum)).setText(String.valueOf(points));
        change.findViewById(R.id.activity_detail_pay).performClick();
        // The confirm dialog states points divided by ten with integer division, so 10 points
        // offer 1 gold and 15 would also offer 1.
        assertTrue(okDialog().contains("确定要将" + points + "积分兑换成" + points / 10 + "金币"));
        waitFor(() -> dialogTexts().contains("积分兑换成功"));
        // Confirming the success dialog must finish the exchange screen.
        okDialog();
        assertTrue(change.isFinishing());

        // The server's balance must have grown by the same points / 10 the dialog promised.
        assertEquals(before.getCurrentGold() + points / 10, refreshUser().getCurrentGold());
        IncomeDetailActivity after = launch(IncomeDetailActivity.class);
        ViewPager afterPager = after.findViewById(R.id.activity_detail_viewpager);
        clickText(after.getWindow().getDecorView(), "消费积分");
        // A fresh ledger screen must list the exchange as spending of the full amount, for example
        // "-10积分".
        waitFor(() -> texts(page(afterPager, 1)).contains("-" + points + "积分"));
    }

    @Test
    public void exchangeNeedsMultipleOfTenWithinBalance() {
        signIn();
        playRound(false);
        playRound(false);   // 20 points: room for a non-multiple of 10 above 10
        int points = refreshUser().getCurrentPoint();
        ChangeIncomeActivity change = launch(ChangeIncomeActivity.class);
        EditText amount = change.findViewById(R.id.incomeNum);
        TextView tip = change.findViewById(R.id.changeTips);
        // With 20 points the cases are 15, which is not a multiple of 10, and 30, which is more
        // than the balance.
        String[][] cases = {{String.valueOf(points - 5), "提示：积分需为10的倍数"}, {String.valueOf(points + 10), "提示：您的积分不足"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            click(change, R.id.activity_detail_pay);
            assertEquals(c[0], c[1], tip.getText().toString());
            // A rejected amount must open no confirm dialog.
            assertNull(c[0], ShadowDialog.getLatestDialog());
        }
        // The rejected attempts must leave the point balance untouched.
        assertEquals(points, refreshUser().getCurrentPoint());
    }
}
