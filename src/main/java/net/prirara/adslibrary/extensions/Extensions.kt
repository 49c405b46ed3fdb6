/*
 * Shared helpers of the ads library: debug logging under one tag, and the flag that picks which ad
 * network branch runs.
 */
package net.prirara.adslibrary.extensions

import android.util.Log

private const val TAG = "AdsLibrary"

/**
 * true: the Audience Network branch; false: the AdMob and Unity branch. SplashActivity sets it
 * from its remote answer.
 */
var audType: Boolean = false

fun log(msg: String, extra: String? = null) {
    Log.d(TAG, if (extra == null) msg else "$msg $extra")
}

/**
 * Without the rename this extension would compile to log(String, String), the same JVM signature
 * as the top-level log above.
 */
@JvmName("logMessage")
fun String.log(extra: String? = null) = log(this, extra)
