package net.prirara.photo.editor.pro.normal.pixel.stickerview

import android.content.Context
import android.util.AttributeSet

/**
 * The pixel screen's sticker canvas.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView(context, attrs)
