/*
 * Starts the Audience Network SDK and logs whether initialization succeeded, adding the SDK's
 * message on failure.
 */
package net.prirara.adslibrary

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import net.prirara.adslibrary.extensions.log

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        when {
            result.isSuccess -> log("Audience SDK Initialized Success")
            else -> log("Audience SDK Initialized Failed", result.message)
        }
    }

    companion object {
        fun initialize(context: Context) {
            // The isInitialized check turns repeated calls into no-ops, so a second initialize
            // request is never sent once the SDK is up.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(AudienceNetworkInitializeHelper())
                    .initialize()
            }
        }
    }
}
