// Stand-in for the maker's AdMob wrapper: there is no ad network here, so no interstitial is
// ever loaded or shown.
package dg.admob;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    private static final AdmobAds instance = new AdmobAds();
    public InterstitialAd interstitialAd;

    public static AdmobAds getInstance() {
        return instance;
    }

    public void iniInterstitialAd(Activity activity, String adUnitId) {
        interstitialAd = new InterstitialAd();
        Log.w("Ads", "AdMob interstitial not loaded: " + adUnitId);
    }

    public void showInterstitialAd(MyInterstitialAdListener listener) {
    }

    public interface MyInterstitialAdListener {
        void onAdClosed();

        void onAdFailedToLoad();

        void onAdLeftApplication();

        void onAdOpened();

        void onAdLoaded();
    }
}
