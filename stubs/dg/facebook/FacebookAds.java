// Stand-in for the maker's Facebook ads wrapper: there is no ad network here, so every load
// reports its error to the listener and no ad is ever loaded or shown.
package dg.facebook;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdView;

public class FacebookAds {
    private static final FacebookAds instance = new FacebookAds();
    public InterstitialAd interstitialAd;
    private MyNativeAdAdListener myNativeAdAdListener;
    private MyInterstitialAdListener myInterstitialAdListener;

    public static FacebookAds getInstance() {
        return instance;
    }

    public void setMyNativeAdAdListener(MyNativeAdAdListener listener) {
        myNativeAdAdListener = listener;
    }

    public void initNativeAd(Activity activity, String placementId) {
        Log.w("Ads", "Facebook native ad not loaded: " + placementId);
        myNativeAdAdListener.onError();
    }

    public View getRenderNativeAd(Context context, NativeAdView.Type type) {
        return new View(context);
    }

    public void setMyInterstitialAdListener(MyInterstitialAdListener listener) {
        myInterstitialAdListener = listener;
    }

    public void initInterstitialAd(Activity activity, String placementId) {
        interstitialAd = new InterstitialAd();
        Log.w("Ads", "Facebook interstitial not loaded: " + placementId);
        myInterstitialAdListener.onError();
    }

    public void showInterstitialAd() {
    }

    public void onDestroy() {
        interstitialAd = null;
    }

    public interface MyNativeAdAdListener {
        void onError();

        void onAdClicked();

        void onAdLoaded();
    }

    public interface MyInterstitialAdListener {
        void onInterstitialDisplayed();

        void onInterstitialDismissed();

        void onError();

        void onAdLoaded();

        void onAdClicked();
    }
}
