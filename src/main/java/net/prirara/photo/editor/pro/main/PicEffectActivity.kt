/*
 * Lets the user pick one of five effects, then gets a source image for the crop screen. The chosen
 * effect goes into the shared app.selectType and the image Uri into app.imageUrl, and both are set
 * before CropImageActivity starts, so that screen reads them from app. With the "mainCamera" extra
 * the image step is skipped. Otherwise a dialog offers the document picker or the camera. The
 * camera writes to a file under imagePath, and the instance state bundle keeps the reference to
 * that file.
 */
package net.prirara.photo.editor.pro.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView

import androidx.core.content.FileProvider

import java.io.File

import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.base.MainApplication
import net.prirara.photo.editor.pro.image.ImagePicker
import net.prirara.photo.editor.pro.utils.SelectType
import net.prirara.photo.editor.pro.utils.ShareBitmapUtils
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.ChooseImageDialog

class PicEffectActivity: BaseActivity(R.layout.activity_pic_effect) {

    /**
     * Created in initView, so it is null before then; the safe call in next() does nothing in that
     * case.
     */
    private var chooseImageDialog: ChooseImageDialog? = null

    override fun initView() {
        findViewById<AdBannerView>(R.id.adbanner).autoChange()
        chooseImageDialog = ChooseImageDialog(this, object : ChooseImageDialog.OnChooseClickListener{
            override fun onPhotoClicked() {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                // 234 is the request code onActivityResult matches for picker results.
                startActivityForResult(intent, 234)
            }

            override fun onCameraClicked() {
                // Every capture reuses the same file name, so each new photo overwrites the
                // previous one.
                cameraFile = File(imagePath, "temp.png")
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The authority must match a FileProvider registered as packageName plus
                // ".fileprovider", or getUriForFile throws IllegalArgumentException.
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        this@PicEffectActivity,
                        "$packageName.fileprovider",
                        cameraFile!!))
                // Without this write grant the camera app could not write the photo into the
                // content Uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, 235)
            }
        })
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.boken_effect).setOnClickListener {
            app.selectType = SelectType.BOKEH
            next()
        }
        findViewById<ImageView>(R.id.color_effect).setOnClickListener {
            app.selectType = SelectType.COLOR
            next()
        }
        findViewById<ImageView>(R.id.pip_effect).setOnClickListener {
            app.selectType = SelectType.PIP
            next()
        }
        findViewById<ImageView>(R.id.shatter_effect).setOnClickListener {
            app.selectType = SelectType.SHATTER
            next()
        }
        findViewById<ImageView>(R.id.pixel_effect).setOnClickListener {
            app.selectType = SelectType.PIXEL
            next()
        }
    }

    /**
     * When "mainCamera" is true it goes straight to cropping and finishes this screen, so Back
     * does not return here. Otherwise it shows the image source dialog.
     */
    private fun next(){
        if(intent.getBooleanExtra("mainCamera",false)){
            startActivity(Intent(this,CropImageActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }else{
            chooseImageDialog?.show()
        }
    }

    private var cameraFile: File? = null

    // The system may recreate this screen while the camera app is open; cameraFile must survive it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("cameraFile", cameraFile)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraFile = savedInstanceState.getSerializable("cameraFile") as File?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves app.imageUrl unchanged and keeps this screen open.
        if (resultCode == Activity.RESULT_OK) {
            var uri = data?.data
            if(uri == null)
                // Used only when the result intent carries no Uri in data.
                uri = ImagePicker.getImageFromResult(this, requestCode, resultCode, data)
            if (requestCode == 234) {
                app.imageUrl = uri
                startActivity(Intent(this, CropImageActivity::class.java))
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }else if (requestCode == 235) {
                // For the camera code the uri computed above is not used; the image Uri comes from
                // cameraFile, which may have been restored from the bundle.
                app.imageUrl = ShareBitmapUtils.shareUriFormat(this, cameraFile)
                startActivity(Intent(this, CropImageActivity::class.java))
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        }
    }

    override fun onDestroy() {
        // Checked for null before releasing the banner's ads, then the superclass teardown runs
        // last.
        val adbanner = findViewById<AdBannerView>(R.id.adbanner)
        if(adbanner!=null)
            adbanner.destroyAds()
        super.onDestroy()
    }
}
