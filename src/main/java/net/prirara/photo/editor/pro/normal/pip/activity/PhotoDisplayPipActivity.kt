/*
 * Composes a picture-in-picture edit on one square canvas. A blurred copy of the background bitmap
 * fills the canvas, and the foreground bitmap sits inside a MaskableFrameLayout whose size and
 * position come from a per-screen-width table. A frame image and stickers lie on top. initView
 * sizes the canvas, starts InitTask and fills frameDimenList, whose indices line up with the
 * frames and masks arrays read by setImages and the frame thumbnails. onPipClicked opens one row
 * at a time (frames, stickers, or GPUImage filter previews for either layer), and the option
 * dialog routes a new image through the document picker and CropImageActivity back into
 * onActivityResult. Done snapshots the canvas into app.croppedImage, writes it as a PNG off the UI
 * thread and opens the full-screen viewer.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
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

import kotlinx.android.synthetic.main.activity_photo_display.*

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.base.MainApplication
import net.prirara.photo.editor.pro.image.ImagePicker
import net.prirara.photo.editor.pro.main.CropImageActivity
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.model.DimensionsModel
import net.prirara.photo.editor.pro.normal.pip.StickerViewPip.DrawableStickerPip
import net.prirara.photo.editor.pro.share.Share
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.dateCurrent
import net.prirara.photo.editor.pro.utils.sortArray
import net.prirara.photo.editor.pro.utils.FilterType
import net.prirara.photo.editor.pro.utils.SelectType
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.animUp
import net.prirara.photo.editor.pro.utils.animDown
import net.prirara.photo.editor.pro.utils.filters
import net.prirara.photo.editor.pro.utils.frames
import net.prirara.photo.editor.pro.utils.masks
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.view.MaskableFrameLayout

class PhotoDisplayPipActivity : BaseActivity(R.layout.activity_photo_display) {
    /**
     * Incremented once per sticker-thumbnail tap, just after the asset is opened and before it is
     * decoded.
     */
    private var sticker_flag: Int = 0
    /**
     * Frame geometry in the order initFrameDimen appends it, so entry n-1 comes from
     * initFrameNDimensions; setImages and the frame thumbnails read it by the same index they use
     * for frames and masks.
     */
    private var frameDimenList = ArrayList<DimensionsModel>()
    /**
     * Cached background filter-preview views, one per filter; built once by
     * setEffectThumbRow_background and cleared in onActivityResult when the background is
     * replaced, which forces a rebuild the next time the row opens.
     */
    private var backgroundEffect = ArrayList<View>()
    /**
     * Same cache for the foreground previews, filled by effect_row and cleared when a new
     * foreground comes back from cropping.
     */
    private var foregroundEffect = ArrayList<View>()
    /**
     * Last frame overlay layout shown by updateViewStatus, remembered so the next call can hide it
     * first.
     */
    private var frameLayTemp: LinearLayout? = null
    /**
     * Last frame container shown by updateViewStatus; null until the first call, when nothing is
     * hidden.
     */
    private var selectedLayTemp: FrameLayout? = null
    /**
     * Bottom-bar button now tinted cyan; checkView turns it grey before tinting the next one, so
     * at most one button is highlighted.
     */
    private var effectBtn: ImageView? = null
    /**
     * Index of the last tapped frame thumbnail; setOverlayListForFrames gives that thumbnail the
     * black border when it rebuilds the row. Starts at 0, the index setImages uses by default.
     */
    private var clicked: Int = 0
    /**
     * Request code for the picker that replaces the foreground; onActivityResult compares against
     * it to decide how to launch the crop step.
     */
    private val PICK_IMAGE_CHANGE_FOREGROUND_CODE = 10259
    /**
     * Request code for the picker that replaces the background.
     */
    private val PICK_IMAGE_CHANGE_BACKGROUND_CODE = 10258
    /**
     * Blurred background made in setImages; the change-background option puts it back on
     * bg_image_display while the picker is open. Null until setImages runs.
     */
    private var blurred: Bitmap? = null
    /**
     * Set by setBgFgImages; reading it earlier throws UninitializedPropertyAccessException. It is
     * either the separate foreground crop or the same object as backgroundBitmap.
     */
    lateinit var foregroundBitmap: Bitmap
    /**
     * The same object as app.croppedImage when setBgFgImages ran, so recycling that bitmap also
     * makes this one unusable.
     */
    lateinit var backgroundBitmap: Bitmap
    /**
     * Index of the frame last applied by a thumbnail tap; written together with clicked.
     */
    private var framePosition = 0
    /**
     * Receives the blurred background in setImages.
     */
    lateinit var gpuImageFilterBackground: GPUImage
    /**
     * Receives the foreground bitmap in setImages.
     */
    lateinit var gpuImageFilter: GPUImage
    /**
     * Reassigned to every thumbnail built in setOverlayListForFrames; the click handler reads the
     * tapped view's tag rather than this field, so each thumbnail still reports its own index.
     */
    lateinit var iv_frame_item: RoundedImageView
    /**
     * Read once when the activity is constructed. Each frame table compares it for exact equality
     * with 480, 720, 800, 1200 and 1536; any other width, such as 1080, takes that table's last
     * branch.
     */
    private var imgDeviceWidth = app.screenWidth


    /**
     * Builds the editor in an order that matters: both GPUImage holders exist before anything
     * calls setImages, which writes into both, and the canvas and overlay are made square before
     * the first layout.
     */
    override fun initView() {

        initDialog()

        adbanner.autoChange()

        gpuImageFilter = GPUImage(this@PhotoDisplayPipActivity)
        gpuImageFilterBackground = GPUImage(this@PhotoDisplayPipActivity)
        System.gc()
        Runtime.getRuntime().gc()
        // The composite canvas becomes a square one screen width across, for example 1080 by 1080
        // on a 1080-pixel-wide screen.
        initViewParams(center_image_layout_01)
        // execute() runs onPreExecute at once on this thread and posts onPostExecute back to it
        // later, so the synchronous calls that follow finish before that callback can run.
        InitTask(this@PhotoDisplayPipActivity).execute()

        // Fills all eighteen entries of frameDimenList, which setImages and every frame tap index.
        initFrameDimen()

        // The frame overlay gets the same square size so it lines up with the canvas beneath it.
        initViewParams(watch_img)

    }

    override fun initListener() {

        sticker_view.setOnStickerOperationListener(NoOpStickerOperationListener())
    }

    /**
     * Single click handler for the toolbar and bottom bar, which picks a branch by comparing the
     * view with each known button; a view that matches none does nothing. Each panel branch hides
     * the other scroll rows first, so only one row is open at a time.
     */
    fun onPipClicked(view: View) {
        if (view == pip) {
            // The frame row is rebuilt every time it opens, so the black border follows clicked.
            checkView(pip)
            setOverlayListForFrames()
            hv_scroll_frames.visibility = View.VISIBLE
            hv_scroll_sticker.visibility = View.GONE
            hv_scroll_foreground_effect.visibility = View.GONE
            hv_scroll_bg_effect.visibility = View.GONE
            ll_row_frames.visibility = View.VISIBLE
            rl_background.visibility = View.VISIBLE
            rl_background.startAnimation(animUp)
            iv_cancel.visibility = View.VISIBLE
            iv_cancel.startAnimation(animUp)
        } else if (view == background) {
            // Swaps the two layer icons so the background one shows as selected, then hands off to
            // the background preview row, which shows itself once its thumbnails exist.
            checkView(background)
            background.setImageDrawable(resources.getDrawable(R.drawable.opposite2_gol))
            foreground.setImageDrawable(resources.getDrawable(R.drawable.opposite))
            Share.image_flag = 2
            hv_scroll_bg_effect.visibility = View.GONE
            hv_scroll_sticker.visibility = View.GONE
            hv_scroll_frames.visibility = View.GONE
            hv_scroll_foreground_effect.visibility = View.GONE
            setEffectThumbRow_background()
        } else if (view == foreground) {
            // Mirror of the background branch with the icons reversed; setEffectThumbRow builds or
            // reuses the foreground previews.
            checkView(foreground)
            background.setImageDrawable(resources.getDrawable(R.drawable.opposite2))
            foreground.setImageDrawable(resources.getDrawable(R.drawable.opposite_gol))
            Share.image_flag = 2
            hv_scroll_foreground_effect.visibility = View.GONE
            hv_scroll_sticker.visibility = View.GONE
            hv_scroll_frames.visibility = View.GONE
            hv_scroll_bg_effect.visibility = View.GONE
            setEffectThumbRow()

        } else if (view == sticker) {
            // Rebuilds the sticker thumbnails from assets each time this panel opens.
            checkView(sticker)
            setStickerlist()
            hv_scroll_sticker.visibility = View.VISIBLE
            hv_scroll_foreground_effect.visibility = View.GONE
            hv_scroll_frames.visibility = View.GONE
            hv_scroll_bg_effect.visibility = View.GONE
            ll_row_sticker.visibility = View.VISIBLE
            rl_background.visibility = View.VISIBLE
            rl_background.startAnimation(animUp)
            iv_cancel.visibility = View.VISIBLE
            iv_cancel.startAnimation(animUp)

        } else if (view == option) {
            // Only highlights the button and opens the option dialog; any open row stays as it is.
            checkView(option)
            showOptionDialog()
        } else if (view == iv_cancel) {
            // Closes whichever row is open: every scroll row is hidden and the panel slides down.
            // rl_background keeps its visibility, and iv_cancel becomes INVISIBLE, which is the
            // state onBackPressed checks.
            hv_scroll_frames.visibility = View.GONE
            hv_scroll_bg_effect.visibility = View.GONE
            hv_scroll_foreground_effect.visibility = View.GONE
            hv_scroll_sticker.visibility = View.GONE
            rl_background.startAnimation(animDown)
            iv_cancel.startAnimation(animDown)
            iv_cancel.visibility = View.INVISIBLE
        } else if (view == iv_back) {
            onBackPressed()
        } else if (view == iv_done) {
            // Saving needs rl_background to hold at least one child; otherwise only a toast
            // appears. Before saving, every row is hidden and the main menu is shown.
            if (rl_background.childCount > 0) {
                hv_scroll_frames.visibility = View.GONE
                hv_scroll_bg_effect.visibility = View.GONE
                hv_scroll_foreground_effect.visibility = View.GONE
                hv_scroll_sticker.visibility = View.GONE
                ll_menu.visibility = View.VISIBLE
                iv_cancel.visibility = View.INVISIBLE
                saveImage()
            } else {
                toast("Blank image not save")
            }
        } else if (view == iv_no_effect_background) {
            // Puts back the unfiltered background and resets the preview borders; this is the
            // unblurred bitmap, not the blurred one setImages shows.
            bg_image_display.setImageBitmap(backgroundBitmap)
            updateRowFrame_background()
        } else if (view == iv_no_effect_foreground) {
            // Same reset for the foreground layer.
            image_display.setImageBitmap(foregroundBitmap)
            updateRowFrame_foreground()
        }
    }

    /**
     * Moves the single highlight: the previous button gets a grey SRC_IN tint, the new one cyan,
     * and effectBtn remembers the new one. The first call has no previous button to grey.
     */
    private fun checkView(effect: ImageView) {
        if (effectBtn != null) {
            effectBtn!!.setColorFilter(
                ContextCompat.getColor(applicationContext, R.color.greycolor),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        effect.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.cyan),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        effectBtn = effect
    }

    /**
     * Makes the view a square with side app.screenWidth; multiplying by 1.0 and truncating leaves
     * the width unchanged. It edits the view's existing layout params, so the view must already
     * have them.
     */
    private fun initViewParams(view: View) {
        view.layoutParams.height = (app.screenWidth * 1.0).toInt()
        view.layoutParams.width = (app.screenWidth * 1.0).toInt()
    }

    /**
     * Loads both layers from the shared app object. The background is always app.croppedImage, and
     * the foreground falls back to that same bitmap when no separate foreground crop exists.
     * Throws NullPointerException if app.croppedImage is null.
     */
    fun setBgFgImages() {
        backgroundBitmap = app.croppedImage!!
        if (app.croppedForeImage != null) {
            foregroundBitmap = app.croppedForeImage!!
        } else {
            foregroundBitmap = app.croppedImage!!
        }
    }

    /**
     * Hides the previously shown pair, shows the new one and remembers it. In the shown calls the
     * pair is always frame_layout1 and frame_watch_layout, so the hide is undone at once and both
     * end visible.
     */
    private fun updateViewStatus(selectedLay: FrameLayout, frameLay: LinearLayout) {

        if (selectedLayTemp != null)
            selectedLayTemp!!.visibility = View.GONE
        if (frameLayTemp != null)
            frameLayTemp!!.visibility = View.GONE
        selectedLay.visibility = View.VISIBLE
        frameLay.visibility = View.VISIBLE
        selectedLayTemp = selectedLay
        frameLayTemp = frameLay
    }

    /**
     * Applies both layers and frame index (default 0). The masked layout is sized and placed from
     * frameDimenList, and the overlay image and mask come from frames and masks at the same index.
     * The index must be valid in all three, or this throws IndexOutOfBoundsException.
     */
    fun setImages(index: Int = 0) {


        // Zoom resets to 1 with centre crop so the new frame starts from the unzoomed image.
        image_display.setZoom(1f)
        image_display.scaleType = ImageView.ScaleType.CENTER_CROP
        bg_image_display.setZoom(1f)
        bg_image_display.scaleType = ImageView.ScaleType.CENTER_CROP

        image_display.setImageBitmap(foregroundBitmap)
        gpuImageFilter.setImage(foregroundBitmap)


        // The unblurred background is set here and replaced a few lines down by its blurred copy.
        bg_image_display.setImageBitmap(backgroundBitmap)
        initFrame(maskable_layout01, frameDimenList[index])
        watch_img.setImageResource(frames[index])
        updateViewStatus(frame_layout1, frame_watch_layout)
        maskable_layout01.setMask(masks[index])
        // Blurs with radius 10 and keeps the result in blurred for the change-background option.
        // fastblur returns null only for a radius below 1, so a bitmap comes back here.
        bg_image_display!!.setImageDrawable(
            BitmapDrawable(
                resources,
                fastblur(backgroundBitmap, 1f, 10).also { blurred = it }
            )
        )
        // A second fastblur call makes a separate copy for the background GPUImage, so the
        // displayed drawable and the filter source are different bitmaps.
        gpuImageFilterBackground.setImage(fastblur(backgroundBitmap, 1f, 10))

    }

    // Stack blur: a horizontal pass into r/g/b, then a vertical pass back into pix
    fun fastblur(sentBitmap: Bitmap, scale: Float, radius: Int): Bitmap? {
        System.gc()
        Runtime.getRuntime().gc()

        var sentBitmap = sentBitmap
        // Works on a mutable copy so setPixels can write the result, while the caller's bitmap
        // stays as it was.
        sentBitmap = sentBitmap.copy(sentBitmap.config, true)

        val w: Int

        val h: Int
        // A radius below 1 returns null, after the copy has already been made.
        if (radius < 1) {
            return null
        }
        w = sentBitmap.width
        h = sentBitmap.height
        // One int per pixel for pix plus the r, g and b planes below. A 1080 by 1080 image needs
        // 1,166,400 ints in each, about 4.7 MB per array and near 19 MB for all four.
        val pix = IntArray(w * h)
        Log.e("pix", w.toString() + " " + h + " " + pix.size)
        sentBitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // Window width in pixels: twice the radius plus one, 21 for radius 10.
        val div = radius + radius + 1
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi: Int
        var yw: Int
        val vmin = IntArray(Math.max(w, h))
        // Kotlin's infix shr binds more loosely than +, so this is (div + 1) shr 1, which equals
        // radius + 1. Squared, it is the total of the triangular weights across the window: 121
        // for radius 10.
        var divsum = div + 1 shr 1
        divsum *= divsum
        // Division table where dv[s] = s / divsum. The largest weighted sum of one channel is 255
        // × divsum, below the table size of 256 × divsum, so every lookup stays in range; radius
        // 10 gives 30,976 entries.
        val dv = IntArray(256 * divsum)
        y = 0
        while (y < 256 * divsum) {
            dv[y] = y / divsum
            y++
        }
        yw = 0
        yi = 0
        // Circular buffer holding the div RGB triples now inside the sliding window; stackpointer
        // marks the centre slot.
        val stack = Array(div) { IntArray(3) }
        var stackpointer: Int
        var stackstart: Int
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        // Horizontal pass: each row is blurred left to right into r, g and b, and the running sums
        // are updated rather than recomputed for each pixel.
        y = 0
        while (y < h) {
            rsum = 0
            gsum = 0
            bsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rinsum = 0
            ginsum = 0
            binsum = 0
            // Seeds the window for x = 0. Positions left of the row clamp to pixel 0 and positions
            // past the end clamp to the last pixel, so edge pixels repeat. outsum collects the
            // left half and centre (i ≤ 0), insum the right half.
            i = -radius
            while (i <= radius) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))]
                val sir = stack[i + radius]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                // Triangular weight: radius + 1 at the centre, falling to 1 at both ends; for
                // radius 2 the weights are 1, 2, 3, 2, 1.
                val rbs = radius + 1 - Math.abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                i++
            }
            stackpointer = radius

            x = 0
            while (x < w) {
                // Writes this pixel's average, then slides the window one step right. Subtracting
                // outsum drops one weight step from every left-side pixel, the oldest pixel leaves
                // outsum, the entering pixel joins insum, and insum is added back.
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                // Adding div keeps the index non-negative before the modulo; the slot reached is
                // the oldest entry, radius places behind the centre. For radius 10 and
                // stackpointer 3 it is (3 − 10 + 21) % 21 = 14.
                stackstart = stackpointer - radius + div
                val sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (y == 0) {
                    // The entering pixel's column depends only on x, so it is computed on the
                    // first row and reused for every later row. For w = 100 and radius 10, x = 95
                    // gives min(106, 99) = 99.
                    vmin[x] = Math.min(x + radius + 1, wm)
                }
                p = pix[yw + vmin[x]]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                // Adding insum raises every right-side pixel by one weight step, completing the
                // triangular shift.
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                // The centre advances one slot and wraps at div; the pixel now at the centre moves
                // from the incoming sum to the outgoing sum.
                stackpointer = (stackpointer + 1) % div
                val sir1 = stack[stackpointer % div]
                routsum += sir1[0]
                goutsum += sir1[1]
                boutsum += sir1[2]
                rinsum -= sir1[0]
                ginsum -= sir1[1]
                binsum -= sir1[2]
                yi++
                x++
            }
            // yw moves to the start of the next row in pix, while yi has already advanced by w
            // during the row.
            yw += w
            y++
        }
        // Vertical pass: each column of the r, g and b planes is blurred top to bottom and written
        // back into pix.
        x = 0
        while (x < w) {
            rinsum = 0
            ginsum = 0
            binsum = 0
            routsum = 0
            goutsum = 0
            boutsum = 0
            rsum = 0
            gsum = 0
            bsum = 0
            // yp walks the rows of the first window, starting radius rows above the top; max(0,
            // yp) clamps those rows to row 0.
            yp = -radius * w
            i = -radius
            while (i <= radius) {
                yi = Math.max(0, yp) + x
                val sir = stack[i + radius]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                val rbs = radius + 1 - Math.abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                // yp stops advancing once i reaches hm, so on an image with fewer rows than the
                // window the lower taps repeat the last row. For h = 5 and radius 10, yp settles
                // at 4w.
                if (i < hm) {
                    yp += w
                }
                i++
            }
            yi = x
            stackpointer = radius
            y = 0
            // For each row of this column the blurred colour is written, then the window slides
            // down one row, as in the horizontal step.
            while (y < h) { // Preserve alpha channel: ( 0xff000000 & pix[yi] )
                pix[yi] = -0x1000000 and pix[yi] or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                stackstart = stackpointer - radius + div
                val sir = stack[stackstart % div]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (x == 0) {
                    // Filled during the first column only. It stores the row offset already
                    // multiplied by w and clamped to the last row; for h = 100, radius 10 and y =
                    // 95 it is 99 × w.
                    vmin[y] = Math.min(y + radius + 1, hm) * w
                }
                p = x + vmin[y]
                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum
                stackpointer = (stackpointer + 1) % div
                val sir1 = stack[stackpointer]
                routsum += sir1[0]
                goutsum += sir1[1]
                boutsum += sir1[2]
                rinsum -= sir1[0]
                ginsum -= sir1[1]
                binsum -= sir1[2]
                yi += w
                y++
            }
            x++
        }
        Log.e("pix", w.toString() + " " + h + " " + pix.size)
        // The blurred pixels go into the copy, which is returned with the same width and height as
        // the input.
        sentBitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return sentBitmap
    }

    /**
     * Sizes the masked layout from the model and places it with View.setX and setY, which set the
     * translation so that the view's drawn left and top edges equal the model's x and y.
     */
    private fun initFrame(maskLay: MaskableFrameLayout, dimensionsModel: DimensionsModel) {
        maskLay.layoutParams.width = dimensionsModel.width
        maskLay.layoutParams.height = dimensionsModel.height
        maskLay.x = dimensionsModel.x.toFloat()
        maskLay.y = dimensionsModel.y.toFloat()
    }

    /**
     * Has the same effect as initFrame(maskable_layout01, frameDimenList[0]).
     */
    private fun init_frame1() {
        maskable_layout01.layoutParams.width = frameDimenList[0].width
        maskable_layout01.layoutParams.height = frameDimenList[0].height
        maskable_layout01.x = frameDimenList[0].x.toFloat()
        maskable_layout01.y = frameDimenList[0].y.toFloat()
    }

    /**
     * Appends one entry per helper in this order, so call order is frame index:
     * initFrame1Dimensions gives index 0 and initFrame18Dimensions index 17. Every helper adds
     * exactly one entry on every branch, so the list has eighteen entries on any screen width. A
     * second call would append eighteen more after them.
     */
    private fun initFrameDimen() {
        initFrame1Dimensions()
        initFrame2Dimensions()
        initFrame3Dimensions()
        initFrame4Dimensions()
        initFrame5Dimensions()
        initFrame6Dimensions()
        initFrame7Dimensions()
        initFrame8Dimensions()
        initFrame9Dimensions()
        initFrame10Dimensions()
        initFrame11Dimensions()
        initFrame12Dimensions()
        initFrame13Dimensions()
        initFrame14Dimensions()
        initFrame15Dimensions()
        initFrame16Dimensions()
        initFrame17Dimensions()
        initFrame18Dimensions()
    }

    /**
     * Index 0, the frame setImages applies by default. An exact width match picks a branch; every
     * other width uses the last one.
     */
    private fun initFrame1Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(273, 260, 183, 168))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(400, 400, 280, 250))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(450, 450, 310, 280))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(650, 650, 470, 420))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(810, 820, 615, 545))
        } else {
            frameDimenList.add(DimensionsModel(590, 590, 430, 380))
        }
    }

    /**
     * Index 1; exactly one entry is added on any width.
     */
    private fun initFrame2Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(130, 150, 50, 315))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(200, 225, 75, 475))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(220, 255, 80, 520))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(325, 375, 120, 790))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(420, 460, 145, 1015))
        } else {
            frameDimenList.add(DimensionsModel(310, 330, 95, 705))
        }
    }

    /**
     * Index 2, chosen by the same exact width match.
     */
    private fun initFrame3Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(335, 292, 122, 70))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(500, 445, 200, 100))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(550, 500, 215, 110))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(860, 760, 300, 145))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(1100, 950, 390, 210))
        } else {
            frameDimenList.add(DimensionsModel(775, 690, 270, 130))
        }
    }

    /**
     * Index 3; one entry whatever the width.
     */
    private fun initFrame4Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(170, 320, 40, 60))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(250, 480, 60, 90))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(282, 530, 68, 100))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(420, 780, 107, 155))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(550, 1000, 130, 200))
        } else {
            frameDimenList.add(DimensionsModel(390, 710, 90, 145))
        }
    }

    /**
     * Index 4.
     */
    private fun initFrame5Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(360, 360, 30, 95))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(550, 540, 40, 145))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(605, 595, 50, 160))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(905, 890, 75, 240))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(1175, 1150, 80, 305))
        } else {
            frameDimenList.add(DimensionsModel(825, 822, 63, 210))
        }
    }

    /**
     * Index 5.
     */
    private fun initFrame6Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(225, 240, 105, 225))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(348, 350, 155, 345))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(380, 400, 170, 375))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(560, 600, 265, 565))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(720, 790, 335, 710))
        } else {
            frameDimenList.add(DimensionsModel(520, 550, 230, 500))
        }
    }

    /**
     * Index 6.
     */
    private fun initFrame7Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(180, 235, 230, 155))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(276, 345, 340, 240))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(307, 385, 380, 267))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(463, 565, 572, 403))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(580, 725, 735, 520))
        } else {
            frameDimenList.add(DimensionsModel(409, 525, 515, 356))
        }
    }

    /**
     * Index 7.
     */
    private fun initFrame8Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(172, 380, 27, 80))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(260, 570, 40, 115))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(285, 630, 50, 125))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(435, 930, 70, 195))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(540, 1250, 100, 220))
        } else {
            frameDimenList.add(DimensionsModel(380, 880, 70, 175))
        }
    }

    /**
     * Index 8.
     */
    private fun initFrame9Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(220, 250, 230, 75))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(340, 385, 343, 120))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(375, 415, 375, 130))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(540, 620, 570, 175))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(700, 780, 750, 240))
        } else {
            frameDimenList.add(DimensionsModel(550, 580, 485, 160))
        }
    }

    /**
     * Index 9.
     */
    private fun initFrame10Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(180, 250, 245, 210))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(300, 390, 335, 300))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(345, 450, 380, 330))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(500, 670, 560, 490))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(600, 830, 770, 650))
        } else {
            frameDimenList.add(DimensionsModel(450, 600, 530, 450))
        }
    }

    /**
     * Index 10.
     */
    private fun initFrame11Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(193, 270, 35, 165))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(293, 440, 50, 240))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(325, 487, 55, 270))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(495, 660, 85, 425))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(613, 900, 112, 520))
        } else {
            frameDimenList.add(DimensionsModel(442, 650, 75, 370))
        }
    }

    /**
     * Index 11.
     */
    private fun initFrame12Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(160, 150, 195, 130))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(245, 250, 280, 190))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(272, 280, 310, 210))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(420, 410, 450, 320))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(530, 530, 590, 410))
        } else {
            frameDimenList.add(DimensionsModel(390, 380, 400, 290))
        }
    }

    /**
     * Index 12.
     */
    private fun initFrame13Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(210, 220, 80, 120))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(310, 310, 130, 210))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(340, 340, 150, 230))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(490, 490, 240, 360))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(650, 635, 290, 450))
        } else {
            frameDimenList.add(DimensionsModel(450, 450, 210, 320))
        }
    }

    /**
     * Index 13.
     */
    private fun initFrame14Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(110, 95, 150, 250))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(180, 150, 210, 355))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(210, 195, 230, 370))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(265, 245, 365, 600))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(385, 300, 425, 780))
        } else {
            frameDimenList.add(DimensionsModel(230, 200, 340, 580))
        }
    }

    /**
     * Index 14.
     */
    private fun initFrame15Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(170, 170, 155, 155))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(250, 250, 240, 240))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(300, 300, 255, 260))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(420, 420, 385, 385))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(550, 545, 475, 490))
        } else {
            frameDimenList.add(DimensionsModel(370, 370, 350, 360))
        }
    }

    /**
     * Index 15.
     */
    private fun initFrame16Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(200, 350, 110, 70))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(290, 520, 165, 100))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(325, 570, 180, 110))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(490, 845, 260, 170))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(645, 1200, 320, 210))
        } else {
            frameDimenList.add(DimensionsModel(430, 770, 250, 150))
        }
    }

    /**
     * Index 16.
     */
    private fun initFrame17Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(250, 310, 160, 20))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(390, 453, 250, 25))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(430, 490, 282, 33))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(642, 735, 426, 50))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(870, 960, 500, 55))
        } else {
            frameDimenList.add(DimensionsModel(600, 670, 380, 40))
        }
    }

    /**
     * Index 17, the last entry; a frame tag of 18 or more has no geometry.
     */
    private fun initFrame18Dimensions() {
        if (imgDeviceWidth == 480) {
            frameDimenList.add(DimensionsModel(328, 376, 61, 60))
        } else if (imgDeviceWidth == 720) {
            frameDimenList.add(DimensionsModel(495, 565, 90, 90))
        } else if (imgDeviceWidth == 800) {
            frameDimenList.add(DimensionsModel(549, 631, 100, 97))
        } else if (imgDeviceWidth == 1200) {
            frameDimenList.add(DimensionsModel(820, 936, 153, 150))
        } else if (imgDeviceWidth == 1536) {
            frameDimenList.add(DimensionsModel(1053, 1205, 193, 190))
        } else {
            frameDimenList.add(DimensionsModel(740, 845, 135, 135))
        }
    }

    /**
     * Fills the frame row from the files in assets/frames, in listing order, tagging each
     * thumbnail with its position. That position indexes frameDimenList, frames and masks, so the
     * asset order must match them. A tag past the eighteen geometry entries makes the tap throw
     * inside its own catch after the zoom has already been reset. An IOException ends the loop and
     * keeps the thumbnails added so far.
     */
    private fun setOverlayListForFrames() {
        ll_row_frames!!.removeAllViews()
        try {
            val imgPath = assets.list("frames")!!
            for (i in imgPath.indices) {
                // Thumbnails are square, 7% of the screen height on each side; a 2340-pixel-tall
                // screen gives 163 pixels.
                val width = (app.screenHeight * 0.07).toInt()
                val height = (app.screenHeight * 0.07).toInt()
                val `is` = assets.open("frames/" + imgPath[i])
                iv_frame_item = RoundedImageView(this)
                iv_frame_item.setOval(true)
                val layoutParams = LinearLayout.LayoutParams(
                    width, height,
                    1f
                )
                // Margins and padding are raw pixels, not scaled by density.
                layoutParams.setMargins(15, 0, 0, 0)
                iv_frame_item.setPadding(3, 3, 3, 3)
                iv_frame_item.layoutParams = layoutParams
                iv_frame_item.setBackgroundDrawable(resources.getDrawable(R.drawable.whiteborder))
                iv_frame_item.scaleType = ImageView.ScaleType.FIT_XY
                // use closes the asset stream once the drawable has been read.
                iv_frame_item.setImageDrawable(`is`.use { Drawable.createFromStream(it, null) })
                // The frame chosen last time gets the black border; a tap does not move the border
                // until the row is rebuilt.
                if (i == clicked) {
                    iv_frame_item.setBackgroundDrawable(resources.getDrawable(R.drawable.blackcborder))
                }
                iv_frame_item.tag = i
                iv_frame_item.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        try {
                            image_display.setZoom(1f)
                            image_display.scaleType = ImageView.ScaleType.CENTER_CROP
                            bg_image_display.setZoom(1f)
                            bg_image_display.scaleType = ImageView.ScaleType.CENTER_CROP
                            // Reads the index back from the tapped view's own tag.
                            val position = view.tag.toString().toInt()
                            initFrame(maskable_layout01, frameDimenList[position])
                            watch_img!!.setImageResource(frames[position])
                            updateViewStatus(frame_layout1, frame_watch_layout)
                            maskable_layout01.setMask(masks[position])
                            // Stored only after every step above succeeded; a throw skips both
                            // assignments.
                            framePosition = position
                            clicked = position
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
                ll_row_frames.addView(iv_frame_item)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the background filter previews. The first time, a worker thread renders one view per
     * filter name while a loading dialog shows, and the UI thread adds the views to the row
     * afterwards. Later calls reuse the cached views without rendering. An exception inside the
     * loop ends it, and the views built so far are kept.
     */
    private fun setEffectThumbRow_background() {
        try {
            if (backgroundEffect.size == 0) {
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg params: Void): Void? {
                        try {
                            for (i in 0 until filters.names.size) {
                                effect_row_background(i)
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

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        ll_row_bg_effect!!.removeAllViews()
                        for (i in backgroundEffect.indices) {
                            // Detaches the cached view from any earlier parent, because addView
                            // throws for a child that still has one.
                            removeParent(backgroundEffect[i])
                            ll_row_bg_effect.addView(backgroundEffect[i])
                        }
                        showBackgroundEffectRow()
                        loadingEffectDialog?.dismiss()
                    }
                }.execute()
            } else {
                ll_row_bg_effect!!.removeAllViews()
                showBackgroundEffectRow()
                if (backgroundEffect.size > 0) {
                    for (i in backgroundEffect.indices) {
                        removeParent(backgroundEffect[i])
                        ll_row_bg_effect.addView(backgroundEffect[i])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * If the child has a parent, that whole parent is emptied, not only this child; the cast
     * throws if the parent is not a LinearLayout. In the shown callers the row has just been
     * cleared and each cached view only ever goes into that row, so its parent is already null.
     */
    fun removeParent(child: View) {
        if (child.parent != null) {
            val parent = child.parent as LinearLayout
            if (parent.childCount > 0) {
                parent.removeAllViews()
            }
        }
    }

    /**
     * Opens the background preview row along with the sliding panel and the cancel button.
     */
    private fun showBackgroundEffectRow() {
        hv_scroll_bg_effect!!.visibility = View.VISIBLE
        rl_background!!.visibility = View.VISIBLE
        rl_background.startAnimation(animUp)
        iv_cancel!!.visibility = View.VISIBLE
        iv_cancel.startAnimation(animUp)
    }

    /**
     * Runs on the AsyncTask worker thread. It inflates one preview view without a parent, so its
     * layout params are set explicitly, and renders backgroundBitmap through the filter at index
     * i; on-screen views change only through runOnUiThread. The view joins backgroundEffect even
     * when a step in the try throws, so the list holds one entry per attempted filter.
     */
    private fun effect_row_background(i: Int) {
        val inflater = layoutInflater
        val mView = inflater.inflate(R.layout.row_gpu_effect, null, false)
        try {
            val effectimg = mView.findViewById<ImageView>(R.id.effect)
            effectimg.scaleType = ImageView.ScaleType.FIT_XY
            val width = (app.screenHeight * 0.07).toInt()
            val height = (app.screenHeight * 0.07).toInt()
            val layoutParams = LinearLayout.LayoutParams(
                width, height,
                1f
            )
            layoutParams.setMargins(15, 0, 0, 0)
            effectimg.setPadding(3, 3, 3, 3)
            // The same LayoutParams object is given to this preview and, on the UI thread, to the
            // no-effect button, so both end up the same size.
            effectimg.layoutParams = layoutParams
            // iv_no_effect_background is on screen, and this runs on a background thread.
            runOnUiThread { iv_no_effect_background!!.layoutParams = layoutParams }
            effectimg.setBackgroundDrawable(resources.getDrawable(R.drawable.whiteborder1))
            // A new GPUImage for each preview renders off screen; the result keeps the
            // background's full size rather than a thumbnail size.
            val gpuview = GPUImage(this@PhotoDisplayPipActivity)
            gpuview.setImage(backgroundBitmap)
            gpuview.setFilter(createFilterForType(this@PhotoDisplayPipActivity, filters.filters[i]))
            effectimg.setImageBitmap(gpuview.bitmapWithFilterApplied)
            // The no-effect button is marked as the starting selection.
            if (i == 0) {
                effectimg.setBackgroundResource(R.drawable.whiteborder1)
                runOnUiThread { iv_no_effect_background!!.setBackgroundResource(R.drawable.blackcborder1) }
            }
            // The listener keeps index i; what a tap applies is defined by
            // EffectRowBackgroundClickListener.
            effectimg.setOnClickListener(EffectRowBackgroundClickListener(this@PhotoDisplayPipActivity, i))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        backgroundEffect.add(mView)
    }

    /**
     * Maps each FilterType to a new GPUImage filter. Most use library defaults and a few use fixed
     * settings. A type with no case throws IllegalStateException, which the preview builders
     * catch, leaving that preview without an image.
     */
    fun createFilterForType(context: Context, type: FilterType): GPUImageFilter {
        when (type) {
            FilterType.CONTRAST -> return GPUImageContrastFilter(2.0f)
            FilterType.INVERT -> return GPUImageColorInvertFilter()
            FilterType.PIXELATION -> return GPUImagePixelationFilter()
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
            // Chains contrast, directional Sobel edge detection and grayscale, applied in list
            // order.
            FilterType.FILTER_GROUP -> {
                val filters = LinkedList<GPUImageFilter>()
                filters.add(GPUImageContrastFilter())
                filters.add(GPUImageDirectionalSobelEdgeDetectionFilter())
                filters.add(GPUImageGrayscaleFilter())
                return GPUImageFilterGroup(filters)
            }
            FilterType.SATURATION -> return GPUImageSaturationFilter(1.0f)
            // Vignette centred at (0.5, 0.5) in normalized image coordinates, with a black colour,
            // starting at 0.3 and reaching full strength at 0.75.
            FilterType.VIGNETTE -> {
                val center = PointF()
                center.x = 0.5f
                center.y = 0.5f
                return GPUImageVignetteFilter(center, floatArrayOf(0.0f, 0.0f, 0.0f), 0.3f, 0.75f)
            }
            FilterType.KUWAHARA -> return GPUImageKuwaharaFilter()
            FilterType.SKETCH -> return GPUImageSketchFilter()
            FilterType.TOON -> return GPUImageToonFilter()
            FilterType.HAZE -> return GPUImageHazeFilter()
            // setMin takes the min, mid and max levels and applies them to all three colour
            // channels.
            FilterType.LEVELS_FILTER_MIN -> {
                val levelsFilter = GPUImageLevelsFilter()
                levelsFilter.setMin(0.0f, 3.0f, 1.0f)
                return levelsFilter
            }
            else -> throw IllegalStateException("No filter of that type!")
        }
    }

    /**
     * Foreground counterpart of setEffectThumbRow_background, using effect_row and
     * foregroundEffect; in the cached path the row is filled before it is shown.
     */
    private fun setEffectThumbRow() {
        try {
            if (foregroundEffect.size == 0) {
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg params: Void): Void? {
                        try {
                            for (i in 0 until filters.names.size) {
                                effect_row(i)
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

                    override fun onPostExecute(aVoid: Void?) {
                        super.onPostExecute(aVoid)
                        ll_row_foreground_effect!!.removeAllViews()
                        for (i in foregroundEffect.indices) {
                            removeParent(foregroundEffect[i])
                            ll_row_foreground_effect.addView(foregroundEffect[i])
                        }
                        showForegroundEffectRow()
                        loadingEffectDialog?.dismiss()
                    }
                }.execute()
            } else {
                ll_row_foreground_effect!!.removeAllViews()
                for (i in foregroundEffect.indices) {
                    removeParent(foregroundEffect[i])
                    ll_row_foreground_effect.addView(foregroundEffect[i])
                }
                showForegroundEffectRow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Worker-thread builder for one foreground preview. Unlike the background version, it shrinks
     * the rendered image to 50 by 50 before showing it and also sets the no-effect button to
     * FIT_XY.
     */
    private fun effect_row(i: Int) {
        val inflater = layoutInflater
        val mView = inflater.inflate(R.layout.row_gpu_effect, null, false)
        try {
            val width = (app.screenHeight * 0.07).toInt()
            val height = (app.screenHeight * 0.07).toInt()
            val effectimg = mView.findViewById<ImageView>(R.id.effect)
            val layoutParams = LinearLayout.LayoutParams(
                width, height,
                1f
            )
            layoutParams.setMargins(15, 0, 0, 0)
            effectimg.setPadding(3, 3, 3, 3)
            effectimg.layoutParams = layoutParams
            // iv_no_effect_foreground is on screen, and this runs on a background thread.
            runOnUiThread { iv_no_effect_foreground!!.layoutParams = layoutParams }
            effectimg.setBackgroundDrawable(resources.getDrawable(R.drawable.whiteborder1))
            effectimg.scaleType = ImageView.ScaleType.FIT_XY
            runOnUiThread { iv_no_effect_foreground!!.scaleType = ImageView.ScaleType.FIT_XY }
            val gpuview = GPUImage(this@PhotoDisplayPipActivity)
            gpuview.setImage(foregroundBitmap)
            gpuview.setFilter(createFilterForType(this@PhotoDisplayPipActivity, filters.filters[i]))
            val bitmap = gpuview.bitmapWithFilterApplied
            // getResizedBitmap recycles the full-size rendered bitmap, so only the 50 by 50 copy
            // is kept.
            effectimg.setImageBitmap(getResizedBitmap(bitmap, 50, 50))
            if (i == 0) {
                effectimg.setBackgroundResource(R.drawable.whiteborder1)
                runOnUiThread { iv_no_effect_foreground!!.setBackgroundResource(R.drawable.blackcborder1) }
            }
            // The listener keeps index i; its action is defined by EffectRowClickListener.
            effectimg.setOnClickListener(EffectRowClickListener(this@PhotoDisplayPipActivity, i))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        foregroundEffect.add(mView)
    }

    /**
     * Scales bm with a matrix to newWidth by newHeight and then recycles bm, so callers must not
     * use bm afterwards. For example, 1080 by 1080 to 50 by 50 uses 50/1080, about 0.046, on both
     * axes.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {

        val width = bm.width

        val height = bm.height

        val matrix = Matrix()

        matrix.postScale(
            newWidth.toFloat() / width.toFloat(),
            newHeight.toFloat() / height.toFloat()
        )

        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)

        bm.recycle()

        return resizedBitmap
    }

    /**
     * Opens the foreground preview row along with the sliding panel and the cancel button.
     */
    private fun showForegroundEffectRow() {
        hv_scroll_foreground_effect!!.visibility = View.VISIBLE
        rl_background!!.visibility = View.VISIBLE
        rl_background.startAnimation(animUp)
        iv_cancel!!.visibility = View.VISIBLE
        iv_cancel.startAnimation(animUp)
    }

    /**
     * Fills the sticker row from assets/stickers after sortArray has been applied with the
     * "sticker_" prefix. The tap handler reads the same array, so each thumbnail's position
     * matches the sticker it adds. Thumbnails are decoded and then shrunk to 50 by 50, while the
     * sticker added on a tap is decoded again at full size.
     */
    private fun setStickerlist() {
        ll_row_sticker!!.removeAllViews()
        try {
            val imgPath = assets.list("stickers")!!
            sortArray(imgPath, "sticker_")
            val length = imgPath.size

            for (j in 0 until length) {

                // Sticker thumbnails are square, 6% of the screen height on each side.
                val width = (app.screenHeight * 0.06).toInt()
                val height = (app.screenHeight * 0.06).toInt()
                val `is` = assets.open("stickers/" + imgPath[j])
                val myImage = ImageView(this)

                myImage.scaleType = ImageView.ScaleType.FIT_XY
                val b = `is`.use { BitmapFactory.decodeStream(it) }
                myImage.setImageBitmap(getResizedBitmap(b, 50, 50))

                val layoutParams = LinearLayout.LayoutParams(
                    width, height,
                    1f
                )
                layoutParams.setMargins(10, 0, 0, 0)
                myImage.layoutParams = layoutParams

                // Every tap adds a new sticker, so tapping twice places two copies; an exception
                // from opening or adding is printed and the tap does nothing more.
                myImage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The sticker view becomes visible before the asset is read, even if that
                        // read then fails.
                        sticker_view.visibility = View.VISIBLE

                        try {
                            val `is` = assets.open("stickers/" + imgPath[j])
                            sticker_flag = sticker_flag + 1
                            val b = `is`.use { BitmapFactory.decodeStream(it) }
                            val d = BitmapDrawable(resources, b)
                            sticker_view.addSticker(DrawableStickerPip(d))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                })
                ll_row_sticker.addView(myImage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Shows a full-width dialog docked to the bottom with change-background, change-foreground and
     * cancel buttons. Each change button launches the system document picker for any image type
     * with its own request code, sets shared Share flags and closes the dialog. The follow-up
     * happens in onActivityResult.
     */
    private fun showOptionDialog() {
        val optionlayout = layoutInflater.inflate(R.layout.option_dialog, null)
        val changeBg = optionlayout.findViewById<Button>(R.id.change_bg)
        val changeFg = optionlayout.findViewById<Button>(R.id.change_fg)
        val bottomSheetDialog = Dialog(this@PhotoDisplayPipActivity, R.style.DialogAnimation)
        val cancel = optionlayout.findViewById<Button>(R.id.cancel_option)
        bottomSheetDialog.setContentView(optionlayout)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.show()
        changeBg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Share.Flag_First = false
                val intent_bg = Intent(
                    Intent.ACTION_OPEN_DOCUMENT
                )
                intent_bg.addCategory(Intent.CATEGORY_OPENABLE)
                intent_bg.type = "image/*"
                // startActivityForResult returns at once, so the lines after it run before the
                // picker has returned anything.
                startActivityForResult(intent_bg, PICK_IMAGE_CHANGE_BACKGROUND_CODE)
                Share.flag = 1
                Share.effect_flag_bg = 1
                // Puts the blurred background back on the display right away, before a new image
                // is chosen.
                bg_image_display!!.setImageDrawable(BitmapDrawable(resources, blurred))
                bottomSheetDialog.dismiss()
            }
        })
        changeFg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                System.gc()
                Runtime.getRuntime().gc()
                Share.Flag_First = false
                val intent_ofImage = Intent(
                    Intent.ACTION_OPEN_DOCUMENT
                )
                intent_ofImage.addCategory(Intent.CATEGORY_OPENABLE)
                intent_ofImage.type = "image/*"

                startActivityForResult(intent_ofImage, PICK_IMAGE_CHANGE_FOREGROUND_CODE)
                Share.flag = 2
                Share.effect_flag_fg = 1
                bottomSheetDialog.dismiss()
            }
        })
        cancel.setOnClickListener(DismissClickListener(bottomSheetDialog))
    }

    /**
     * Handles two stages. A picker result with RESULT_OK stores the chosen URI in app and launches
     * CropImageActivity, marking foreground requests with the "Foreground" extra. A crop result is
     * recognised by its result code, not its request code, and reloads both layers through
     * setBgFgImages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var uri: Uri?
            if (data != null) {
                // Uses the intent's data URI and falls back to ImagePicker when that URI is null
                // or the intent itself is null.
                uri = data.data
                if (uri == null) {
                    uri = ImagePicker.getImageFromResult(this@PhotoDisplayPipActivity, requestCode, resultCode, data)
                }
            } else {
                uri = ImagePicker.getImageFromResult(this@PhotoDisplayPipActivity, requestCode, resultCode, data)
            }
            app.imageUrl = uri
            // Both layers go through the crop screen with CHANGE_BACKGROUND as the select type.
            app.selectType = SelectType.CHANGE_BACKGROUND


            if (requestCode == PICK_IMAGE_CHANGE_BACKGROUND_CODE) {

                val intent = Intent(this, CropImageActivity::class.java)
                startActivityForResult(intent, Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            } else if (requestCode == PICK_IMAGE_CHANGE_FOREGROUND_CODE) {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("Foreground", true)
                // The foreground crop uses the same request code as the background one; only the
                // extra tells them apart.
                startActivityForResult(intent, Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)


            }
        }
        // Runs for any request code whose result code equals this constant, so CropImageActivity
        // must finish with it as the result code and with non-null data, or data!! throws.
        if (resultCode == Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE) {


            setBgFgImages()

            // Reads "Foreground" from the returned intent, not from the one that launched the
            // crop; a missing extra means background.
            if (data!!.getBooleanExtra("Foreground", false)) {

                image_display.setImageBitmap(foregroundBitmap)
                // Clearing the cache makes the next foreground row open render previews from the
                // new bitmap.
                foregroundEffect.clear()
            } else {

                // The new background is shown unblurred here; setImages is not called.
                bg_image_display.setImageBitmap(backgroundBitmap)
                // Clearing the cache makes the next background row open render previews from the
                // new bitmap.
                backgroundEffect.clear()
            }

        }
    }

    /**
     * Flattens the canvas and saves it. Sticker controls are hidden first so their handles are not
     * captured. The drawing cache is copied with createBitmap, so the snapshot does not depend on
     * the cache after it is switched off. The copy replaces app.croppedImage, and the PNG is
     * written on a worker thread while a dialog shows.
     */
    private fun saveImage() {
        sticker_view.setControlItemsHidden()
        val mBitmap: Bitmap
        center_image_layout_01.isDrawingCacheEnabled = true
        mBitmap = Bitmap.createBitmap(center_image_layout_01.drawingCache)
        center_image_layout_01.isDrawingCacheEnabled = false
        app.croppedImage = mBitmap
        object : AsyncTask<Void, Void, Void>() {
            // Set once the PNG is written; without it the editor stays open.
            var saved = false

            override fun doInBackground(vararg params: Void): Void? {
                // The imagePath folder is created, with any missing parents, before the file is
                // opened.
                val folder = File(imagePath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                try {
                    // The file name is dateCurrent plus .png; if that file already exists it is
                    // opened and overwritten.
                    val f = File(folder, dateCurrent + ".png")
                    if (!f.exists()) {
                        f.createNewFile()
                    }
                    val fos: FileOutputStream
                    fos = FileOutputStream(f)
                    try {
                        // The quality value of 100 has no effect for PNG, which is lossless.
                        app.croppedImage!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.close()
                        saved = true
                        // The media scanner is told about the new file so gallery apps can list
                        // it; MediaScannerListener receives the scan callback.
                        MediaScannerConnection.scanFile(
                            applicationContext, arrayOf(f.absolutePath), null,
                            MediaScannerListener()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    fos.flush()
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return null
            }

            override fun onPreExecute() {
                super.onPreExecute()
                saveImageDialog?.show()
            }

            /**
             * Runs after the background work; only a written image opens the viewer.
             */
            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                saveImageDialog?.dismiss()
                if (!saved) {
                    toast("Image not saved")
                    return
                }
                // On success the editor opens the full-screen viewer and finishes, so onDestroy
                // follows.
                toast(getString(R.string.save_image))
                val share = Intent(this@PhotoDisplayPipActivity, FullScreenImageActivity::class.java)
                share.putExtra("avairy", "")
                startActivity(share)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                finish()
            }
        }.execute()
    }

    /**
     * Marks the background no-effect button as selected and resets every preview in the row to the
     * white border.
     */
    private fun updateRowFrame_background() {
        iv_no_effect_background!!.setBackgroundResource(R.drawable.blackcborder1)
        for (i in 0 until ll_row_bg_effect!!.childCount) {
            ll_row_bg_effect.getChildAt(i).findViewById<View>(R.id.effect)
                .setBackgroundResource(R.drawable.whiteborder1)
        }
    }

    /**
     * Foreground version. It uses blackcborder and whiteborder, the drawables the frame row uses,
     * rather than the variants the preview builders set.
     */
    private fun updateRowFrame_foreground() {
        iv_no_effect_foreground!!.setBackgroundResource(R.drawable.blackcborder)

        for (i in 0 until ll_row_foreground_effect!!.childCount) {
            ll_row_foreground_effect.getChildAt(i).findViewById<View>(R.id.effect)
                .setBackgroundResource(R.drawable.whiteborder)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a save this is the composite snapshot; otherwise it is the background crop that
        // backgroundBitmap also points to.
        app.croppedImage?.recycle()
        app.croppedImage = null
        // A later PIP session starts from its own crop, not from this session's foreground.
        app.croppedForeImage = null
        leaveDialog?.destroyAds()
        adbanner.destroyAds()

    }

    /**
     * Back first closes an open row through iv_cancel's click action. Otherwise it shows
     * leaveDialog, or does nothing when that is null. super.onBackPressed is not called here.
     */
    override fun onBackPressed() {

        if (iv_cancel.visibility == View.VISIBLE) {
            iv_cancel.callOnClick()
        } else {
            leaveDialog?.show()
        }
    }

}
