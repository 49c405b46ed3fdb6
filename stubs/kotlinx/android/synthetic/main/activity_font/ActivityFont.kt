// Stand-in for the Kotlin Android Extensions synthetic properties of activity_font (the plugin cannot
// run under Maven): one property per view id that FontActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_font

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.adslibrary.natives.AdNativeView
import net.prirara.photo.editor.pro.R

/**
 * Reads repeat findViewById, unlike the plugin's per-activity view cache.
 */
val Activity.adbanner: AdBannerView
    get() = findViewById(R.id.adbanner)

val Activity.adnative: AdNativeView
    get() = findViewById(R.id.adnative)

val Activity.et_text: EditText
    get() = findViewById(R.id.et_text)

val Activity.iv_close: ImageView
    get() = findViewById(R.id.iv_close)

val Activity.iv_color: ImageView
    get() = findViewById(R.id.iv_color)

val Activity.iv_done: ImageView
    get() = findViewById(R.id.iv_done)

val Activity.rv_font: RecyclerView
    get() = findViewById(R.id.rv_font)
