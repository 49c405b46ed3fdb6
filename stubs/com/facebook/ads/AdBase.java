// Stand-in for Audience Network (see ads.standin.AdStandIn): what every ad shares: a load that answers later, filled unless loads fail.
package com.facebook.ads;

import ads.standin.AdStandIn;

public abstract class AdBase implements Ad {
    protected AdListener listener;
    protected boolean loaded;
    protected boolean destroyed;

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Always fills, on a main-thread post, unless failLoads is set; Audience Network instead
     * requests an ad from its servers and can report no fill or other errors.
     */
    public void loadAd(LoadConfig config) {
        listener = config.listener;
        AdStandIn.answer(() -> {
            if (destroyed) return;
            if (AdStandIn.failLoads) {
                if (listener != null) listener.onError(this, new AdError(AdStandIn.NO_FILL));
                return;
            }
            loaded = true;
            onFilled();
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    protected void onFilled() {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public static class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
