/*
 * An image view whose measured height always follows its width.
 */
package net.prirara.photo.editor.pro.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // Uses the width spec for both dimensions so the view stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, an exact width spec of 300px with any height spec measures as 300 by 300;
        // the parent's height constraint is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
