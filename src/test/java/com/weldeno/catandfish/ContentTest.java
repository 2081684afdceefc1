/*
 * Checks the messages list, the feedback form, the promotions tabs and the recommended apps
 * against the loopback server. rows lays a list out tall and keeps only the children that hold a
 * given view id. This skips the load-more footer and counts every row without scrolling. opensPage
 * takes the last intent a screen started, requires it to be WebViewActivity, follows it, and
 * compares the WebView's last loaded url and the shown title. One promotions test closes Home
 * while an answer is pending, and AppTestBase's after-test check then catches any error RxJava
 * could not deliver.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetNotice;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.me.MeResponse;
import com.weldeno.catandfish.ui.appshop.AppShopListActivity;
import com.weldeno.catandfish.ui.feedback.FeedbackActivity;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.ui.msg.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24 to 27: messages, feedback, the promotions tab and the recommended apps. */
public class ContentTest extends AppTestBase {

    /** Follows the started WebViewActivity and checks that it loads the url under its title. */
    private static void opensPage(Activity from, String url, String title) {
        Intent page = started(from);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = follow(page);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(web).contains(title));
    }

    /** The list's rows (views holding rowId; the load-more footer has none), laid out tall enough for all. */
    private static List<View> rows(RecyclerView list, int rowId) {
        // A RecyclerView creates children only for the area it has been laid out in, so the list
        // is made tall first or later rows would be missing.
        tall(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(rowId) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static int icon(View row) {
        // The Robolectric shadow reports which resource the drawable was created from, so the
        // row's icon can be compared to a mipmap id.
        return shadowOf(((ImageView) row.findViewById(R.id.item_message_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void messagesListed() {
        // The welcome message must name the gold the new user got at sign-in.
        int registerGold = signIn().getUser().getCurrentGold();
        Activity screen = launch(MessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.activity_message_recyclerview);
        // the two notices to all, and this user's welcome gift, newest first
        waitFor(() -> rows(list, R.id.item_message_image).size() == 3);
        List<View> rows = rows(list, R.id.item_message_image);
        View newest = rows.get(0);
        assertTrue(texts(newest).contains("欢迎加入，赠送您" + registerGold + "金币"));
        assertEquals(R.mipmap.message_gift, icon(newest));
        // The oldest of the three rows is a system notice with the notice icon.
        assertTrue(texts(rows.get(2)).contains("系统通知"));
        assertEquals(R.mipmap.message_notice, icon(rows.get(2)));
    }

    @Test
    public void feedbackSent() {
        MeResponse me = signIn();
        Activity screen = launch(FeedbackActivity.class);
        ((EditText) screen.findViewById(R.id.activity_edit_bio_et)).setText("希望多上新娃娃");
        ((EditText) screen.findViewById(R.id.fphone)).setText("13912345678");
        // The counter shows the typed length against the limit: the seven characters typed give
        // 7/180.
        assertTrue(texts(screen).contains("7/180"));
        screen.findViewById(R.id.title_right).performClick();
        // The thank-you dialog appears only after the server has answered.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains("我们已经收到您宝贵的意见"));
        alert.findViewById(R.id.ButtomOK).performClick();
        assertTrue(screen.isFinishing());

        // the server took it: it answers with a notice to this user
        GetNotice notices = ask((ok, fail) -> HttpMethod.getInstance().getNoticeList(me.getUser().getToken(), 10, 1, ok, fail));
        // Newest first, so the reply to this feedback is at index 0.
        assertEquals("意见反馈", notices.getNoticeList().get(0).getTitle());
    }

    @Test
    public void promotionsTabs() {
        signIn();
        Activity home = launch(HomeActivity.class);
        click(home, R.id.home_gift);
        ViewPager pager = home.findViewById(R.id.fragment_extension_viewpager);
        // the seed's activities: 充值送好礼 runs now, 周末抓娃娃大赛 has ended, 新品上架预告 starts later
        String[][] tabs = {{"最新活动", "充值送好礼", "周末抓娃娃大赛", "新品上架预告"}, {"进行中", "充值送好礼"}, {"往期活动", "周末抓娃娃大赛"}};
        // Kept from the second tab so that, after all three tabs are checked, a running activity
        // can be opened.
        RecyclerView running = null;
        for (int i = 0; i < tabs.length; i++) {
            clickText(home.findViewById(R.id.fragment_extension_tab), tabs[i][0]);
            // Clicking a tab title must move the pager to that tab's page.
            assertEquals(i, pager.getCurrentItem());
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.recyclerview);
            // Each tab entry holds the title and then the expected rows; for example the first tab
            // has 4 entries, so 3 rows.
            int count = tabs[i].length - 1;
            waitFor(() -> rows(list, R.id.item_news_image).size() == count);
            for (int r = 1; r <= count; r++) {
                assertTrue(texts(list).contains(tabs[i][r]));
            }
            if (i == 1) {
                running = list;
            }
        }
        // Each getNextStartedActivity call removes one intent, so this loop drains the intents
        // started so far and opensPage later sees only the one from the image click.
        while (started(home) != null) {
            // Home's own start-up screens, if any, aside
        }
        rows(running, R.id.item_news_image).get(0).findViewById(R.id.item_news_image).performClick();
        opensPage(home, server.baseUrl() + "h5/activity1.html", "充值送好礼");
    }

    /** Rule: a refused promotions list shows the server's reason; an answer that comes after Home closed is dropped. */
    @Test
    public void promotionsRefusedAndAnsweredLate() {
        signIn();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        String token = CacheData.getToken();
        // A token the server does not know makes it refuse the list, and the tab must show the
        // server's reason.
        CacheData.setToken("expired");
        click(controller.get(), R.id.home_gift);
        ViewPager pager = controller.get().findViewById(R.id.fragment_extension_viewpager);
        View news = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> texts(news).contains("登录已过期，请重新登录"));

        CacheData.setToken(token);
        pager.setCurrentItem(1);   // 进行中 asks for its list
        // Home is destroyed before the second tab's answer arrives; the after-test check fails if
        // that late answer surfaces as an error RxJava could not deliver.
        controller.pause().stop().destroy();
    }

    @Test
    public void recommendedApps() {
        signIn();
        Activity screen = launch(AppShopListActivity.class);
        RecyclerView list = screen.findViewById(R.id.activity_message_recyclerview);
        // The seeded list has three apps; the second one's download button opens its page.
        waitFor(() -> rows(list, R.id.itemDown).size() == 3);
        View second = rows(list, R.id.itemDown).get(1);
        assertTrue(texts(second).contains("天天消消乐"));
        second.findViewById(R.id.itemDown).performClick();
        opensPage(screen, server.baseUrl() + "h5/app2.html", "天天消消乐");
    }
}
