// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): a loaded native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
