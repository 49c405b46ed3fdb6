package net.prirara.photo.editor.pro.normal.pip.StickerViewPip

import android.content.Context
import android.util.AttributeSet
import net.prirara.photo.editor.pro.normal.boken.StickerView.Sticker
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView

/**
 * The PIP screen's sticker canvas; it reports each operation on a sticker to its listener.
 */
class StickerViewPip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StickerView(context, attrs) {
    private var onStickerOperationListener: OnStickerOperationListener? = null

    fun setOnStickerOperationListener(listener: OnStickerOperationListener): StickerViewPip {
        onStickerOperationListener = listener
        return this
    }

    override fun onOperation(operation: Operation, sticker: Sticker) {
        val listener = onStickerOperationListener ?: return
        val stickerPip = sticker as? StickerPip ?: return
        when (operation) {
            Operation.DELETED -> listener.onStickerDeleted(stickerPip)
            Operation.DRAG_FINISHED -> listener.onStickerDragFinished(stickerPip)
            Operation.ZOOM_FINISHED -> listener.onStickerZoomFinished(stickerPip)
            Operation.FLIPPED -> listener.onStickerFlipped(stickerPip)
            Operation.CLICKED -> listener.onStickerClicked(stickerPip)
        }
    }

    interface OnStickerOperationListener {
        fun onStickerDeleted(sticker: StickerPip)

        fun onStickerDragFinished(sticker: StickerPip)

        fun onStickerZoomFinished(sticker: StickerPip)

        fun onStickerFlipped(sticker: StickerPip)

        fun onStickerClicked(sticker: StickerPip)
    }
}
