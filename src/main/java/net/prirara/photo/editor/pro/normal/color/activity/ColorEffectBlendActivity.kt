/*
 * Runs the colour-blend editing screen, where the cropped photo in app.croppedImage is shown with
 * an overlay layer, GPU filters, stickers and text, and the combined result is saved as a PNG.
 * initView loads the photo into img_main and into the shared gpuImageFilter and puts the first
 * overlay into img_effect; initListener then sizes the stacked views to the photo's fitted size.
 * onEffectClicked routes every toolbar tap, switching between the overlay row, filter row, opacity
 * slider and sticker row. Filter and sticker rows are built once on background AsyncTasks and
 * cached in viewListEffects and stickerList. saveImage snapshots rl_main, writes it to disk and
 * hands off to FullScreenImageActivity.
 */
package net.prirara.photo.editor.pro.normal.color.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import jp.co.cyberagent.android.gpuimage.GPUImage

import kotlin.math.ceil

import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.main.FontActivity
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.model.StickerModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.StickerView.StickerView
import net.prirara.photo.editor.pro.normal.boken.adapter.StickerAdapter
import net.prirara.photo.editor.pro.normal.boken.share.CustomImageView
import net.prirara.photo.editor.pro.normal.boken.share.Share
import net.prirara.photo.editor.pro.utils.animUp
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.createFilterForType
import net.prirara.photo.editor.pro.utils.dateCurrent
import net.prirara.photo.editor.pro.utils.filterName
import net.prirara.photo.editor.pro.utils.filters
import net.prirara.photo.editor.pro.utils.globalLayoutInflater
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.utils.sortArray

/**
 * Depends on app.croppedImage being set before launch; without it initView skips the image setup,
 * and the overlay and filter code, which use croppedImage!! or pass it to GPUImage, throw or fall
 * into their catch blocks.
 */
class ColorEffectBlendActivity : BaseActivity(R.layout.activity_color_effect_blend) {

    /**
     * Divisor for the opacity label only, so a slider value of 70 reads as 100; the view alpha
     * itself is taken from progress / 100.
     */
    private var maxOpacity = 70
    /**
     * Final on-screen size of the photo, filled in the first pre-draw pass and applied to rl_main,
     * img_effect and stickerView so all three layers match.
     */
    private var imgFinalHeight = 0
    private var imgFinalWidth = 0

    /**
     * Holds the full cropped photo plus whichever filter was tapped last; getGPUImage renders from
     * it into img_main.
     */
    lateinit var gpuImageFilter: GPUImage

    /**
     * Cache of inflated filter rows, in filter index order; once it is non-empty, later openings
     * of the filter row reuse these views instead of rendering the thumbnails again.
     */
    private var viewListEffects = ArrayList<View>()

    /**
     * The tab icon and label currently tinted cyan, kept so checkView can turn them back to grey
     * when another tab is chosen; both stay null until the first tab tap.
     */
    private var effectBtn: ImageView? = null
    private var effectTxt: TextView? = null

    /**
     * Every sticker and text drawable added to stickerView in this session, in the order added.
     */
    var drawableSticker = ArrayList<DrawableSticker>()

    /**
     * Sticker assets loaded once by setStickerThumb; an empty list is the signal to load them.
     */
    val stickerList = ArrayList<StickerModel>()
    private var isInForeGround = false

    /**
     * Height of the photo when scaled to the full screen width; initListener compares it with the
     * measured height to decide which side limits the photo.
     */
    private var initHeight = 0

    override fun initView() {
        initDialog()
        findViewById<AdBannerView>(R.id.adbanner).autoChange()
        // A single GPUImage for the whole screen; each effectRow thumbnail makes its own GPUImage
        // instead, so rendering a thumbnail never changes this one's filter.
        gpuImageFilter = GPUImage(this)

        findViewById<RecyclerView>(R.id.rv_sticker).layoutManager =
            LinearLayoutManager(this).also { it.orientation = RecyclerView.HORIZONTAL }

        // Every step that needs the photo sits in this let block, so with no cropped image the
        // screen opens with empty image views.
        app.croppedImage?.let { bitmap ->

            findViewById<ImageView>(R.id.img_main).setImageBitmap(bitmap)

            // Height the image takes when scaled to the full screen width
            initHeight = ceil(app.screenWidth.toDouble() * findViewById<ImageView>(R.id.img_main).drawable.intrinsicHeight / findViewById<ImageView>(R.id.img_main).drawable.intrinsicWidth).toInt()
            // Worked example: a 1080 px wide screen and a 800x600 drawable give ceil(1080 * 600 /
            // 800) = 810 px as the height request.
            findViewById<ImageView>(R.id.img_main).layoutParams.height = initHeight

            // The unfiltered photo becomes the source for every later filter render in
            // getGPUImage.
            gpuImageFilter.setImage(bitmap)

            // Puts a default overlay into img_effect straight away, before the overlay row has
            // ever been opened.
            setDefaultColorEffect()

            // Stickers start locked and flagged absent; they are unlocked only when a sticker or
            // text drawable is actually added.
            Share.isStickerAvail = false
            Share.isStickerTouch = false
            findViewById<StickerView>(R.id.stickerView).setLocked(true)
        }

        // The list is cleared here, so setStickerThumb loads the sticker assets on its first call
        // in each activity instance.
        stickerList.clear()

        // Links the overlay view to the sticker view; this runs even when there is no cropped
        // image.
        findViewById<CustomImageView>(R.id.img_effect).setStickerView(findViewById(R.id.stickerView))

    }

    /**
     * The listener removes itself on its first call, so this sizing runs one time, once img_main
     * has been measured with the height set in initView.
     */
    override fun initListener() {

        findViewById<ImageView>(R.id.img_main).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // Removed before any work so that the layout changes below, which cause another
                // pass, do not enter this code again.
                findViewById<ImageView>(R.id.img_main).viewTreeObserver.removeOnPreDrawListener(this)

                imgFinalHeight = findViewById<ImageView>(R.id.img_main).measuredHeight
                imgFinalWidth = findViewById<ImageView>(R.id.img_main).measuredWidth

                // The image is limited by height, so derive the width from the aspect ratio
                if (initHeight > imgFinalHeight) {
                    // Worked example: initHeight 2000 against a measured height of 1500 for a
                    // 600x800 drawable gives ceil(1500 * 600 / 800) = 1125 px of width.
                    imgFinalWidth = ceil(imgFinalHeight.toDouble() * findViewById<ImageView>(R.id.img_main).drawable.intrinsicWidth / findViewById<ImageView>(R.id.img_main).drawable.intrinsicHeight).toInt()
                }

                // Shrinking img_main to the fitted width keeps it from reaching past the photo's
                // edges.
                findViewById<ImageView>(R.id.img_main).layoutParams.width = imgFinalWidth

                // The container, the overlay and the sticker layer receive identical, centred size
                // rules, so overlay pixels and sticker positions line up with the photo under
                // them.
                findViewById<RelativeLayout>(R.id.rl_main).layoutParams = RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight).also { it.addRule(RelativeLayout.CENTER_IN_PARENT) }

                findViewById<CustomImageView>(R.id.img_effect).layoutParams = RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight).also { it.addRule(RelativeLayout.CENTER_IN_PARENT) }

                findViewById<StickerView>(R.id.stickerView).layoutParams = RelativeLayout.LayoutParams(imgFinalWidth, imgFinalHeight).also { it.addRule(RelativeLayout.CENTER_IN_PARENT) }

                return true
            }
        })

    }

    /**
     * Single click handler for the toolbar and buttons, which tells them apart by comparing the
     * clicked view with each known view; only the first matching branch runs.
     */
    fun onEffectClicked(view: View) {

        if (view == findViewById<LinearLayout>(R.id.lay_color_effect)) {
            // Each tab branch first moves the cyan highlight to its own icon and label through
            // checkView.
            checkView(findViewById(R.id.iv_color_effect), findViewById(R.id.txteffect))

            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.VISIBLE
            findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE

            // The overlay row is rebuilt from assets every time this tab is opened; there is no
            // cache for it.
            setColorEffectThumbRow()

            findViewById<RelativeLayout>(R.id.rl_background).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
            findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(animUp)


        } else if (view == findViewById<LinearLayout>(R.id.lay_effect)) {
            // This branch does not hide hv_scroll_effect or show the panel itself;
            // showEffectViewRow does that once the rows exist, which may be after a background
            // load.
            checkView(findViewById(R.id.iv_effect), findViewById(R.id.txtfilter))

            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE

            setEffectThumbRow()

        } else if (view == findViewById<LinearLayout>(R.id.lay_text)) {
            checkView(findViewById(R.id.iv_text), findViewById(R.id.txttext))

            // Text is made in FontActivity; on return, onResume reads app.textDrawable and adds it
            // as a sticker.
            startActivity(Intent(this, FontActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            // Returns early, so no panel in this screen is shown or hidden for the text tab.
            return
        } else if (view == findViewById<LinearLayout>(R.id.lay_opacity)) {
            checkView(findViewById(R.id.iv_opacity), findViewById(R.id.txtopacity))

            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.GONE
            findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE

            findViewById<RelativeLayout>(R.id.rl_background).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
            findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(animUp)

            // A new listener is set each time this tab opens, and it replaces the previous one.
            findViewById<AppCompatSeekBar>(R.id.sb_opacity).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    // Only the overlay view fades; for example, progress 35 gives alpha 0.35 and a
                    // label of 35 * 100 / 70 = 50, and progress 70 gives alpha 0.70 and a label of
                    // 100.
                    findViewById<CustomImageView>(R.id.img_effect).alpha = (i.toFloat() / 100.toFloat())
                    Log.e("progress", "" + i.toString())
                    findViewById<TextView>(R.id.tv_opacity).text = (i * 100 / maxOpacity).toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}

            })


        } else if (view == findViewById<LinearLayout>(R.id.lay_sticker)) {
            checkView(findViewById(R.id.iv_sticker), findViewById(R.id.txtsticker))

            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.GONE
            findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.VISIBLE

            findViewById<RelativeLayout>(R.id.rl_background).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
            findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(animUp)

            // The sticker row becomes visible above already; setStickerThumb loads the assets on
            // first use and then calls showStickerRow.
            setStickerThumb()
        } else if (view == findViewById<ImageView>(R.id.iv_no_effect)) {
            // Gives the no-effect button the effect_border look and every filter row the other
            // look, the reverse of a filter tap, so effect_border marks the active choice.
            updateRowFrame()
            // Puts back the unfiltered photo; gpuImageFilter keeps its last filter, which a later
            // filter tap replaces.
            findViewById<ImageView>(R.id.img_main).setImageBitmap(app.croppedImage)
        } else if (view == findViewById<ImageView>(R.id.iv_my_albums)) {
            onBackPressed()
        } else if (view == findViewById<ImageView>(R.id.iv_save)) {

            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.GONE
            findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE

            // Hides the sticker handles so they are not in the snapshot that saveImage takes.
            findViewById<StickerView>(R.id.stickerView).setControlItemsHidden()

            // Saves only when rl_background has at least one child; otherwise it shows a toast and
            // nothing is written.
            if (findViewById<RelativeLayout>(R.id.rl_background).childCount > 0) {
                saveImage()
                findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.INVISIBLE
            } else toast("Blank image not save")

        } else if (view == findViewById<RelativeLayout>(R.id.iv_cancel)) {
            findViewById<HorizontalScrollView>(R.id.hv_scroll_color_effect).visibility = View.GONE
            findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_opacity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE
            // Closing hides every panel and slides the cancel button down, but rl_background stays
            // visible.
            findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down))
            findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.INVISIBLE
        }
    }

    /**
     * For the first tab tap, effectBtn and effectTxt are still null, so nothing is greyed and only
     * the new pair becomes cyan.
     */
    private fun checkView(effect: ImageView, txt: TextView) {
        effectTxt?.setTextColor(resources.getColor(R.color.greycolor))
        txt.setTextColor(resources.getColor(R.color.cyan))

        effectBtn?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.greycolor), PorterDuff.Mode.SRC_IN)
        effect.setColorFilter(ContextCompat.getColor(applicationContext, R.color.cyan), PorterDuff.Mode.SRC_IN)

        effectBtn = effect
        effectTxt = txt
    }

    /**
     * Reads the rows now in ll_row_effect, so rows that have not been added yet are not touched.
     */
    private fun updateRowFrame() {
        findViewById<ImageView>(R.id.iv_no_effect).setBackgroundResource(R.drawable.effect_border)
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_row_effect).childCount) {
            val iv_effect: ImageView = findViewById<LinearLayout>(R.id.ll_row_effect).getChildAt(i).findViewById(R.id.effect)
            iv_effect.setBackgroundResource(R.drawable.selected_effect_border)
        }
    }

    /**
     * Fails quietly: an empty or missing overlay folder ends in a catch block and img_effect is
     * left blank.
     */
    private fun setDefaultColorEffect() {
        try {
            // This list does not go through sortArray, so index 0 here follows the order returned
            // by assets.list, while the overlay row uses the sorted order.
            val effect = assets.list("overlay_imagecolor")!!
            try {
                val d = assets.open("overlay_imagecolor/" + effect[0]).use { Drawable.createFromStream(it, null) }
                // Scaled to the exact pixel size of the cropped photo with no filtering, so
                // overlay pixels line up with photo pixels before the view scales both.
                findViewById<CustomImageView>(R.id.img_effect).setImageBitmap(Bitmap.createScaledBitmap((d as BitmapDrawable).bitmap, app.croppedImage!!.width, app.croppedImage!!.height, false))
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e: Exception) {
            println("------------------>")
        }
    }

    /**
     * The row is cleared before the loop, so every opening of the tab builds a new set of
     * thumbnails.
     */
    private fun setColorEffectThumbRow() {
        findViewById<LinearLayout>(R.id.ll_row_color_effect).removeAllViews()
        try {
            val thumbcolor = assets.list("overlay_thumbcolor")!!
            // Both lists are sorted because thumbnail j is matched to full overlay j only by
            // position; the two folders must hold the same number of files, listed in the same
            // order.
            sortArray(thumbcolor, "overlay_")

            val effect = assets.list("overlay_imagecolor")!!
            sortArray(effect, "blend_")

            for (j in thumbcolor.indices) {
                val input = assets.open("overlay_thumbcolor/" + thumbcolor[j])
                val d = input.use { Drawable.createFromStream(it, null) }

                val view: View = globalLayoutInflater.inflate(R.layout.background_row, null)
                val image: ImageView = view.findViewById(R.id.iv_bg)
                image.setImageDrawable(d)

                // The full overlay is read from assets on every tap rather than kept; if effect
                // has fewer entries than thumbcolor, the extra thumbnails throw inside this try
                // and do nothing.
                view.setOnClickListener {
                    try {
                        Log.e("path", effect[j])
                        findViewById<CustomImageView>(R.id.img_effect).invalidate()
                        val d1 = assets.open("overlay_imagecolor/" + effect[j]).use { Drawable.createFromStream(it, null) }
                        findViewById<CustomImageView>(R.id.img_effect).setImageBitmap(Bitmap.createScaledBitmap((d1 as BitmapDrawable).bitmap, app.croppedImage!!.width, app.croppedImage!!.height, false))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                findViewById<LinearLayout>(R.id.ll_row_color_effect).addView(view)
            }
        } catch (e: Exception) {
            println("------------------>")
        }
    }

    /**
     * Two paths: with an empty cache, every row is built off the UI thread under the loading
     * dialog and then shown; with rows cached, they are put back right away.
     */
    private fun setEffectThumbRow() {
        try {
            if (viewListEffects.size == 0) {
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        loadingEffectDialog?.show()
                    }

                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            for (j in filterName.indices) {
                                // Every index of filterName makes a row, and effectRow reads
                                // filters.filters at the same index, so the two lists must match
                                // in length and order.
                                effectRow(j)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return null
                    }

                    override fun onPostExecute(unused: Void?) {
                        super.onPostExecute(unused)
                        try {
                            findViewById<LinearLayout>(R.id.ll_row_effect).removeAllViews()
                            for (j in viewListEffects.indices) {
                                // Each cached view must leave any old parent before addView, which
                                // would throw if the view still had one.
                                removeParent(viewListEffects[j])
                                findViewById<LinearLayout>(R.id.ll_row_effect).addView(viewListEffects[j])
                            }
                            showEffectViewRow()
                            loadingEffectDialog?.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.execute()
            } else {
                // In this path the row is shown before the cached views are attached to it.
                findViewById<LinearLayout>(R.id.ll_row_effect).removeAllViews()
                showEffectViewRow()
                if (viewListEffects.size > 0) {
                    for (j in viewListEffects.indices) {
                        removeParent(viewListEffects[j])
                        findViewById<LinearLayout>(R.id.ll_row_effect).addView(viewListEffects[j])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on the AsyncTask background thread: it inflates one filter row, renders its thumbnail
     * and sets its click handler, and appends the row to viewListEffects even when an exception
     * cut the setup short.
     */
    private fun effectRow(i: Int) {
        val view = layoutInflater.inflate(R.layout.row_gpu_effect, null, false)
        try {
            val ivEffect = view.findViewById<ImageView>(R.id.effect)
            ivEffect.scaleType = ImageView.ScaleType.FIT_XY
            // Square thumbnail sized at 7% of the screen height, for example 140 px on a 2000 px
            // tall display, with a 15 px left margin.
            val params1 = LinearLayout.LayoutParams((applicationContext.resources.displayMetrics.heightPixels * 0.07).toInt(), (applicationContext.resources.displayMetrics.heightPixels * 0.07).toInt(), 1.0f)
            params1.setMargins(15, 0, 0, 0)
            ivEffect.setPadding(3, 3, 3, 3)
            ivEffect.layoutParams = params1
            // iv_no_effect is on screen, and this runs on a background thread.
            runOnUiThread { findViewById<ImageView>(R.id.iv_no_effect).layoutParams = params1 }

            // Thumbnail preview of the filter applied to the cropped image
            val gpuImage = GPUImage(this)
            // The thumbnail renders the whole cropped photo and then FIT_XY squeezes the result
            // into the square.
            gpuImage.setImage(app.croppedImage)
            gpuImage.setFilter(createFilterForType(filters.filters[i]))
            ivEffect.setImageBitmap(gpuImage.bitmapWithFilterApplied)
            // At creation only row 0 gets selected_effect_border; a tap then sets the tapped row
            // to effect_border and all other rows to selected_effect_border.
            if (i == 0) {
                ivEffect.setBackgroundResource(R.drawable.selected_effect_border)
            }
            // A tap marks the chosen row first, then sets the filter on the shared gpuImageFilter
            // and renders it off the UI thread under the loading dialog.
            ivEffect.setOnClickListener {
                findViewById<ImageView>(R.id.iv_no_effect).setBackgroundResource(R.drawable.selected_effect_border)
                for (z in 0 until findViewById<LinearLayout>(R.id.ll_row_effect).childCount) {
                    val view1 = findViewById<LinearLayout>(R.id.ll_row_effect).getChildAt(z).findViewById<ImageView>(R.id.effect)
                    // Compares the row's filter index with the child position, which relies on
                    // rows being added to ll_row_effect in filter order.
                    if (i == z) {
                        view1.setBackgroundResource(R.drawable.effect_border)
                    } else {
                        view1.setBackgroundResource(R.drawable.selected_effect_border)
                    }
                }
                if (app.croppedImage != null) {
                    // The filter goes on gpuImageFilter before the task starts, so doInBackground
                    // renders whatever filter was set last.
                    gpuImageFilter.setFilter(createFilterForType(filters.filters[i]))
                    object : AsyncTask<Void, Void, Void>() {
                        override fun onPreExecute() {
                            super.onPreExecute()
                            loadingEffectDialog?.show()
                        }

                        override fun doInBackground(vararg p0: Void?): Void? {
                            getGPUImage()
                            return null
                        }

                        override fun onPostExecute(result: Void?) {
                            super.onPostExecute(result)
                            loadingEffectDialog?.dismiss()
                        }
                    }.execute()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("------------------>${e.printStackTrace()}")
        }
        viewListEffects.add(view)
    }

    /**
     * Called from a background thread only, in the doInBackground of the filter tap task.
     */
    fun getGPUImage() {
        // The filtering runs on the calling background thread; only the swap into img_main is
        // posted to the UI thread.
        val bitmap = gpuImageFilter.bitmapWithFilterApplied
        runOnUiThread {
            findViewById<ImageView>(R.id.img_main).invalidate()
            // Clearing the drawable first makes the ImageView drop its old bitmap before taking
            // the new one.
            findViewById<ImageView>(R.id.img_main).setImageBitmap(null)
            findViewById<ImageView>(R.id.img_main).setImageBitmap(bitmap)
        }
    }

    // Detaches a cached row view by clearing its current parent layout
    fun removeParent(child: View) {
        (child.parent as LinearLayout?)?.apply {
            // Every child of the old parent is removed, not only this one; the callers clear
            // ll_row_effect and then re-add every cached view, so nothing is lost.
            if (childCount > 0) removeAllViews()
        }
    }

    /**
     * Shows the filter row together with the panel background and the cancel button, animating
     * both upward.
     */
    private fun showEffectViewRow() {
        findViewById<HorizontalScrollView>(R.id.hv_scroll_effect).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_background).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
        findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(animUp)
    }

    /**
     * Loads and decodes every sticker asset off the UI thread the first time, then fills the
     * RecyclerView; on later calls the list is not empty and only the row is shown.
     */
    private fun setStickerThumb() {
        if (stickerList.size == 0) {
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    loadingEffectDialog?.show()
                }

                override fun doInBackground(vararg p0: Void?): Void? {
                    try {
                        val sticker = assets.list("stickers")!!
                        // Sorting by the "sticker_" prefix sets the order of stickerList, which is
                        // the order the adapter shows them in.
                        sortArray(sticker, "sticker_")
                        for (i in sticker.indices) {
                            stickerList.add(StickerModel().apply {
                                drawable = assets.open("stickers/" + sticker[i]).use { Drawable.createFromStream(it, null) }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return null
                }

                override fun onPostExecute(result : Void?) {
                    super.onPostExecute(result)
                    loadingEffectDialog?.dismiss()
                    showStickerRow()
                    // A new adapter is made only after a load; the RecyclerView keeps it, so the
                    // else path needs no adapter work.
                    StickerAdapter(this@ColorEffectBlendActivity).also {
                        findViewById<RecyclerView>(R.id.rv_sticker).adapter = it
                        it.setItems(stickerList)
                        it.onItemClickListener = {
                            DrawableSticker(it.drawable).apply {
                                tag = "cartoon"
                                findViewById<StickerView>(R.id.stickerView).addSticker(this)
                                drawableSticker.add(this)

                                Share.isStickerAvail = true
                                Share.isStickerTouch = true
                                // Unlocked only once a sticker exists; initView locks the view
                                // while it is empty.
                                findViewById<StickerView>(R.id.stickerView).setLocked(false)
                            }
                        }
                    }
                }
            }.execute()
        } else showStickerRow()

    }

    /**
     * Public counterpart of showEffectViewRow for the sticker panel; it is also called after the
     * sticker assets finish loading.
     */
    fun showStickerRow() {
        findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_background).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
        findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.iv_cancel).startAnimation(animUp)
    }

    /**
     * Takes a snapshot of what rl_main shows, stores it as app.croppedImage and writes that bitmap
     * to a new PNG in the background, then opens the viewer only if the write worked.
     */
    private fun saveImage() {
        findViewById<RelativeLayout>(R.id.rl_main).isDrawingCacheEnabled = true
        // The copy is taken while the drawing cache is on; it replaces the original cropped photo
        // in app.croppedImage.
        app.croppedImage = Bitmap.createBitmap(findViewById<RelativeLayout>(R.id.rl_main).drawingCache)
        findViewById<RelativeLayout>(R.id.rl_main).isDrawingCacheEnabled = false
        object : AsyncTask<Void, Void, Void>() {
            // Set once the PNG is written; without it the editor stays open.
            var saved = false

            override fun onPreExecute() {
                super.onPreExecute()
                loadingEffectDialog?.show()
            }

            override fun doInBackground(vararg p0: Void?): Void? {
                // The folder is made when missing; if mkdirs fails, the file steps below throw,
                // saved stays false and the user sees the failure toast.
                val dir = File(imagePath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                try {
                    // Named after dateCurrent, so two saves that get the same value write to the
                    // same file, and the second replaces the first.
                    val file = File(dir, "$dateCurrent.png")
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    var fout: FileOutputStream? = null
                    try {
                        fout = FileOutputStream(file)
                        // Quality 100 is ignored by PNG, which is lossless.
                        app.croppedImage!!.compress(Bitmap.CompressFormat.PNG, 100, fout)
                        fout.close()
                        // Set right after the stream closes, so a later failure in the media scan
                        // still counts as saved.
                        saved = true

                        // Asks the media scanner to index the new file so gallery apps can show
                        // it; both callbacks are empty, so the save does not wait for the scan.
                        MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath), null, object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {

                            }

                            override fun onScanCompleted(path: String, uri: Uri) {

                            }
                        })
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    } finally {
                        try {
                            fout?.flush()
                            fout!!.close()
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                loadingEffectDialog?.dismiss()
                // On failure the user stays in the editor with every layer still there.
                if (!saved) {
                    toast("Image not saved")
                    return
                }
                toast(getString(R.string.save_image))
                val intent = Intent(this@ColorEffectBlendActivity, FullScreenImageActivity::class.java)
                // FullScreenImageActivity gets no file path here, only this empty extra; the saved
                // bitmap is still available through app.croppedImage.
                intent.putExtra("avairy", "")
                startActivity(intent)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                // Finishing runs onDestroy, which recycles and clears app.croppedImage.
                finish()
            }
        }.execute()
    }

    /**
     * Picks up text made in FontActivity: when the FONT_FLAG of the other Share class is set and
     * app.textDrawable exists, the text is added as a sticker tagged "text".
     */
    override fun onResume() {
        super.onResume()
        if (net.prirara.photo.editor.pro.share.Share.FONT_FLAG) {
            val textDrawable = app.textDrawable
            if (textDrawable != null) {
                // The flag is cleared only when a drawable is present, so the same text is added
                // once, not on every resume.
                net.prirara.photo.editor.pro.share.Share.FONT_FLAG = false
                textDrawable.tag = "text"
                findViewById<StickerView>(R.id.stickerView).addSticker(textDrawable)
                drawableSticker.add(textDrawable)
                Share.isStickerAvail = true
                Share.isStickerTouch = true
                findViewById<StickerView>(R.id.stickerView).setLocked(false)
            }
        }
    }

    /**
     * Recycles the shared cropped bitmap and clears the reference, so no other screen can use that
     * bitmap after this one is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isInForeGround = false
        if (app.croppedImage != null) {
            app.croppedImage!!.recycle()
        }
        app.croppedImage = null
        leaveDialog?.destroyAds()
        findViewById<AdBannerView>(R.id.adbanner).destroyAds()
    }

    override fun onStop() {
        super.onStop()
        isInForeGround = false
    }

    /**
     * Back closes an open panel first, by running the cancel button's click handler; only with no
     * panel open does it show the leave dialog.
     */
    override fun onBackPressed() {
        if (findViewById<RelativeLayout>(R.id.iv_cancel).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.iv_cancel).callOnClick()
            return
        }
        leaveDialog?.show()
    }
}
