/*
 * Starts the AdMob, Audience Network and Unity Ads SDKs when the process starts and keeps at most
 * one AdMob app-open ad ready. loadAppOpenAd requests an ad unless one is already loading or
 * loaded. showAdIfAvailable hands that ad to an activity, drops it once it is dismissed or fails
 * to show, and requests the next one, so the listener always hears back and the caller can go on.
 * appOpenAd and isLoadingAd are the shared state, and they are changed only in these methods and
 * in the SDK callbacks they register.
 */
package net.prirara.adslibrary.base

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import net.prirara.adslibrary.AudienceNetworkInitializeHelper
import net.prirara.adslibrary.R
import net.prirara.adslibrary.UnityAdsInitializeHelper
import net.prirara.adslibrary.extensions.log

/**
 * Initialises the three ad SDKs and keeps one app-open ad loaded for showAdIfAvailable.
 */
open class AdBaseApplication : Application() {
    /**
     * Null while nothing is ready. It is set by a successful load and cleared once the shown ad is
     * dismissed or fails to show, which lets the next load go ahead.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Stops a second request while one is in flight. Both load outcomes clear it, so a failed load
     * does not block later tries.
     */
    private var isLoadingAd = false

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        AudienceNetworkInitializeHelper.initialize(this)
        UnityAdsInitializeHelper.initialize(this)
        // The first app-open ad is requested right at start-up, before any screen asks for one.
        loadAppOpenAd()
    }

    private fun loadAppOpenAd() {
        // A loaded ad is kept rather than replaced, and a request in flight is not doubled.
        if (isLoadingAd || appOpenAd != null)
            return
        isLoadingAd = true
        AppOpenAd.load(this, getString(R.string.admob_app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    log("Admob AppOpen Loaded")
                    appOpenAd = ad
                    isLoadingAd = false
                }

                // Nothing retries here; the next attempt comes only from showAdIfAvailable.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("Admob AppOpen Failed", error.message)
                    isLoadingAd = false
                }
            })
    }

    /**
     * Shows the loaded app-open ad; onShowAdComplete comes when it is dismissed or fails to show,
     * or at once when none is loaded. A new ad is loaded for the next time either way.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        val ad = appOpenAd
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            loadAppOpenAd()
            return
        }
        // The callback is set before show, so both a dismissal and a failed show reach it.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared first, so that loadAppOpenAd below does not return early on the ad that
                // was just used.
                appOpenAd = null
                onShowAdCompleteListener.onShowAdComplete()
                loadAppOpenAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("Admob AppOpen Show Failed", error.message)
                // A failed show takes the same path as a dismissal: the ad is dropped, the
                // listener is told and a new ad is loaded.
                onAdDismissedFullScreenContent()
            }
        }
        ad.show(activity)
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }
}
