/*
 * Chooses which interstitial ad network to use and shows full-screen ads, trying Facebook first
 * and falling back to AdMob. One shared instance comes from getInstance. Its initAds starts a
 * fetch of the ad settings, then reads the cached settings from shared preferences into two flags.
 * Those flags decide what initAds and reloadAds preload and which network showFullBanner uses. The
 * fetch callback only writes the cache, so fetched settings reach the flags only when initAds
 * reads that cache again. Callers hear the result through OnListenerManagerAds.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import android.app.Activity;

import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.AppUtils;
import com.bazooka.networklibs.core.model.ControlAds;
import com.bazooka.networklibs.core.model.SettingAds;
import com.bazooka.networklibs.core.network.NetResponse;
import com.bazooka.networklibs.core.network.NetworkCallback;
import com.bazooka.networklibs.core.network.NetworkError;
import com.bazooka.networklibs.core.network.RestClient;
import com.google.gson.Gson;

import dg.admob.AdmobAds;
import dg.facebook.FacebookAds;

import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;

public class ManagerAds {
    private final String TAG = "ManagerAds";

    /**
     * Shared instance, built lazily by getInstance and cleared by OnDestroy so the next
     * getInstance builds and initializes a new one.
     */
    public static ManagerAds managerAds = null;
    private Activity activity;
    private boolean isAdmob = false;
    private boolean isFacebook = false;

    private ControlAds controlAds;

    /**
     * Only the first call's activity is used; while an instance exists, later calls return it and
     * ignore the argument.
     */
    public static ManagerAds getInstance(Activity activity) {
        if (managerAds == null) {
            managerAds = new ManagerAds();
            managerAds.initAds(activity);
        }

        return managerAds;
    }

    /**
     * Must follow a getInstance call, since managerAds is dereferenced without a null check.
     */
    public static void OnDestroy() {
        managerAds.onDestroy();
        managerAds = null;
    }

    public void initAds(final Activity activity) {
        this.activity = activity;
        getSettingAdsFromURL(activity);

        // Both networks default to enabled, which is what applies on first run when nothing has
        // been cached yet.
        controlAds = new ControlAds();
        controlAds.setAdmob("true");
        controlAds.setFacebook("true");

        String controlJson = SharePrefUtils.getString(AppConst.KEY_SAVE_SETTING_ADS, "");
        // The empty-string default from SharePrefUtils means no settings were ever saved.
        if (controlJson.length() != 0) {
            controlAds = new Gson().fromJson(controlJson, ControlAds.class);
            L.d(TAG, "READ JSON CONTROL ADS FROM CACHE: " + controlJson);
        }

        // Boolean.parseBoolean gives true only for "true" in any letter case, so null or any other
        // text turns that network off.
        isAdmob = Boolean.parseBoolean(controlAds.getAdmob());
        isFacebook = Boolean.parseBoolean(controlAds.getFacebook());

        if (isFacebook) {
            FacebookAds.getInstance().setMyInterstitialAdListener(new FacebookAds.MyInterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed() {

                }

                @Override
                public void onInterstitialDismissed() {

                }

                @Override
                public void onError() {
                    // AdMob is only loaded here as a fallback, when the Facebook interstitial
                    // reports an error.
                    if (isAdmob) {
                        /**FULL ADMOB**/
                        AdmobAds.getInstance().iniInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                    }
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClicked() {

                }
            });
            FacebookAds.getInstance().initInterstitialAd(activity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            L.d(TAG, "LOAD FULL SCREEN FACEBOOK");
        }
    }

    public void reloadAds(final Activity activity) {
        // Nothing is reloaded while a Facebook interstitial is already loaded.
        if (!(FacebookAds.getInstance().interstitialAd != null && FacebookAds.getInstance().interstitialAd.isAdLoaded())) {
            // AdMob is loaded only through the Facebook error callback, so with Facebook off this
            // method loads nothing.
            if (isFacebook) {
                FacebookAds.getInstance().setMyInterstitialAdListener(new FacebookAds.MyInterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed() {

                    }

                    @Override
                    public void onInterstitialDismissed() {

                    }

                    @Override
                    public void onError() {
                        if (isAdmob) {
                            // Skips the AdMob request when an AdMob interstitial is already
                            // loaded, so a ready ad is not requested again.
                            if (AdmobAds.getInstance().interstitialAd == null || !AdmobAds.getInstance().interstitialAd.isLoaded()) {
                                /**FULL ADMOB**/
                                AdmobAds.getInstance().iniInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
                FacebookAds.getInstance().initInterstitialAd(activity, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
            }
        }
    }

    private void getSettingAdsFromURL(Activity activity) {
        //Call API
        RestClient.getInstance().getService().getSettingAds(activity.getPackageName()).enqueue(new NetworkCallback<NetResponse<SettingAds>>() {
            @Override
            public void onSuccess(NetResponse<SettingAds> model) {
                // Runs after the request finishes; it only updates the cache and does not change
                // isAdmob or isFacebook on this instance.
                SettingAds settingAds = model.getData();
                ControlAds control = settingAds.getControlAds();
                // A response without the control block keeps the cached setting.
                if (control == null) {
                    return;
                }

                //Save cache control
                Gson gson = new Gson();
                // Stored as JSON under KEY_SAVE_SETTING_ADS, the same key initAds reads and parses
                // back into ControlAds.
                String controlJson = gson.toJson(control);
                SharePrefUtils.putString(AppConst.KEY_SAVE_SETTING_ADS, controlJson);
                L.d(TAG, "SAVE JSON CONTROL: " + controlJson);

            }

            @Override
            public void onFailed(NetworkError error) {
                // On failure the cache is left as it was, so the last saved or default settings
                // stay in use.
                AppUtils.printLogServerError(TAG, error);
            }
        });
    }

    /**
     * Shows Facebook when it is enabled and its ad is loaded, and otherwise goes to AdMob, which
     * reports false if it has nothing loaded either.
     */
    public void showFullBanner(final OnListenerManagerAds listenerAds) {
        if (isFacebook) {
            if (FacebookAds.getInstance().interstitialAd != null && FacebookAds.getInstance().interstitialAd.isAdLoaded()) {
                // Replaces the preload listener so that dismissing this ad reports true to the
                // caller.
                FacebookAds.getInstance().setMyInterstitialAdListener(new FacebookAds.MyInterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed() {
                        L.d(TAG, "Show full screen FACEBOOK");
                    }

                    @Override
                    public void onInterstitialDismissed() {
                        if (listenerAds != null) {
                            listenerAds.OnCloseAds(true);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });

                FacebookAds.getInstance().showInterstitialAd();

            } else {
                showFullBannerAdmob(listenerAds);
            }
        } else {
            showFullBannerAdmob(listenerAds);
        }
    }

    /**
     * Tells the caller false immediately when no AdMob interstitial is loaded, and true only after
     * a shown ad is closed.
     */
    public void showFullBannerAdmob(final OnListenerManagerAds listenerAds) {
        if (AdmobAds.getInstance().interstitialAd != null) {
            if (AdmobAds.getInstance().interstitialAd != null && AdmobAds.getInstance().interstitialAd.isLoaded()) {
                AdmobAds.getInstance().showInterstitialAd(new AdmobAds.MyInterstitialAdListener() {
                    @Override
                    public void onAdClosed() {
                        if (listenerAds != null) {
                            listenerAds.OnCloseAds(true);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {
                        L.d(TAG, "Show full screen ADMOB");
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
            } else {
                if (listenerAds != null) {
                    listenerAds.OnCloseAds(false);
                }
            }
        } else {
            if (listenerAds != null) {
                listenerAds.OnCloseAds(false);
            }
        }
    }

    /**
     * Only the Facebook ads are released here, and AdMob is left untouched.
     */
    public void onDestroy() {
        FacebookAds.getInstance().onDestroy();
    }

    public boolean isAdmob() {
        return isAdmob;
    }

    /**
     * Changes the flag for later calls only; it loads no ads by itself.
     */
    public void setAdmob(boolean admob) {
        isAdmob = admob;
    }

    public boolean isFacebook() {
        return isFacebook;
    }

    /**
     * Affects only later initAds, reloadAds or showFullBanner decisions; nothing loaded so far is
     * released.
     */
    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    //Interface
    public interface OnListenerManagerAds {
        /**
         * isClosed is true after an ad was shown and dismissed, and false when no ad could be
         * shown.
         */
        void OnCloseAds(boolean isClosed);
    }
}
