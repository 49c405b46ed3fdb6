/*
 * Reacts to Audience Network interstitial events by updating the shared RewardAds state and
 * passing close and error events on to RewardAds.adCallback.
 */
package net.prirara.adslibrary.reward

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

import net.prirara.adslibrary.extensions.log

// Listen to the ad's events using InterstitialAdListener
class AudInterstitialListener : InterstitialAdListener {
    // Interstitial dismissed callback
    override fun onInterstitialDismissed(ad: Ad?) {
        log("Aud Interstitial Dismissed")
        // A new interstitial is loaded right after dismissal, so the next request can use it.
        RewardAds.loadAudInterstitial()
        RewardAds.adCallback?.closeAd()
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        log("Aud Interstitial onError : ${adError?.errorMessage}")
        // Only the callback is told here; audIsLoaded is left unchanged.
        RewardAds.adCallback?.errorAd()
    }

    override fun onAdLoaded(ad: Ad?) {
        log("Aud Interstitial Loaded")
        RewardAds.audIsLoaded = true
        // The ad is shown on load only if a show was requested earlier, and the flag is cleared
        // first.
        if (RewardAds.needShowAudAds) {
            RewardAds.needShowAudAds = false
            RewardAds.audInterstitial?.show()
        }
    }

    override fun onAdClicked(ad: Ad?) {
    }

    override fun onLoggingImpression(ad: Ad?) {
    }

    override fun onInterstitialDisplayed(ad: Ad?) {
    }
}
