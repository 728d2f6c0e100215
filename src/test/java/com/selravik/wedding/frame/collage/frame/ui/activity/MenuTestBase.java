/*
 * Every test begins with the ad manager singleton cleared, so settings are read anew. A test may
 * start a local content server on the port of the app's endpoint, which is stopped afterwards. The
 * helpers start the menu, send touches at view coordinates, and poll for asynchronous answers,
 * always running the main looper so posted work happens.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.selravik.wedding.frame.collage.frame.BuildConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Callable;

import server.ContentServer;

/**
 * Starts the app as a user does, touches its views and waits for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MenuTestBase {
    private HttpServer server;

    @Before
    public void forgetAds() {
        // The singleton outlives activities, so a manager from an earlier test would otherwise be
        // reused.
        ManagerAds.managerAds = null;
    }

    @After
    public void stopServer() {
        if (server != null) {
            // Stops at once, with no grace period, so the next test can bind the port.
            server.stop(0);
        }
    }

    /** The content server at the address the app is pointed at, serving root. */
    void startServer(File root) throws IOException {
        // Only the endpoint's port is taken from BuildConfig; the server serves files under root.
        server = ContentServer.start(URI.create(BuildConfig.SERVER_ENDPOINT).getPort(), root);
    }

    static MenuActivity startMenu() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static void touch(View view, float x, float y, int... actions) {
        for (int action : actions) {
            // Each action is a new event at time 0 with no meta state, at the same x and y.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    static void tap(View view) {
        // Before layout, width and height are 0, so the tap would land at (0, 0).
        shadowOf(getMainLooper()).idle(); // lays the views out
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 1000 times, 10 ms apart, about ten seconds, running main-thread callbacks
        // each time. The final assert fails if the condition never became true.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }
}
