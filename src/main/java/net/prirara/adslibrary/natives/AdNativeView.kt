/*
 * Shows one native ad slot backed by two networks: an AdMob template view and an Audience Network
 * layout, both inside the inflated ad_native_layout. Construction starts both loads; each success
 * callback fills its own view and sets its loaded flag. adsCycle reads those flags and the AdMob
 * view's visibility to choose which view is shown, and it is driven either by changeAds or by the
 * timer from autoChange. destroyAds releases both ads, clears the Audience Network container and
 * cancels the timer.
 */
package net.prirara.adslibrary.natives

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.prirara.adslibrary.R
import net.prirara.adslibrary.extensions.log
import org.reactivestreams.Subscription
import java.util.concurrent.TimeUnit

/**
 * 调用changeAds， 手动切换广告
 * 如果需要自动切换广告，1. 自行根据实际情况控制 2. 调用autoChange 自动切换
 */
class AdNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mContext: Context = context

    /**
     * Captured when the autoChange stream is subscribed, so destroyAds can cancel the timer.
     */
    private var subscription: Subscription? = null

    /**
     * Held only so destroyAds can destroy the AdMob ad; the template view displays it.
     */
    private var admobNativeAd: NativeAd? = null
    private var audNativeAd: com.facebook.ads.NativeAd? = null
    private var adView: LinearLayout? = null

    /**
     * Set in the load callbacks and never cleared in this class; adsCycle treats a network as
     * available only once its flag is true.
     */
    private var admobIsLoaded = false
    private var audIsLoaded = false
    /**
     * Set by the first autoChange tick and never reset here, after which changeAds does nothing.
     */
    private var autoStatus = false

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.ad_native_layout, null, false)
        addView(view)

        // Both loads start during construction, so their callbacks can arrive in either order.
        initAdmobNative()
        initAudNative()
    }

    private fun initAdmobNative() {
        val builder = AdLoader.Builder(mContext, mContext.getString(R.string.admob_native_id))
        builder.forNativeAd { value: NativeAd ->
            "Admob NativeAd Loaded".log()

            val styles =
                NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(
                        ColorDrawable(
                            mContext.resources.getColor(
                                R.color.gnt_black
                            )
                        )
                    ).build()
            findViewById<TemplateView>(R.id.admob_native).setStyles(styles)

            findViewById<TemplateView>(R.id.admob_native).setNativeAd(value)
            admobNativeAd = value
            admobIsLoaded = true
        }.build().loadAd(AdRequest.Builder().build())
    }

    private fun initAudNative() {
        audNativeAd = com.facebook.ads.NativeAd(mContext, mContext.getString(R.string.facebook_native_id))
        if (audNativeAd != null) {
            audNativeAd?.loadAd(
                audNativeAd?.buildLoadAdConfig()!!.withAdListener(
                    object : NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad?) {
                        }

                        override fun onError(ad: Ad?, error: AdError?) {
                            "Aud NativeAd Error".log(error?.errorMessage)
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            "Aud NativeAd Loaded".log()
                            // Ignores callbacks for any ad other than the one this view currently
                            // holds.
                            if (audNativeAd == null || audNativeAd != ad)
                                return

                            audIsLoaded = true
                            inflateAd(audNativeAd!!)
                        }

                        override fun onAdClicked(ad: Ad?) {
                        }

                        override fun onLoggingImpression(ad: Ad?) {
                        }
                    }).build()
            )
        }
    }

    // Populate a native ad request with the ad assets.
    private fun inflateAd(nativeAd: com.facebook.ads.NativeAd) {

        // Clears any earlier interaction registration before the ad is registered again with the
        // new views below.
        nativeAd.unregisterView()

        val inflater = LayoutInflater.from(mContext)
        // Inflate the Ad view.
        adView = inflater.inflate(
            R.layout.native_ad_layout, findViewById<NativeAdLayout>(R.id.aud_native), false
        ) as LinearLayout
        // Add the Ad view into the ad container.
        findViewById<NativeAdLayout>(R.id.aud_native)?.addView(adView)

        // Optional: Tell the user why they is seeing this ad.
        val adChoicesContainer = findViewById<LinearLayout>(R.id.ad_choices_container)
        // The container is emptied before the options view goes in at index 0, so inflating again
        // leaves a single options view.
        val adOptionsView = AdOptionsView(mContext, nativeAd, findViewById<NativeAdLayout>(R.id.aud_native))
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView!!.findViewById(R.id.native_ad_icon)
        val nativeAdTitle = adView!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView!!.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext = adView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView!!.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView!!.findViewById<Button>(R.id.native_ad_call_to_action)

        // Setting the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the call-to-action button become click targets; the other text views
        // are not registered.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    /**
     * Acts only until autoChange has ticked once.
     */
    fun changeAds() {

        // auto状态下，不可手动点击切换
        if (autoStatus)
            return
        adsCycle()
    }

    /**
     * With both loaded it toggles: AdMob VISIBLE becomes GONE with Audience Network shown, and the
     * next call reverses this. With one loaded it shows that one, and with neither it changes
     * nothing. An INVISIBLE AdMob view with both loaded matches no branch.
     */
    private fun adsCycle() {
        val admobNative = findViewById<TemplateView>(R.id.admob_native)
        val audNative = findViewById<NativeAdLayout>(R.id.aud_native)
        if (admobIsLoaded && admobNative.visibility == View.VISIBLE && audIsLoaded) {
            admobNative.visibility = View.GONE
            audNative.visibility = View.VISIBLE
            return
        }
        if (admobIsLoaded && admobNative.visibility == View.GONE && audIsLoaded) {
            admobNative.visibility = View.VISIBLE
            audNative.visibility = View.GONE
            return
        }
        if (admobIsLoaded && !audIsLoaded) {
            admobNative.visibility = View.VISIBLE
            audNative.visibility = View.GONE
            return
        }
        if (!admobIsLoaded && audIsLoaded) {
            admobNative.visibility = View.GONE
            audNative.visibility = View.VISIBLE
        }
    }

    /**
     * The first tick comes after cycleTime seconds and then every cycleTime seconds, so the
     * default 5 gives ticks at 5 s, 10 s and 15 s. autoStatus is set on the timer's new thread.
     * adsCycle runs on the main thread because it changes view visibility. Errors go to the empty
     * handler.
     */
    fun autoChange(cycleTime: Long = 5L) {
        Flowable.interval(cycleTime, TimeUnit.SECONDS).doOnSubscribe {
            subscription = it
        }
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                autoStatus = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                adsCycle()
            }, {
            })
    }

    /**
     * Destroys whichever ads were created, empties the Audience Network container and cancels the
     * timer if autoChange started one.
     */
    fun destroyAds() {
        admobNativeAd?.destroy()
        audNativeAd?.destroy()
        findViewById<NativeAdLayout>(R.id.aud_native)?.removeAllViews()

        subscription?.cancel()

        findViewById<NativeAdLayout>(R.id.aud_native).removeAllViews()
    }
}
