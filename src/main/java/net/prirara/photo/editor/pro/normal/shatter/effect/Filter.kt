package net.prirara.photo.editor.pro.normal.shatter.effect

import android.graphics.Bitmap

/**
 * An effect drawn from a source bitmap, steered by its parameter slots, which callers replace one
 * by one.
 */
abstract class Filter {
    val intPar = ArrayList<IntParameter>()
    val boolPar = ArrayList<BoolParameter>()
    val colorPar = ArrayList<BackColorParameter>()

    /**
     * A new bitmap with the effect applied, or null for a null source.
     */
    abstract fun Apply(src: Bitmap?): Bitmap?

    /**
     * A whole-number setting; its value is held within min..max.
     */
    class IntParameter(val name: String, val suffix: String, value: Int, val min: Int, val max: Int) {
        val value = value.coerceIn(min, max)

        constructor(name: String, value: Int, min: Int, max: Int) : this(name, "", value, min, max)
    }

    class BoolParameter(val name: String, val value: Boolean)

    class BackColorParameter(val color: Int)
}
