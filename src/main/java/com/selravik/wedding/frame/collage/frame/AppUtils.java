/*
 * Keeps one shared analytics tracker, made on first request behind a synchronized getter, and logs
 * failed server calls under the caller's tag.
 */
package com.selravik.wedding.frame.collage.frame;

import android.content.Context;

import com.bazooka.networklibs.core.network.NetworkError;
import com.google.android.gms.analytics.Tracker;

import mylibsutil.util.L;

public class AppUtils {
    private static Tracker sTracker;

    /**
     * The app's one analytics tracker, made on the first call.
     */
    public static synchronized Tracker getDefaultTracker(Context context) {
        if (sTracker == null) {
            sTracker = new Tracker();
        }
        return sTracker;
    }

    /**
     * The log line is "Server error: " plus the error's message, and tests match this exact text,
     * e.g. "Server error: HTTP 404 Not Found".
     */
    public static void printLogServerError(String tag, NetworkError error) {
        L.e(tag, "Server error: " + error.getMessage());
    }
}
