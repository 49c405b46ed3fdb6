/*
 * Tests two sticker canvases directly, outside any activity: each is measured and laid out at 400
 * x 400 px, and single MotionEvents go straight to onTouchEvent to hit the sticker body and its
 * corner handles. The PIP test takes one sticker through click, drag, flip, zoom and delete,
 * checking positions with mapPoint and the order in which the listener hears each operation. The
 * second test uses the shatter canvas with a list handed in through setDrawableStickers. It checks
 * that locked and empty touches are not consumed and that a delete removes the sticker from both
 * lists.
 */
package net.prirara.photo.editor.pro.normal

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.DrawableStickerPip
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerPip
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerViewPip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The touch rules of the sticker canvas: handles delete, flip and zoom; a locked canvas lets
 * touches through; the PIP canvas reports each operation; the shatter canvas forgets a deleted
 * sticker.
 */
@RunWith(RobolectricTestRunner::class)
class StickerCanvasTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Gives the view an exact 400 x 400 size and bounds; every handle position below depends on
     * this size.
     */
    private fun <T : View> T.sized(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
    }

    /**
     * Sends one single-pointer event at (x, y) and returns whether the canvas consumed it.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        return view.onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /**
     * A 100 x 100 bitmap sticker; its size fixes where the corner handles stand.
     */
    private fun sticker() =
        DrawableStickerPip(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))

    @Test
    fun pipCanvasReportsClickDragFlipZoomAndDelete() {
        val events = ArrayList<String>()
        val canvas = StickerViewPip(context).sized()
        canvas.setOnStickerOperationListener(object : StickerViewPip.OnStickerOperationListener {
            override fun onStickerDeleted(sticker: StickerPip) { events.add("deleted") }
            override fun onStickerDragFinished(sticker: StickerPip) { events.add("dragged") }
            override fun onStickerZoomFinished(sticker: StickerPip) { events.add("zoomed") }
            override fun onStickerFlipped(sticker: StickerPip) { events.add("flipped") }
            override fun onStickerClicked(sticker: StickerPip) { events.add("clicked") }
        })
        val sticker = sticker()
        canvas.addSticker(sticker)
        // A 100 px sticker in a 400 px canvas stands at 150..250.
        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        // A down and an up at the same point with no move between them count as a click.
        touch(canvas, MotionEvent.ACTION_UP, 200f, 200f)
        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        touch(canvas, MotionEvent.ACTION_MOVE, 220f, 200f)
        // A 20 px move to the right ends a drag and shifts the top-left corner from 150 to 170.
        touch(canvas, MotionEvent.ACTION_UP, 220f, 200f)
        assertEquals(170f, sticker.mapPoint(0f, 0f)[0], 0.5f)

        // The top-right handle flips the picture in place.
        touch(canvas, MotionEvent.ACTION_DOWN, 270f, 150f)
        assertTrue(sticker.isFlipped)
        assertEquals(170f, sticker.mapPoint(0f, 0f)[0], 0.5f)

        // The bottom-right handle dragged twice as far from the centre doubles the size.
        touch(canvas, MotionEvent.ACTION_DOWN, 270f, 250f)
        touch(canvas, MotionEvent.ACTION_MOVE, 320f, 300f)
        touch(canvas, MotionEvent.ACTION_UP, 320f, 300f)
        assertEquals(200f, sticker.mapPoint(100f, 0f)[0] - sticker.mapPoint(0f, 0f)[0], 0.5f)

        // The top-left handle deletes.
        val topLeft = sticker.mapPoint(0f, 0f)
        touch(canvas, MotionEvent.ACTION_DOWN, topLeft[0], topLeft[1])
        assertTrue(canvas.stickers.isEmpty())
        // Each operation is reported once, in the order performed; the first down and up produced
        // the click.
        assertEquals(listOf("clicked", "dragged", "flipped", "zoomed", "deleted"), events)
    }

    @Test
    fun lockedCanvasLetsTouchesThroughAndShatterForgetsDeletedStickers() {
        val canvas = net.prirara.photo.editor.pro.normal.shatter.stickerView.StickerView(context).sized()
        val tracked = ArrayList<DrawableSticker>()
        // The canvas gets this list, and the test adds the sticker to it by hand; the delete below
        // must empty it.
        canvas.setDrawableStickers(tracked)
        val sticker = sticker()
        canvas.addSticker(sticker)
        tracked.add(sticker)
        // A null sticker is ignored, so the count stays at one.
        canvas.addSticker(null)
        assertEquals(1, canvas.stickers.size)

        canvas.setLocked(true)
        // While locked, a touch on the sticker itself is not consumed.
        assertFalse(touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f))
        canvas.setLocked(false)
        // A touch beside every sticker selects none.
        assertFalse(touch(canvas, MotionEvent.ACTION_DOWN, 10f, 10f))
        touch(canvas, MotionEvent.ACTION_DOWN, 200f, 200f)
        // The first down at the centre selects the sticker at 150..250; the second, on its
        // top-left corner (150, 150), hits the delete handle.
        touch(canvas, MotionEvent.ACTION_DOWN, 150f, 150f)
        assertTrue(canvas.stickers.isEmpty())
        assertTrue(tracked.isEmpty())
    }
}
