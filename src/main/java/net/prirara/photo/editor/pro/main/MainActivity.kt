/*
 * Home screen of the photo editor. initView starts the banner and builds the exit dialog, and
 * initListener wires the buttons, each opening another screen, the camera or a share chooser. The
 * camera path writes to temp.png under imagePath and keeps that File in cameraFile across
 * recreation. On a good result it stores the file's Uri in app.imageUrl before opening
 * PicEffectActivity with mainCamera set. onResume refreshes the recent-photo cards each time the
 * screen comes back, so new saves show without a restart.
 */
package net.prirara.photo.editor.pro.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import java.io.File
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.utils.ShareBitmapUtils
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.ExitDialog

/**
 * Home screen: the editor, the camera, my creations, the three newest saved photos, sharing the
 * app and the store.
 */
class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Confirming it calls finishAffinity, which finishes this activity and those below it with the
     * same affinity, not just this screen.
     */
    private var exitDialog: ExitDialog? = null
    /**
     * Set when the camera button is tapped and read when the result arrives; it stays null if no
     * capture was started.
     */
    private var cameraFile: File? = null

    override fun initView() {
        findViewById<AdBannerView>(R.id.adbanner).autoChange()
        exitDialog = ExitDialog(this, object : ExitDialog.OnExitClickListener {
            override fun onExitClicked() {
                finishAffinity()
            }
        })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.editor_btn).setOnClickListener {
            startActivity(Intent(this, PicEffectActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
        findViewById<ImageView>(R.id.camera_btn).setOnClickListener {
            // The capture is written to temp.png, which PicEffectActivity then crops.
            cameraFile = File(imagePath, "temp.png")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app writes straight into the file through a content Uri. The authority
            // string must match this app's FileProvider, and the write grant flag lets the camera
            // app use the Uri.
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "$packageName.fileprovider", cameraFile!!)
            )
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The result comes back in onActivityResult under CAMERA_REQUEST_CODE.
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }
        findViewById<ImageView>(R.id.creator_btn).setOnClickListener {
            startActivity(Intent(this, CreationActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
        findViewById<ImageView>(R.id.share_btn).setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // The shared text ends with the app's store page, built from packageName.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Make more pics with app link https://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(Intent.createChooser(shareIntent, "Share App"))
        }
        findViewById<ImageView>(R.id.more_btn).setOnClickListener {
            // Opens the app's store page in whatever handles a view intent.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        // Each card passes its position, 0 to 2, as selectIndex; showRecentPhotos fills the cards
        // in the same order.
        listOf(R.id.recent_1, R.id.recent_2, R.id.recent_3).forEachIndexed { index, id ->
            findViewById<ImageView>(id).setOnClickListener {
                // The viewer lists the same folder newest first, so the index points at this photo.
                startActivity(Intent(this, FullScreenImageActivity::class.java).putExtra("selectIndex", index))
            }
        }
    }

    /**
     * Shows the three newest saved photos; a card without a photo is hidden, and no_image shows
     * when there is none.
     */
    private fun showRecentPhotos() {
        // listFiles gives null when the folder is missing or unreadable, and orEmpty turns that
        // into no photos. File order compares path names, so sortedDescending keeps the three
        // greatest names: for example, names a, c, b, d give d, c, b.
        val recentPhotos = File(imagePath).listFiles { _, name ->
            name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
        }.orEmpty().sortedDescending().take(3)
        val cards = listOf(R.id.recent_card_1, R.id.recent_card_2, R.id.recent_card_3)
        val images = listOf(R.id.recent_1, R.id.recent_2, R.id.recent_3)
        for (i in cards.indices) {
            val photo = recentPhotos.getOrNull(i)
            // An unused card is GONE, so it takes no space.
            findViewById<CardView>(cards[i]).visibility = if (photo == null) View.GONE else View.VISIBLE
            if (photo != null)
                Glide.with(this).load(photo).centerCrop().into(findViewById<ImageView>(images[i]))
        }
        findViewById<ImageView>(R.id.no_image).visibility = if (recentPhotos.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        showRecentPhotos()
    }

    // The system may recreate this screen while the camera app is open; cameraFile must survive it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // File is Serializable, so it fits in the Bundle; null is stored when no capture was
        // started.
        outState.putSerializable("cameraFile", cameraFile)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Cast to a nullable File, since the key may hold null.
        cameraFile = savedInstanceState.getSerializable("cameraFile") as File?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for this request counts; a cancelled capture leaves app.imageUrl
        // unchanged.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            app.imageUrl = ShareBitmapUtils.shareUriFormat(this, cameraFile)
            startActivity(Intent(this, PicEffectActivity::class.java).putExtra("mainCamera", true))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    override fun onBackPressed() {
        // super is not called, so Back never leaves directly and the exit dialog always asks
        // first.
        exitDialog?.show()
    }

    override fun onDestroy() {
        exitDialog?.destroyAds()
        // Ad views are released before super.onDestroy runs.
        findViewById<AdBannerView>(R.id.adbanner).destroyAds()
        super.onDestroy()
    }

    companion object {
        /**
         * Ties the camera result to its request in onActivityResult.
         */
        private const val CAMERA_REQUEST_CODE = 236
    }
}
