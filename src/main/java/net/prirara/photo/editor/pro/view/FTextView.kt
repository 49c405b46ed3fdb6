/*
 * A text view that applies one bundled font in every constructor.
 */
package net.prirara.photo.editor.pro.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import net.prirara.photo.editor.pro.utils.FontCache

class FTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyCustomFont(context)
    }

    private fun applyCustomFont(context: Context) {
        val customFont = "AsimovPrintA.otf"
        // Each constructor calls this after super, so the font is set whether the view is built in
        // code or inflated from XML; the typeface comes from FontCache by file name.
        typeface = FontCache.getTypeface(customFont, context)
    }
}
