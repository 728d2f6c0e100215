// Stand-in for the maker's AdMob native view: there is no ad network here, so every load reports
// its failure to the listener.
package dg.admob;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

public class CustomNativeExpressAdView {
    private final String adUnitId;
    private MyNativeAdListener myNativeAdListener;

    public CustomNativeExpressAdView(Context context, String adUnitId, AdSize adSize, ViewGroup container) {
        this.adUnitId = adUnitId;
    }

    public void setMyNativeAdListener(MyNativeAdListener listener) {
        myNativeAdListener = listener;
    }

    public void loadAds() {
        Log.w("Ads", "AdMob native ad not loaded: " + adUnitId);
        myNativeAdListener.onAdFailedToLoad();
    }

    public interface MyNativeAdListener {
        void onAdOpened();

        void onAdLeftApplication();

        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdClosed();
    }
}
