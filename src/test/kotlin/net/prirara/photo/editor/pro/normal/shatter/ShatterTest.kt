/*
 * Tests the Shatter filter on its own and then the shatter screen end to end, both on a 200 x 200
 * picture of four single-colour quarters. shatter() builds a filter with the given count, X,
 * rotate and shard values and a black back colour; the first test compares Apply results pixel for
 * pixel with sameAs. The second test builds ShatterEffectActivity with AsyncTask work run at once.
 * It drags the count seek bar, confirms a back colour, adds a sticker and saves, reading the shown
 * bitmap after each step.
 */
package net.prirara.photo.editor.pro.normal.shatter

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.assertSavedAndViewerOpened
import net.prirara.photo.editor.pro.confirmTouchedColour
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView
import net.prirara.photo.editor.pro.normal.shatter.activity.ShatterEffectActivity
import net.prirara.photo.editor.pro.normal.shatter.effect.Filter
import net.prirara.photo.editor.pro.normal.shatter.effect.Shatter
import net.prirara.photo.editor.pro.tapRow
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.SaveImageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * Drawing needs Robolectric's native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShatterTest {
    /** Four coloured quarters, so moved blocks show in the picture. */
    private fun source() = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until 200) for (y in 0 until 200) {
            // Red top-left, blue top-right, green bottom-left, yellow bottom-right, split at 100
            // px on both axes.
            setPixel(x, y, if (x < 100) (if (y < 100) Color.RED else Color.GREEN) else (if (y < 100) Color.BLUE else Color.YELLOW))
        }
    }

    /**
     * Fills slots 0 and 1 of the filter's parameter arrays, so each call starts from the same
     * values except the ones passed in.
     */
    private fun shatter(count: Int, x: Int, rotate: Boolean = false, shards: Boolean = false) = Shatter().apply {
        // The 2..100 range clamps the count, as the last two asserts of shatterRules show.
        intPar[0] = Filter.IntParameter("Count", count, 2, 100)
        intPar[1] = Filter.IntParameter("X", "%", x, 0, 100)
        boolPar[0] = Filter.BoolParameter("Rotate Blocks", rotate)
        boolPar[1] = Filter.BoolParameter("Shattered Blocks", shards)
        colorPar[0] = Filter.BackColorParameter(Color.BLACK)
    }

    @Test
    fun shatterRules() {
        val src = source()
        // A null picture gives null.
        assertNull(Shatter().Apply(null))

        // Blocks that stay in place, unturned and whole, give back the picture.
        assertTrue(shatter(4, 0).Apply(src)!!.sameAs(src))

        // Moved apart, the blocks leave the background showing between them.
        val apart = shatter(4, 50).Apply(src)!!
        // (100, 100) is where the four quarters meet; with X at 50 it shows black, the back colour
        // shatter() sets.
        assertEquals(Color.BLACK, apart.getPixel(100, 100))
        // The output keeps the source width of 200.
        assertEquals(200, apart.width)
        // Count and X each change the result: 9 blocks differ from 4, and X = 20 differs from 50.
        assertFalse(apart.sameAs(shatter(9, 50).Apply(src)))
        assertFalse(apart.sameAs(shatter(4, 20).Apply(src)))

        // A fixed seed: turned shards come out the same each time.
        assertTrue(shatter(12, 30, rotate = true, shards = true).Apply(src)!!.sameAs(shatter(12, 30, rotate = true, shards = true).Apply(src)))
        // Rotation alone changes the picture when count and X stay the same.
        assertFalse(shatter(12, 30, rotate = true).Apply(src)!!.sameAs(shatter(12, 30).Apply(src)))

        assertEquals(100, Filter.IntParameter("Count", 500, 2, 100).value)
        // Out-of-range values are clamped: 500 to the maximum 100, and 0 to the minimum 2.
        assertEquals(2, Filter.IntParameter("Count", 0, 2, 100).value)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun screenReRendersOnReleaseAddsAStickerAndSaves() {
        // Background work runs inside the execute call; the idle calls below then run what it
        // posts back to the main thread.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        app.screenWidth = 411
        // The same four-quarter picture as in the filter test is where the editor starts.
        app.croppedImage = source()
        File(imagePath).listFiles()?.forEach { it.delete() }
        val activity = Robolectric.buildActivity(ShatterEffectActivity::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        val image = activity.findViewById<ImageView>(R.id.shatter_image)
        val shown = { (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap }
        // The first render, kept to compare with the picture after the seek bar moves.
        val before = shown()

        activity.findViewById<View>(R.id.lay_tools).performClick()
        idle()
        val seekBar = activity.findViewById<View>(R.id.seekbarcount)
        val time = SystemClock.uptimeMillis()
        // A down near the left edge, a move to the middle and an up there drag the count seek bar;
        // the picture is compared only after the up and the idle.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to seekBar.width / 2f, MotionEvent.ACTION_UP to seekBar.width / 2f)) {
            seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, seekBar.height / 2f, 0))
        }
        idle()
        val after = shown()
        assertFalse(after.sameAs(before))

        // The back colour confirmed in the picker shows between the blocks, where white was.
        activity.findViewById<View>(R.id.img_cubebackcolor).performClick()
        val colour = confirmTouchedColour()
        val recoloured = shown()
        // Copies every pixel of a bitmap into one array, row by row.
        val pixels = { bitmap: Bitmap -> IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) } }
        assertEquals(0, pixels(after).count { it == colour })
        // The confirmed colour appears on no pixel before, and afterwards on exactly as many
        // pixels as were white.
        assertEquals(pixels(after).count { it == Color.WHITE }, pixels(recoloured).count { it == colour })

        activity.findViewById<View>(R.id.lay_sticker).performClick()
        idle()
        activity.findViewById<RecyclerView>(R.id.rv_sticker).tapRow(0)
        // The first entry of the sticker row adds one sticker to the canvas, and the activity's
        // drawableStickerList records it too.
        assertEquals(1, activity.findViewById<StickerView>(R.id.stickerView).stickers.size)
        assertEquals(1, activity.drawableStickerList.size)

        activity.findViewById<View>(R.id.completeEdit).performClick()
        idle()
        // Saving shows a SaveImageDialog before the result is checked.
        assertTrue(ShadowDialog.getShownDialogs().any { it is SaveImageDialog })
        assertSavedAndViewerOpened(activity)
    }
}
