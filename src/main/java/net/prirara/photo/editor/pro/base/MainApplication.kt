/*
 * Holds process-wide editing state (picked image URI, cropped bitmaps, screen size, chosen text
 * sticker and frame) as mutable fields that activities read and write, and exposes the running
 * instance through a companion accessor. onCreate stores that instance, installs a bare VM
 * StrictMode policy, then logs a Base64 digest of each signing certificate.
 */
package net.prirara.photo.editor.pro.base

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.StrictMode
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.utils.SelectType

class MainApplication : BaseApplication() {

    var imageUrl : Uri? = null

    var selectType = SelectType.BOKEH

    var croppedImage : Bitmap? = null

    var croppedForeImage : Bitmap? = null

    var screenHeight : Int = 0

    var screenWidth : Int = 0

    var textDrawable  : DrawableSticker? = null

    var frameImage : Drawable? = null

    override fun onCreate() {
        super.onCreate()
        // getInstance returns null until this assignment has run.
        instance = this
        try {

            // A builder with no detections enabled installs a VM policy that checks for nothing.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
                .build())

            val info =
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            for (signature in info.signatures.orEmpty()) {
                // A fresh digest for each signature, so every logged hash covers exactly one
                // certificate.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d(
                    "KeyHash:",
                    Base64.encodeToString(md.digest(), Base64.DEFAULT)
                )
            }
        } catch (ex: PackageManager.NameNotFoundException) {
        } catch (ex: NoSuchAlgorithmException) {
        }


    }

    companion object {
        /**
         * Written only in onCreate and read only through getInstance.
         */
        private var instance: MainApplication? = null

        fun getInstance(): MainApplication? {
            return instance
        }
    }
}
