/*
 * Turns an activity result from the gallery or the camera into an image Uri.
 */
package net.prirara.photo.editor.pro.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import net.prirara.photo.editor.pro.utils.ShareBitmapUtils
import net.prirara.photo.editor.pro.utils.imagePath

object ImagePicker {
    /**
     * The image of a result whose data carries no Uri: the first of several picked images, or
     * the camera's capture in imagePath; null when there is neither.
     */
    fun getImageFromResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        // requestCode is not read, so the outcome depends only on resultCode, clipData and whether
        // temp.png exists.
        if (resultCode != Activity.RESULT_OK)
            return null
        data?.clipData?.takeIf { it.itemCount > 0 }?.let { return it.getItemAt(0).uri }
        val captured = File(imagePath, "temp.png")
        return if (captured.exists()) ShareBitmapUtils.shareUriFormat(context, captured) else null
    }
}
