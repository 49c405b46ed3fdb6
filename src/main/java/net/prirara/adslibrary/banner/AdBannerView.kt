/*
 * Shows one of two banners, AdMob or Audience Network, inside one inflated layout. Both start
 * loading at construction, and their listeners set the loaded flags that adsCycle reads to pick
 * which banner is visible. Switching happens by hand through changeAds or on a main-thread timer
 * from autoChange. After the timer's first tick, changeAds does nothing. destroyAds releases both
 * banners and cancels the timer.
 */
package net.prirara.adslibrary.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.ad_banner_layout.view.*
import net.prirara.adslibrary.R
import net.prirara.adslibrary.extensions.log
import org.reactivestreams.Subscription

class AdBannerView @JvmOverloads constructor(
    private val mContext: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attributes, defStyleAttr) {
    /**
     * Set only from the load callbacks and never reset, so a banner that has loaded once stays
     * eligible for display.
     */
    private var admobIsLoaded: Boolean = false
    private var audIsLoaded: Boolean = false
    private var audAdView: AdView? = null
    private var subscription: Subscription? = null
    private var autoStatus: Boolean = false

    init {
        // The inflated layout must be added before the init calls, since admob_banner and
        // aud_banner are looked up among this view's children.
        val mView = LayoutInflater.from(mContext).inflate(R.layout.ad_banner_layout, null)
        addView(mView)
        initAdmobBanner()
        initAudBanner()
    }

    private fun initAdmobBanner() {
        admob_banner.loadAd(AdRequest.Builder().build())
        admob_banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                log("Admob Banner Loaded")
                admobIsLoaded = true
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                log("Admob Banner Error ${error.message}")
            }
        }
    }

    private fun initAudBanner() {
        audAdView = AdView(mContext, mContext.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50)
        audAdView?.let {
            val loadAdConfig = it.buildLoadAdConfig()
                .withAdListener(object : com.facebook.ads.AdListener {
                    override fun onError(ad: Ad, error: AdError?) {
                        log("Aud Banner Error ${error?.errorMessage}")
                    }

                    override fun onAdLoaded(ad: Ad) {
                        log("Aud Banner Loaded")
                        audIsLoaded = true
                    }

                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onLoggingImpression(ad: Ad) {
                    }
                })
                .build()
            it.loadAd(loadAdConfig)
        }
        aud_banner.addView(audAdView)
    }

    fun changeAds() {
        if (autoStatus)
            return
        adsCycle()
    }

    // Toggles between the AdMob and Audience Network banners, or shows whichever one has loaded
    private fun adsCycle() {
        when {
            // Example: both banners are loaded and AdMob is visible, so the view swaps to
            // Audience. Setting isVisible to false makes AdMob GONE, so the next call matches the
            // isGone branch below and swaps back.
            admobIsLoaded && admob_banner.isVisible && audIsLoaded -> {
                admob_banner.isVisible = false
                aud_banner.isVisible = true
            }
            admobIsLoaded && admob_banner.isGone && audIsLoaded -> {
                admob_banner.isVisible = true
                aud_banner.isGone = true
            }
            // With only one banner loaded, that banner is shown on every cycle. With neither
            // loaded, no branch matches and visibility stays as the layout set it.
            admobIsLoaded && !audIsLoaded -> {
                admob_banner.isVisible = true
                aud_banner.isGone = true
            }
            !admobIsLoaded && audIsLoaded -> {
                admob_banner.isVisible = false
                aud_banner.isVisible = true
            }
        }
    }

    fun autoChange(cycleTime: Long = 5L) {
        // Ticks every cycleTime seconds, the first after one full period, and each tick runs
        // adsCycle on the main thread. Calling this again starts another timer and overwrites the
        // stored subscription.
        Flowable.interval(cycleTime, TimeUnit.SECONDS)
            .doOnSubscribe {
                subscription = it
            }
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                autoStatus = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    adsCycle()
                }, {
                    println("------------------>")
                }
            )
    }

    fun destroyAds() {
        admob_banner.destroy()
        audAdView?.destroy()
        // Cancelling the stored subscription stops the timer, so adsCycle no longer runs after the
        // banners are destroyed.
        subscription?.cancel()
        aud_banner.removeAllViews()
    }
}
