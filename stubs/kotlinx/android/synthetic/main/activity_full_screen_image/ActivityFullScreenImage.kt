// Stand-in for the Kotlin Android Extensions synthetic properties of activity_full_screen_image (the plugin cannot
// run under Maven): one property per view id that FullScreenImageActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_full_screen_image

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.view.FTextView

/**
 * Each read repeats findViewById, where the plugin caches views per activity, and a missing id
 * throws rather than giving null.
 */
val Activity.adbanner: AdBannerView
    get() = findViewById(R.id.adbanner)

val Activity.iv_close_pager: ImageView
    get() = findViewById(R.id.iv_close_pager)

val Activity.iv_delete_pager_items: ImageView
    get() = findViewById(R.id.iv_delete_pager_items)

val Activity.iv_email_share: ImageView
    get() = findViewById(R.id.iv_email_share)

val Activity.iv_facebook_share: ImageView
    get() = findViewById(R.id.iv_facebook_share)

val Activity.iv_instagram_share: ImageView
    get() = findViewById(R.id.iv_instagram_share)

val Activity.iv_share_image: ImageView
    get() = findViewById(R.id.iv_share_image)

val Activity.iv_whatsup_share: ImageView
    get() = findViewById(R.id.iv_whatsup_share)

val Activity.tv_current_page: FTextView
    get() = findViewById(R.id.tv_current_page)

val Activity.tv_total_page: FTextView
    get() = findViewById(R.id.tv_total_page)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
