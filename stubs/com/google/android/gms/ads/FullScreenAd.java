// Stand-in for Google Mobile Ads (see ads.standin.AdStandIn): what the interstitial, rewarded
// interstitial and app-open ads share. A show reports shown, then the reward where there is one,
// then dismissed, each on the main thread.
package com.google.android.gms.ads;

import ads.standin.AdStandIn;
import android.app.Activity;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Nothing is displayed and the activity goes unused; the real ad reports dismissal only
        // when the user closes it.
        AdStandIn.answer(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem());
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    /** Answers a load later: the ad on a fill, an error when loads fail. */
    protected static <T> void answerLoad(T ad, java.util.function.Consumer<T> loaded,
                                         java.util.function.Consumer<LoadAdError> failed) {
        AdStandIn.answer(() -> {
            if (AdStandIn.failLoads) failed.accept(new LoadAdError(AdStandIn.NO_FILL));
            else loaded.accept(ad);
        });
    }
}
