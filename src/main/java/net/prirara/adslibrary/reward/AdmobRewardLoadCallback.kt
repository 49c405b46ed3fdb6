/*
 * Handles the result of loading an AdMob rewarded interstitial and keeps the shared RewardAds
 * state in step with it. On failure it marks AdMob as errored and starts an Audience or Unity
 * interstitial load instead, chosen by audType and the pending-show flags. On success it stores
 * the ad and attaches a full-screen callback that reloads and falls back after dismissal. It shows
 * the ad at once only if a show was already requested.
 */
package net.prirara.adslibrary.reward

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import net.prirara.adslibrary.extensions.audType
import net.prirara.adslibrary.extensions.log

class AdmobRewardLoadCallback(private val earnedRewardListener: OnUserEarnedRewardListener) :
    RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        log("Admob Reward  Failed " + adError.message)
        RewardAds.admobIsLoaded = false
        RewardAds.admobError = true

        // Audience is chosen only when audType is set and an Audience show is pending. Unlike the
        // callbacks below, the Unity branch here does not check audType, so it runs whenever the
        // Audience branch does not and Unity is flagged.
        if (audType && RewardAds.needShowAudAds) RewardAds.loadAudInterstitial()
        else if (RewardAds.needShowUnityAds) RewardAds.loadUnityInterstitial()

    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        RewardAds.admobReward = ad
        RewardAds.admobIsLoaded = true
        RewardAds.admobError = false
        log("Admob Reward AdLoaded")

        // Falls back to the other networks when the reward ad fails to show or is closed.
        RewardAds.admobReward?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                if (audType && RewardAds.needShowAudAds) RewardAds.loadAudInterstitial()
                else if (!audType && RewardAds.needShowUnityAds) RewardAds.loadUnityInterstitial()
            }

            override fun onAdShowedFullScreenContent() {
                RewardAds.adCallback?.showAd()
            }

            override fun onAdDismissedFullScreenContent() {
                // The flag is cleared before reloading, so until the new ad arrives the dismissed
                // ad is not treated as ready. The same listener is passed on, so rewards from the
                // next ad reach the same place.
                RewardAds.admobIsLoaded = false
                RewardAds.loadAdmobReward(earnedRewardListener)

                if (audType && RewardAds.needShowAudAds) RewardAds.loadAudInterstitial()
                else if (!audType && RewardAds.needShowUnityAds) RewardAds.loadUnityInterstitial()
            }
        }

        if (RewardAds.needShowAdmobAds) {
            // The request flag is cleared before showing, so a later load does not show a second
            // ad for the same request.
            RewardAds.needShowAdmobAds = false
            RewardAds.admobReward?.show(RewardAds.activity, earnedRewardListener)
        }
    }
}
