/*
 * Starts Unity Ads with the app id from string resources and logs the outcome through this
 * listener.
 */
package net.prirara.adslibrary

import android.content.Context
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import net.prirara.adslibrary.extensions.log

class UnityAdsInitializeHelper : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        log("Unity SDK initialized Success")
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        log("Unity SDK initialized Failed", message)
    }

    companion object {
        fun initialize(context: Context) {
            // Skipped when Unity Ads already reports itself initialized, so repeated calls do not
            // start it again.
            if (!UnityAds.isInitialized()) {
                UnityAds.initialize(context, context.getString(R.string.unity_app_id), UnityAdsInitializeHelper())
            }
        }
    }
}
