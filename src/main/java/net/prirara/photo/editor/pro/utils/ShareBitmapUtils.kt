/*
 * Turns a file into a Uri for sharing with other apps.
 */
package net.prirara.photo.editor.pro.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object ShareBitmapUtils {
    fun shareUriFormat(context: Context, path : File?): Uri {
        val photoURI: Uri
        // Above Android Q a content Uri is issued through a FileProvider whose authority must be
        // packageName plus ".fileprovider". Otherwise a plain file Uri is returned.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            photoURI = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                path!!
            )
        else
            photoURI = Uri.fromFile(path)
        return photoURI
    }
}
