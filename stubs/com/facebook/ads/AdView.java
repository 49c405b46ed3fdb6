// Stand-in for Audience Network (see ads.standin.AdStandIn): the banner view; a fill shows the placeholder box.
package com.facebook.ads;

import ads.standin.AdStandIn;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdBase ad = new AdBase() {
        @Override
        protected void onFilled() {
            AdStandIn.showPlaceholder(AdView.this, Color.rgb(24, 119, 242));
        }
    };

    /**
     * The placementId and adSize are ignored here, unlike Audience Network, which requests that
     * placement at that banner size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdBase.LoadConfigBuilder buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }

    /** The listener hears this view, not the inner load, as the ad. */
    public void loadAd(AdBase.LoadConfig config) {
        AdListener listener = config.listener;
        ad.loadAd(new AdBase.LoadConfig(listener == null ? null : new AdListener() {
            @Override
            public void onError(Ad a, AdError adError) {
                listener.onError(AdView.this, adError);
            }

            @Override
            public void onAdLoaded(Ad a) {
                listener.onAdLoaded(AdView.this);
            }

            @Override
            public void onAdClicked(Ad a) {
                listener.onAdClicked(AdView.this);
            }

            @Override
            public void onLoggingImpression(Ad a) {
                listener.onLoggingImpression(AdView.this);
            }
        }));
    }

    @Override
    public void destroy() {
        ad.destroy();
        removeAllViews();
    }
}
