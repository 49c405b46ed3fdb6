package net.prirara.photo.editor.pro.normal.shatter.stickerView

import android.content.Context
import android.util.AttributeSet
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.StickerView.Sticker

/**
 * The shatter screen's sticker canvas: a sticker deleted by touch also leaves the list the screen
 * keeps of them.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView(context, attrs) {
    private var drawableStickers: ArrayList<DrawableSticker>? = null

    fun setDrawableStickers(drawableStickers: ArrayList<DrawableSticker>) {
        this.drawableStickers = drawableStickers
    }

    override fun onOperation(operation: Operation, sticker: Sticker) {
        if (operation == Operation.DELETED)
            drawableStickers?.remove(sticker)
    }
}
