// Stand-in for the GPUImage 1.x filter names (1.x is not served): each name points at the same
// filter of the served GPUImage 2.1.0, which moved them to the filter package and renamed two.
package jp.co.cyberagent.android.gpuimage

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter as ColorInvert
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter as Contrast
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter as DirectionalSobel
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter as Emboss
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter as Filter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup as FilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter as Gamma
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter as Grayscale
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter as Haze
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter as Hue
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter as Kuwahara
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter as Levels
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter as Pixelation
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter as Posterize
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter as Saturation
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter as SepiaTone
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter as Sharpen
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter as Sketch
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter as SobelEdgeDetection
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter as Toon
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter as Vignette

/**
 * A typealias adds no class, so at runtime each name here is the 2.1.0 class in the filter
 * package, and a check on the class name sees that name rather than the 1.x one in this package.
 */
typealias GPUImageColorInvertFilter = ColorInvert
typealias GPUImageContrastFilter = Contrast
typealias GPUImageDirectionalSobelEdgeDetectionFilter = DirectionalSobel
typealias GPUImageEmbossFilter = Emboss
typealias GPUImageFilter = Filter
typealias GPUImageFilterGroup = FilterGroup
typealias GPUImageGammaFilter = Gamma
typealias GPUImageGrayscaleFilter = Grayscale
typealias GPUImageHazeFilter = Haze
typealias GPUImageHueFilter = Hue
typealias GPUImageKuwaharaFilter = Kuwahara
typealias GPUImageLevelsFilter = Levels
typealias GPUImagePixelationFilter = Pixelation
typealias GPUImagePosterizeFilter = Posterize
typealias GPUImageSaturationFilter = Saturation
typealias GPUImageSepiaFilter = SepiaTone
typealias GPUImageSharpenFilter = Sharpen
typealias GPUImageSketchFilter = Sketch
typealias GPUImageSobelEdgeDetection = SobelEdgeDetection
typealias GPUImageToonFilter = Toon
typealias GPUImageVignetteFilter = Vignette
