// Stand-in for the Kotlin Android Extensions synthetic properties of activity_shatter_effect (the plugin cannot
// run under Maven): one property per view id that ShatterEffectActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_shatter_effect

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.warkiz.widget.IndicatorSeekBar
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.normal.shatter.stickerView.StickerView

/**
 * Each read calls findViewById again, whereas the plugin's Activity properties keep found views in
 * a per-activity cache and reuse them.
 */
val Activity.Shatteroption: LinearLayout
    get() = findViewById(R.id.Shatteroption)

val Activity.adbanner: AdBannerView
    get() = findViewById(R.id.adbanner)

val Activity.addtext: ImageView
    get() = findViewById(R.id.addtext)

val Activity.completeEdit: ImageView
    get() = findViewById(R.id.completeEdit)

val Activity.effectView: RelativeLayout
    get() = findViewById(R.id.effectView)

val Activity.frame: ImageView
    get() = findViewById(R.id.frame)

val Activity.frameimage: ImageView
    get() = findViewById(R.id.frameimage)

val Activity.img_back: ImageView
    get() = findViewById(R.id.img_back)

val Activity.img_cubebackcolor: ImageView
    get() = findViewById(R.id.img_cubebackcolor)

val Activity.img_rotate: ImageView
    get() = findViewById(R.id.img_rotate)

val Activity.img_threerotate: ImageView
    get() = findViewById(R.id.img_threerotate)

val Activity.iv_cancel: ImageView
    get() = findViewById(R.id.iv_cancel)

val Activity.lay_addtext: LinearLayout
    get() = findViewById(R.id.lay_addtext)

val Activity.lay_frame: LinearLayout
    get() = findViewById(R.id.lay_frame)

val Activity.lay_sticker: LinearLayout
    get() = findViewById(R.id.lay_sticker)

val Activity.lay_tools: LinearLayout
    get() = findViewById(R.id.lay_tools)

val Activity.rotateLayout: LinearLayout
    get() = findViewById(R.id.rotateLayout)

val Activity.rv_sticker: RecyclerView
    get() = findViewById(R.id.rv_sticker)

val Activity.seekbarcount: IndicatorSeekBar
    get() = findViewById(R.id.seekbarcount)

val Activity.seekbarx: IndicatorSeekBar
    get() = findViewById(R.id.seekbarx)

val Activity.shatter_image: ImageView
    get() = findViewById(R.id.shatter_image)

val Activity.sticker: ImageView
    get() = findViewById(R.id.sticker)

val Activity.stickerView: StickerView
    get() = findViewById(R.id.stickerView)

val Activity.threed_rotateLayout: LinearLayout
    get() = findViewById(R.id.threed_rotateLayout)

val Activity.tools: ImageView
    get() = findViewById(R.id.tools)

val Activity.txtframe: TextView
    get() = findViewById(R.id.txtframe)

val Activity.txtsticker: TextView
    get() = findViewById(R.id.txtsticker)

val Activity.txttext: TextView
    get() = findViewById(R.id.txttext)

/**
 * The non-null type makes a missing id throw as soon as the property is read, whereas the plugin's
 * platform-typed property hands back null.
 */
val Activity.txttools: TextView
    get() = findViewById(R.id.txttools)
