package net.prirara.photo.editor.pro.normal.pip.StickerViewPip

/**
 * A sticker of the PIP screen's canvas.
 */
interface StickerPip
