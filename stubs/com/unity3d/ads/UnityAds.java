// Stand-in for Unity Ads (see ads.standin.AdStandIn): initialisation, which succeeds, and loading
// and showing a placement. A load answers later, filled unless loads fail; a show reports start,
// then completion.
package com.unity3d.ads;

import ads.standin.AdStandIn;
import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    private static boolean initialized;

    private UnityAds() {
    }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        // Initialised at once; Unity Ads waits for initialisation to complete.
        initialized = true;
        if (listener != null) AdStandIn.answer(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        AdStandIn.answer(() -> {
            if (AdStandIn.failLoads) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, AdStandIn.NO_FILL);
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        // Shows even without a loaded ad; Unity Ads then reports NOT_READY through
        // onUnityAdsShowFailure.
        AdStandIn.answer(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
