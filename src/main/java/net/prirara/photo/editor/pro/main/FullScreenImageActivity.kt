/*
 * Shows the images saved under imagePath in a swipeable full-screen pager, with a zero-padded
 * "current / total" page counter, buttons to share the visible image, and deletion behind two
 * dialogs. initView fills alMyPhotos before building CustomPagerAdapter over that same list, then
 * jumps to the page index passed in the launch extras. Each share and delete action uses
 * viewpager.currentItem as an index into alMyPhotos, so the list and the pager must stay in step.
 * deleteImage removes the entry and re-attaches the adapter to keep them aligned.
 */
package net.prirara.photo.editor.pro.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import java.io.File
import java.security.MessageDigest

import kotlinx.android.synthetic.main.activity_full_screen_image.*

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.adapter.CustomPagerAdapter
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.utils.ShareBitmapUtils
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.DeleteDialog

class FullScreenImageActivity : BaseActivity(R.layout.activity_full_screen_image) {

    private lateinit var customPagerAdapter: CustomPagerAdapter
    /**
     * Ordered list backing the pager; the adapter receives this same instance, so changes made
     * here appear once the adapter is notified.
     */
    private val alMyPhotos = ArrayList<File>()
    /**
     * Raw result of the directory listing; it is set only when imagePath exists and listFiles
     * returns non-null, so reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allFiles: Array<File>
    /**
     * Created on the first delete tap and reused on later taps, so its listener is built only
     * once.
     */
    private var deleteDialog: DeleteDialog? = null

    override fun initView() {
        adbanner.autoChange()
        getSHAKey()
        // Must run before the adapter is built, because the adapter is constructed over
        // alMyPhotos.
        getDataArray()
        customPagerAdapter = CustomPagerAdapter(this, alMyPhotos)
        viewpager.adapter = customPagerAdapter
        val bundle = this.intent.extras
        if (bundle != null) {
            // Starting page chosen by the caller; a missing key falls back to the first image.
            val selectIndex = bundle.getInt("selectIndex", 0)
            viewpager.currentItem = selectIndex
        }
        // Counts below ten get a leading zero: 7 images show "07", while 12 show "12".
        if (alMyPhotos.size < 10) {
            tv_total_page.text = "0${alMyPhotos.size}"
        } else {
            tv_total_page.text = "${alMyPhotos.size}"
        }
    }

    override fun initListener() {
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is zero-based, so positions 0 to 8 (pages 1 to 9) are padded: position
                // 3 shows "04 / ", and position 9 shows "10 / ".
                if (position < 9) {
                    tv_current_page.text = "0${position + 1} / "
                } else {
                    tv_current_page.text = "${position + 1} / "
                }
                // The total is rewritten on every scroll callback, so it follows the list size
                // after a deletion.
                if (alMyPhotos.size < 10) {
                    tv_total_page.text = "0${alMyPhotos.size}"
                } else {
                    tv_total_page.text = "${alMyPhotos.size}"
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun onShareClicked(view: View) {
        // Dispatches on which view was tapped; a view not matched here does nothing.
        when (view) {
            iv_close_pager -> {
                onBackPressed()
                // Applies the custom transition animation after back navigation has started.
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
            }
            iv_delete_pager_items -> {
                if (deleteDialog != null) {
                    deleteDialog!!.show()
                } else {
                    deleteDialog =
                        DeleteDialog(this, object : DeleteDialog.OnDeleteClickListener {
                            override fun onDeleteClicked() {
                                try {
                                    // The index is read when the user confirms in this dialog;
                                    // deleteImage then asks a second yes/no question before it
                                    // touches any file.
                                    deleteImage(viewpager.currentItem)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    deleteDialog?.show()
                }
            }
            iv_instagram_share -> {
                // The target package is checked first, so the send intent is only fired at an
                // installed app; otherwise a toast is shown.
                if (appInstalledOrNot("com.instagram.android")) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // setPackage limits the intent to that one app, so the chooser offers only its
                    // matching activities.
                    shareIntent.setPackage("com.instagram.android")
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        ShareBitmapUtils.shareUriFormat(this, alMyPhotos[viewpager.currentItem])
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        StringBuilder().append("Make more pics with app link https://play.google.com/store/apps/details?id=")
                            .append(this.packageName).toString()
                    )
                    shareIntent.type = "image/jpeg"
                    // Grants the receiving app read access to the content URI placed in
                    // EXTRA_STREAM.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser =
                        Intent.createChooser(shareIntent, "Share Picture")
                    this.startActivity(chooser)
                } else {
                    toast("Instagram have not been installed")
                }
            }
            iv_facebook_share -> {
                if (appInstalledOrNot("com.facebook.katana")) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setPackage("com.facebook.katana")
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        ShareBitmapUtils.shareUriFormat(this, alMyPhotos[viewpager.currentItem])
                    )
                    shareIntent.type = "image/jpeg"
                    val chooser =
                        Intent.createChooser(shareIntent, "Share Picture")
                    this.startActivity(chooser)
                } else {
                    toast("Facebook have not been installed")
                }
            }
            iv_email_share -> {
                // ACTION_SENDTO with a bare mailto: URI limits matches to mail apps; the
                // resolveActivity check below confirms that one exists.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    this.resources.getString(R.string.app_name)
                )
                emailIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    ShareBitmapUtils.shareUriFormat(this, alMyPhotos[viewpager.currentItem])
                )
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    StringBuilder().append("Make more pics with app link https://play.google.com/store/apps/details?id=")
                        .append(this.packageName).toString()
                )
                when {
                    // resolveActivity returns null when no installed app handles the intent, and
                    // in that case a toast is shown instead of starting the chooser.
                    emailIntent.resolveActivity(this.packageManager) != null -> startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Share Picture"
                        )
                    )
                    else -> Toast.makeText(
                        this.applicationContext,
                        "Mail app have not been installed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            iv_whatsup_share -> {
                // Any exception while building or starting the intent is only printed, so the
                // screen stays as it was.
                try {
                    when {
                        appInstalledOrNot("com.whatsapp") -> {

                            val sendIntent = Intent(Intent.ACTION_SEND)
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.type = "image/jpeg"
                            sendIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                "Make more pics with app link https://play.google.com/store/apps/details?id=" + this.packageName
                            )

                            sendIntent.putExtra(
                                Intent.EXTRA_STREAM,
                                ShareBitmapUtils.shareUriFormat(
                                    this,
                                    alMyPhotos[viewpager.currentItem]
                                )
                            )
                            startActivity(
                                Intent.createChooser(
                                    sendIntent, "Select"
                                )
                            )
                        }
                        else -> {
                            Toast.makeText(
                                this.applicationContext,
                                "Whatsapp have not been installed",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            iv_share_image -> {
                try {
                    // No package is set here, so the chooser lists every app that accepts an
                    // image/jpeg send.
                    val shareIntent = Intent(Intent.ACTION_SEND)

                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.app_name)
                    )
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Make more pics with app link https://play.google.com/store/apps/details?id=" + this.packageName
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        ShareBitmapUtils.shareUriFormat(this, alMyPhotos[viewpager.currentItem])
                    )
                    startActivity(
                        Intent.createChooser(
                            shareIntent, "Share Picture"
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getSHAKey() {
        try {
            val info =
                this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getDataArray() {
        setData()
    }

    // Loads the saved images, newest name first
    private fun setData() {
        val root = File(imagePath)
        if (root.exists()) {
            // The extension filter is case-sensitive, so "a.JPG" is skipped; listFiles returns
            // null when the path is not a directory or cannot be read.
            val files = root.listFiles { _, name ->
                name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
            }
            if (files != null) {
                allFiles = files
                if (allFiles.isNotEmpty()) {
                    alMyPhotos.addAll(allFiles)
                    if (alMyPhotos.size > 1) {
                        // File compares by path, so the files sort in ascending order and
                        // reverse() then makes the order descending: a.jpg, c.jpg, b.jpg becomes
                        // c.jpg, b.jpg, a.jpg.
                        alMyPhotos.sortBy { it }
                    }
                    alMyPhotos.reverse()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun deleteImage(position: Int) {
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialog)
        builder.setMessage("Are you sure want to delete photo ?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            if (alMyPhotos.size > 0) {
                // The list entry is removed only when File.delete reports success; a failed delete
                // leaves both the list and the pager unchanged.
                if (alMyPhotos[position].delete()) {
                    if (alMyPhotos[viewpager.currentItem].exists()) {
                        alMyPhotos[viewpager.currentItem].delete()
                    }
                    val currentPath = alMyPhotos[viewpager.currentItem].toString()
                    val currentFile = File(currentPath)
                    if (currentFile.exists()) {
                        currentFile.delete()
                    }
                    alMyPhotos.removeAt(position)
                    // Deleting the last image leaves the screen.
                    if (alMyPhotos.size == 0) {
                        onBackPressed()
                    }
                    customPagerAdapter.notifyDataSetChanged()
                    // Setting the adapter again makes the pager rebuild its pages rather than keep
                    // cached views of the removed file.
                    viewpager.adapter = customPagerAdapter
                    // Moves to the page before the removed one; for example, deleting index 4
                    // lands on index 3.
                    viewpager.currentItem = position - 1
                    // Refreshes both counter labels for the new position and the smaller count.
                    displayMetaInfo(viewpager.currentItem)
                }
            }
            dialog.cancel()
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    @SuppressLint("SetTextI18n")
    private fun displayMetaInfo(position: Int) {
        // Uses the same padding rule as the scroll listener: position 8 shows "09 / ", and
        // position 9 shows "10 / ".
        if (position < 9) {
            tv_current_page.text = "0${position + 1} / "
        } else {
            tv_current_page.text = "${position + 1} / "
        }
        if (alMyPhotos.size < 10) {
            tv_total_page.text = "0${alMyPhotos.size}"
        } else {
            tv_total_page.text = "${alMyPhotos.size}"
        }
    }

    private fun appInstalledOrNot(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // returned info is discarded, since only the throw matters.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onDestroy() {
        // The ad banner is torn down before the superclass destroy runs.
        adbanner.destroyAds()
        super.onDestroy()
    }
}
