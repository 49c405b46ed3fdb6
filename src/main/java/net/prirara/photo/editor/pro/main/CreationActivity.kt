/*
 * Shows the image files from the image folder in a two-column grid, in descending path order, and
 * lets the user delete all of them. initView creates the grid and adapter and then calls setData,
 * which lists the folder and passes the result to the adapter. onResume and the delete dialog both
 * call setData again to refresh the grid. setData calls adapter.setItems, so it must not run
 * before initView has assigned the adapter.
 */
package net.prirara.photo.editor.pro.main

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.adapter.PhotoAdapter
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.DeleteAllDialog

class CreationActivity : BaseActivity(R.layout.activity_create_photos) {

    /**
     * Created on the first tap of the delete icon and shown again on later taps.
     */
    var deleteAllDialog: DeleteAllDialog? = null
    var alMyPhotos = ArrayList<File>()
    private var allFiles: Array<File> = arrayOf()
    private lateinit var adapter: PhotoAdapter

    override fun initView() {
        findViewById<AdBannerView>(R.id.adbanner).autoChange()
        findViewById<RecyclerView>(R.id.rcv_images).layoutManager = GridLayoutManager(this, 2)
        adapter = PhotoAdapter(this)
        findViewById<RecyclerView>(R.id.rcv_images).adapter = adapter
        setData()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_my_photos).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.iv_all_delete).setOnClickListener {
            if (deleteAllDialog != null)
                deleteAllDialog!!.show()
            else {
                deleteAllDialog =
                    DeleteAllDialog(this@CreationActivity, object : DeleteAllDialog.OnDeleteClickListener {
                        override fun onDeleteClicked() {
                            // Deletes only the files from the last listing and ignores any delete
                            // that fails; setData then lists whatever remains.
                            for (file in alMyPhotos) {
                                file.delete()
                            }
                            setData()
                        }
                    })
                deleteAllDialog?.show()
            }
        }
    }

    fun setData() {
        val myPicture = File(imagePath)
        if (myPicture.exists()) {
            // Only image files are listed
            val files = myPicture.listFiles { _, s ->
                s.endsWith(".jpg") || s.endsWith(".jpeg") || s.endsWith(".png")
            }
            // A missing or unreadable folder leaves the grid showing its previous items.
            if (files != null) {
                allFiles = files
                if (allFiles.isNotEmpty()) {
                    alMyPhotos.clear()
                    alMyPhotos.addAll(allFiles)
                    // File compares pathnames, so after the reverse, b.png comes before a.png.
                    if (alMyPhotos.size > 1) {
                        alMyPhotos.sortBy { it }
                    }
                    alMyPhotos.reverse()
                } else {
                    // An empty folder passes an empty list to the adapter, which clears the grid.
                    alMyPhotos = ArrayList()
                }
                adapter.setItems(alMyPhotos)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<AdBannerView>(R.id.adbanner).destroyAds()
    }

    override fun onResume() {
        super.onResume()
        // Relists on every return to this screen, so the grid matches the folder.
        setData()
    }
}
