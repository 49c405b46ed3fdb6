/*
 * Loads and shows full-screen interstitials from AdMob, with Unity Ads as the fallback, and
 * reports their events to one AdCallback. loadInterstitial preloads both networks without showing
 * anything. showInterstitial arms both need-show flags and starts an AdMob load, after which
 * whichever network first has an ad ready shows it. The loaded flags, the need-show flags, the
 * activity and the callback are shared by every call, so the latest caller's activity and callback
 * receive all later events.
 */
package net.prirara.adslibrary.interstitial

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import net.prirara.adslibrary.AdCallback
import net.prirara.adslibrary.R
import net.prirara.adslibrary.extensions.log

/**
 * The AdMob and Unity counterpart of InterstitialAds: AdMob is tried first, Unity is the fallback.
 */
object InterstitialAUAds {
    /**
     * Unity placement id; RewardAds loads the same placement.
     */
    const val UNITY_INTERSTITIAL = "Interstitial_Android"

    private var admobInterstitial: InterstitialAd? = null
    /**
     * lateinit: any load or show that runs before showInterstitial or loadInterstitial has set it
     * throws.
     */
    private lateinit var activity: Activity
    private var adCallback: AdCallback? = null

    /**
     * Set by a successful load. admobIsLoaded is cleared only by a failed load, and unityIsLoaded
     * only after a Unity ad has been shown to completion.
     */
    private var admobIsLoaded = false
    private var unityIsLoaded = false

    /**
     * A pending show request for each network. Every path that shows an ad clears its flag first,
     * so one request is not served twice.
     */
    private var needShowAdmobAds = false
    private var needShowUnityAds = false

    fun showInterstitial(activity: Activity, adCallback: AdCallback?) {
        this.adCallback = adCallback
        this.activity = activity

        // Both flags are armed, so if the AdMob load fails, the Unity fallback shows instead.
        needShowAdmobAds = true
        needShowUnityAds = true
        loadAdmobInterstitial()
    }

    fun loadInterstitial(activity: Activity) {
        // Both flags are cleared first, so these loads only fill the caches and show nothing.
        needShowAdmobAds = false
        needShowUnityAds = false

        this.activity = activity
        loadAdmobInterstitial()
        loadUnityInterstitial()
    }

    fun loadAdmobInterstitial() {
        // An ad kept from an earlier load is shown at once. A fresh load still starts below and
        // replaces admobInterstitial when it completes.
        if (admobIsLoaded && needShowAdmobAds) {
            needShowAdmobAds = false
            admobInterstitial?.show(activity)
        }

        InterstitialAd.load(
            activity,
            activity.getString(R.string.admob_interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    log("Admob Interstitial Failed ${adError.message}")
                    admobIsLoaded = false
                    // An AdMob failure hands over to Unity, which shows at once if a show is still
                    // pending.
                    loadUnityInterstitial()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    log("Admob Interstitial Loaded")
                    admobInterstitial = ad
                    admobIsLoaded = true

                    // The content callback belongs to this ad object, so each loaded ad gets its
                    // own callback.
                    admobInterstitial?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // After a dismissal both networks are reloaded for the next show,
                                // and only then does the caller hear closeAd.
                                loadAdmobInterstitial()
                                loadUnityInterstitial()
                                adCallback?.closeAd()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // A failed AdMob show only starts a Unity load. The Unity ad then
                                // shows only if needShowUnityAds is still set.
                                loadUnityInterstitial()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // The pending show is served, so no Unity ad follows this one.
                                needShowUnityAds = false
                                adCallback?.showAd()
                            }
                        }

                    // A show that was waiting on this load is served now.
                    if (needShowAdmobAds) {
                        needShowAdmobAds = false
                        admobInterstitial?.show(activity)
                    }
                }
            })
    }

    fun loadUnityInterstitial() {
        // Same pattern as the AdMob side: a kept Unity ad serves a pending show at once, and a new
        // load still starts.
        if (unityIsLoaded && needShowUnityAds) {
            needShowUnityAds = false
            showUnityInterstitial()
        }

        UnityAds.load(UNITY_INTERSTITIAL, object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String?) {
                log("Unity Interstitial Loaded")
                unityIsLoaded = true
                if (needShowUnityAds) {
                    needShowUnityAds = false
                    showUnityInterstitial()
                }
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
                // errorAd is reported on any Unity load failure, including one from a preload.
                log("Unity Interstitial onError :", message)
                adCallback?.errorAd()
            }
        })
    }

    private fun showUnityInterstitial() {
        UnityAds.show(activity, UNITY_INTERSTITIAL, object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(
                placementId: String?,
                error: UnityAds.UnityAdsShowError?,
                message: String?
            ) {
                adCallback?.errorAd()
            }

            override fun onUnityAdsShowStart(placementId: String?) {
            }

            override fun onUnityAdsShowComplete(
                placementId: String?,
                state: UnityAds.UnityAdsShowCompletionState?
            ) {
                log("Unity Interstitial Dismissed")
                // Cleared before reloading, so the loaded-and-pending check at the top of
                // loadUnityInterstitial does not show the finished ad again.
                unityIsLoaded = false
                loadUnityInterstitial()
                adCallback?.closeAd()
            }
        })
    }
}
