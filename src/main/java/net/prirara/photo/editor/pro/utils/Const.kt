/*
 * Holds three mutable integer codes shared app-wide through a singleton object.
 */
package net.prirara.photo.editor.pro.utils

object Const {
    var PICK_IMAGE_CHANGE_BACKGROUND_DATA_CODE = 10260
    var ADD_FONT_TEXT_DATA_CODE = 10261
    var ADD_FRAME_DATA_CODE = 10262

}
