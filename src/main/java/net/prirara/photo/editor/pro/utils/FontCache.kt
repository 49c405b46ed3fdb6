/*
 * Loads typefaces from the app's assets by path and keeps each one in a process-wide map so later
 * lookups reuse it.
 */
package net.prirara.photo.editor.pro.utils

import android.content.Context
import android.graphics.Typeface

object FontCache {
    private val fontCache = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(fontname: String, context: Context): Typeface? {
        var typeface = fontCache[fontname]
        if (typeface == null) {
            typeface = try {
                Typeface.createFromAsset(context.assets, fontname)
            } catch (e: Exception) {
                // A failed load returns null and caches nothing, so the next call with that name
                // tries the asset again.
                return null
            }
            fontCache[fontname] = typeface!!
        }
        return typeface
    }
}
