/*
 * Custom view that draws a list of stickers and edits the selected one by touch. A gesture runs
 * onDown, then onMove calls, then onUp. onDown chooses the mode, onMove applies it to the selected
 * sticker's matrix, and onUp reports the finished operation through onOperation for subclasses.
 * Scaling and rotation always restart from startMatrix, the matrix saved when the gesture began,
 * so they do not build up across move events.
 */
package net.prirara.photo.editor.pro.normal.boken.StickerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The canvas stickers are placed on. A touch picks the top sticker under it: a drag moves it, two
 * fingers or the bottom-right handle scale and turn it, the top-left handle deletes it and the
 * top-right handle flips it. While locked, touches pass through.
 */
open class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * FLIPPED and DELETED are reported at touch-down; the others are reported when the finger
     * lifts.
     */
    enum class Operation { DELETED, DRAG_FINISHED, ZOOM_FINISHED, FLIPPED, CLICKED }

    /**
     * NONE also covers a gesture that started on the delete or flip handle, so nothing more
     * happens until the next touch-down.
     */
    private enum class Mode { NONE, DRAG, ZOOM_WITH_HANDLE, ZOOM_WITH_TWO_FINGERS }

    /**
     * List order is draw order: the last sticker is on top and wins hit tests.
     */
    val stickers = ArrayList<Sticker>()
    private var currentSticker: Sticker? = null
    private var locked = false
    private var mode = Mode.NONE
    /**
     * Whether any move changed the sticker during this gesture; a DRAG without it counts as a tap.
     */
    private var moved = false
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Finger distance and angle at gesture start, and the pivot that scaling and rotation turn
     * around. The distance is kept at least 1, so transform never divides by zero.
     */
    private var startDistance = 1f
    private var startAngle = 0f
    private var pivotX = 0f
    private var pivotY = 0f
    private val startMatrix = Matrix()
    /**
     * 12 dp in pixels; a touch counts as on a handle within 1.5 times this radius.
     */
    private val handleRadius = 12 * resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * Red, cyan and green, in the order of corners 0, 1 and 2.
     */
    private val handlePaints = listOf(Color.RED, Color.CYAN, Color.GREEN).map {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = it }
    }

    /**
     * Places the sticker at the centre, at most half the canvas wide, and selects it.
     */
    fun addSticker(sticker: Sticker?) {
        if (sticker == null)
            return
        sticker.matrix.reset()
        if (width > 0 && height > 0) {
            // For example, a 1080x1920 view and an 800x400 sticker give scale = min(1, 0.675, 2.4)
            // = 0.675, so the sticker becomes 540x270 placed at (270, 825). Before layout the
            // view's size is 0, so the sticker keeps its own size at the top-left.
            val scale = minOf(1f, width / 2f / sticker.width, height / 2f / sticker.height)
            sticker.matrix.postScale(scale, scale)
            sticker.matrix.postTranslate((width - sticker.width * scale) / 2, (height - sticker.height * scale) / 2)
        }
        stickers.add(sticker)
        currentSticker = sticker
        invalidate()
    }

    fun setLocked(locked: Boolean): StickerView {
        this.locked = locked
        return this
    }

    /**
     * Hides the border and handles, so a snapshot of the canvas shows only the stickers.
     */
    fun setControlItemsHidden() {
        currentSticker = null
        invalidate()
    }

    /**
     * Called after each operation a touch does to a sticker.
     */
    protected open fun onOperation(operation: Operation, sticker: Sticker) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stickers are drawn in list order, so later ones cover earlier ones.
        for (sticker in stickers) sticker.draw(canvas)
        val sticker = currentSticker ?: return
        val corners = corners(sticker)
        // Each edge joins a corner to the next, wrapping from 3 back to 0.
        for (i in 0 until 4) {
            val next = (i + 1) % 4
            canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * next], corners[2 * next + 1], borderPaint)
        }
        // Delete at the top-left, flip at the top-right, zoom at the bottom-right corner.
        for ((paint, corner) in handlePaints.zip(listOf(0, 1, 2))) {
            canvas.drawCircle(corners[2 * corner], corners[2 * corner + 1], handleRadius, paint)
        }
    }

    /**
     * The sticker's corners on the canvas as x,y pairs, in its own order: top-left, top-right,
     * bottom-right, bottom-left. After a turn they need not be the screen's top-left and so on.
     */
    private fun corners(sticker: Sticker): FloatArray {
        val w = sticker.width.toFloat()
        val h = sticker.height.toFloat()
        return floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h).also { sticker.matrix.mapPoints(it) }
    }

    private fun onHandle(sticker: Sticker, corner: Int, x: Float, y: Float): Boolean {
        val corners = corners(sticker)
        // For example, at density 3 a handle is drawn with a 36 px radius, and taps within 54 px
        // of its centre hit it.
        return hypot(x - corners[2 * corner], y - corners[2 * corner + 1]) <= handleRadius * 1.5f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked)
            // Returning false lets touches reach what lies below this view.
            return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return onDown(x, y)
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger does nothing when no sticker is selected.
                val sticker = currentSticker ?: return true
                if (event.pointerCount >= 2) {
                    // Only the first two pointers count, and their midpoint is the pivot.
                    pivotX = (event.getX(0) + event.getX(1)) / 2
                    pivotY = (event.getY(0) + event.getY(1)) / 2
                    startDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)).coerceAtLeast(1f)
                    startAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    startMatrix.set(sticker.matrix)
                    mode = Mode.ZOOM_WITH_TWO_FINGERS
                }
            }
            MotionEvent.ACTION_MOVE -> onMove(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onUp()
        }
        return true
    }

    private fun onDown(x: Float, y: Float): Boolean {
        moved = false
        lastX = x
        lastY = y
        // Handles are tested only on the selected sticker, in the order delete, flip, zoom. Where
        // they overlap on a small sticker, delete wins, and only after all three miss is the top
        // sticker under the finger looked for.
        currentSticker?.let { sticker ->
            if (onHandle(sticker, 0, x, y)) {
                stickers.remove(sticker)
                currentSticker = null
                mode = Mode.NONE
                invalidate()
                onOperation(Operation.DELETED, sticker)
                return true
            }
            if (onHandle(sticker, 1, x, y)) {
                sticker.isFlipped = !sticker.isFlipped
                mode = Mode.NONE
                invalidate()
                onOperation(Operation.FLIPPED, sticker)
                return true
            }
            if (onHandle(sticker, 2, x, y)) {
                // The handle zoom turns around the sticker's centre on the canvas.
                val centre = sticker.mapPoint(sticker.width / 2f, sticker.height / 2f)
                pivotX = centre[0]
                pivotY = centre[1]
                startDistance = hypot(x - pivotX, y - pivotY).coerceAtLeast(1f)
                startAngle = angle(pivotX, pivotY, x, y)
                startMatrix.set(sticker.matrix)
                mode = Mode.ZOOM_WITH_HANDLE
                return true
            }
        }
        currentSticker = stickers.lastOrNull { it.contains(x, y) }
        invalidate()
        mode = if (currentSticker != null) Mode.DRAG else Mode.NONE
        // False for a touch on empty space clears the selection and leaves this view out of the
        // rest of that gesture.
        return currentSticker != null
    }

    private fun onMove(event: MotionEvent) {
        val sticker = currentSticker ?: return
        when (mode) {
            Mode.DRAG -> {
                // Moves by the change since the last event, then remembers this position.
                sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
            }
            Mode.ZOOM_WITH_HANDLE ->
                transform(sticker, hypot(event.x - pivotX, event.y - pivotY), angle(pivotX, pivotY, event.x, event.y))
            // ACTION_POINTER_UP is not handled, so after one finger lifts the mode stays here and
            // single-finger moves change nothing until the gesture ends.
            Mode.ZOOM_WITH_TWO_FINGERS -> if (event.pointerCount >= 2) {
                transform(
                    sticker,
                    hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)),
                    angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                )
            }
            Mode.NONE -> return
        }
        moved = true
        invalidate()
    }

    private fun transform(sticker: Sticker, distance: Float, angle: Float) {
        val scale = distance / startDistance
        // The matrix is reset to the saved one first, so each move applies the total change since
        // the gesture began rather than a step on top of the last.
        sticker.matrix.set(startMatrix)
        sticker.matrix.postScale(scale, scale, pivotX, pivotY)
        sticker.matrix.postRotate(angle - startAngle, pivotX, pivotY)
    }

    private fun onUp() {
        val sticker = currentSticker
        if (sticker != null) {
            when {
                // A flip or delete leaves mode NONE with moved false, so its lift reports nothing.
                !moved && mode == Mode.DRAG -> onOperation(Operation.CLICKED, sticker)
                moved && mode == Mode.DRAG -> onOperation(Operation.DRAG_FINISHED, sticker)
                moved -> onOperation(Operation.ZOOM_FINISHED, sticker)
            }
        }
        mode = Mode.NONE
    }

    /**
     * Degrees of the line from the first point to the second, in -180 to 180. Since y grows
     * downward, a growing angle turns clockwise, matching postRotate. A jump across 180 shifts the
     * difference by 360, which is the same turn.
     */
    private fun angle(x1: Float, y1: Float, x2: Float, y2: Float) =
        Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()
}
