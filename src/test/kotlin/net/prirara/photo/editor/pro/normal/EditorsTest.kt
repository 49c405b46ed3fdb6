/*
 * Exercises two photo editors, bokeh and colour blend, starting from a blue 200 by 150 image. It
 * covers effect overlays and their opacity, stickers dragged on the canvas, the text sticker
 * returned from the text screen, and saving. Setup runs AsyncTasks inline, declares OpenGL ES 2,
 * sets the screen width and empties imagePath, so each save can be counted. The shared helper adds
 * a sticker and opens the text screen. Each test then hands the text back the way its editor
 * expects: as an activity result for bokeh, and through Share.FONT_FLAG and onResume for colour.
 */
package net.prirara.photo.editor.pro.normal

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.assertFailedSaveKeepsTheEditor
import net.prirara.photo.editor.pro.assertSavedAndViewerOpened
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.declareOpenGlEs2
import net.prirara.photo.editor.pro.main.FontActivity
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView
import net.prirara.photo.editor.pro.normal.boken.activity.BokehEffectActivity
import net.prirara.photo.editor.pro.normal.boken.share.CustomImageView
import net.prirara.photo.editor.pro.normal.color.activity.ColorEffectBlendActivity
import net.prirara.photo.editor.pro.share.Share
import net.prirara.photo.editor.pro.tapRow
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * Each editor starts as the crop screen leaves it: app.croppedImage set, then the activity.
 * GPUImage needs a device with OpenGL ES 2, which the test declares; Robolectric has no GPU, so
 * the filtered thumbnails themselves are left to a device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startAsTheCropScreenDoes() {
        // AsyncTask work runs at once on the caller, so loading done that way has finished after
        // setup() and idle().
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        declareOpenGlEs2()
        // Matches the 411 width given by the qualifier on the class.
        app.screenWidth = 411
        // The blue fill keeps the image from being fully transparent.
        app.croppedImage = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // Emptied so that the single-PNG count in assertSavedAndViewerOpened refers to this test's
        // save.
        File(imagePath).listFiles()?.forEach { it.delete() }
    }


    /**
     * Down, a move by dx, then up at the moved point, all at one time and at the same y, so the
     * drag is purely horizontal.
     */
    private fun drag(view: View, x: Float, y: Float, dx: Float) {
        val time = SystemClock.uptimeMillis()
        for ((action, offset) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + offset, y, 0))
        }
    }

    /**
     * A sticker from the row lands and a drag moves it; the text tool opens the text screen, whose
     * sticker (app.textDrawable) the editor then takes.
     */
    private fun addStickerAndOpenText(activity: BaseActivity): StickerView {
        activity.findViewById<View>(R.id.lay_sticker).performClick()
        idle()
        activity.findViewById<RecyclerView>(R.id.rv_sticker).tapRow(0)
        val canvas = activity.findViewById<StickerView>(R.id.stickerView)
        // Tapping row 0 adds exactly one sticker to the canvas.
        assertEquals(1, canvas.stickers.size)

        val sticker = canvas.stickers[0]
        // The sticker's centre in canvas coordinates, mapped through the sticker's matrix.
        val centre = sticker.mapPoint(sticker.width / 2f, sticker.height / 2f)
        drag(canvas, centre[0], centre[1], 30f)
        // After a 30-pixel drag the centre's x has moved by 30, within half a pixel.
        assertEquals(centre[0] + 30f, sticker.mapPoint(sticker.width / 2f, sticker.height / 2f)[0], 0.5f)

        // Set before the text tool is opened, so the editor has a sticker to take when the text
        // screen hands back.
        app.textDrawable = DrawableSticker(ColorDrawable(Color.RED))
        activity.findViewById<View>(R.id.lay_text).performClick()
        assertEquals(FontActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        return canvas
    }

    private fun saveOpensTheViewer(activity: BaseActivity, save: Int) {
        activity.findViewById<View>(save).performClick()
        idle()
        assertSavedAndViewerOpened(activity)
    }

    @Test
    fun bokehEditorOverlaysStickersAndSavesThroughTheRewardedAd() {
        val activity = Robolectric.buildActivity(BokehEffectActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.lay_color_effect).performClick()
        val overlays = activity.findViewById<LinearLayout>(R.id.ll_row_color_effect)
        // Four overlay choices; child 1 shows an overlay image.
        assertEquals(4, overlays.childCount)
        overlays.getChildAt(1).performClick()
        val overlay = activity.findViewById<CustomImageView>(R.id.img_effect)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertNotNull(overlay.drawable)
        activity.findViewById<SeekBar>(R.id.sb_opacity).progress = 35
        // The overlay's alpha is the progress divided by 100, so 35 gives 0.35.
        assertEquals(0.35f, overlay.alpha, 0.001f)
        assertEquals("50", activity.findViewById<TextView>(R.id.tv_opacity).text.toString())

        val canvas = addStickerAndOpenText(activity)
        // Delivers ADD_FONT_TEXT_DATA_CODE as the result code, and the editor then adds
        // app.textDrawable as a second sticker.
        shadowOf(activity).receiveResult(Intent(activity, FontActivity::class.java), Const.ADD_FONT_TEXT_DATA_CODE, null)
        assertEquals(2, canvas.stickers.size)
        saveOpensTheViewer(activity, R.id.iv_save)
    }

    @Test
    fun colorEditorStartsWithAnOverlayAndSaves() {
        val controller = Robolectric.buildActivity(ColorEffectBlendActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val overlay = activity.findViewById<CustomImageView>(R.id.img_effect)
        // The colour editor shows an overlay as soon as it starts, before any choice is made.
        val first = overlay.drawable
        assertNotNull(first)
        activity.findViewById<View>(R.id.lay_color_effect).performClick()
        activity.findViewById<LinearLayout>(R.id.ll_row_color_effect).getChildAt(2).performClick()
        // Child 2 replaces the first overlay with another drawable.
        assertNotEquals(first, overlay.drawable)
        // Here the opacity bar is reached through its own tab.
        activity.findViewById<View>(R.id.lay_opacity).performClick()
        activity.findViewById<SeekBar>(R.id.sb_opacity).progress = 35
        assertEquals(0.35f, overlay.alpha, 0.001f)

        val canvas = addStickerAndOpenText(activity)
        // The text screen's Done sets FONT_FLAG; the editor takes the sticker when it resumes.
        Share.FONT_FLAG = true
        controller.pause().resume()
        assertEquals(2, canvas.stickers.size)
        // A blocked save comes first, then a real one in the same editor, which shows that a
        // failed save leaves the editor able to save again.
        assertFailedSaveKeepsTheEditor(activity, R.id.iv_save)
        saveOpensTheViewer(activity, R.id.iv_save)
    }
}
