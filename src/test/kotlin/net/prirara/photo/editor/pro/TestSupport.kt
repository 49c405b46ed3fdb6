/*
 * Shared helpers for the Robolectric tests. They put files where the app looks for saved photos,
 * reset FileProvider between tests, drive a RecyclerView and a colour picker by touch, and check
 * what a save leaves behind. All of them act on the app-wide imagePath and app objects and on the
 * main looper. They must therefore run on the test thread, after the application exists. The save
 * checks count every PNG in imagePath, so the folder must hold no other PNGs before the save.
 */
package net.prirara.photo.editor.pro

import android.app.Activity
import android.app.ActivityManager
import android.content.DialogInterface
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import com.skydoves.colorpickerview.ColorPickerView
import java.io.File
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Saved photos as the editors leave them: small PNGs under imagePath.
 */
fun savePhotos(vararg names: String): List<File> = names.map { name ->
    File(imagePath, name).also { file ->
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * FileProvider keeps the roots it first read in a static cache, while each Robolectric test has
 * folders of its own; a test that shares a file forgets the previous test's roots first.
 */
fun forgetFileProviderRoots() {
    // Reflection reaches the private static map. Clearing it makes the next getUriForFile read the
    // roots again, so they point at this test's folders.
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

/**
 * Lays the row list out at a phone's size, then taps the row at position.
 */
fun RecyclerView.tapRow(position: Int) {
    // A RecyclerView that was never measured and laid out has no view holders, and
    // findViewHolderForAdapterPosition would give null. At 1080 by 400 pixels only the rows that
    // fit get holders, so a position beyond them would still give null.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 400)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * GPUImage needs a device with OpenGL ES 2. Robolectric reports none and has no GPU, so the
 * editors' filtered thumbnails are left to a device.
 */
fun declareOpenGlEs2() {
    // The configuration goes on the shadow ActivityManager, so getDeviceConfigurationInfo reports
    // it to GPUImage's check.
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
}

/**
 * A save leaves one PNG under imagePath and opens the viewer.
 */
fun assertSavedAndViewerOpened(activity: Activity) {
    // Only non-empty PNGs count, so a zero-length file left by a failed write does not pass as a
    // save.
    assertEquals(1, File(imagePath).listFiles()!!.count { it.name.endsWith(".png") && it.length() > 0 })
    // nextStartedActivity removes the intent it returns, so each started screen can be checked
    // only once.
    assertEquals(FullScreenImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}

/**
 * A save that cannot write (a file stands where the folder should be) says so and keeps the editor open.
 */
fun assertFailedSaveKeepsTheEditor(activity: Activity, save: Int) {
    // The old folder and its contents are deleted first, then a plain file takes its path, so any
    // write into the folder fails.
    val folder = File(imagePath).apply { deleteRecursively(); createNewFile() }
    activity.findViewById<View>(save).performClick()
    // Runs the posted work, so the toast and any start of another screen have happened before the
    // checks.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Image not saved", ShadowToast.getTextOfLatestToast())
    assertNull(shadowOf(activity).nextStartedActivity)
    assertFalse(activity.isFinishing)
    // Removes the blocking file, so a later save in the same test can write there again.
    folder.delete()
}

/**
 * Touches the open colour picker's palette right of its centre, then confirms; gives the colour touched.
 */
fun confirmTouchedColour(): Int {
    // Lets the picker dialog finish showing, so getLatestDialog returns it.
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val palette = dialog.findViewById<ColorPickerView>(com.skydoves.colorpickerview.R.id.colorPickerView)!!
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Down and up at 80% of the palette's width and half its height, with one shared
        // timestamp. On a 500-pixel-wide palette that is x = 400.
        palette.dispatchTouchEvent(MotionEvent.obtain(time, time, action, palette.width * 0.8f, palette.height / 2f, 0))
    }
    // The positive button confirms the colour chosen on the palette.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Read after the confirm; it is the colour at the touched point.
    return palette.color
}
