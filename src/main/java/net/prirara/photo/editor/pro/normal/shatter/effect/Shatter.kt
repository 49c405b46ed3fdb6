package net.prirara.photo.editor.pro.normal.shatter.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Breaks the source into Count blocks on the background colour, moved apart from the centre by
 * X % of a block's size; Rotate Blocks turns each block, Shattered Blocks cuts each into a shard
 * with a shaded edge. A fixed seed makes the same source and parameters give the same picture.
 */
class Shatter : Filter() {

    init {
        intPar.add(IntParameter("Count", 10, 2, 100))
        intPar.add(IntParameter("X", "%", 10, 0, 100))
        boolPar.add(BoolParameter("Rotate Blocks", true))
        boolPar.add(BoolParameter("Shattered Blocks", true))
        colorPar.add(BackColorParameter(Color.WHITE))
    }

    override fun Apply(src: Bitmap?): Bitmap? {
        if (src == null)
            return null
        val out = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(colorPar[0].color)
        val random = Random(SEED)
        val spread = intPar[1].value / 100f
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        val edge = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.argb(140, 0, 0, 0)
        }
        for (block in blocks(src.width, src.height, intPar[0].value)) {
            val cx = block.exactCenterX()
            val cy = block.exactCenterY()
            // Away from the centre, by X % of the block's size.
            val dx = cx - src.width / 2f
            val dy = cy - src.height / 2f
            val length = hypot(dx, dy).takeIf { it > 0f } ?: 1f
            val shift = spread * maxOf(block.width(), block.height())
            val target = RectF(block).apply { offset(dx / length * shift, dy / length * shift) }

            canvas.save()
            if (boolPar[0].value)
                canvas.rotate(random.nextInt(-15, 16).toFloat(), target.centerX(), target.centerY())
            val shard = if (boolPar[1].value) shard(target, random) else null
            shard?.let { canvas.clipPath(it) }
            canvas.drawBitmap(src, block, target, paint)
            if (shard != null) {
                edge.strokeWidth = maxOf(2f, minOf(target.width(), target.height()) / 20f)
                canvas.drawPath(shard, edge)
            }
            canvas.restore()
        }
        return out
    }

    /**
     * Exactly count blocks covering the image: rows of near-equal blocks, the first rows taking
     * one more where count does not divide evenly.
     */
    private fun blocks(width: Int, height: Int, count: Int): List<Rect> {
        val rows = sqrt(count.toFloat() * height / width).roundToInt().coerceIn(1, count)
        val result = ArrayList<Rect>()
        for (row in 0 until rows) {
            val inRow = count / rows + if (row < count % rows) 1 else 0
            val top = height * row / rows
            val bottom = height * (row + 1) / rows
            for (column in 0 until inRow) {
                result.add(Rect(width * column / inRow, top, width * (column + 1) / inRow, bottom))
            }
        }
        return result
    }

    /**
     * A four-cornered shard inside the block, each corner pulled in by up to a quarter of its side.
     */
    private fun shard(block: RectF, random: Random): Path {
        fun inset(size: Float) = random.nextFloat() * size / 4
        val w = block.width()
        val h = block.height()
        return Path().apply {
            moveTo(block.left + inset(w), block.top + inset(h))
            lineTo(block.right - inset(w), block.top + inset(h))
            lineTo(block.right - inset(w), block.bottom - inset(h))
            lineTo(block.left + inset(w), block.bottom - inset(h))
            close()
        }
    }

    companion object {
        private const val SEED = 20L
    }
}
