/*
 * Shows the cropped bitmap from app.croppedImage and lets the user layer three things on it: a
 * GPUImage filter rendered into img_main, a bitmap overlay from assets shown in img_effect with
 * adjustable alpha, and stickers or text added to stickerView. initView loads the image and
 * computes initHeight, and the one-shot pre-draw listener from initListener then gives rl_main,
 * img_effect and stickerView the same centered box so the layers line up. effectClicked switches
 * between panels, and each thumbnail row is built lazily, some on AsyncTasks that show
 * loadingEffectDialog. Saving snapshots rl_main to a PNG in the background, then shows a rewarded
 * ad and opens FullScreenImageActivity.
 */
package net.prirara.photo.editor.pro.normal.boken.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.LinkedList

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter

import kotlin.math.ceil

import kotlinx.android.synthetic.main.activity_bokeh_effect.*

import net.prirara.adslibrary.AdCallback
import net.prirara.adslibrary.reward.RewardAds
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.main.FontActivity
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.model.StickerModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.adapter.StickerAdapter
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.FilterType
import net.prirara.photo.editor.pro.utils.animDown
import net.prirara.photo.editor.pro.utils.animUp
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.dateCurrent
import net.prirara.photo.editor.pro.utils.filterName
import net.prirara.photo.editor.pro.utils.filters
import net.prirara.photo.editor.pro.utils.globalLayoutInflater
import net.prirara.photo.editor.pro.utils.imagePath

/**
 * Also the reward listener handed to RewardAds.showReward, though its callback does nothing and
 * the save flow continues through AdCallback.
 */
class BokehEffectActivity : BaseActivity(R.layout.activity_bokeh_effect), OnUserEarnedRewardListener {
    /**
     * Set false in onStop and true when a text result arrives; nothing in this class reads it.
     */
    private var isInForeGround: Boolean = false
    /**
     * Index of the last tapped overlay thumbnail, used when the overlay row is rebuilt to put the
     * chosen frame back on that item.
     */
    private var selectedItem = 0
    /**
     * Divisor for the opacity label: progress 35 gives alpha 0.35 and a label of 35 * 100 / 70 =
     * 50, and progress 70 gives alpha 0.7 and a label of 100.
     */
    private var maxOpacity = 70
    /**
     * Final box of the image and of the two overlay layers, set once by the pre-draw listener.
     */
    private var imgFinalHeight: Int = 0
    private var imgFinalWidth: Int = 0
    /**
     * Height of the bitmap when scaled to the screen width; stays 0 if no cropped image was
     * present.
     */
    private var initHeight: Int = 0
    /**
     * Filled once on a background thread by setStickerThumb; a non-empty list means the assets are
     * loaded and later taps only show the row.
     */
    val stickerList = ArrayList<StickerModel>()
    /**
     * One inflated row per filterName entry, built once by effectRow and then reattached to
     * ll_row_effect each time the effect tab opens.
     */
    private var viewListEffects = ArrayList<View>()
    /**
     * Icon and label of the tab currently highlighted; both are null until checkView first runs.
     */
    private var effectBtn: ImageView? = null
    private var effectTxt: TextView? = null
    /**
     * Holds the full-size cropped image; its filter is replaced on each effect tap and rendered by
     * getGPUImage.
     */
    private lateinit var gpuImageFilter: GPUImage
    override fun initView() {
        initDialog()
        gpuImageFilter = GPUImage(this)
        rv_sticker.apply {
            val mLayoutManager = LinearLayoutManager(this@BokehEffectActivity)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = mLayoutManager
        }
        if (app.croppedImage != null) {
            img_main!!.setImageBitmap(app.croppedImage)

            // height of the image when scaled to the full screen width
            initHeight =
                ceil((app.screenWidth.toDouble() * img_main!!.drawable.intrinsicHeight / img_main!!.drawable.intrinsicWidth).toDouble()).toInt()

            img_main!!.layoutParams.height = initHeight
            gpuImageFilter.setImage(app.croppedImage)
        }

        // Stickers stay locked until the first sticker or text is added, where setLocked(false) is
        // called.
        stickerView.setLocked(true)
        viewListEffects.clear()
        img_effect.setStickerView(stickerView)
    }

    override fun initListener() {
        val vto: ViewTreeObserver = img_main!!.viewTreeObserver
        // Runs once, after img_main is measured and before it is first drawn, so the measured size
        // already reflects the initHeight set in initView.
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so later layout passes do not resize the views again.
                img_main!!.viewTreeObserver.removeOnPreDrawListener(this)

                imgFinalHeight = img_main!!.measuredHeight
                imgFinalWidth = img_main!!.measuredWidth
                // If the full-width height does not fit, the width is shrunk to keep the aspect
                // ratio: a 1500 x 2000 bitmap on a 1080 screen has initHeight 1440, and a measured
                // height of 1200 gives a width of ceil(1200 * 1500 / 2000) = 900.
                if (initHeight > imgFinalHeight) {
                    imgFinalWidth =
                        ceil((imgFinalHeight * img_main!!.drawable.intrinsicWidth.toDouble() / img_main!!.drawable.intrinsicHeight)).toInt()
                }
                img_main!!.layoutParams.width = imgFinalWidth
                // rl_main, img_effect and stickerView all get the same centered box, so the
                // overlay and the stickers cover exactly the image, and the snapshot of rl_main
                // taken in saveImage has that size.
                var params: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight)
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                rl_main.layoutParams = params

                val areaView = RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight)
                areaView.addRule(RelativeLayout.CENTER_IN_PARENT)
                img_effect.layoutParams = areaView

                val stickerParams = RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight)
                stickerParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                stickerView.layoutParams = stickerParams

                // Returning true lets this frame draw with the new sizes.
                return true
            }
        })
        sb_opacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the overlay layer changes opacity; the filtered image in img_main is
                // unaffected.
                img_effect.alpha = (progress).toFloat() / 100
                tv_opacity.text = "" + (progress * 100 / maxOpacity).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }

    override fun onUserEarnedReward(p0: RewardItem) {
    }

    /**
     * A single handler for every control, which picks a branch by comparing the tapped view with
     * each control found by id; a view that matches no branch does nothing.
     */
    fun effectClicked(view: View) {
        if (view == findViewById<View>(R.id.lay_color_effect)) {
            checkView(iv_color_effect, txtbokeh)
            hv_scroll_color_effect.visibility = View.VISIBLE
            hv_scroll_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.GONE
            // The overlay row is rebuilt from assets every time this tab opens.
            setColorEffectThumbRow()
            ll_cancel.visibility = View.VISIBLE
            rl_opacity.visibility = View.VISIBLE
            seeklayout.visibility = View.VISIBLE
            ll_cancel.startAnimation(animUp)
        } else if (view == findViewById<View>(R.id.lay_effect)) {
            checkView(iv_effect, txteffect)
            hv_scroll_color_effect.visibility = View.GONE
            hv_scroll_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.GONE
            rl_opacity.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the slider's space while hiding it, because opacity
            // applies only to the overlay tab.
            if (seeklayout.visibility == View.VISIBLE) {
                seeklayout.visibility = View.INVISIBLE
            }
            setEffectThumbRow()

        } else if (view == findViewById<View>(R.id.lay_text)) {
            checkView(iv_text, txttext)
            // The text itself comes back through onActivityResult as app.textDrawable.
            startActivityForResult(Intent(this, FontActivity::class.java), Const.ADD_FONT_TEXT_DATA_CODE)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else if (view == findViewById<View>(R.id.lay_sticker)) {
            checkView(iv_sticker, txtsticker)
            rl_opacity.visibility = View.VISIBLE
            if (seeklayout.visibility == View.VISIBLE) {
                seeklayout.visibility = View.INVISIBLE
            }
            hv_scroll_color_effect.visibility = View.GONE
            hv_scroll_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.GONE
            setStickerThumb()

        } else if (view == findViewById<View>(R.id.iv_no_effect)) {
            // Restores the unfiltered bitmap; gpuImageFilter keeps its last filter until another
            // thumbnail is tapped.
            updateEffectRowFrame()
            img_main.setImageBitmap(app.croppedImage)
        } else if (view == findViewById<View>(R.id.iv_no_color_effect)) {
            // Hides the overlay layer but leaves its bitmap and the alpha as they were.
            img_effect.visibility = View.GONE
            updateRowFrame()
        } else if (view == findViewById<View>(R.id.iv_my_albums)) {
            onBackPressed()
        } else if (view == findViewById<View>(R.id.iv_save)) {
            hv_scroll_color_effect.visibility = View.GONE
            hv_scroll_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.GONE
            // Sticker handles are hidden before the snapshot so they are not drawn into the saved
            // image.
            stickerView.setControlItemsHidden()
            // Saving goes ahead only when rl_background has children; otherwise only a toast is
            // shown.
            if (rl_background.childCount > 0) {
                saveImage()
                ll_cancel.visibility = View.INVISIBLE
            } else toast("Blank image not save")
        } else if (view == findViewById<View>(R.id.ll_cancel)) {

            hv_scroll_color_effect.visibility = View.GONE
            hv_scroll_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.GONE
            ll_cancel.visibility = View.INVISIBLE
            // The opacity panel is animated out only if it is showing, so repeated cancels do not
            // replay the animation.
            if (rl_opacity.visibility == View.VISIBLE) {
                rl_opacity.startAnimation(animDown)
                rl_opacity.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Turns the previous tab grey and the new one cyan, then stores the new pair so the next call
     * can grey it.
     */
    private fun checkView(effect: ImageView, txt: TextView) {
        effectTxt?.setTextColor(resources.getColor(R.color.greycolor))
        txt.setTextColor(resources.getColor(R.color.cyan))

        effectBtn?.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.greycolor), PorterDuff.Mode.SRC_IN
        )

        effect.setColorFilter(ContextCompat.getColor(applicationContext, R.color.cyan), PorterDuff.Mode.SRC_IN)

        effectBtn = effect
        effectTxt = txt
    }

    /**
     * Both asset folders are sorted numerically so that thumbnail i pairs with overlay image i,
     * which requires both folders to share the same numbering; a tap whose index has no overlay
     * image throws and is caught below.
     */
    private fun setColorEffectThumbRow() {
        ll_row_color_effect.removeAllViews()
        try {
            val thumbnails = assets.list("overlay_thumb")!!
            sortArray(thumbnails, "overlay_")
            val effectPath: Array<String> = assets.list("overlay_image")!!
            sortArray(effectPath, "blend_")

            for (i in thumbnails.indices) {
                val stream =
                    assets.open("overlay_thumb/" + thumbnails[i])
                var d = stream.use { Drawable.createFromStream(it, null) }
                val view = globalLayoutInflater.inflate(R.layout.background_row, null)
                val iv: ImageView = view.findViewById(R.id.iv_bg)
                iv.setImageDrawable(d)
                iv.setBackgroundResource(R.drawable.selected_effect_bokeh)
                // In these rows effect_bokeh marks the chosen item and selected_effect_bokeh the
                // others. The saved selection is restored only when iv_no_color_effect carries the
                // plain frame, meaning an overlay rather than no overlay was chosen last. The
                // drawables are compared by constantState.
                if (iv_no_color_effect.background.constantState == resources.getDrawable(R.drawable.selected_effect_bokeh).constantState) {
                    if (selectedItem == i) {
                        iv.setBackgroundResource(R.drawable.effect_bokeh)
                    } else {
                        iv.setBackgroundResource(R.drawable.selected_effect_bokeh)
                    }
                }
                view.setOnClickListener {
                    try {
                        Log.e("path", effectPath[i])
                        val bitmap = assets.open("overlay_image/" + effectPath[i])
                        if (bitmap != null) {
                            iv_no_color_effect.setBackgroundResource(R.drawable.selected_effect_bokeh)

                            // Row position i1 equals thumbnail index because rows are appended in
                            // loop order, so the chosen frame goes on the tapped row.
                            val childCount = ll_row_color_effect.childCount
                            for (i1 in 0 until childCount) {
                                val frm = ll_row_color_effect
                                    .getChildAt(i1).findViewById<ImageView>(R.id.iv_bg)
                                if (i == i1) {
                                    frm.setBackgroundResource(R.drawable.effect_bokeh)
                                } else {
                                    frm.setBackgroundResource(R.drawable.selected_effect_bokeh)
                                }
                            }
                            selectedItem = i
                            img_effect.visibility = View.VISIBLE

                            // The overlay is scaled to the cropped bitmap's pixel size, not the
                            // view size, without bilinear filtering; img_effect then scales it
                            // like img_main, so both layers match.
                            d = bitmap.use { Drawable.createFromStream(it, null) }
                            img_effect.invalidate()
                            img_effect.setImageBitmap(
                                Bitmap.createScaledBitmap(
                                    (d as BitmapDrawable).bitmap,
                                    app.croppedImage!!.width,
                                    app.croppedImage!!.height,
                                    false
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ll_row_color_effect.addView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call renders every filter preview on a background thread and attaches the rows
     * afterward on the UI thread; later calls only reattach the cached rows from viewListEffects.
     */
    private fun setEffectThumbRow() {
        try {
            if (viewListEffects.size == 0) {
                @SuppressLint("StaticFieldLeak") val t: AsyncTask<Void?, Void?, Void?> =
                    object : AsyncTask<Void?, Void?, Void?>() {
                        override fun onPreExecute() {
                            super.onPreExecute()
                            loadingEffectDialog?.show()
                        }

                        override fun doInBackground(vararg params: Void?): Void? {
                            try {
                                for (i in filterName.indices) {

                                    // effectRow inflates and renders on this background thread,
                                    // and each row is added to viewListEffects even if its
                                    // rendering fails.
                                    effectRow(i)

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return null
                        }

                        override fun onPostExecute(result: Void?) {
                            super.onPostExecute(result)
                            try {
                                ll_row_effect.removeAllViews()
                                for (j in viewListEffects.indices) {
                                    val v = viewListEffects[j]
                                    // A view can have only one parent, so any earlier parent is
                                    // emptied before addView; otherwise addView would throw
                                    // IllegalStateException.
                                    removeParent(v)
                                    ll_row_effect.addView(viewListEffects[j])
                                }
                                showEffectViewRow()
                                loadingEffectDialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                t.execute()
            } else {
                ll_row_effect.removeAllViews()
                showEffectViewRow()
                if (viewListEffects.size > 0) {
                    for (j in viewListEffects.indices) {
                        val v = viewListEffects[j]
                        removeParent(v)
                        ll_row_effect.addView(viewListEffects[j])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears every child of the parent, not only this child; the cast requires the parent to be a
     * LinearLayout, as ll_row_effect is here.
     */
    fun removeParent(child: View) {
        val parent = child.parent
        if (parent != null) {
            val v = parent as LinearLayout
            if (v.childCount > 0) {
                v.removeAllViews()
            }
        }
    }

    private fun showEffectViewRow() {
        hv_scroll_effect.visibility = View.VISIBLE
        ll_cancel.visibility = View.VISIBLE
        ll_cancel.startAnimation(animUp)
    }

    /**
     * Builds one preview row for filter i with its own GPUImage on the full cropped image. The tap
     * handler relies on row i sitting at position i in ll_row_effect, which holds because rows are
     * created and attached in index order.
     */
    private fun effectRow(i: Int) {
        val v = layoutInflater.inflate(R.layout.row_gpu_effect, null, false)
        try {
            val imageView = v.findViewById<ImageView>(R.id.effect)
            imageView.scaleType = ImageView.ScaleType.FIT_XY

            val gpuImage = GPUImage(this)
            gpuImage.setImage(app.croppedImage)
            gpuImage.setFilter(createFilterForType(this, filters.filters[i]))
            imageView.setImageBitmap(gpuImage.bitmapWithFilterApplied)
            // Only the first row gets a frame at build time; the others get one when any row is
            // tapped.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.selected_effect_bokeh)

            }
            imageView.setOnClickListener {
                iv_no_effect.setBackgroundResource(R.drawable.selected_effect_bokeh)

                // Marks the tapped row with effect_bokeh and every other row with the plain frame,
                // and clears the "no effect" button's chosen frame.
                val childCount = ll_row_effect.childCount
                for (i2 in 0 until childCount) {
                    val frm = ll_row_effect.getChildAt(i2).findViewById<ImageView>(R.id.effect)
                    if (i == i2) {
                        frm.setBackgroundResource(R.drawable.effect_bokeh)

                    } else {
                        frm.setBackgroundResource(R.drawable.selected_effect_bokeh)
                    }
                }
                // A new filter instance is set on the shared GPUImage, and the full-size render
                // runs in the background through getGPUImage, which posts the result back to
                // img_main.
                if (app.croppedImage != null) {
                        gpuImageFilter.setFilter(
                            createFilterForType(
                                this,
                                filters.filters[i]
                            )
                        )
                        @SuppressLint("StaticFieldLeak")
                        val t = object : AsyncTask<Void?, Void?, Void?>() {
                            override fun onPreExecute() {
                                super.onPreExecute()
                                loadingEffectDialog?.show()
                            }

                            override fun doInBackground(vararg params: Void?): Void? {
                                getGPUImage()
                                return null
                            }

                            override fun onPostExecute(result: Void?) {
                                super.onPostExecute(result)
                                loadingEffectDialog?.dismiss()
                            }
                        }
                        t.execute()
                    }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewListEffects.add(v)
    }

    /**
     * The filtered render runs on the calling thread; only the swap into img_main is posted to the
     * UI thread.
     */
    internal fun getGPUImage() {
        val bitmap = gpuImageFilter.getBitmapWithFilterApplied()
        runOnUiThread {
            img_main.invalidate()
            // img_main is cleared before the new bitmap is set, so the view drops its previous
            // image first.
            img_main.setImageBitmap(null)
            img_main.setImageBitmap(bitmap)
        }
    }

    /**
     * Each call builds a new filter with fixed settings, so previews and the full render never
     * share filter instances. Any FilterType not listed throws IllegalStateException, which the
     * callers' catch blocks absorb.
     */
    internal fun createFilterForType(context: Context, type: FilterType): GPUImageFilter {
        when (type) {
            FilterType.CONTRAST -> return GPUImageContrastFilter(2.0f)
            FilterType.INVERT -> return GPUImageColorInvertFilter()
            FilterType.PIXELATION -> return GPUImagePixelationFilter()
            // The hue filter's value is a rotation in degrees, so 90 shifts every hue a quarter
            // turn.
            FilterType.HUE -> return GPUImageHueFilter(90.0f)
            FilterType.GAMMA -> return GPUImageGammaFilter(2.0f)
            FilterType.SEPIA -> return GPUImageSepiaFilter()
            FilterType.GRAYSCALE -> return GPUImageGrayscaleFilter()
            FilterType.SHARPEN -> {
                val sharpness = GPUImageSharpenFilter()
                sharpness.setSharpness(2.0f)
                return sharpness
            }
            FilterType.EMBOSS -> return GPUImageEmbossFilter()
            FilterType.SOBEL_EDGE_DETECTION -> return GPUImageSobelEdgeDetection()
            FilterType.POSTERIZE -> return GPUImagePosterizeFilter()
            FilterType.FILTER_GROUP -> {
                // The group applies the filters in list order: contrast, then directional Sobel
                // edges, then grayscale.
                val filters = LinkedList<GPUImageFilter>()
                filters.add(GPUImageContrastFilter())
                filters.add(GPUImageDirectionalSobelEdgeDetectionFilter())
                filters.add(GPUImageGrayscaleFilter())
                return GPUImageFilterGroup(filters)
            }
            FilterType.SATURATION -> return GPUImageSaturationFilter(1.0f)
            FilterType.VIGNETTE -> {
                val centerGpu = PointF()
                centerGpu.x = 0.5f
                centerGpu.y = 0.5f
                // Centered at (0.5, 0.5) in normalized coordinates with a black vignette color;
                // the effect starts at 0.3 and reaches full strength at 0.75 from the center.
                return GPUImageVignetteFilter(
                    centerGpu,
                    floatArrayOf(0.0f, 0.0f, 0.0f),
                    0.3f,
                    0.75f
                )
            }
            FilterType.KUWAHARA -> return GPUImageKuwaharaFilter()
            FilterType.SKETCH -> return GPUImageSketchFilter()
            FilterType.TOON -> return GPUImageToonFilter()
            FilterType.HAZE -> return GPUImageHazeFilter()
            FilterType.LEVELS_FILTER_MIN -> {
                val blendFilter = GPUImageLevelsFilter()
                // Sets the minimum levels for red, green and blue to 0.0, 3.0 and 1.0.
                blendFilter.setMin(0.0f, 3.0f, 1.0f)
                return blendFilter
            }
            else -> throw IllegalStateException("No filter of that type!")
        }
    }

    /**
     * The assets are decoded once in the background and the adapter is created afterward on the UI
     * thread; later calls only show the row and keep the adapter set the first time.
     */
    private fun setStickerThumb() {
        if (stickerList.size == 0) {
            @SuppressLint("StaticFieldLeak") val t: AsyncTask<Void?, Void?, Void?> =
                object : AsyncTask<Void?, Void?, Void?>() {


                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            val thumbnails = assets.list("stickers")!!
                            // With frontStr "sticker_", a file name without that prefix or a
                            // number throws here and ends the loop, so stickerList keeps only the
                            // items decoded before the failure.
                            sortArray(thumbnails, "sticker_")

                            for (i in thumbnails.indices) {
                                val stream =
                                    assets.open(
                                        "stickers/" + thumbnails[i]
                                    )
                                val d = stream.use { Drawable.createFromStream(it, null) }
                                val model = StickerModel()
                                model.drawable = d
                                stickerList.add(model)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return null
                    }

                    override fun onPreExecute() {
                        super.onPreExecute()
                        loadingEffectDialog?.show()
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        loadingEffectDialog?.dismiss()
                        showStickerRow()
                        val stickerAdapter = StickerAdapter(this@BokehEffectActivity)

                        rv_sticker.adapter = stickerAdapter
                        stickerAdapter.setItems(stickerList)

                        stickerAdapter.setOnItemClickListener { mStickerModel: StickerModel ->

                            val sticker = DrawableSticker(mStickerModel.drawable)
                            // Stickers are tagged "cartoon" and text items "text" in
                            // onActivityResult, so the shared drawableSticker list holds both
                            // kinds, told apart by tag.
                            sticker.tag = "cartoon"
                            stickerView.addSticker(sticker)
                            drawableSticker.add(sticker)

                            // Unlocking lets the user move and edit what was just added.
                            stickerView.setLocked(false)
                        }
                    }
                }
            t.execute()
        } else {
            showStickerRow()
        }
    }

    internal fun showStickerRow() {
        ll_row_sticker.visibility = View.VISIBLE
        ll_cancel.visibility = View.VISIBLE
        ll_cancel.startAnimation(animUp)
    }

    /**
     * Marks "no effect" as chosen and puts the plain frame on every filter row.
     */
    private fun updateEffectRowFrame() {
        iv_no_effect.setBackgroundResource(R.drawable.effect_bokeh)

        val childCount = ll_row_effect.childCount
        for (i in 0 until childCount) {
            val frm = ll_row_effect.getChildAt(i).findViewById<ImageView>(R.id.effect)

            frm.setBackgroundResource(R.drawable.selected_effect_bokeh)

        }
    }

    /**
     * Same reset for the overlay row: "no overlay" gets the chosen frame and every thumbnail the
     * plain one.
     */
    private fun updateRowFrame() {
        iv_no_color_effect.setBackgroundResource(R.drawable.effect_bokeh)

        val childCount = ll_row_color_effect.childCount
        for (i in 0 until childCount) {
            val frm = ll_row_color_effect.getChildAt(i).findViewById<ImageView>(R.id.iv_bg)
            frm.setBackgroundResource(R.drawable.selected_effect_bokeh)

        }
    }

    // sorts file names like "<frontStr><number>.<ext>" by their number
    internal fun sortArray(arrayList: Array<String>, frontStr: String) {

        // Sorts in place. For "sticker_12.png" the split on "sticker_" gives ["", "12.png"], and
        // splitting element 1 on the dot gives "12", so sticker_2 sorts before sticker_10, which
        // plain string order would reverse. frontStr is treated as a regex.
        Arrays.sort(arrayList, object : Comparator<String> {


            @SuppressLint("NewApi")
            override fun compare(entry1: String, entry2: String): Int {
                val i1 = Integer.parseInt(
                    entry1.split(frontStr.toRegex()).toTypedArray()[1].split("\\.".toRegex())
                        .toTypedArray()[0]
                )
                val i2 = Integer.parseInt(
                    entry2.split(frontStr.toRegex()).toTypedArray()[1].split("\\.".toRegex())
                        .toTypedArray()[0]
                )

                return i1.compareTo(i2)
            }
        })

    }

    private fun saveImage() {
        rl_main.isDrawingCacheEnabled = false
        // The snapshot is taken on the UI thread, between enabling and disabling the drawing
        // cache, so rl_main is captured with everything currently shown; a view too large for the
        // cache gives none.
        rl_main.setDrawingCacheEnabled(true)
        // If no cache could be built, bm is null, nothing is written and saved stays false.
        val bm = rl_main.getDrawingCache()?.let { Bitmap.createBitmap(it) }
        rl_main.setDrawingCacheEnabled(false)
        @SuppressLint("StaticFieldLeak")
        val saveTask: AsyncTask<Void?, Void?, Void?> =

            object : AsyncTask<Void?, Void?, Void?>() {
                // Set once the PNG is written; without it the editor stays open.
                var saved = false

                override fun onPreExecute() {
                    super.onPreExecute()
                    saveImageDialog?.show()
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    // The directory is created if missing, and each file is named after
                    // dateCurrent, so saving twice with the same value overwrites the earlier PNG.
                    val file = File(imagePath)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    if (bm != null) {
                        var out: FileOutputStream? = null
                        try {
                            val file1 = File(file, "$dateCurrent.png")
                            if (!file1.exists()) {
                                file1.createNewFile()
                            }
                            out = FileOutputStream(file1)
                            // PNG is lossless, so the quality value of 100 has no effect.
                            bm.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.close()
                            saved = true
                        } catch (e: Exception) {
                            // Any failure while writing leaves saved false, so onPostExecute
                            // reports it.
                            println("------------------>")
                        } finally {
                            try {
                                out?.flush()
                                out?.close()
                            } catch (e: Exception) {
                                // the stream is already closed or unusable
                            }
                        }

                    }
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // On failure the dialog closes and no ad is shown.
                    if (!saved) {
                        saveImageDialog?.dismiss()
                        toast("Image not saved")
                        return
                    }
                    // On success saveImageDialog stays open through the ad; whether the ad closes
                    // or fails, nextActivity dismisses the dialog and moves on.
                    RewardAds.showReward(this@BokehEffectActivity, object : AdCallback {
                        override fun showAd() {

                        }

                        override fun closeAd(admobError: Boolean) {
                            nextActivity()
                        }

                        override fun errorAd() {
                            nextActivity()
                        }

                    }, this@BokehEffectActivity)
                }
            }
        saveTask.execute()
    }

    /**
     * Opens the full-screen viewer with selectIndex 0 and finishes this activity, so Back from the
     * viewer does not return to the editor.
     */
    internal fun nextActivity() {
        saveImageDialog?.dismiss()
        val intent = Intent(this@BokehEffectActivity, FullScreenImageActivity::class.java)
        intent.putExtra("selectIndex", 0)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        finish()
    }

    override fun onStop() {
        super.onStop()
        isInForeGround = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared cropped bitmap is recycled and cleared here, so anything still holding
        // app.croppedImage after this activity is destroyed must not draw it.
        if (app.croppedImage != null) {
            app.croppedImage!!.recycle()
        }
        app.croppedImage = null
        // drawableSticker is static and would outlive the activity, so it is emptied here.
        drawableSticker.clear()
        leaveDialog?.destroyAds()
    }

    override fun onBackPressed() {
        // While a panel's cancel bar is visible, Back runs that bar's click handling; only when
        // the bar is hidden does the leave dialog appear.
        if (ll_cancel.visibility == View.VISIBLE) ll_cancel.callOnClick() else {
            leaveDialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This compares resultCode, not requestCode, with the same constant, so FontActivity has
        // to return ADD_FONT_TEXT_DATA_CODE as its result code for the text to be added.
        if (resultCode == Const.ADD_FONT_TEXT_DATA_CODE) {
            isInForeGround = true
            // The text drawable is read from the shared app object rather than from the Intent; if
            // it is null, nothing is added.
            val drawable = app.textDrawable
            if (drawable != null) {
                drawable.tag = "text"
                stickerView.addSticker(drawable)
                drawableSticker.add(drawable)
                stickerView.setLocked(false)
            }
        }
    }

    companion object {
        /**
         * A static list of every sticker and text drawable added in this screen, shared across
         * instances and cleared in onDestroy.
         */
        var drawableSticker = ArrayList<DrawableSticker>()
    }
}
