/*
 * Callback contract for ad shown, failed, and closed events.
 */
package net.prirara.adslibrary

interface AdCallback {
    fun showAd()

    fun errorAd()

    fun closeAd(admobError: Boolean = false)
}
