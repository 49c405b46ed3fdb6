// Stand-in for SimpleCropView's CropImageView (not served here), with the members the crop screen
// calls. It does the real work: it loads the image from a Uri, keeps a crop frame of the chosen
// mode's ratio that can be dragged, rotates the image, crops it and writes the crop to a Uri.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.LoadCallback
import com.isseiaoki.simplecropview.callback.SaveCallback

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    /**
     * Width to height of each mode; null means the whole image (FREE, FIT_IMAGE).
     */
    enum class CropMode(val ratio: Float?) {
        /**
         * CUSTOM is fixed at 7:5 here; the real view takes its ratio from setCustomRatio.
         */
        FIT_IMAGE(null), FREE(null), SQUARE(1f), RATIO_3_4(3f / 4f), RATIO_4_3(4f / 3f),
        RATIO_9_16(9f / 16f), RATIO_16_9(16f / 9f), CUSTOM(7f / 5f), CIRCLE(1f)
    }

    enum class RotateDegrees(val value: Float) {
        ROTATE_90D(90f), ROTATE_M90D(-90f)
    }

    /**
     * The crop frame, in the image's own pixels.
     */
    private val frame = RectF()
    private var cropMode = CropMode.FREE
    private var lastX = 0f
    private var lastY = 0f
    private val mainHandler = Handler(Looper.getMainLooper())
    private val shade = Paint().apply { color = Color.argb(128, 0, 0, 0) }
    private val border = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    val imageBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap

    /**
     * The image inside the frame; a circle crop keeps only the circle, the corners transparent.
     */
    val croppedBitmap: Bitmap?
        get() {
            val source = imageBitmap ?: return null
            val left = frame.left.toInt().coerceIn(0, source.width - 1)
            val top = frame.top.toInt().coerceIn(0, source.height - 1)
            val width = frame.width().toInt().coerceIn(1, source.width - left)
            val height = frame.height().toInt().coerceIn(1, source.height - top)
            val cropped = Bitmap.createBitmap(source, left, top, width, height)
            if (cropMode != CropMode.CIRCLE) return cropped
            val circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circle)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            canvas.drawOval(RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(cropped, 0f, 0f, paint)
            return circle
        }

    fun load(uri: Uri): LoadRequest = LoadRequest(uri)

    inner class LoadRequest(private val uri: Uri) {
        private var initialFrame: RectF? = null

        fun initialFrameRect(rect: RectF?): LoadRequest {
            initialFrame = rect
            return this
        }

        /**
         * The whole image is decoded at once here, so there is no thumbnail step to switch.
         */
        fun useThumbnail(useThumbnail: Boolean): LoadRequest = this

        // Decodes the whole image on the calling thread; the real request loads in the background.
        fun execute(callback: LoadCallback) {
            try {
                val bitmap = context.contentResolver.openInputStream(uri).use {
                    BitmapFactory.decodeStream(it)
                } ?: throw IllegalArgumentException("Cannot decode $uri")
                setImageBitmap(bitmap)
                resetFrame()
                initialFrame?.let { frame.set(it) }
                callback.onSuccess()
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        resetFrame()
    }

    fun rotateImage(degrees: RotateDegrees) {
        val source = imageBitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.value) }
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
        resetFrame()
    }

    /**
     * Crops on the calling thread, then reports on the main thread: the bitmap first, then the Uri
     * the crop was written to.
     */
    fun startCrop(saveUri: Uri, cropCallback: CropCallback, saveCallback: SaveCallback) {
        // The real view runs this crop and write in the background rather than on the caller's
        // thread.
        val cropped = croppedBitmap
        if (cropped == null) {
            mainHandler.post { cropCallback.onError(IllegalStateException("No image to crop")) }
            return
        }
        mainHandler.post { cropCallback.onSuccess(cropped) }
        try {
            context.contentResolver.openOutputStream(saveUri).use {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, it!!)
            }
            mainHandler.post { saveCallback.onSuccess(saveUri) }
        } catch (e: Exception) {
            mainHandler.post { saveCallback.onError(e) }
        }
    }

    /**
     * The largest frame of the mode's ratio, centred on the image.
     */
    private fun resetFrame() {
        val source = imageBitmap ?: return
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        val ratio = cropMode.ratio
        if (ratio == null) {
            frame.set(0f, 0f, w, h)
        } else {
            val fw = if (w / h > ratio) h * ratio else w
            val fh = fw / ratio
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageBitmap == null) return
        val shown = RectF(frame)
        imageMatrix.mapRect(shown)
        shown.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.drawRect(0f, 0f, width.toFloat(), shown.top, shade)
        canvas.drawRect(0f, shown.bottom, width.toFloat(), height.toFloat(), shade)
        canvas.drawRect(0f, shown.top, shown.left, shown.bottom, shade)
        canvas.drawRect(shown.right, shown.top, width.toFloat(), shown.bottom, shade)
        if (cropMode == CropMode.CIRCLE) canvas.drawOval(shown, border) else canvas.drawRect(shown, border)
    }

    /**
     * A drag moves the frame within the image.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only moves the frame; the real view also resizes it by dragging its corners.
        val source = imageBitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val values = FloatArray(9).also { imageMatrix.getValues(it) }
                val scale = values[Matrix.MSCALE_X].takeIf { it > 0f } ?: 1f
                val dx = ((event.x - lastX) / scale)
                    .coerceIn(-frame.left, source.width - frame.right)
                val dy = ((event.y - lastY) / scale)
                    .coerceIn(-frame.top, source.height - frame.bottom)
                frame.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }
}
