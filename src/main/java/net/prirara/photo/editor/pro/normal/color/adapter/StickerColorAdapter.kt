/*
 * Declares a StickerModel list adapter for the color screen that inflates the same
 * row_sticker_item row layout as the boken sticker adapter.
 */
package net.prirara.photo.editor.pro.normal.color.adapter

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseBindingAdapter
import net.prirara.photo.editor.pro.model.StickerModel

class StickerColorAdapter : BaseBindingAdapter<StickerModel>() {

    override fun getLayoutId(): Int {
        return R.layout.row_sticker_item
    }

    override fun onConvert(holder: BaseViewHolder, item: StickerModel, position: Int) {
        TODO("Not yet implemented")
    }
}
