// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): loads a native ad; no answer when
// loads fail, as the caller registers only the loaded listener.
package com.google.android.gms.ads;

import ads.standin.AdStandIn;
import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            if (!AdStandIn.failLoads && listener != null) listener.onNativeAdLoaded(new NativeAd());
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * Context and ad unit id are ignored, unlike the real builder.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
