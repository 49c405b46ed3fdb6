package net.prirara.photo.editor.pro.normal.boken.StickerView

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableSticker(val drawable: Drawable) : Sticker() {
    override val width: Int = drawable.intrinsicWidth.coerceAtLeast(1)
    override val height: Int = drawable.intrinsicHeight.coerceAtLeast(1)

    init {
        drawable.setBounds(0, 0, width, height)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restore()
    }
}
