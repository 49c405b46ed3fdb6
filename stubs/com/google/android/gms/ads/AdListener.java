// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): banner load events.
package com.google.android.gms.ads;

/**
 * Only load events; the real listener also has open, close and click callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
