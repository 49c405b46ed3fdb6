// Stand-in for the Kotlin Android Extensions synthetic properties of ad_banner_layout.view (the plugin cannot
// run under Maven): one property per view id that AdBannerView.kt uses, each a findViewById.
package kotlinx.android.synthetic.main.ad_banner_layout.view

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import net.prirara.adslibrary.R

/**
 * A missing id throws on read here, whereas the plugin's platform-typed property gives null.
 */
val View.admob_banner: AdView
    get() = findViewById(R.id.admob_banner)

val View.aud_banner: FrameLayout
    get() = findViewById(R.id.aud_banner)
