/*
 * Draws a Drawable as a sticker. The drawable's bounds are set to its own size once, and each draw
 * applies the sticker's matrix and, when flipped, a mirror about the sticker's centre before that
 * matrix.
 */
package net.prirara.photo.editor.pro.normal.boken.StickerView

import android.graphics.Canvas
import android.graphics.drawable.Drawable

open class DrawableSticker(val drawable: Drawable) : Sticker() {
    /**
     * Drawables with no intrinsic size report -1; the minimum of 1 keeps sizes positive for the
     * divisions in StickerView.addSticker.
     */
    override val width: Int = drawable.intrinsicWidth.coerceAtLeast(1)
    override val height: Int = drawable.intrinsicHeight.coerceAtLeast(1)

    init {
        drawable.setBounds(0, 0, width, height)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        if (isFlipped)
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
