/*
 * Binds each StickerModel to a row_sticker_item row, showing its drawable in the row's iv_sticker
 * image.
 */
package net.prirara.photo.editor.pro.normal.boken.adapter

import android.content.Context
import android.widget.ImageView

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseBindingAdapter
import net.prirara.photo.editor.pro.model.StickerModel

class StickerAdapter(val context: Context) : BaseBindingAdapter<StickerModel>() {

    override fun getLayoutId(): Int {
        return R.layout.row_sticker_item
    }

    override fun onConvert(holder: BaseViewHolder, item: StickerModel, position: Int) {
        // Looked up on every bind, so the row layout must contain an ImageView with this id.
        val imageView = holder.containerView.findViewById<ImageView>(R.id.iv_sticker)
        imageView.setImageDrawable(item.drawable)
    }
}
