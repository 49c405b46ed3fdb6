/*
 * Routes interstitial loading and showing to one of two implementations: InterstitialAds when
 * audType is true, InterstitialAUAds otherwise. audType is read on each call, so load and show can
 * reach different implementations if it changes between them.
 */
package net.prirara.adslibrary.manager

import android.app.Activity
import net.prirara.adslibrary.AdCallback
import net.prirara.adslibrary.extensions.audType
import net.prirara.adslibrary.interstitial.InterstitialAUAds
import net.prirara.adslibrary.interstitial.InterstitialAds

object InterstitialManager {

    fun loadInterstitial(activity: Activity) {
        if (audType)
            InterstitialAds.loadInterstitial(activity)
        else
            InterstitialAUAds.loadInterstitial(activity)
    }

    fun showInterstitial(activity: Activity, adCallback: AdCallback?) {
        if (audType)
            InterstitialAds.showInterstitial(activity, adCallback)
        else
            InterstitialAUAds.showInterstitial(activity, adCallback)
    }
}
