package net.prirara.photo.editor.pro.utils

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.MainApplication
import net.prirara.photo.editor.pro.normal.boken.utils.FilterList

/**
 * The process-wide application; it is there before any activity is built.
 */
val app: MainApplication
    get() = MainApplication.getInstance()!!

/**
 * The folder that saved photos go to and are listed from.
 */
val imagePath: String
    get() = File(app.getExternalFilesDir(null), "MyCreations").apply { mkdirs() }.absolutePath

/**
 * Every filter, in the order of FilterType, named after it.
 */
val filters = FilterList().apply {
    for (type in FilterType.values()) {
        addFilter(type.name.lowercase().replace('_', ' '), type)
    }
}

val filterName: List<String> = filters.names

/**
 * Font names; each has its asset "<name in lower case>.ttf".
 */
val fonts = arrayOf("DejaVuSansMono", "DejaVuSerif", "DejaVuSansBold")

/**
 * The PIP frames and the masks of their windows, one to one with the 18 frame tables.
 */
val frames = intArrayOf(
    R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5,
    R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9, R.drawable.frame_10,
    R.drawable.frame_11, R.drawable.frame_12, R.drawable.frame_13, R.drawable.frame_14, R.drawable.frame_15,
    R.drawable.frame_16, R.drawable.frame_17, R.drawable.frame_18
)

val masks = intArrayOf(
    R.drawable.mask_1, R.drawable.mask_2, R.drawable.mask_3, R.drawable.mask_4, R.drawable.mask_5,
    R.drawable.mask_6, R.drawable.mask_7, R.drawable.mask_8, R.drawable.mask_9, R.drawable.mask_10,
    R.drawable.mask_11, R.drawable.mask_12, R.drawable.mask_13, R.drawable.mask_14, R.drawable.mask_15,
    R.drawable.mask_16, R.drawable.mask_17, R.drawable.mask_18
)

val animUp: Animation
    get() = AnimationUtils.loadAnimation(app, R.anim.bottom_up)

val animDown: Animation
    get() = AnimationUtils.loadAnimation(app, R.anim.bottom_down)

val globalLayoutInflater: LayoutInflater
    get() = LayoutInflater.from(app)
