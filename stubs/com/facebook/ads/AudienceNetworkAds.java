// Stand-in for Audience Network (see ads.standin.AdStandIn): initialisation, which reports success.
package com.facebook.ads;

import ads.standin.AdStandIn;
import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        public boolean isSuccess() {
            return true;
        }

        public String getMessage() {
            return "Initialized";
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always reports success here, posted to the main thread; in Audience Network
         * initialisation can fail, and InitResult then says so.
         */
        public void initialize() {
            initialized = true;
            if (listener != null) AdStandIn.answer(() -> listener.onInitialized(new InitResult()));
        }
    }
}
