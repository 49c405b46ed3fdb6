package net.prirara.photo.editor.pro.normal.boken.share

/**
 * State the text and sticker screens share.
 */
object Share {
    var FONT_STYLE: String? = null
    var FONT_EFFECT: String? = null
    var COLOR: Int = 0
    var isStickerAvail = false
    var isStickerTouch = false
}
