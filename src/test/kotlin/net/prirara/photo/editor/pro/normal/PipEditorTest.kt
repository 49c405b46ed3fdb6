/*
 * Drives the PIP editor in Robolectric as the crop screen leaves it: the @Before step puts the
 * screen size and a blue crop into the shared app object, empties the save folder, and makes
 * AsyncTask work run on the main looper, so idle() finishes it. The first test picks a frame,
 * checks that mask and overlay follow one index, adds a sticker and saves. The second follows the
 * change-foreground path out to CropImageActivity and back. Activities share state only through
 * app fields and intents, and each result is handed back by hand with receiveResult.
 */
package net.prirara.photo.editor.pro.normal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.assertFailedSaveKeepsTheEditor
import net.prirara.photo.editor.pro.assertSavedAndViewerOpened
import net.prirara.photo.editor.pro.declareOpenGlEs2
import net.prirara.photo.editor.pro.main.CropImageActivity
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.StickerViewPip
import net.prirara.photo.editor.pro.normal.pip.activity.PhotoDisplayPipActivity
import net.prirara.photo.editor.pro.share.TouchImageView
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.frames
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.utils.masks
import net.prirara.photo.editor.pro.view.MaskableFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * The PIP editor started as the crop screen leaves it. GPUImage needs OpenGL ES 2, which the test
 * declares; the filtered thumbnails are left to a device, Robolectric has no GPU.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PipEditorTest {
    /**
     * A fresh 200 px blue bitmap for each test instance; the foreground test later checks by
     * identity that the crop screen left this very object in app.croppedImage.
     */
    private val crop = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startAsTheCropScreenDoes() {
        // Background work runs after the current main-thread step, as a worker thread's would.
        ShadowPausedAsyncTask.overrideExecutor { Handler(Looper.getMainLooper()).post(it) }
        declareOpenGlEs2()
        // The same width and height as the @Config qualifiers, so the app's own sizes agree with
        // the layout Robolectric builds.
        app.screenWidth = 411
        app.screenHeight = 891
        // The picture the editor opens with, put where the crop screen would leave it.
        app.croppedImage = crop
        // Deletes earlier saves so the save checks see only this test's output; listFiles gives
        // null when the folder is missing, and the ?. then skips the loop.
        File(imagePath).listFiles()?.forEach { it.delete() }
    }

    /**
     * The resource id Robolectric recorded as a drawable's source, so shown pictures are compared
     * with the masks and frames arrays by id rather than by pixels.
     */
    private fun resId(drawable: android.graphics.drawable.Drawable?) = shadowOf(drawable).createdFromResId

    @Test
    fun frameStickerAndSave() {
        val activity = Robolectric.buildActivity(PhotoDisplayPipActivity::class.java).setup().get()
        // Lets the work the activity queued while it was created finish before any button is
        // tapped.
        idle()
        activity.findViewById<View>(R.id.pip).performClick()
        val row = activity.findViewById<LinearLayout>(R.id.ll_row_frames)
        // The frame row holds 18 entries; entry 3 is chosen next.
        assertEquals(18, row.childCount)
        row.getChildAt(3).performClick()
        // Mask and overlay share one index: tapping child 3 puts masks[3] on the mask layout and
        // frames[3] on the overlay image.
        assertEquals(masks[3], resId(activity.findViewById<MaskableFrameLayout>(R.id.maskable_layout01).getMask()))
        assertEquals(frames[3], resId(activity.findViewById<ImageView>(R.id.watch_img).drawable))
        // Opened again, the row marks the frame that was chosen.
        activity.findViewById<View>(R.id.pip).performClick()
        assertEquals(R.drawable.blackcborder, resId(row.getChildAt(3).background))
        // Unchosen entries keep the white border, so only the chosen one is marked.
        assertEquals(R.drawable.whiteborder, resId(row.getChildAt(0).background))

        activity.findViewById<View>(R.id.sticker).performClick()
        activity.findViewById<LinearLayout>(R.id.ll_row_sticker).getChildAt(0).performClick()
        // Tapping the first entry of the sticker row adds exactly one sticker to the canvas.
        assertEquals(1, activity.findViewById<StickerViewPip>(R.id.sticker_view).stickers.size)

        assertFailedSaveKeepsTheEditor(activity, R.id.iv_done)
        // The done button starts the save; idle runs its background work before the result is
        // checked.
        activity.findViewById<View>(R.id.iv_done).performClick()
        idle()
        assertSavedAndViewerOpened(activity)
    }

    @Test
    fun foregroundCropComesBackWithItsFlagAndLeavesTheBackground() {
        // The controller is kept so the activity can be destroyed at the end.
        val controller = Robolectric.buildActivity(PhotoDisplayPipActivity::class.java).setup()
        val pip = controller.get()
        idle()
        pip.findViewById<View>(R.id.option).performClick()
        // The options dialog's change_bg entry starts a picker for a new background.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.change_bg).performClick()
        // While a new background is picked, the blurred copy stays shown.
        val shown = pip.findViewById<TouchImageView>(R.id.bg_image_display).drawable as BitmapDrawable
        assertNotNull(shown.bitmap)
        // Takes the background request off the queue, so the next nextStartedActivityForResult
        // returns the foreground request instead.
        shadowOf(pip).nextStartedActivityForResult

        pip.findViewById<View>(R.id.option).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.change_fg).performClick()
        // The foreground picker request; its intent goes back with receiveResult, so the activity
        // matches the answer to its request code.
        val pick = shadowOf(pip).nextStartedActivityForResult
        val file = File(app.cacheDir, "face.png")
        // A 120 x 80 PNG in the cache is the picked photo; its width, 120, is checked later on the
        // cropped foreground.
        file.outputStream().use { Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(pip).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val toCrop = shadowOf(pip).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, toCrop.intent.component!!.className)
        assertTrue(toCrop.intent.getBooleanExtra("Foreground", false))

        // The crop screen is built from that very intent, so it sees the same Foreground flag and
        // data.
        val cropScreen = Robolectric.buildActivity(CropImageActivity::class.java, toCrop.intent).setup().get()
        cropScreen.findViewById<View>(R.id.buttonDone).performClick()
        // Idles the main looper every 20 ms until the crop screen finishes, for at most 20 s, so a
        // screen that never finishes fails the checks below instead of hanging the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (!cropScreen.isFinishing && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // A foreground crop answers with the change-background code and passes the Foreground flag
        // back. It leaves app.croppedImage as the same object and puts the new 120 px picture in
        // app.croppedForeImage.
        assertEquals(Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE, shadowOf(cropScreen).resultCode)
        assertTrue(shadowOf(cropScreen).resultIntent.getBooleanExtra("Foreground", false))
        assertTrue(app.croppedImage === crop)
        val foreground = app.croppedForeImage!!
        assertEquals(120, foreground.width)

        // Gives the crop screen's own result to the editor under the original request, as the
        // system would; the foreground view must then show exactly app.croppedForeImage.
        shadowOf(pip).receiveResult(toCrop.intent, Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE, shadowOf(cropScreen).resultIntent)
        assertTrue((pip.findViewById<TouchImageView>(R.id.image_display).drawable as BitmapDrawable).bitmap === foreground)

        // The next PIP session starts from its own crop.
        controller.destroy()
        assertNull(app.croppedForeImage)
    }
}
