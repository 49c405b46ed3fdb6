/*
 * Top-level helpers with no shared state between them: a timestamp string, an in-place numeric
 * sort of file names, and a mapping from FilterType to a configured GPUImage filter. The two
 * Activity extensions never use the receiving Activity. The string log extension has an empty
 * body, so calls to it produce no output.
 */
package net.prirara.photo.editor.pro.utils

import android.app.Activity
import android.graphics.PointF
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.LinkedList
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

fun String.log() {
}

/**
 * Recomputed on every read from the current time in the default locale, e.g. "20240101_093005"
 * style, so two reads can differ.
 */
val dateCurrent: String
    get() = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

/**
 * Sorts arrayList in place, so the caller's array is reordered rather than copied.
 */
fun Activity.sortArray(arrayList: Array<String>, frontStr: String) {
    // Sorts by the number between frontStr and the first "." in each name
    Arrays.sort(arrayList) { entry1, entry2 ->
        val first = entry1.split(frontStr.toRegex())[1].split("\\.".toRegex())[0].toInt()
        val second = entry2.split(frontStr.toRegex())[1].split("\\.".toRegex())[0].toInt()
        first.compareTo(second)
    }
}

/**
 * Each call builds a new filter instance with fixed settings, so the caller owns it and can tune
 * it further.
 */
fun Activity.createFilterForType(type: FilterType): GPUImageFilter {
    when (type) {
        FilterType.CONTRAST -> return GPUImageContrastFilter(2.0f)
        FilterType.INVERT -> return GPUImageColorInvertFilter()
        FilterType.PIXELATION -> return GPUImagePixelationFilter()
        FilterType.HUE -> return GPUImageHueFilter(90.0f)
        FilterType.GAMMA -> return GPUImageGammaFilter(2.0f)
        FilterType.SEPIA -> return GPUImageSepiaFilter()
        FilterType.GRAYSCALE -> return GPUImageGrayscaleFilter()
        FilterType.SHARPEN -> return GPUImageSharpenFilter().apply { setSharpness(2.0f) }
        FilterType.EMBOSS -> return GPUImageEmbossFilter()
        FilterType.SOBEL_EDGE_DETECTION -> return GPUImageSobelEdgeDetection()
        FilterType.POSTERIZE -> return GPUImagePosterizeFilter()
        // The group runs its filters in list order: contrast first, then directional Sobel edges,
        // then grayscale.
        FilterType.FILTER_GROUP -> {
            val filters = LinkedList<GPUImageFilter>()
            filters.add(GPUImageContrastFilter())
            filters.add(GPUImageDirectionalSobelEdgeDetectionFilter())
            filters.add(GPUImageGrayscaleFilter())
            return GPUImageFilterGroup(filters)
        }
        FilterType.SATURATION -> return GPUImageSaturationFilter(1.0f)
        FilterType.VIGNETTE -> {
            val centerPoint = PointF()
            centerPoint.x = 0.5f
            centerPoint.y = 0.5f
            // Vignette centered at the image middle (0.5, 0.5) in normalized coordinates, shading
            // toward black, starting at 0.3 and fully dark at 0.75.
            return GPUImageVignetteFilter(centerPoint, floatArrayOf(0.0f, 0.0f, 0.0f), 0.3f, 0.75f)
        }
        FilterType.KUWAHARA -> return GPUImageKuwaharaFilter()
        FilterType.SKETCH -> return GPUImageSketchFilter()
        FilterType.TOON -> return GPUImageToonFilter()
        FilterType.HAZE -> return GPUImageHazeFilter()
        FilterType.LEVELS_FILTER_MIN -> return GPUImageLevelsFilter().apply {
            setMin(0f, 3f, 1f)
        }
        else -> throw IllegalStateException("No filter of that type!")
    }
}
