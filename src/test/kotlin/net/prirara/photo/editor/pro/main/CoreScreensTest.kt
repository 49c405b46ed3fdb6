/*
 * Drives four screens end to end under Robolectric: the text screen, the frame picker, the list of
 * saved creations and the full-screen viewer. Each test builds its activity through setup() and
 * taps views as a user would. It then reads what the screen leaves in app-wide state
 * (app.textDrawable, app.frameImage, Share flags) or in the shadow's result code and started
 * intents. Photos are written to imagePath first with savePhotos. Before the share test,
 * FileProvider's cached roots are cleared, so content URIs are built for this test's folders.
 */
package net.prirara.photo.editor.pro.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.common.activity.FrameActivity
import net.prirara.photo.editor.pro.confirmTouchedColour
import net.prirara.photo.editor.pro.forgetFileProviderRoots
import net.prirara.photo.editor.pro.normal.boken.share.Share as TextShare
import net.prirara.photo.editor.pro.savePhotos
import net.prirara.photo.editor.pro.share.Share
import net.prirara.photo.editor.pro.tapRow
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoreScreensTest {
    /**
     * Runs everything queued on the main looper. The paused looper does not run posted work on its
     * own.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    @Test
    fun textScreenRefusesEmptyTextAndReturnsATextSticker() {
        val activity = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        // Done with empty text only shows a toast and leaves the screen open.
        activity.findViewById<View>(R.id.iv_done).performClick()
        assertEquals(activity.getString(R.string.text_null), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // A tap on a font row sets that font on the text.
        val text = activity.findViewById<EditText>(R.id.et_text)
        val before = text.typeface
        activity.findViewById<RecyclerView>(R.id.rv_font).tapRow(0)
        // Reference inequality: a new Typeface object shows that the tap set a font.
        assertTrue(text.typeface !== before)

        // Clears the globals that Done writes, so the checks below see values set by this Done and
        // not by an earlier test.
        app.textDrawable = null
        Share.FONT_FLAG = false
        text.setText("Hello")
        // The picker opens from the colour button; the colour confirmed there is the text's.
        activity.findViewById<View>(R.id.iv_color).performClick()
        val colour = confirmTouchedColour()
        assertEquals(colour, text.currentTextColor)
        assertEquals(colour, TextShare.COLOR)
        activity.findViewById<View>(R.id.iv_done).performClick()
        assertEquals(Const.ADD_FONT_TEXT_DATA_CODE, shadowOf(activity).resultCode)
        assertNotNull(app.textDrawable)
        assertTrue(Share.FONT_FLAG)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun frameScreenReturnsTheTappedFrameAndNoneForTheFirst() {
        // AsyncTask work runs inline on the calling thread, so the frames are loaded once the
        // looper is idle.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // Position 2 picks a real frame first, and position 0 then picks none. The null seen for 0
        // therefore shows that the tap cleared app.frameImage, not that it was never set.
        for (position in listOf(2, 0)) {
            val activity = Robolectric.buildActivity(FrameActivity::class.java).setup().get()
            idle()
            assertEquals(4, activity.frameArray.size)
            activity.findViewById<RecyclerView>(R.id.rv_sticker).tapRow(position)
            assertEquals(Const.ADD_FRAME_DATA_CODE, shadowOf(activity).resultCode)
            // Identity check: app.frameImage must be the very drawable held in frameArray at the
            // tapped position.
            if (position == 0) assertNull(app.frameImage)
            else assertTrue(app.frameImage === activity.frameArray[position].drawable)
        }
    }

    @Test
    fun myCreationsListsNewestFirstAndDeletesAll() {
        // The names carry time stamps. The expected order is the second, third and first file,
        // newest stamp first, so the list is sorted by name, not by the order the files were
        // written.
        val photos = savePhotos("20260101_100000.png", "20260301_100000.png", "20260201_100000.png")
        val activity = Robolectric.buildActivity(CreationActivity::class.java).setup().get()
        assertEquals(listOf(photos[1], photos[2], photos[0]), activity.alMyPhotos)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rcv_images).adapter!!.itemCount)

        activity.findViewById<View>(R.id.iv_all_delete).performClick()
        // exit is the delete-all dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        assertTrue(photos.none { it.exists() })
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rcv_images).adapter!!.itemCount)
    }

    @Test
    fun viewerCountsPagesDeletesTheShownPhotoAndShares() {
        forgetFileProviderRoots()
        val photos = savePhotos("20260101_100000.png", "20260201_100000.png", "20260301_100000.png")
        // selectIndex picks the page shown first; 1 is the middle of three.
        val intent = Intent(app, FullScreenImageActivity::class.java).putExtra("selectIndex", 1)
        val activity = Robolectric.buildActivity(FullScreenImageActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pager.currentItem)
        // The total is written with two digits, so three photos give 03.
        assertEquals("03", activity.findViewById<TextView>(R.id.tv_total_page).text.toString())

        activity.findViewById<View>(R.id.iv_share_image).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT. Its stream must be a content URI from
        // FileProvider, not a file URI.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)

        activity.findViewById<View>(R.id.iv_instagram_share).performClick()
        // The second share button targets an app that Robolectric has not installed, so only the
        // toast shows.
        assertEquals("Instagram have not been installed", ShadowToast.getTextOfLatestToast())

        // The first tap on delete shows the dialog; its confirmation asks once more.
        activity.findViewById<View>(R.id.iv_delete_pager_items).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets work posted by the confirmation run before the file and pager checks.
        idle()
        assertFalse(photos[1].exists())
        assertTrue(photos[0].exists() && photos[2].exists())
        // Removing one of three photos leaves two, so the total label and the pager adapter's
        // count both drop to 2.
        assertEquals("02", activity.findViewById<TextView>(R.id.tv_total_page).text.toString())
        assertEquals(2, pager.adapter!!.count)
    }
}
