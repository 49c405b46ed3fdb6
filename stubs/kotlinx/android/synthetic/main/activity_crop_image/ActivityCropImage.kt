// Stand-in for the Kotlin Android Extensions synthetic properties of activity_crop_image (the plugin cannot
// run under Maven): one property per view id that CropImageActivity.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.activity_crop_image

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import com.isseiaoki.simplecropview.CropImageView
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.view.FTextView

/**
 * Each read repeats findViewById, unlike the plugin's cached Activity properties, and a missing id
 * throws here where the plugin gives null.
 */
val Activity.adbanner: AdBannerView
    get() = findViewById(R.id.adbanner)

val Activity.button16_9: LinearLayout
    get() = findViewById(R.id.button16_9)

val Activity.button1_1: LinearLayout
    get() = findViewById(R.id.button1_1)

val Activity.button3_4: LinearLayout
    get() = findViewById(R.id.button3_4)

val Activity.button4_3: LinearLayout
    get() = findViewById(R.id.button4_3)

val Activity.button9_16: LinearLayout
    get() = findViewById(R.id.button9_16)

val Activity.buttonCircle: LinearLayout
    get() = findViewById(R.id.buttonCircle)

val Activity.buttonCustom: LinearLayout
    get() = findViewById(R.id.buttonCustom)

val Activity.buttonDone: ImageButton
    get() = findViewById(R.id.buttonDone)

val Activity.buttonFitImage: FTextView
    get() = findViewById(R.id.buttonFitImage)

val Activity.buttonFree: FTextView
    get() = findViewById(R.id.buttonFree)

val Activity.buttonRotateLeft: ImageButton
    get() = findViewById(R.id.buttonRotateLeft)

val Activity.buttonRotateRight: ImageButton
    get() = findViewById(R.id.buttonRotateRight)

val Activity.cropImageView: CropImageView
    get() = findViewById(R.id.cropImageView)

val Activity.tv_back: FTextView
    get() = findViewById(R.id.tv_back)
