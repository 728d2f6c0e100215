// Stand-in for the Facebook Audience Network SDK: an interstitial that never loads.
package com.facebook.ads;

public class InterstitialAd {
    public boolean isAdLoaded() {
        // Always false in this stub; in Audience Network it turns true once the interstitial has
        // loaded.
        return false;
    }
}
