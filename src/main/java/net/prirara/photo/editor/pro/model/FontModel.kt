/*
 * Holds one font's name; it is empty until set.
 */
package net.prirara.photo.editor.pro.model

class FontModel {
    var font_name: String = ""
}
