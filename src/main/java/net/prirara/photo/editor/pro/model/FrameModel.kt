/*
 * Holds one frame's drawable; it is null until set.
 */
package net.prirara.photo.editor.pro.model

import android.graphics.drawable.Drawable

class FrameModel {
    var drawable: Drawable? = null
}
