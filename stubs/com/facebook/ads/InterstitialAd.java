// Stand-in for Audience Network (see ads.standin.AdStandIn): the interstitial; a show reports displayed, then dismissed.
package com.facebook.ads;

import ads.standin.AdStandIn;
import android.content.Context;

public class InterstitialAd extends AdBase {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean show() {
        if (!loaded || destroyed) return false;
        loaded = false;
        // Dismissed right after display; the real ad waits until it is closed.
        AdStandIn.answer(() -> {
            if (listener instanceof InterstitialAdListener) {
                ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
                ((InterstitialAdListener) listener).onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
