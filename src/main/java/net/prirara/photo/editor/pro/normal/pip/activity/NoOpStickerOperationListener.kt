/*
 * Implements StickerViewPip.OnStickerOperationListener with empty bodies for delete,
 * drag-finished, zoom-finished, flip and click, so each sticker operation reported to it is
 * ignored.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerPip
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerViewPip

class NoOpStickerOperationListener : StickerViewPip.OnStickerOperationListener {
    override fun onStickerDeleted(sticker: StickerPip) {

    }

    override fun onStickerDragFinished(sticker: StickerPip) {

    }

    override fun onStickerZoomFinished(sticker: StickerPip) {

    }

    override fun onStickerFlipped(sticker: StickerPip) {

    }

    override fun onStickerClicked(sticker: StickerPip) {

    }

}
