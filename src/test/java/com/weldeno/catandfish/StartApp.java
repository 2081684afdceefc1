package com.weldeno.catandfish;

import android.app.Activity;
import android.content.Intent;

import com.weldeno.catandfish.ui.home.HomeActivity;
import com.weldeno.catandfish.ui.login.LoginActivity;
import com.weldeno.catandfish.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: the host's part only. Robolectric creates MvpApplication and launches the
 * launcher activity against the stand-in server; each screen reached is printed with its visible texts.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // Stops at the first login or home screen. Every other screen must start a next one, or
        // the run fails below.
        while (!(screen instanceof LoginActivity) && !(screen instanceof HomeActivity)) {
            Intent next = null;
            // Waits at most 100 rounds of pass(100) for this screen to start the next one.
            for (int i = 0; i < 100 && next == null; i++) {
                pass(100);
                next = started(screen);
            }
            if (next == null) {
                throw new AssertionError("no screen follows " + screen.getClass().getSimpleName());
            }
            screen = follow(next);
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("[screen] " + screen.getClass().getName() + ": " + texts(screen));
    }
}
