package com.weldeno.catandfish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldeno.catandfish.base.CacheData;
import com.weldeno.catandfish.entity.GetSysInfo;
import com.weldeno.catandfish.entity.StartGame;
import com.weldeno.catandfish.http.HttpMethod;
import com.weldeno.catandfish.model.base.BaseResponse;
import com.weldeno.catandfish.model.me.MeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against one stand-in game server on loopback, started once per JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Claw moves on camera 1 (Games.java): 1 up, 2 down, 3 left, 4 right. */
    static final int UP = 1, DOWN = 2, RIGHT = 4;

    /**
     * Static, so it is started once and kept for every later test in the JVM. It is never stopped
     * here.
     */
    protected static GameServer server;
    /**
     * Counts sign-ins in this JVM. Together with System.nanoTime it makes every WeChat code
     * differ, so each sign-in creates a new user rather than returning to an old one.
     */
    private static int users;
    /** Errors that RxJava could not deliver: on a device, each ends the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startServer() {
        if (server == null) {
            server = GameServer.start();
        }
        // Cleared before each test so that a token, user or config cached by an earlier test never
        // reaches the next one.
        CacheData.ClearCache();
        // Installed anew for each test. Undeliverable errors are collected instead of thrown, and
        // noCrash fails the test if there is any.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // ButterKnife turns clicks back on by a post that a test's end drops: start each test with them on.
        try {
            // The flag is static, so a dropped post in one test would otherwise leave clicks off
            // for every later test.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void noCrash() {
        // Settle first, so that errors from answers still in flight are counted before the check.
        settle();
        assertTrue("the app crashed: " + crashes, crashes.isEmpty());
    }

    /** Idles the main looper until the condition holds (answers from the server arrive on it). */
    public static void waitFor(Callable<Boolean> condition) {
        // The budget is 8 s per wait. The condition is checked right after each idle, so a
        // condition that already holds returns without sleeping.
        long end = System.currentTimeMillis() + 8000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                assertTrue("timed out", System.currentTimeMillis() < end);
                // Gives the request threads real time to post their answers to the main looper.
                Thread.sleep(15);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending answers arrive when nothing visible tells that they have. */
    public static void settle() {
        // 20 rounds of 15 ms is about 300 ms of real time, with no condition to end it early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /** Lets the (paused) clock run on, for countdowns and the danmaku timeline. */
    static void pass(long millis) {
        // Advances only the paused looper clock. No real time passes, so answers still on the
        // network are not awaited here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The shape of the HttpMethod calls: one consumer gets the answer, the other gets a failure.
     */
    interface Call<T> {
        void send(Consumer<T> ok, Consumer<Throwable> fail);
    }

    /** Sends one request and waits for a successful answer. */
    static <T extends BaseResponse> T ask(Call<T> call) {
        T r = answer(call);
        // Only resultCode 0 passes. For any other code the server's message becomes the assertion
        // text.
        assertEquals(r.getResultMsg(), 0, r.getResultCode());
        return r;
    }

    /** Sends one request and waits for its answer, whatever its resultCode (for the refusals a test checks). */
    @SuppressWarnings("unchecked")
    static <T extends BaseResponse> T answer(Call<T> call) {
        // A one-slot array, because a lambda captures only effectively final locals. Either
        // callback fills it, so the wait ends on an answer or on a failure.
        Object[] answer = new Object[1];
        call.send(r -> answer[0] = r, e -> answer[0] = e);
        waitFor(() -> answer[0] != null);
        // A failed request fails the test. Only answers, including refusals, are returned.
        if (answer[0] instanceof Throwable) {
            throw new AssertionError((Throwable) answer[0]);
        }
        return (T) answer[0];
    }

    /** Signs a new user in with a WeChat code, and keeps the config and the session as LoginActivity does. */
    protected static MeResponse signIn() {
        // The config is cached first because later screens read it from the cache, as they do
        // after LoginActivity.
        GetSysInfo sys = ask((ok, fail) -> HttpMethod.getInstance().getSysInfo(ok, fail));
        CacheData.setSysCache(sys.sysInfo);
        // For example, the third sign-in in this JVM sends "code3-" followed by the current
        // nanoTime.
        MeResponse answer = ask((ok, fail) -> HttpMethod.getInstance().wxLogin("code" + (++users) + "-" + System.nanoTime(),
                MvpApplication.getChannelName(), ok, fail));
        CacheData.setToken(answer.getUser().getToken());
        CacheData.setUser(answer.getUser());
        return answer;
    }

    /** A round played straight through the server by the given player (camera 1), ended with NoPlay. */
    static void round(String token, String roomCode, int... moves) {
        start(token, roomCode);
        for (int move : moves) {
            ask((ok, fail) -> HttpMethod.getInstance().conDirection(token, move, roomCode, 1, ok, fail));
        }
        // Each step must answer with resultCode 0, or the test fails at that step.
        grab(token, roomCode);
        noPlay(token, roomCode);
    }

    static void start(String token, String roomCode) {
        StartGame start = ask((ok, fail) -> HttpMethod.getInstance().startGame(token, roomCode, ok, fail));
        // A start that answers 0 but carries no game id still fails here.
        assertNotNull(start.gameUuid);
    }

    static void grab(String token, String roomCode) {
        ask((ok, fail) -> HttpMethod.getInstance().grab(token, roomCode, ok, fail));
    }

    static void noPlay(String token, String roomCode) {
        ask((ok, fail) -> HttpMethod.getInstance().noPlay(token, roomCode, ok, fail));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // The component is set from the given class, replacing any component the intent already
        // had.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that the given one started last, or null. */
    protected static Intent started(Activity from) {
        // Each call consumes the intent it returns, so the same intent is never returned twice.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Follows a started intent into its activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
            // Only explicit intents can be followed, because the class is read from the intent's
            // component.
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Clicks the shown TextView under root whose text is exactly the given one (a tab title, a row). */
    static void clickText(View root, String text) {
        View view = find(root, text);
        // The message lists what is shown, so a wrong text can be told apart from a hidden view.
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a view on a page that is not shown is never clicked. The
        // first match in depth-first child order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out tall enough for all its rows, as if the user had scrolled through it. */
    static RecyclerView tall(RecyclerView list) {
        // At least 1080 px wide, because before the list's first layout its width is 0.
        int width = Math.max(list.getWidth(), 1080);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 20000);
        return list;
    }

    /** The texts a custom-drawn view (danmaku layer, ticker) draws now. */
    static String drawn(View view) {
        StringBuilder out = new StringBuilder();
        // The 10x10 bitmap only backs the canvas. Text is caught in drawText and never rendered,
        // and the other drawText overloads are not caught.
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text).append(" | ");
            }
        });
        return out.toString();
    }

    /** The texts of the shown views under root, one string, to check what a screen shows. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the result holds no blank entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String texts(Activity activity) {
        // The decor view covers the whole window, the title bar included.
        return texts(activity.getWindow().getDecorView());
    }
}
