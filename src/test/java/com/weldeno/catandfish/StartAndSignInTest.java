/*
 * Tests how the app starts and signs in. It covers the splash screens' timed hand-off to login,
 * automatic sign-in with a saved token, WeChat and phone-account logins, the agreement page, the
 * agreement checkbox that gates both logins, and an expired token found at start and during use.
 * Each test builds activities with Robolectric, drives them with clicks and simulated time through
 * pass(), and checks the next started intent, following it into the next activity where needed.
 * CacheData and the stored "token" preference are the session state that the tests set up and
 * inspect.
 */
package com.weldeno.catandfish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.html.WebViewActivity;
import com.weldeno.catandfish.ui.login.LoginActivity;
import com.weldeno.catandfish.ui.login.SplashActivity;
import com.weldeno.catandfish.ui.login.SplashActivity3;
import com.weldeno.catandfish.ui.login.phone.PhoneLoginActivity;
import com.weldeno.catandfish.utils.SharedPreferencesUtils;
import com.weldeno.catandfish.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 (start and route), job 2 (sign in), and the session rules: agreement gate, expired token. */
public class StartAndSignInTest extends AppTestBase {

    @Test
    public void splashWaitsThenLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1900 ms nothing has started, and after 200 more it has, so the hand-off falls
        // between 1.9 s and 2.1 s.
        pass(1900);
        assertNull("still waiting", started(splash));
        pass(200);
        Intent next = started(splash);
        assertEquals(SplashActivity3.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity second = follow(next);
        // SplashActivity3 hands on to login within a second.
        pass(1000);
        LoginActivity login = follow(started(second));
        assertTrue(texts(login).contains("微信登录"));

        // back during the wait leaves the app: nothing opens after it
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed during the wait and the splash is destroyed. The following 2100 ms
        // covers the whole delay, so anything scheduled would have started by then.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        pass(2100);
        assertNull(started(left.get()));
    }

    @Test
    public void savedTokenSignsInAtStart() {
        // Signing in gives a token the server knows. Clearing the cache and storing only that
        // token then plays the part of a later app start.
        String token = signIn().getUser().getToken();
        CacheData.ClearCache();
        SharedPreferencesUtils.setString("token", token);    // a later start of the app
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> login.isFinishing());
        // Login finishes and opens Home with no user input, and the stored token is restored into
        // CacheData.
        assertHome(started(login));
        assertEquals(token, CacheData.getToken());
    }

    @Test
    public void weChatLogin() {
        LoginActivity login = launch(LoginActivity.class);
        // The agreement box must be ticked first, or both login buttons are refused, as
        // agreementGatesBothLogins checks.
        login.findViewById(R.id.protocol_cb).performClick();
        click(login, R.id.login_wechat);
        // WeChat answers with an auth code, as it does after the user confirms there
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The nanoTime suffix gives a code never used before, so each run counts as a first WeChat
        // login.
        resp.code = "wx" + System.nanoTime();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Delivers the auth response as WeChat would; the entry activity finishes at once.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        waitFor(() -> login.isFinishing());
        assertHome(started(login));
        // a first WeChat login makes a new account with the registration gold of the server's config
        assertEquals(CacheData.getSysCache().regiterGiveGold, CacheData.getUser().getCurrentGold());
    }

    @Test
    public void accountLogin() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.protocol_cb).performClick();
        login.findViewById(R.id.login_phone).performClick();
        PhoneLoginActivity phone = follow(started(login));
        ((EditText) phone.findViewById(R.id.phone_account)).setText("13800000000");
        ((EditText) phone.findViewById(R.id.phone_pwd)).setText("123456");
        phone.findViewById(R.id.phone_login_btn).performClick();
        waitFor(() -> phone.isFinishing());
        assertHome(started(phone));
        // 13800000000 / 123456 is the seed account with invite code TEST01.
        assertEquals("TEST01", CacheData.getUser().getMeInviteCode());   // the seed account
        // The token is also saved to preferences, which is what savedTokenSignsInAtStart reads at
        // a later start.
        assertEquals(CacheData.getUser().getToken(), SharedPreferencesUtils.getString("token"));
        assertTrue("login closed too", login.isFinishing());
    }

    @Test
    public void agreementPage() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.protocol_text).performClick();
        Intent page = started(login);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL is built from the test server's base address.
        String url = server.baseUrl() + "h5/protocol_catandfish.html";   // beside the configured h5AgreeUrl
        assertEquals(url, page.getStringExtra("url"));
        WebViewActivity web = follow(page);
        assertTrue(texts(web).contains("用户协议"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // the config did not load at start: the tap loads it, then opens the page
        CacheData.setSysCache(null);
        // With the cache cleared and the next GetSysInfo made to fail, the login screen starts
        // with no config, so the tap has to load it before the page can open.
        server.failNext("sys/GetSysInfo");
        LoginActivity again = launch(LoginActivity.class);
        again.findViewById(R.id.protocol_text).performClick();
        Intent[] opened = new Intent[1];
        // The array cell carries the started intent out of the lambda, because a lambda can only
        // capture effectively final locals.
        waitFor(() -> (opened[0] = started(again)) != null);
        assertEquals(WebViewActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void agreementGatesBothLogins() {
        LoginActivity login = launch(LoginActivity.class);
        for (int button : new int[]{R.id.login_wechat, R.id.login_phone}) {
            // Resetting the toasts for each button makes lastToast() report this click's toast,
            // not the previous button's.
            ShadowToast.reset();
            click(login, button);
            assertEquals(login.getString(R.string.must_agreement), lastToast());
            assertNull(started(login));
        }
    }

    @Test
    public void expiredTokenReturnsToLogin() {
        // at start: a stored token the server does not know is dropped, and login stays
        SharedPreferencesUtils.setString("token", "expired" + System.nanoTime());
        LoginActivity login = launch(LoginActivity.class);
        // The bad token is cleared to "" and no next screen is started.
        waitFor(() -> SharedPreferencesUtils.getString("token").isEmpty());
        assertNull(started(login));

        // in use: the Me tab's refresh gets -2, the offline dialog leads back to login
        signIn();
        // The cached token is replaced after a valid sign-in, so the Me tab's refresh is sent with
        // a token the server rejects.
        CacheData.setToken("expired" + System.nanoTime());
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.home_me).performClick();
        // The lambda can only report whether the dialog exists, so the dialog is looked up again
        // to press its OK button.
        waitFor(() -> offlineDialog() != null);
        offlineDialog().findViewById(R.id.ButtomOK).performClick();
        assertEquals("", SharedPreferencesUtils.getString("token"));
        assertNull(CacheData.getUser());
        Intent next = started(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK drops the activities under login, so back cannot return to Home with the
        // cleared session.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * Scans every dialog shown so far, not only the latest, and returns the first one still
     * showing the offline text, or null while there is none.
     */
    private static Dialog offlineDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("登录信息已失效")) {
                return d;
            }
        }
        return null;
    }

    private static void assertHome(Intent next) {
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
