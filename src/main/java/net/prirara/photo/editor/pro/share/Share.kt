package net.prirara.photo.editor.pro.share

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * State the PIP editor and the crop screen share, and the store of cropped faces.
 */
object Share {
    var flag = 0
    var image_flag = 0
    var Flag_First = true
    var effect_flag_bg = 0
    var effect_flag_fg = 0
    var FONT_FLAG = false

    /**
     * Saves the bitmap as a PNG in the app's internal storage and returns its path.
     */
    fun saveFaceInternalStorage(context: Context, bitmap: Bitmap): String {
        val file = File(context.getDir("faces", Context.MODE_PRIVATE), "face.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
