/*
 * Checks the crop screen with a 320 by 200 photo handed over as a FileProvider URI in
 * app.imageUrl. The ratio buttons change the crop frame and rotation turns the image. Done crops
 * on a worker thread, stores app.croppedImage and starts the editor chosen by app.selectType.
 * Because the crop runs off the main thread, the test polls the main looper rather than idling it
 * once.
 */
package net.prirara.photo.editor.pro.main

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.isseiaoki.simplecropview.CropImageView
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.forgetFileProviderRoots
import net.prirara.photo.editor.pro.normal.boken.activity.BokehEffectActivity
import net.prirara.photo.editor.pro.utils.SelectType
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CropTest {
    /** A photo as the camera hands it over: temp.png under imagePath, through the app's FileProvider. */
    private fun photo(width: Int, height: Int): Uri {
        // getUriForFile below would otherwise use roots cached for another test's folders.
        forgetFileProviderRoots()
        val file = File(imagePath, "temp.png")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus .fileprovider, the same one the app uses to build
        // its URIs.
        return FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
    }

    /** Runs the main looper until the crop, done on its own thread, has moved on. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 20 seconds without failing; the caller's next assertion then fails
        // instead.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the worker thread make progress between idles.
            Thread.sleep(20)
        }
    }

    @Test
    fun cropModesGiveTheirRatioAndDoneOpensTheChosenEditor() {
        app.imageUrl = photo(320, 200)
        app.selectType = SelectType.BOKEH
        val crop = Robolectric.buildActivity(CropImageActivity::class.java).setup().get()
        val view = crop.findViewById<CropImageView>(R.id.cropImageView)
        assertNotNull(view.imageBitmap)

        crop.findViewById<View>(R.id.button1_1).performClick()
        // A 1:1 frame on a 320 by 200 image is bounded by the height, so the crop is 200 by 200.
        assertEquals(200, view.croppedBitmap!!.width)
        assertEquals(200, view.croppedBitmap!!.height)
        crop.findViewById<View>(R.id.button9_16).performClick()
        // The 0.02 tolerance allows for whole-pixel rounding of the 9:16 frame.
        assertEquals(9f / 16f, view.croppedBitmap!!.width.toFloat() / view.croppedBitmap!!.height, 0.02f)
        crop.findViewById<View>(R.id.buttonRotateLeft).performClick()
        // A quarter turn makes the 320 by 200 image 200 by 320, so its height is now 320.
        assertEquals(320, view.imageBitmap!!.height)

        crop.findViewById<View>(R.id.buttonDone).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next at the
        // moment it is read.
        waitFor { shadowOf(crop).nextStartedActivity?.also { next = it } != null }
        assertEquals(BokehEffectActivity::class.java.name, next!!.component!!.className)
        // The stored crop still has the 9:16 ratio after the rotation.
        assertEquals(9f / 16f, app.croppedImage!!.width.toFloat() / app.croppedImage!!.height, 0.02f)
    }
}
