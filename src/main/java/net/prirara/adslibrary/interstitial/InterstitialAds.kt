/*
 * Shows interstitial ads from two networks, AdMob first and Audience Network as the fallback,
 * through one shared singleton state. showInterstitial marks a show as pending on both networks
 * and starts an AdMob load, while loadInterstitial only preloads both. Each network keeps a loaded
 * flag and a pending-show flag, and its load callbacks read them to decide whether to show at
 * once. Control reaches Audience only when AdMob fails to load or show, or after an ad is
 * dismissed. The two load methods need the activity to be set by one of the entry points first.
 */
package net.prirara.adslibrary.interstitial

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import net.prirara.adslibrary.AdCallback
import net.prirara.adslibrary.R
import net.prirara.adslibrary.extensions.log

object InterstitialAds {

    private var admobInterstitial: InterstitialAd? = null
    private var audInterstitial: com.facebook.ads.InterstitialAd? = null
    /**
     * Set only by showInterstitial and loadInterstitial, so calling either load method before them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private var adCallback: AdCallback? = null

    private var admobIsLoaded = false
    private var audIsLoaded = false

    /**
     * Set by showInterstitial and cleared by loadInterstitial; each is also cleared right before
     * its network's ad is shown, so the same request does not show it twice.
     */
    private var needShowAdmobAds = false
    private var needShowAudAds = false

    fun showInterstitial(activity: Activity, adCallback: AdCallback?) {
        this.adCallback = adCallback
        this.activity = activity

        needShowAdmobAds = true
        needShowAudAds = true
        loadAdmobInterstitial()
    }

    /**
     * Clearing both pending flags makes loaded ads wait for a later showInterstitial; the callback
     * from an earlier show stays set.
     */
    fun loadInterstitial(activity: Activity) {
        needShowAdmobAds = false
        needShowAudAds = false

        this.activity = activity
        loadAdmobInterstitial()
        loadAudInterstitial()
    }

    fun loadAdmobInterstitial() {

        // A pending show uses the ad already loaded, but a fresh load still starts below and
        // replaces it.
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
                    // The pending show falls through to Audience, which shows at once if an ad is
                    // already loaded or else after its own load.
                    loadAudInterstitial()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    log("Admob Interstitial Loaded")
                    admobInterstitial = ad
                    admobIsLoaded = true

                    admobInterstitial?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Both networks reload with no pending show, so the next request
                                // can use an ad that is already loaded.
                                loadAdmobInterstitial()
                                loadAudInterstitial()
                                adCallback?.closeAd()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // needShowAudAds is still set when AdMob never displayed, so
                                // Audience can serve the pending show.
                                loadAudInterstitial()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // The pending show is served, so no Audience ad follows this one.
                                needShowAudAds = false
                                adCallback?.showAd()
                            }
                        }

                    // If the early branch already showed the previous ad, this flag is false and
                    // the new ad is only kept.
                    if (needShowAdmobAds) {
                        needShowAdmobAds = false
                        admobInterstitial?.show(activity)
                    }
                }
            })
    }

    fun loadAudInterstitial() {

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

        audInterstitial?.loadAd(audInterstitial?.buildLoadAdConfig()
            ?.withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    log("Aud Interstitial Dismissed")
                    // needShowAudAds is false by now, so the reloaded ad is kept rather than
                    // shown.
                    loadAudInterstitial()
                    adCallback?.closeAd()
                }

                override fun onError(ad: Ad?, adError: com.facebook.ads.AdError?) {
                    log("Aud Interstitial onError : ${adError?.errorMessage}")
                    // An error starts no retry and no AdMob fallback; the caller hears of it only
                    // through errorAd.
                    adCallback?.errorAd()
                }

                override fun onAdLoaded(ad: Ad?) {
                    log("Aud Interstitial Loaded")
                    audIsLoaded = true
                    if (needShowAudAds) {
                        needShowAudAds = false
                        audInterstitial?.show()
                    }
                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            })?.build())
    }
}
