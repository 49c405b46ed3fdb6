package net.prirara.photo.editor.pro.normal.pip.StickerViewPip

import android.graphics.drawable.Drawable
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker

class DrawableStickerPip(drawable: Drawable) : DrawableSticker(drawable), StickerPip
