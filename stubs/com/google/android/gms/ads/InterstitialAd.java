// Stand-in for the Google Mobile Ads SDK: an interstitial that never loads.
package com.google.android.gms.ads;

public class InterstitialAd {
    /**
     * Always false in this stub; in Mobile Ads it turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }
}
