package net.prirara.photo.editor.pro.normal.pixel.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.main.CropImageActivity
import net.prirara.photo.editor.pro.main.FontActivity
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.model.StickerModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.adapter.StickerAdapter
import net.prirara.photo.editor.pro.normal.pixel.stickerview.StickerView
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.SelectType
import net.prirara.photo.editor.pro.utils.animUp
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.dateCurrent
import net.prirara.photo.editor.pro.utils.imagePath
import net.prirara.photo.editor.pro.utils.sortArray

/**
 * Pixel editor: the cropped photo in blocks of a chosen size, tinted with a chosen colour, with
 * stickers and text over it; saved as a PNG under imagePath.
 */
class PixelEffectPixelActivity : BaseActivity(R.layout.activity_pixel_effect) {
    private var blockSize = 1
    private var tint: Int? = null

    override fun initView() {
        initDialog()
        findViewById<AdBannerView>(R.id.adbanner).autoChange()
        findViewById<RecyclerView>(R.id.rv_sticker).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        showPhoto()
        // Stickers stay locked until a sticker or text is added.
        findViewById<StickerView>(R.id.stickerView).setLocked(true)
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.lay_pixel_effect).setOnClickListener {
            setPixelRow()
            showRow(R.id.hv_scroll_frame)
        }
        findViewById<LinearLayout>(R.id.lay_color).setOnClickListener {
            setColorRow()
            showRow(R.id.hv_scroll_color)
        }
        findViewById<LinearLayout>(R.id.lay_sticker).setOnClickListener {
            setStickerRow()
            showRow(R.id.ll_row_sticker)
        }
        findViewById<LinearLayout>(R.id.lay_text).setOnClickListener {
            startActivityForResult(Intent(this, FontActivity::class.java), Const.ADD_FONT_TEXT_DATA_CODE)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
        findViewById<ImageView>(R.id.iv_gallery).setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, PICK_IMAGE_CODE)
        }
        findViewById<View>(R.id.btn_retry).setOnClickListener {
            blockSize = 1
            tint = null
            showPhoto()
        }
        findViewById<ImageView>(R.id.iv_save).setOnClickListener { saveImage() }
        findViewById<ImageView>(R.id.iv_my_albums).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.iv_cancel).setOnClickListener { closeRows() }
    }

    /**
     * The cropped photo in blocks of blockSize, tinted when a colour is chosen.
     */
    private fun showPhoto() {
        val photo = app.croppedImage ?: return
        var shown = if (blockSize > 1) pixelate(photo, blockSize) else photo
        tint?.let { shown = tinted(shown, it) }
        findViewById<ImageView>(R.id.img_main).setImageBitmap(shown)
    }

    private fun setPixelRow() {
        val row = findViewById<LinearLayout>(R.id.ll_row_frame)
        row.removeAllViews()
        val photo = app.croppedImage ?: return
        // Thumbnails are drawn from a small copy, in blocks as large relative to it.
        val thumb = Bitmap.createScaledBitmap(photo, THUMB_SIZE, THUMB_SIZE * photo.height / photo.width.coerceAtLeast(1), true)
        for (size in BLOCK_SIZES) {
            row.addView(rowItem().apply {
                setImageBitmap(pixelate(thumb, (size * THUMB_SIZE / photo.width.coerceAtLeast(1)).coerceAtLeast(2)))
                setOnClickListener {
                    blockSize = size
                    showPhoto()
                }
            })
        }
    }

    private fun setColorRow() {
        val row = findViewById<LinearLayout>(R.id.ll_row_color)
        row.removeAllViews()
        for (color in TINTS) {
            row.addView(rowItem().apply {
                setBackgroundColor(color)
                setOnClickListener {
                    tint = color
                    showPhoto()
                }
            })
        }
    }

    private fun setStickerRow() {
        val stickers = ArrayList<StickerModel>()
        val names = assets.list("stickers")!!
        sortArray(names, "sticker_")
        for (name in names) {
            stickers.add(StickerModel().apply { drawable = assets.open("stickers/$name").use { Drawable.createFromStream(it, null) } })
        }
        val adapter = StickerAdapter(this)
        findViewById<RecyclerView>(R.id.rv_sticker).adapter = adapter
        adapter.setItems(stickers)
        adapter.setOnItemClickListener { item: StickerModel ->
            addSticker(DrawableSticker(item.drawable).apply { tag = "cartoon" })
        }
    }

    private fun addSticker(sticker: DrawableSticker) {
        val stickerView = findViewById<StickerView>(R.id.stickerView)
        stickerView.addSticker(sticker)
        stickerView.setLocked(false)
    }

    private fun rowItem() = ImageView(this).apply {
        val side = (resources.displayMetrics.density * 56).toInt()
        layoutParams = LinearLayout.LayoutParams(side, side).apply { setMargins(8, 0, 8, 0) }
        scaleType = ImageView.ScaleType.FIT_XY
    }

    private fun showRow(row: Int) {
        closeRows()
        findViewById<View>(row).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_background).startAnimation(animUp)
    }

    private fun closeRows() {
        findViewById<HorizontalScrollView>(R.id.hv_scroll_frame).visibility = View.GONE
        findViewById<HorizontalScrollView>(R.id.hv_scroll_color).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_row_sticker).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.iv_cancel).visibility = View.INVISIBLE
    }

    private fun saveImage() {
        findViewById<StickerView>(R.id.stickerView).setControlItemsHidden()
        saveImageDialog?.show()
        val main = findViewById<RelativeLayout>(R.id.rl_main)
        main.isDrawingCacheEnabled = true
        val snapshot = Bitmap.createBitmap(main.drawingCache)
        main.isDrawingCacheEnabled = false
        val file = File(File(imagePath).apply { mkdirs() }, "$dateCurrent.png")
        FileOutputStream(file).use { snapshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        saveImageDialog?.dismiss()
        startActivity(Intent(this, FullScreenImageActivity::class.java).putExtra("selectIndex", 0))
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_CODE && resultCode == Activity.RESULT_OK && data?.data != null) {
            // Cropped as the PIP editor's background is: the crop screen returns here.
            app.imageUrl = data.data
            app.selectType = SelectType.CHANGE_BACKGROUND
            startActivityForResult(Intent(this, CropImageActivity::class.java), Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE)
        } else if (resultCode == Const.PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE) {
            blockSize = 1
            tint = null
            showPhoto()
        } else if (resultCode == Const.ADD_FONT_TEXT_DATA_CODE) {
            app.textDrawable?.let { addSticker(it.apply { tag = "text" }) }
        }
    }

    override fun onBackPressed() {
        if (findViewById<RelativeLayout>(R.id.iv_cancel).visibility == View.VISIBLE) closeRows()
        else leaveDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        leaveDialog?.destroyAds()
        findViewById<AdBannerView>(R.id.adbanner).destroyAds()
    }

    companion object {
        private const val PICK_IMAGE_CODE = 10263
        private const val THUMB_SIZE = 96
        val BLOCK_SIZES = intArrayOf(8, 16, 32, 64)
        val TINTS = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN)

        /**
         * Each size x size block takes the average colour of its pixels.
         */
        fun pixelate(src: Bitmap, size: Int): Bitmap {
            val w = src.width
            val h = src.height
            val pixels = IntArray(w * h)
            src.getPixels(pixels, 0, w, 0, 0, w, h)
            for (top in 0 until h step size) for (left in 0 until w step size) {
                val right = minOf(left + size, w)
                val bottom = minOf(top + size, h)
                var a = 0L
                var r = 0L
                var g = 0L
                var b = 0L
                for (y in top until bottom) for (x in left until right) {
                    val p = pixels[y * w + x]
                    a += Color.alpha(p); r += Color.red(p); g += Color.green(p); b += Color.blue(p)
                }
                val n = (right - left) * (bottom - top)
                val average = Color.argb((a / n).toInt(), (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
                for (y in top until bottom) pixels.fill(average, y * w + left, y * w + right)
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }

        /**
         * Each pixel mixed 40 % with the colour, its alpha kept.
         */
        fun tinted(src: Bitmap, color: Int): Bitmap {
            val w = src.width
            val h = src.height
            val pixels = IntArray(w * h)
            src.getPixels(pixels, 0, w, 0, 0, w, h)
            fun mix(channel: Int, tint: Int) = (channel * 3 + tint * 2) / 5
            for (i in pixels.indices) {
                val p = pixels[i]
                pixels[i] = Color.argb(
                    Color.alpha(p), mix(Color.red(p), Color.red(color)),
                    mix(Color.green(p), Color.green(color)), mix(Color.blue(p), Color.blue(color))
                )
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
