/*
 * Binds frame list rows by showing each model's drawable in the row image.
 */
package net.prirara.photo.editor.pro.adapter

import android.content.Context
import android.widget.ImageView

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseBindingAdapter
import net.prirara.photo.editor.pro.model.FrameModel

class FrameAdapter(val context: Context) : BaseBindingAdapter<FrameModel>()
{
    override fun getLayoutId() = R.layout.more_sticker_row

    override fun onConvert(holder: BaseViewHolder, item: FrameModel, position: Int)
    {
        holder.containerView.findViewById<ImageView>(R.id.iv_sticker_row).setImageDrawable(item.drawable)

    }
}
