/*
 * Base of everything placed on a StickerView. A subclass gives its size and its drawing, while
 * this class keeps the placement matrix, the flip flag and the point math the view uses for hit
 * tests and handles.
 */
package net.prirara.photo.editor.pro.normal.boken.StickerView

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * A sticker placed on a sticker canvas; its matrix moves, scales and turns it there, and a flip
 * mirrors its picture within its place.
 */
abstract class Sticker {
    val matrix = Matrix()
    var tag: String? = null
    var isFlipped = false

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /**
     * Whether the canvas point (x, y) lies on the sticker.
     */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one scaled to zero, hits nothing.
        if (!matrix.invert(inverse))
            return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // For example, take a 100x50 sticker scaled by 2 and moved by (10, 10). Canvas point (110,
        // 60) maps back to (50, 25), which is inside.
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }

    /**
     * The canvas position of a point given in the sticker's own pixels.
     */
    fun mapPoint(x: Float, y: Float): FloatArray = floatArrayOf(x, y).also { matrix.mapPoints(it) }
}
