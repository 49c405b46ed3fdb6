/*
 * Runs the pixel editor on a 64 x 64 gradient set as app.croppedImage: it picks a block size, a
 * colour and a sticker, then retries and saves, reading the shown bitmap after each step. The
 * block checks rely on the gradient: neighbouring pixels differ, so equal pixels inside a block
 * and unequal ones across a block border come only from the effect. Retry must bring back the very
 * crop object, and the saved file must have the photo view's laid-out size.
 */
package net.prirara.photo.editor.pro.normal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.assertSavedAndViewerOpened
import net.prirara.photo.editor.pro.normal.pixel.activity.PixelEffectPixelActivity
import net.prirara.photo.editor.pro.normal.pixel.stickerview.StickerView
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PixelEditorTest {
    @Test
    fun pixelSizeColourStickerAndSave() {
        // A gradient, so every pixel differs from its neighbours until blocks are applied.
        app.croppedImage = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            // Red rises by 4 per column and green by 4 per row, so x = 63 gives 252, within
            // 0..255, and no two pixels are equal.
            for (x in 0 until 64) for (y in 0 until 64) setPixel(x, y, Color.rgb(x * 4, y * 4, 128))
        }
        // Removes earlier output so the single .png looked up at the end comes from this save.
        File(imagePath).listFiles()?.forEach { it.delete() }
        val activity = Robolectric.buildActivity(PixelEffectPixelActivity::class.java).setup().get()
        // Read again at each use, since the view's bitmap changes with every step.
        val shown = { (activity.findViewById<ImageView>(R.id.img_main).drawable as BitmapDrawable).bitmap }

        activity.findViewById<View>(R.id.lay_pixel_effect).performClick()
        val sizes = activity.findViewById<LinearLayout>(R.id.ll_row_frame)
        // One entry for each block size in BLOCK_SIZES.
        assertEquals(PixelEffectPixelActivity.BLOCK_SIZES.size, sizes.childCount)
        sizes.getChildAt(1).performClick()
        val size = PixelEffectPixelActivity.BLOCK_SIZES[1]
        val blocks = shown()
        // With size = BLOCK_SIZES[1], pixels (0,0) and (size-1,size-1) lie in the first block and
        // must match, while (size-1,0) and (size,0) lie on either side of its right border and
        // must differ.
        assertEquals(blocks.getPixel(0, 0), blocks.getPixel(size - 1, size - 1))
        assertNotEquals(blocks.getPixel(size - 1, 0), blocks.getPixel(size, 0))

        activity.findViewById<View>(R.id.lay_color).performClick()
        activity.findViewById<LinearLayout>(R.id.ll_row_color).getChildAt(0).performClick()
        // The first colour raises the red of the top-left block; the next check shows the blocks
        // are still there, as the block's corners still match.
        assertTrue(Color.red(shown().getPixel(0, 0)) > Color.red(blocks.getPixel(0, 0)))
        assertEquals(shown().getPixel(0, 0), shown().getPixel(size - 1, size - 1))

        activity.findViewById<View>(R.id.lay_sticker).performClick()
        val row = activity.findViewById<RecyclerView>(R.id.rv_sticker)
        // Idling lets the pending layout place the rows; without it
        // findViewHolderForAdapterPosition(0) can be null.
        shadowOf(Looper.getMainLooper()).idle()
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, activity.findViewById<StickerView>(R.id.stickerView).stickers.size)

        // An open row closes first; retry puts the unedited crop back.
        activity.onBackPressed()
        // After back, the open row's cancel button is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_cancel).visibility)
        activity.findViewById<View>(R.id.btn_retry).performClick()
        // Retry shows app.croppedImage itself, so the block size, colour and sticker edits are all
        // dropped.
        assertTrue(shown() === app.croppedImage)

        // The saved picture is the photo's area, with no band beside it.
        val photo = activity.findViewById<ImageView>(R.id.img_main)
        activity.findViewById<View>(R.id.iv_save).performClick()
        assertSavedAndViewerOpened(activity)
        // The one .png in the folder is the save; single fails if there are none or several.
        val saved = BitmapFactory.decodeFile(File(imagePath).listFiles()!!.single { it.name.endsWith(".png") }.path)
        // The saved width and height equal those of the laid-out photo view.
        assertEquals(photo.width to photo.height, saved.width to saved.height)
    }
}
