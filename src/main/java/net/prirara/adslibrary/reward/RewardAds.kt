/*
 * Shows a rewarded ad. AdMob's rewarded interstitial is tried first, with an Audience Network or
 * Unity interstitial as the fallback that audType chooses. showReward stores the activity and
 * callback in this object, arms the need-show flag of the chosen fallback, and either shows a
 * loaded AdMob reward or starts a load. The fallback loaders show their ad on load only while its
 * need-show flag is set, and they clear that flag first, so one request shows one ad. All state is
 * shared, so each showReward call replaces the activity and callback used by every later event.
 */
package net.prirara.adslibrary.reward

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import net.prirara.adslibrary.AdCallback
import net.prirara.adslibrary.R
import net.prirara.adslibrary.extensions.audType
import net.prirara.adslibrary.extensions.log
import net.prirara.adslibrary.interstitial.InterstitialAUAds

/**
 * AdMob's rewarded interstitial first; AdmobRewardLoadCallback falls back to Audience Network
 * (audType) or Unity, whose dismissal or error ends the show in closeAd or errorAd.
 */
object RewardAds {
    /**
     * lateinit and set only by showReward; every loader here reads it, so it must be called first.
     */
    lateinit var activity: Activity
    var adCallback: AdCallback? = null

    var admobReward: RewardedInterstitialAd? = null
    var admobIsLoaded = false
    var admobError = false

    var audInterstitial: com.facebook.ads.InterstitialAd? = null
    var audIsLoaded = false

    var needShowAdmobAds = false
    var needShowAudAds = false
    var needShowUnityAds = false

    fun showReward(activity: Activity, adCallback: AdCallback, earnedRewardListener: OnUserEarnedRewardListener) {
        this.activity = activity
        this.adCallback = adCallback
        // Exactly one fallback is armed: Audience Network when audType is true, Unity otherwise.
        needShowAudAds = audType
        needShowUnityAds = !audType

        // A reward loaded after an earlier show is shown at once; otherwise it shows on load.
        if (admobIsLoaded) {
            needShowAdmobAds = false
            admobReward?.show(activity, earnedRewardListener)
        } else {
            needShowAdmobAds = true
            loadAdmobReward(earnedRewardListener)
        }
    }

    fun loadAdmobReward(earnedRewardListener: OnUserEarnedRewardListener) {
        RewardedInterstitialAd.load(
            activity,
            activity.getString(R.string.admob_reward_id),
            AdRequest.Builder().build(),
            AdmobRewardLoadCallback(earnedRewardListener)
        )
    }

    fun loadAudInterstitial() {
        // A kept ad is shown before a new instance replaces it below.
        if (audIsLoaded && needShowAudAds) {
            needShowAudAds = false
            audInterstitial?.show()
        }

        // Each call builds a new instance, replacing any earlier loaded ad, so the new one counts
        // as loaded only once its own load succeeds.
        audInterstitial = com.facebook.ads.InterstitialAd(
            activity,
            activity.getString(R.string.facebook_interstitial_id)
        )
        audIsLoaded = false
        audInterstitial?.loadAd(
            audInterstitial?.buildLoadAdConfig()?.withAdListener(AudInterstitialListener())?.build()
        )
    }

    fun loadUnityInterstitial() {
        // Loads the same placement as InterstitialAUAds but keeps no loaded flag. A Unity ad shows
        // only when its load completes while needShowUnityAds is still set.
        UnityAds.load(InterstitialAUAds.UNITY_INTERSTITIAL, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String?) {
                log("Unity Reward Interstitial Loaded")
                if (needShowUnityAds) {
                    needShowUnityAds = false
                    // The show uses the placement id handed back by the load.
                    UnityAds.show(activity, placementId, unityShowListener)
                }
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
                log("Unity Reward Interstitial onError :", message)
                // A load failure ends the attempt with errorAd.
                adCallback?.errorAd()
            }
        })
    }

    /**
     * One listener serves every Unity show of this object. It reads adCallback when each event
     * arrives, so the latest caller is the one told.
     */
    private val unityShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            adCallback?.errorAd()
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            adCallback?.showAd()
        }

        override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
            adCallback?.closeAd()
        }
    }
}
