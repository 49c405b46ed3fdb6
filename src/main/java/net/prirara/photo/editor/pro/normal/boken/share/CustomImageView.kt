package net.prirara.photo.editor.pro.normal.boken.share

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView

/**
 * The overlay image above the photo. It lies over the sticker canvas, so its touches go on to the
 * stickers.
 */
class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var stickerView: StickerView? = null

    fun setStickerView(stickerView: StickerView) {
        this.stickerView = stickerView
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        stickerView?.onTouchEvent(event) ?: super.onTouchEvent(event)
}
