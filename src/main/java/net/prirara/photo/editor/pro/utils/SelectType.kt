/*
 * Selection modes, each with a string tag; only CHANGE_BACKGROUND's tag differs from its name.
 */
package net.prirara.photo.editor.pro.utils

enum class SelectType(val type: String) {
    NONE("NONE"),
    BOKEH("BOKEH"),
    COLOR("COLOR"),
    PIP("PIP"),
    PIXEL("PIXEL"),
    SHATTER("SHATTER"),
    CHANGE_BACKGROUND("BACKGROUND")
}
