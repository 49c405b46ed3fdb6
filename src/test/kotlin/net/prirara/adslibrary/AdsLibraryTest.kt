package net.prirara.adslibrary

import ads.standin.AdStandIn
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.adslibrary.base.AdBaseApplication
import net.prirara.adslibrary.extensions.audType
import net.prirara.adslibrary.manager.InterstitialManager
import net.prirara.adslibrary.natives.AdNativeView
import net.prirara.adslibrary.reward.RewardAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AdBaseApplication::class)
class AdsLibraryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Records what an ad flow reports. */
    private class Recorder : AdCallback {
        val events = ArrayList<String>()
        override fun showAd() { events.add("show") }
        override fun errorAd() { events.add("error") }
        override fun closeAd(admobError: Boolean) { events.add("close") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        AdStandIn.failLoads = false
        audType = false
        RxJavaPlugins.reset()
    }

    @Test
    fun bannerLoadsBothNetworksAndAlternates() {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        val banner = AdBannerView(activity)
        idle()
        val admob = banner.findViewById<ViewGroup>(R.id.admob_banner)
        val aud = banner.findViewById<ViewGroup>(R.id.aud_banner)
        assertEquals(1, admob.childCount)
        assertEquals(1, (aud.getChildAt(0) as ViewGroup).childCount)

        banner.changeAds()
        assertEquals(View.GONE, admob.visibility)
        assertEquals(View.VISIBLE, aud.visibility)
        banner.changeAds()
        assertEquals(View.VISIBLE, admob.visibility)
        assertEquals(View.GONE, aud.visibility)

        banner.autoChange()
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        idle()
        assertEquals(View.GONE, admob.visibility)
        // Once auto-cycling has ticked, a manual change is ignored.
        banner.changeAds()
        assertEquals(View.GONE, admob.visibility)
        banner.destroyAds()
        assertEquals(0, aud.childCount)
    }

    @Test
    fun nativeViewBindsBothAdsAndFlips() {
        val native = AdNativeView(activity)
        idle()
        val admob = native.findViewById<TemplateView>(R.id.admob_native)
        val aud = native.findViewById<ViewGroup>(R.id.aud_native)
        assertTrue(admob.nativeAd != null)
        assertEquals("Advertiser", native.findViewById<TextView>(R.id.native_ad_title).text)

        native.changeAds()
        assertEquals(View.GONE, admob.visibility)
        assertEquals(View.VISIBLE, aud.visibility)
        native.changeAds()
        assertEquals(View.VISIBLE, admob.visibility)
        assertEquals(View.GONE, aud.visibility)
    }

    @Test
    fun nativeViewWithoutFillShowsNothing() {
        AdStandIn.failLoads = true
        val native = AdNativeView(activity)
        idle()
        native.changeAds()
        assertEquals(0, native.findViewById<ViewGroup>(R.id.aud_native).childCount)
        assertEquals(View.VISIBLE, native.findViewById<View>(R.id.admob_native).visibility)
    }

    @Test
    fun interstitialEndsInErrorWithoutFillAndCallsBackWithIt() {
        idle()
        for (fill in listOf(false, true)) {
            AdStandIn.failLoads = !fill
            for (side in listOf(false, true)) {
                audType = side
                val recorder = Recorder()
                InterstitialManager.showInterstitial(activity, recorder)
                // Two turns: the AdMob load answers, then its ad shows and its own dismissal closes.
                repeat(2) { shadowOf(Looper.getMainLooper()).runOneTask() }
                val expected = if (fill) listOf("show", "close") else listOf("error")
                assertEquals("fill=$fill audType=$side", expected, recorder.events)
                // No second ad follows.
                idle()
                assertEquals("fill=$fill audType=$side", expected, recorder.events)
            }
        }

        // An Audience ad loaded, then a failed preload replaced it: the show waits for the new one.
        audType = true
        InterstitialManager.loadInterstitial(activity)
        idle()
        AdStandIn.failLoads = true
        InterstitialManager.loadInterstitial(activity)
        idle()
        val recorder = Recorder()
        InterstitialManager.showInterstitial(activity, recorder)
        // AdMob fails again; the Audience ad asked for then fills and is shown.
        shadowOf(Looper.getMainLooper()).runOneTask()
        AdStandIn.failLoads = false
        idle()
        assertEquals(listOf("close"), recorder.events)
    }

    @Test
    fun rewardedShowEndsInErrorWithoutFillAndInCloseWithIt() {
        var rewards = 0
        val earned = OnUserEarnedRewardListener { rewards++ }
        AdStandIn.failLoads = true
        val failing = Recorder()
        RewardAds.showReward(activity, failing, earned)
        idle()
        assertEquals(listOf("error"), failing.events)

        AdStandIn.failLoads = false
        val filled = Recorder()
        RewardAds.showReward(activity, filled, earned)
        idle()
        assertEquals(1, rewards)
        assertEquals("close", filled.events.last())
        assertFalse(filled.events.contains("error"))
    }

    @Test
    fun appOpenAdCompletesWithAndWithoutALoadedAd() {
        val app = RuntimeEnvironment.getApplication() as AdBaseApplication
        var completed = 0
        val listener = object : AdBaseApplication.OnShowAdCompleteListener {
            override fun onShowAdComplete() { completed++ }
        }
        // The ad that onCreate asked for came while the activity started: it is shown first.
        app.showAdIfAvailable(activity, listener)
        assertEquals(0, completed)
        AdStandIn.failLoads = true
        idle()
        assertEquals(1, completed)

        // The next ad failed to load, so completion comes at once.
        app.showAdIfAvailable(activity, listener)
        assertEquals(2, completed)
    }
}
