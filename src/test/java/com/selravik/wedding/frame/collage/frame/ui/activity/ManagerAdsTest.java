/*
 * Checks how the ad manager chooses networks from a JSON setting. The setting may come from the
 * server and then be cached in shared preferences, or come from the cache when the server answers
 * null or fails. Which native ads were requested is read back from the "Ads" log. Each test starts
 * with no ad manager, through MenuTestBase, and with a fresh temporary root for the server.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selravik.wedding.frame.collage.frame.AppConst;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mylibsutil.util.SharePrefUtils;

public class ManagerAdsTest extends MenuTestBase {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /** The native ad requests that the menu made, newest last. */
    private static List<String> nativeAdRequests() {
        // Keeps the first word of each "Ads" log line that mentions "native", the network's name,
        // e.g. "AdMob".
        List<String> requests = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.contains("native")) {
                requests.add(item.msg.split(" ")[0]);
            }
        }
        return requests;
    }

    @Test
    public void settingFromTheServerIsCachedAndRulesTheNextStart() throws Exception {
        // The served root holds the setting file under an ads folder.
        File setting = new File(root.newFolder("ads"), "com.amazing.wedding.frame.collage.json");
        Files.write(setting.toPath(), "{\"admob\":\"true\",\"facebook\":\"false\"}".getBytes());
        startServer(root.getRoot());
        ActivityController<MenuActivity> first = Robolectric.buildActivity(MenuActivity.class).setup();
        // Nothing is cached on this first start, and both networks are requested.
        assertEquals("[Facebook, AdMob]", nativeAdRequests().toString());
        // The server's answer arrives after setup, so this polls until the cache is written.
        waitFor(() -> !SharePrefUtils.getString(AppConst.KEY_SAVE_SETTING_ADS, "").isEmpty());
        assertEquals("{\"admob\":\"true\",\"facebook\":\"false\"}", SharePrefUtils.getString(AppConst.KEY_SAVE_SETTING_ADS, ""));

        // A second start reads the cache: admob "true" and facebook "false" leave only AdMob.
        first.pause().stop().destroy();
        ShadowLog.clear();
        startMenu();
        assertEquals("[AdMob]", nativeAdRequests().toString());
    }

    @Test
    public void settingWithoutTheControlBlockKeepsTheCache() throws Exception {
        SharePrefUtils.putString(AppConst.KEY_SAVE_SETTING_ADS, "{\"admob\":\"true\",\"facebook\":\"false\"}");
        // A body of "null" has no setting, so the cached one must stay.
        Files.write(new File(root.newFolder("ads"), "com.amazing.wedding.frame.collage.json").toPath(), "null".getBytes());
        startServer(root.getRoot());
        ActivityController<MenuActivity> first = Robolectric.buildActivity(MenuActivity.class).setup();
        // Nothing observable changes here, so a fixed sleep lets the answer land before the main
        // looper runs.
        Thread.sleep(500); // the server's answer
        shadowOf(getMainLooper()).idle();
        first.pause().stop().destroy();
        startMenu();
        assertEquals("{\"admob\":\"true\",\"facebook\":\"false\"}", SharePrefUtils.getString(AppConst.KEY_SAVE_SETTING_ADS, ""));
    }

    @Test
    public void serverErrorIsLoggedAndKeepsTheCache() throws Exception {
        SharePrefUtils.putString(AppConst.KEY_SAVE_SETTING_ADS, "{\"admob\":\"false\",\"facebook\":\"false\"}");
        // No ads folder is under the root, so the server answers 404.
        startServer(root.getRoot());
        startMenu();
        waitFor(() -> !ShadowLog.getLogsForTag("ManagerAds").isEmpty());
        assertEquals("Server error: HTTP 404 Not Found", ShadowLog.getLogsForTag("ManagerAds").get(0).msg);
        assertEquals("{\"admob\":\"false\",\"facebook\":\"false\"}", SharePrefUtils.getString(AppConst.KEY_SAVE_SETTING_ADS, ""));
        // With both networks cached as "false", no native ad is requested.
        assertEquals("[]", nativeAdRequests().toString());
    }

    @Test
    public void missingFieldTurnsItsNetworkOff() {
        // A setting with no facebook field requests only AdMob.
        SharePrefUtils.putString(AppConst.KEY_SAVE_SETTING_ADS, "{\"admob\":\"true\"}");
        startMenu();
        assertEquals("[AdMob]", nativeAdRequests().toString());
    }

    @Test
    public void resumeReloadsTheInterstitialAndBackPressFinishesWhenNoAdIsReady() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        ShadowLog.clear();
        controller.pause().resume();
        // The first log line after the resume is the failed interstitial load.
        assertEquals("Facebook interstitial not loaded: YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
        controller.get().onBackPressed();
        // No ad is ready, so back finishes at once.
        assertTrue(controller.get().isFinishing());
    }
}
