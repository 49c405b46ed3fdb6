/*
 * Holds one sticker's drawable; reading it before it is set throws.
 */
package net.prirara.photo.editor.pro.model

import android.graphics.drawable.Drawable

class StickerModel {
    lateinit var drawable: Drawable
}
