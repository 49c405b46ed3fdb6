/*
 * Lets the user crop the image at app.imageUrl with a chosen frame shape or ratio, then hands the
 * result to the editor that app.selectType names. The activity serves as the crop view's load,
 * crop and save callback. The Done button shows the save dialog and starts a crop on a background
 * thread. The crop view then reports the bitmap to onSuccess(Bitmap) and the written file to
 * onSuccess(Uri), and failures reach onError. The cropped bitmap goes to the next screen through
 * the shared app fields croppedImage or croppedForeImage, picked by the Foreground intent extra.
 */
package net.prirara.photo.editor.pro.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.LoadCallback
import com.isseiaoki.simplecropview.callback.SaveCallback

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_crop_image.*

import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.adslibrary.manager.InterstitialManager
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.normal.boken.activity.BokehEffectActivity
import net.prirara.photo.editor.pro.normal.color.activity.ColorEffectBlendActivity
import net.prirara.photo.editor.pro.normal.pip.activity.PhotoDisplayPipActivity
import net.prirara.photo.editor.pro.normal.pixel.activity.PixelEffectPixelActivity
import net.prirara.photo.editor.pro.normal.shatter.activity.ShatterEffectActivity
import net.prirara.photo.editor.pro.share.Share
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.SelectType
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.view.FTextView

class CropImageActivity : BaseActivity(R.layout.activity_crop_image), CropCallback, SaveCallback,
    LoadCallback {

    /**
     * Initial frame rectangle handed to every image load in initView and onResume.
     */
    private var mFrameRect: RectF? = null
    /**
     * Mode control that is currently highlighted; starts as buttonFree to match the FREE mode set
     * in initView, and checkTypeButton replaces it on each mode change.
     */
    private lateinit var typeBtn: View
    /**
     * LoadCallback success; nothing more is done once the image is shown.
     */
    override fun onSuccess() {

    }

    override fun initView() {
        initDialog()
        adbanner.autoChange()
        typeBtn = buttonFree
        InterstitialManager.showInterstitial(this, null)
        // Loads only when the view holds no bitmap yet, as a thumbnail, with this activity as load
        // callback; a null imageUrl leaves the view empty.
        if (cropImageView.imageBitmap == null) {
            app.imageUrl?.let {
                cropImageView.load(it)
                    .initialFrameRect(mFrameRect)
                    .useThumbnail(true)
                    .execute(this)
            }
        }
        cropImageView.setCropMode(CropImageView.CropMode.FREE)
    }

    /**
     * Click handler that matches the clicked view by identity; for most ratio buttons the icon
     * inside the button, found by id, is what gets highlighted, while Fit and Free recolor the
     * clicked view itself.
     */
    fun onCropClicked(view: View) {
        if (view === buttonDone) {
            saveImageDialog?.show()
            // Stores the crop of the current frame right away, unless it is a foreground crop for
            // the PIP editor; onSuccess(Bitmap) then fills the slot the Foreground extra names.
            if (!intent.getBooleanExtra("Foreground", false))
                app.croppedImage = cropImageView.croppedBitmap
            // The crop runs again here so the callbacks deliver the bitmap that moves on and the
            // saved cache file.
            cropImage()
        } else if (view === buttonFitImage) {
            checkTypeButton(view)
            cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
        } else if (view === button1_1) {
            val imageView = findViewById<ImageView>(R.id.imgsquare)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.SQUARE)
        } else if (view === button3_4) {
            val imageView = findViewById<ImageView>(R.id.img34)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4)
        } else if (view === button4_3) {
            val imageView = findViewById<ImageView>(R.id.img43)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3)
        } else if (view === button9_16) {
            val imageView = findViewById<ImageView>(R.id.img916)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
        } else if (view === button16_9) {
            val imageView = findViewById<ImageView>(R.id.img169)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9)
        } else if (view === buttonCustom) {
            val imageView = findViewById<ImageView>(R.id.img77)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.CUSTOM)
        } else if (view === buttonFree) {
            checkTypeButton(view)
            cropImageView.setCropMode(CropImageView.CropMode.FREE)
        } else if (view === buttonCircle) {
            val imageView = findViewById<ImageView>(R.id.imgcircle)
            checkTypeButton(imageView)
            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE)
        } else if (view === buttonRotateLeft) {
            // Rotation keeps the current crop mode and the highlighted button.
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        } else if (view === buttonRotateRight) {
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        } else if (view === tv_back) {
            finish()
        }
    }

    // Greys out the previously selected mode button and highlights the new one
    private fun checkTypeButton(selectedBtn: View) {
        // Recolors by view type, TextView text or ImageView tint with SRC_IN; a view of any other
        // type keeps its colors.
        if (typeBtn is TextView) {
            (typeBtn as TextView).setTextColor(resources.getColor(R.color.greycolor))
        } else if (typeBtn is ImageView) {
            (typeBtn as ImageView).setColorFilter(
                ContextCompat.getColor(this, R.color.greycolor),
                PorterDuff.Mode.SRC_IN
            )
        }
        if (selectedBtn is TextView) {
            selectedBtn.setTextColor(resources.getColor(R.color.cyan))
        } else if (selectedBtn is ImageView) {
            selectedBtn.setColorFilter(
                ContextCompat.getColor(this, R.color.cyan),
                PorterDuff.Mode.SRC_IN
            )
        }
        typeBtn = selectedBtn
    }

    /**
     * startCrop gets the save Uri and this activity as both crop and save callback, so
     * onSuccess(Bitmap), onSuccess(Uri) or onError follow; the call runs on a new plain thread
     * rather than the main thread.
     */
    private fun cropImage() {
        val cropAndSaveImageThread =
            Thread(Runnable { cropImageView.startCrop(createSaveUri(), this@CropImageActivity, this@CropImageActivity) })
        cropAndSaveImageThread.start()
    }

    private fun createSaveUri(): Uri {
        // The file name is the same each time, so each crop overwrites the previous one in the
        // cache directory.
        return Uri.fromFile(File(cacheDir, "cropped"))
    }

    /**
     * Shared by crop and save failures and by the Rx pipeline in onSuccess(Bitmap); a null
     * throwable passes a null message to toast.
     */
    override fun onError(e: Throwable?) {
        saveImageDialog?.dismiss()
        toast(e?.localizedMessage)
    }

    /**
     * Crop result: on a new thread the bitmap is stored in the shared slot and saved through
     * Share, then on the main thread the dialog closes and the next screen is chosen.
     */
    override fun onSuccess(cropped: Bitmap) {
        Flowable.just("")
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                // Foreground true fills croppedForeImage; otherwise croppedImage is replaced,
                // overwriting the value set when Done was pressed.
                if (intent.getBooleanExtra("Foreground",false)){
                    app.croppedForeImage = cropped
                }else{
                    app.croppedImage = cropped
                }
            }
            .map { Share.saveFaceInternalStorage(this@CropImageActivity, cropped) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String?> {
                override fun accept(s: String?) {
                    saveImageDialog?.dismiss()
                    // Effect types start their editor. CHANGE_BACKGROUND instead returns the
                    // Foreground flag to the caller under the
                    // PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE result. Other types just close.
                    when (app.selectType) {
                        SelectType.BOKEH -> startActivity(
                            Intent(
                                this@CropImageActivity,
                                BokehEffectActivity::class.java
                            )
                        )
                        SelectType.COLOR -> startActivity(
                            Intent(
                                this@CropImageActivity,
                                ColorEffectBlendActivity::class.java
                            )
                        )
                        SelectType.PIP -> startActivity(
                            Intent(
                                this@CropImageActivity,
                                PhotoDisplayPipActivity::class.java
                            )
                        )
                        SelectType.PIXEL -> startActivity(
                            Intent(
                                this@CropImageActivity,
                                PixelEffectPixelActivity::class.java
                            )
                        )
                        SelectType.SHATTER -> startActivity(
                            Intent(
                                this@CropImageActivity,
                                ShatterEffectActivity::class.java
                            )
                        )
                        SelectType.CHANGE_BACKGROUND -> {
                            setResult(Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE, Intent().apply {
                                putExtra("Foreground", intent.getBooleanExtra("Foreground", false))
                            })
                            finish()
                        }
                        else -> {}
                    }
                    // Reached for every type, so the crop screen closes after each successful
                    // crop.
                    finish()
                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                    // Errors from storing or saving go to the same handler as crop failures.
                    onError(throwable)
                }
            })
    }

    /**
     * SaveCallback result for the cache file; it only closes the dialog, and navigation waits for
     * the bitmap path.
     */
    override fun onSuccess(uri: Uri) {
        saveImageDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // onPause sets the view's drawable to null, and this reload runs whenever the view reports
        // no bitmap; the mode is reset to FREE while typeBtn keeps the button last highlighted.
        if (cropImageView.imageBitmap == null) {
            app.imageUrl?.let {
                cropImageView.load(it)
                    .initialFrameRect(mFrameRect)
                    .useThumbnail(true)
                    .execute(this)
            }
        }
        cropImageView.setCropMode(CropImageView.CropMode.FREE)
    }

    override fun onPause() {
        super.onPause()
        // Drops the image while the activity is not visible; onResume loads it again from
        // app.imageUrl.
        cropImageView.setImageDrawable(null)
    }

    override fun onDestroy() {
        // Banner ads are released before the base class tears down the activity.
        adbanner.destroyAds()
        super.onDestroy()
    }

    override fun initListener() {
        // nothing
    }
}
