// Stand-in for the Facebook Audience Network SDK: the native ad's render types.
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }
}
