// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): the banner view; a fill shows the
// placeholder box.
package com.google.android.gms.ads;

import ads.standin.AdStandIn;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Needs no ad size or ad unit id, which the real view requires before loading.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.answer(() -> {
            if (destroyed) return;
            if (AdStandIn.failLoads) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(AdStandIn.NO_FILL));
                return;
            }
            AdStandIn.showPlaceholder(this, Color.rgb(66, 133, 244));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
