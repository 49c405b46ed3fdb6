// Stand-in for the Kotlin Android Extensions synthetic properties of activity_photo_display (the plugin cannot
// run under Maven): one property per view id that PhotoDisplayPipActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_photo_display

import android.app.Activity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerViewPip
import net.prirara.photo.editor.pro.share.TouchImageView
import net.prirara.photo.editor.pro.view.MaskableFrameLayout

/**
 * Each read calls findViewById again, whereas the plugin's Activity properties keep found views in
 * a per-activity cache and reuse them.
 */
val Activity.adbanner: AdBannerView
    get() = findViewById(R.id.adbanner)

val Activity.background: ImageView
    get() = findViewById(R.id.background)

val Activity.bg_image_display: TouchImageView
    get() = findViewById(R.id.bg_image_display)

val Activity.center_image_layout_01: RelativeLayout
    get() = findViewById(R.id.center_image_layout_01)

val Activity.foreground: ImageView
    get() = findViewById(R.id.foreground)

val Activity.frame_layout1: FrameLayout
    get() = findViewById(R.id.frame_layout1)

val Activity.frame_watch_layout: LinearLayout
    get() = findViewById(R.id.frame_watch_layout)

val Activity.hv_scroll_bg_effect: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_bg_effect)

val Activity.hv_scroll_foreground_effect: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_foreground_effect)

val Activity.hv_scroll_frames: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_frames)

val Activity.hv_scroll_sticker: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_sticker)

val Activity.image_display: TouchImageView
    get() = findViewById(R.id.image_display)

val Activity.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

val Activity.iv_cancel: RelativeLayout
    get() = findViewById(R.id.iv_cancel)

val Activity.iv_done: ImageView
    get() = findViewById(R.id.iv_done)

val Activity.iv_no_effect_background: ImageView
    get() = findViewById(R.id.iv_no_effect_background)

val Activity.iv_no_effect_foreground: ImageView
    get() = findViewById(R.id.iv_no_effect_foreground)

val Activity.ll_menu: LinearLayout
    get() = findViewById(R.id.ll_menu)

val Activity.ll_row_bg_effect: LinearLayout
    get() = findViewById(R.id.ll_row_bg_effect)

val Activity.ll_row_foreground_effect: LinearLayout
    get() = findViewById(R.id.ll_row_foreground_effect)

val Activity.ll_row_frames: LinearLayout
    get() = findViewById(R.id.ll_row_frames)

val Activity.ll_row_sticker: LinearLayout
    get() = findViewById(R.id.ll_row_sticker)

val Activity.maskable_layout01: MaskableFrameLayout
    get() = findViewById(R.id.maskable_layout01)

val Activity.option: ImageView
    get() = findViewById(R.id.option)

val Activity.pip: ImageView
    get() = findViewById(R.id.pip)

val Activity.rl_background: RelativeLayout
    get() = findViewById(R.id.rl_background)

val Activity.sticker: ImageView
    get() = findViewById(R.id.sticker)

val Activity.sticker_view: StickerViewPip
    get() = findViewById(R.id.sticker_view)

/**
 * The non-null type makes a missing id throw as soon as the property is read, whereas the plugin's
 * platform-typed property hands back null.
 */
val Activity.watch_img: ImageView
    get() = findViewById(R.id.watch_img)
