/*
 * Follows the app from the launcher screen to the home screen, and from home to the screens it
 * opens. The splash screen goes straight on when the storage and camera permissions are already
 * held, or asks for them first, and reaches MainActivity with either answer. Its move on depends
 * on work on another thread, so nextScreen polls the main looper. Home shows up to three recent
 * saved photos and starts the editor picker, creations, share, more and camera screens. It
 * survives being recreated while the camera is open, with app.imageUrl carrying the capture target
 * across. The picker test covers a picked document and the same capture flow.
 */
package net.prirara.photo.editor.pro.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.forgetFileProviderRoots
import net.prirara.photo.editor.pro.savePhotos
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.ExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start, as the launcher opens the app; its run is also the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest {
    /**
     * Order matters: the permission request's names are compared as a list against this array.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )

    /** Runs the main looper until the activity starts another screen (the remote call runs on a thread). */
    private fun nextScreen(activity: Activity): Intent {
        // Bounded at 20 seconds; after that the helper throws instead of returning.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The permission screen's request stands in the same list, without a component.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen started")
    }

    @Test
    fun launcherReachesHomeWithPermissionsGranted() {
        // With the permissions granted up front, the splash screen skips the request and goes on.
        shadowOf(app).grantPermissions(*permissions)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherAsksForPermissionsThenReachesHomeGrantedOrDenied() {
        // A fresh splash screen for each answer, because a denial must reach home just as a grant
        // does.
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The system's permission screen is asked for with the three permissions.
            val request = shadowOf(splash).nextStartedActivityForResult
            assertEquals(
                permissions.toList(),
                request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList()
            )
            // Calls the callback directly with every entry set to the answer, as the system does
            // after its dialog.
            splash.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { answer })
            assertEquals(MainActivity::class.java.name, nextScreen(splash).component!!.className)
        }
    }


    @Test
    fun homeButtonsStartTheirScreensAndRecentShowsNewestFirst() {
        forgetFileProviderRoots()
        // Emptying the folder makes home start with no recent photos.
        File(imagePath).listFiles()?.forEach { it.delete() }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_image).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.recent_card_1).visibility)

        savePhotos("20260101_100000.png", "20260301_100000.png")
        // Pause and resume make home read the folder again. With two photos the second card shows
        // and the third stays hidden.
        controller.pause().resume()
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_image).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.recent_card_2).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.recent_card_3).visibility)

        // Each tap consumes exactly one started intent, so the checks below depend on the taps'
        // order.
        fun tap(id: Int): Intent {
            home.findViewById<View>(id).performClick()
            return shadowOf(home).nextStartedActivity
        }
        assertEquals(PicEffectActivity::class.java.name, tap(R.id.editor_btn).component!!.className)
        assertEquals(CreationActivity::class.java.name, tap(R.id.creator_btn).component!!.className)
        assertEquals(Intent.ACTION_CHOOSER, tap(R.id.share_btn).action)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.more_btn).action)
        val recent = tap(R.id.recent_2)
        assertEquals(FullScreenImageActivity::class.java.name, recent.component!!.className)
        // recent_2 opens the viewer at index 1, the second-newest photo.
        assertEquals(1, recent.getIntExtra("selectIndex", -1))

        val camera = tap(R.id.camera_btn)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The system recreates the home screen while the camera app is open.
        val again = controller.recreate().get()
        // The request code comes from the old instance, where the camera was started. The data
        // intent is null because the capture is written to the EXTRA_OUTPUT URI.
        shadowOf(again).callOnActivityResult(shadowOf(home).nextStartedActivityForResult.requestCode, Activity.RESULT_OK, null)
        val crop = shadowOf(again).nextStartedActivity
        assertEquals(PicEffectActivity::class.java.name, crop.component!!.className)
        assertTrue(crop.getBooleanExtra("mainCamera", false))
        // app.imageUrl holds the same URI the camera was told to write to.
        assertEquals(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), app.imageUrl)

        again.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is ExitDialog)
        // Its text reads dark on the dialog's white card.
        assertTrue(Color.luminance(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).currentTextColor) < 0.2f)
        // exit confirms leaving, which finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun pickedPhotoReachesTheCropScreen() {
        // The controller is kept so the screen can be recreated later in the test.
        val controller = Robolectric.buildActivity(PicEffectActivity::class.java).setup()
        val picker = controller.get()
        // An effect tile records its type in app.selectType and opens the choose-image dialog.
        picker.findViewById<View>(R.id.shatter_effect).performClick()
        assertEquals(net.prirara.photo.editor.pro.utils.SelectType.SHATTER, app.selectType)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.photo_select).performClick()
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val photo = Uri.fromFile(savePhotos("picked.png")[0])
        // receiveResult matches the pending request by its intent and delivers the picked photo's
        // URI as data.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(photo, app.imageUrl)
        // takeIf turns any other class name into null, so assertNotNull fails then.
        assertNotNull(shadowOf(picker).nextStartedActivity.component!!.className.takeIf { it == CropImageActivity::class.java.name })

        // A camera capture still arrives after the system recreated the screen.
        forgetFileProviderRoots()
        picker.findViewById<View>(R.id.shatter_effect).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_select).performClick()
        val camera = shadowOf(picker).nextStartedActivityForResult
        val again = controller.recreate().get()
        // The result goes to the recreated picker, which must still know the capture target.
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null)
        assertEquals(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), app.imageUrl)
        assertEquals(CropImageActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
