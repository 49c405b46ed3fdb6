/*
 * Applies a Shatter filter to app.croppedImage and shows the result, lets the user change the
 * filter's count, X, back color and two block toggles, lays a frame and stickers over the image,
 * then saves everything as a PNG. initView renders the first result and gives the image a height
 * fitted to the screen width. The pre-draw listener in initListener then sizes the effect, frame
 * and sticker layers to the measured image. Each control writes a new value into one of the
 * filter's parameter arrays and calls changeStyle, which re-renders from app.croppedImage on a
 * background task. saveImage overwrites app.croppedImage with a snapshot of effectView and writes
 * it to disk, and onDestroy recycles that shared bitmap.
 */
package net.prirara.photo.editor.pro.normal.shatter.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.io.File
import java.io.FileOutputStream

import kotlin.math.ceil

import kotlinx.android.synthetic.main.activity_shatter_effect.*

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.common.activity.FrameActivity
import net.prirara.photo.editor.pro.main.FontActivity
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.model.StickerModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.shatter.effect.Filter
import net.prirara.photo.editor.pro.normal.shatter.effect.Shatter
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.animUp
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.utils.dateCurrent

class ShatterEffectActivity : BaseActivity(R.layout.activity_shatter_effect) {
    private var vto: ViewTreeObserver? = null
    private var bm: Bitmap? = null
    private var filteredBitmap: Bitmap? = null
    private var effectBtn: ImageView? = null
    /**
     * These two flags mirror filter.boolPar[0] and boolPar[1]. Both start true, so the first click
     * on each toggle turns that option off.
     */
    private var rotateBlocks = true
    private var shatteredBlocks = true
    private var effectTxt: TextView? = null
    /**
     * initHeight is the height worked out from the screen width in initView; imgFinalHeight and
     * imgFinalWidth are the sizes measured on the first pre-draw.
     */
    private var imgFinalHeight = 0
    private var initHeight = 0
    private var imgFinalWidth = 0
    /**
     * These hold the latest seek bar values while dragging, and are only copied into the filter
     * when the touch is released.
     */
    private var countProgress = 0
    private var xProgress = 0

    private var filter: Filter? = null
    /**
     * The same list is given to stickerView in initView and is appended to by StickerLoadTask's
     * click handler and by onActivityResult for text.
     */
    var drawableStickerList = ArrayList<DrawableSticker>()
    /**
     * Filled by StickerLoadTask on its background thread, then handed to the StickerAdapter.
     */
    val stickerarray = ArrayList<StickerModel>()

    override fun initView() {

        initDialog()
        adbanner.autoChange()

        filter = Shatter()
        rv_sticker.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The first render runs here on the main thread. Later renders go through changeStyle.
        bm = filter?.Apply(app.croppedImage)
        shatter_image.setImageBitmap(bm)
        // The height is scaled to fill the screen width while keeping the aspect ratio. For
        // example, a 1080 px screen and an 800x600 drawable give ceil(1080*600/800) = 810.
        initHeight =
            ceil(
                app.screenWidth.toDouble() * (shatter_image.drawable.intrinsicHeight) / (shatter_image.drawable.intrinsicWidth)
            ).toInt()

        // Set before layout, so the measured height read in onPreDraw starts from this value.
        shatter_image.layoutParams.height = initHeight
        // initListener dereferences vto with !!, so initView must run before it.
        vto = shatter_image.viewTreeObserver

        stickerView.setDrawableStickers(drawableStickerList)

    }

    override fun initListener() {
        // Once measured, size the effect, frame and sticker layers to the shown image
        vto!!.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing itself makes the sizing run only once; returning true lets that frame
                // draw.
                shatter_image.viewTreeObserver.removeOnPreDrawListener(this)
                imgFinalHeight = shatter_image.measuredHeight
                imgFinalWidth = shatter_image.measuredWidth
                // A tall image can be measured shorter than initHeight, so its width is rebuilt
                // from the measured height. For example, a 600x1200 drawable on a 1080 px screen
                // gives initHeight 2160 > 1080; if the measured height is 1500, the width becomes
                // ceil(1500*600/1200) = 750.
                if (initHeight > imgFinalWidth) {
                    imgFinalWidth =
                        ceil(
                            imgFinalHeight.toFloat() * (shatter_image.drawable.intrinsicWidth) / (shatter_image.drawable.intrinsicHeight)
                        ).toInt()
                }

                shatter_image.layoutParams.width = imgFinalWidth

                // effectView, frameimage and stickerView get the same size and centering, so the
                // layers line up exactly over the image.
                val lp =
                    RelativeLayout.LayoutParams(
                        imgFinalWidth, imgFinalHeight
                    )
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                effectView!!.layoutParams = lp

                val lp1 =
                    RelativeLayout.LayoutParams(
                        imgFinalWidth, imgFinalHeight
                    )
                lp1.addRule(RelativeLayout.CENTER_IN_PARENT)
                // frameimage and stickerView share one LayoutParams object.
                frameimage!!.layoutParams = lp1
                stickerView!!.layoutParams = lp1

                return true
            }
        })


        seekbarcount.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only the value is recorded here, so the image is not re-rendered on every move.
                countProgress = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // Slot 0 is replaced with a new parameter carrying the released value and the
                // bounds 2 and 100.
                filter!!.intPar[0] = Filter.IntParameter("Count", countProgress, 2, 100)
                changeStyle()
            }
        })

        seekbarx.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                xProgress = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                filter!!.intPar[1] = Filter.IntParameter("X", "%", xProgress, 0, 100)
                changeStyle()
            }
        })
    }

    /**
     * Compares the clicked view with each control and runs the matching branch. If nothing
     * matches, nothing happens.
     */
    fun onShatterClicked(view: View) {
        // Opening the tools panel also shows iv_cancel, which onBackPressed uses to close the
        // panel.
        if (view == lay_tools) {
            checkView(tools, txttools)
            Shatteroption.visibility = View.VISIBLE
            rv_sticker.visibility = View.GONE
            iv_cancel.visibility = View.VISIBLE
            Shatteroption.startAnimation(animUp)
        } else if (view == lay_addtext) {
            checkView(addtext, txttext)
            Shatteroption.visibility = View.GONE
            rv_sticker.visibility = View.GONE
            iv_cancel.visibility = View.GONE
            val intent = Intent(this, FontActivity::class.java)
            // onActivityResult branches on the returned resultCode being equal to this constant,
            // not on the request code.
            startActivityForResult(intent, Const.ADD_FONT_TEXT_DATA_CODE)
            this@ShatterEffectActivity.overridePendingTransition(
                R.anim.right_in,
                R.anim.left_out
            )
        } else if (view == lay_frame) {
            checkView(frame, txtframe)
            Shatteroption.visibility = View.GONE

            // match the frame to the measured image size
            val frameparams = frameimage.layoutParams
            // The frame takes the image's current measured size.
            frameparams.height = shatter_image.measuredHeight
            frameparams.width = shatter_image.measuredWidth

            Shatteroption.visibility = View.GONE
            rv_sticker.visibility = View.GONE
            iv_cancel.visibility = View.GONE

            val intent = Intent(this, FrameActivity::class.java)
            startActivityForResult(intent, Const.ADD_FRAME_DATA_CODE)
        } else if (view == lay_sticker) {
            checkView(sticker, txtsticker)
            Shatteroption.visibility = View.GONE
            rv_sticker.visibility = View.VISIBLE
            iv_cancel.visibility = View.VISIBLE
            // Each time the sticker tab is opened, a new StickerLoadTask runs.
            loadSticker()
        } else if (view == img_cubebackcolor) {
            val builder: ColorPickerDialog.Builder = ColorPickerDialog.Builder(this)
            builder.setTitle("Choose color")
            builder.setPositiveButton("Confirm", object : ColorEnvelopeListener {
                override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                    // Slot 0 of colorPar takes the picked color, and the image is re-rendered.
                    filter!!.colorPar[0] = Filter.BackColorParameter(envelope.color)
                    changeStyle()
                }
            })
            builder.show()
        } else if (view == rotateLayout) {
            // rotateBlocks holds the current state. Each click flips it, swaps the icon and
            // re-renders.
            if (rotateBlocks) {
                img_rotate.setImageResource(R.drawable.box)
                rotateBlocks = false
                filter!!.boolPar[0] = Filter.BoolParameter("Rotate Blocks", false)
                changeStyle()
            } else {
                rotateBlocks = true
                img_rotate.setImageResource(R.drawable.rotate)
                filter!!.boolPar[0] = Filter.BoolParameter("Rotate Blocks", true)
                changeStyle()
            }

        } else if (view == threed_rotateLayout) {
            // Works the same way as the rotate toggle, but for boolPar[1] and its own icon.
            if (shatteredBlocks) {
                img_threerotate.setImageResource(R.drawable.box)
                shatteredBlocks = false
                filter!!.boolPar[1] = Filter.BoolParameter("Shattered Blocks", false)
                changeStyle()
            } else {
                shatteredBlocks = true
                img_threerotate.setImageResource(R.drawable.rotate)
                filter!!.boolPar[1] = Filter.BoolParameter("Shattered Blocks", true)
                changeStyle()
            }

        } else if (view == completeEdit) {
            iv_cancel.visibility = View.GONE
            Shatteroption.visibility = View.GONE
            rv_sticker.visibility = View.GONE
            // Hides the panels and sticker strip, then saves.
            saveImage()
        } else if (view == iv_cancel) {
            // This branch is also reached from onBackPressed through callOnClick.
            iv_cancel!!.visibility = View.GONE
            Shatteroption!!.visibility = View.GONE
            rv_sticker.visibility = View.GONE
        } else if (view == img_back) {
            Shatteroption!!.visibility = View.GONE
            rv_sticker.visibility = View.GONE
            iv_cancel.visibility = View.GONE
            onBackPressed()
        }
    }


    /**
     * Colors the chosen tool icon and label cyan and turns the one chosen before back to grey.
     * effectBtn and effectTxt hold that earlier choice and are null until the first call.
     */
    private fun checkView(effect: ImageView, txt: TextView) {
        if (effectTxt != null) {
            effectTxt!!.setTextColor(resources.getColor(R.color.greycolor))
        }
        txt.setTextColor(resources.getColor(R.color.cyan))
        if (effectBtn != null) effectBtn!!.setColorFilter(
            ContextCompat.getColor(
                applicationContext,
                R.color.greycolor
            ), PorterDuff.Mode.SRC_IN
        )
        effect.setColorFilter(
            ContextCompat.getColor(
                applicationContext,
                R.color.cyan
            ), PorterDuff.Mode.SRC_IN
        )
        effectBtn = effect
        effectTxt = txt
    }

    // re-applies the filter in the background and shows the result
    private fun changeStyle() {
        // Every call starts a new task. The result is passed through filteredBitmap, which is
        // written on the background thread and read in onPostExecute.
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                if (loadingEffectDialog != null) {
                    loadingEffectDialog!!.dismiss()
                }
                shatter_image.setImageBitmap(filteredBitmap)
            }

            override fun onPreExecute() {
                super.onPreExecute()
                if (loadingEffectDialog != null) loadingEffectDialog!!.show()
            }

            override fun doInBackground(vararg params: Void?): Void? {
                // Each render starts from app.croppedImage rather than the last result, so
                // repeated changes do not stack. If filter is null, filteredBitmap becomes null.
                filteredBitmap = filter?.Apply(app.croppedImage)
                return null
            }
        }.execute()
    }


    private fun loadSticker() {
        StickerLoadTask(this).execute()
    }

    private fun saveImage() {
        // Sticker handles are hidden before the snapshot so they are not captured.
        stickerView.setControlItemsHidden()
        effectView.isDrawingCacheEnabled = true
        // This snapshot replaces the shared app.croppedImage, and doInBackground reads it back as
        // snap.
        app.croppedImage = Bitmap.createBitmap(effectView.drawingCache)
        effectView.isDrawingCacheEnabled = false

        val saveTask: AsyncTask<Void, Void, Void> = object : AsyncTask<Void, Void, Void>() {
            // Set once the PNG is written; without it the editor stays open.
            var saved = false

            override fun onPreExecute() {
                super.onPreExecute()
                saveImageDialog?.show()
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                if (saveImageDialog != null) saveImageDialog!!.dismiss()
                // If the write failed or there was no bitmap, a toast is shown and the editor
                // stays open.
                if (!saved) {
                    toast("Image not saved")
                    return
                }
                val intent = Intent(this@ShatterEffectActivity, FullScreenImageActivity::class.java)
                intent.putExtra("avairy", "")
                startActivity(intent)
                // finish() leads to onDestroy, which recycles app.croppedImage.
                finish()
                this@ShatterEffectActivity.overridePendingTransition(
                    R.anim.right_in,
                    R.anim.left_out
                )
            }

            override fun doInBackground(vararg params: Void?): Void? {
                val photo = File(imagePath)
                if (!photo.exists()) {
                    // Creates imagePath and any missing parent folders on the first save.
                    photo.mkdirs()
                }
                val snap = app.croppedImage
                if (snap != null) {
                    var os: FileOutputStream? = null
                    try {
                        // The file name is dateCurrent plus ".png" inside imagePath.
                        val file = File(photo, dateCurrent + ".png")
                        if (!file.exists()) file.createNewFile()
                        os = FileOutputStream(file)
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        snap.compress(Bitmap.CompressFormat.PNG, 100, os)
                        os.close()
                        // saved becomes true only after compress and close have both returned
                        // without throwing.
                        saved = true
                        // The file is passed to the media scanner. Both callbacks are empty, so
                        // nothing waits for the scan.
                        MediaScannerConnection.scanFile(
                            this@ShatterEffectActivity.applicationContext,
                            arrayOf(file.absolutePath),
                            null,
                            object : MediaScannerConnection.MediaScannerConnectionClient {
                                override fun onMediaScannerConnected() {}
                                override fun onScanCompleted(path: String, uri: Uri) {}
                            })
                    } catch (ignored: Exception) {
                    } finally {
                        // If the stream was never opened, os!! throws, and this inner catch
                        // absorbs it. A failed write leaves saved false, so onPostExecute keeps
                        // the editor open.
                        try {
                            os!!.flush()
                            os.close()
                        } catch (ignored: Exception) {
                        }
                    }
                }
                return null
            }
        }
        saveTask.execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode as described for the text and frame launches.
        if (resultCode == Const.ADD_FRAME_DATA_CODE) {
            val frameImage: Drawable? = app.frameImage
            // If no frame drawable was set, the frame layer is hidden.
            if (frameImage != null) {
                frameimage.visibility = View.VISIBLE
                frameimage.setImageDrawable(frameImage)
            } else {
                frameimage.visibility = View.GONE
            }
        } else if (resultCode == Const.ADD_FONT_TEXT_DATA_CODE) {
            // The text drawable is tagged "text" and also added to drawableStickerList, which
            // stickerView also holds.
            stickerView.addSticker(app.textDrawable?.apply { tag = "text" })
            drawableStickerList.add(app.textDrawable!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared bitmap and clears the reference, so app.croppedImage is null once this
        // screen is gone.
        if (app.croppedImage != null) app.croppedImage!!.recycle()
        app.croppedImage = null

        leaveDialog?.destroyAds()

        adbanner.destroyAds()

    }

    /**
     * While a panel is open, as shown by iv_cancel being visible, Back closes the panel instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        if (iv_cancel.visibility == View.VISIBLE) {
            iv_cancel!!.callOnClick()
        } else super.onBackPressed()
    }

}
