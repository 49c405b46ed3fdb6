// Stand-in for the Kotlin Android Extensions synthetic properties of activity_bokeh_effect (the plugin cannot
// run under Maven): one property per view id that BokehEffectActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_bokeh_effect

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView
import net.prirara.photo.editor.pro.normal.boken.share.CustomImageView

/**
 * Each read calls findViewById again, whereas the plugin's Activity properties keep found views in
 * a per-activity cache and reuse them.
 */
val Activity.hv_scroll_color_effect: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_color_effect)

val Activity.hv_scroll_effect: HorizontalScrollView
    get() = findViewById(R.id.hv_scroll_effect)

val Activity.img_effect: CustomImageView
    get() = findViewById(R.id.img_effect)

val Activity.img_main: ImageView
    get() = findViewById(R.id.img_main)

val Activity.iv_color_effect: ImageView
    get() = findViewById(R.id.iv_color_effect)

val Activity.iv_effect: ImageView
    get() = findViewById(R.id.iv_effect)

val Activity.iv_no_color_effect: ImageView
    get() = findViewById(R.id.iv_no_color_effect)

val Activity.iv_no_effect: ImageView
    get() = findViewById(R.id.iv_no_effect)

val Activity.iv_sticker: ImageView
    get() = findViewById(R.id.iv_sticker)

val Activity.iv_text: ImageView
    get() = findViewById(R.id.iv_text)

val Activity.ll_cancel: LinearLayout
    get() = findViewById(R.id.ll_cancel)

val Activity.ll_row_color_effect: LinearLayout
    get() = findViewById(R.id.ll_row_color_effect)

val Activity.ll_row_effect: LinearLayout
    get() = findViewById(R.id.ll_row_effect)

val Activity.ll_row_sticker: LinearLayout
    get() = findViewById(R.id.ll_row_sticker)

val Activity.rl_background: RelativeLayout
    get() = findViewById(R.id.rl_background)

val Activity.rl_main: RelativeLayout
    get() = findViewById(R.id.rl_main)

val Activity.rl_opacity: RelativeLayout
    get() = findViewById(R.id.rl_opacity)

val Activity.rv_sticker: RecyclerView
    get() = findViewById(R.id.rv_sticker)

val Activity.sb_opacity: AppCompatSeekBar
    get() = findViewById(R.id.sb_opacity)

val Activity.seeklayout: LinearLayout
    get() = findViewById(R.id.seeklayout)

val Activity.stickerView: StickerView
    get() = findViewById(R.id.stickerView)

val Activity.tv_opacity: TextView
    get() = findViewById(R.id.tv_opacity)

val Activity.txtbokeh: TextView
    get() = findViewById(R.id.txtbokeh)

val Activity.txteffect: TextView
    get() = findViewById(R.id.txteffect)

val Activity.txtsticker: TextView
    get() = findViewById(R.id.txtsticker)

/**
 * The non-null type makes a missing id throw as soon as the property is read, whereas the plugin's
 * platform-typed property hands back null.
 */
val Activity.txttext: TextView
    get() = findViewById(R.id.txttext)
