package net.prirara.photo.editor.pro.model

/**
 * A frame's masked window: its size and its place, in layout pixels.
 */
class DimensionsModel(val width: Int, val height: Int, val x: Int, val y: Int)
