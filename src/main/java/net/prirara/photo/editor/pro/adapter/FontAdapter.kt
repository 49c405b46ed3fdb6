/*
 * Binds font list rows, rendering a sample text in each font loaded from the app's assets.
 */
package net.prirara.photo.editor.pro.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import java.util.Locale

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseBindingAdapter
import net.prirara.photo.editor.pro.model.FontModel
import net.prirara.photo.editor.pro.normal.boken.share.Share

class FontAdapter(val context: Context) : BaseBindingAdapter<FontModel>()
{
    override fun getLayoutId() = R.layout.font_item

    override fun onConvert(holder: BaseViewHolder, item: FontModel, position: Int)
    {

        // Each bind overwrites the shared Share.FONT_STYLE, so it holds the name of the last bound
        // row. The `!!` on the next line throws if the name is null.
        Share.FONT_STYLE = item.font_name
        // The asset name is the font name lowercased with ".ttf" added, so "Roboto" loads
        // "roboto.ttf".
        val tf = Typeface.createFromAsset(context.assets, "${(Share.FONT_STYLE!!.toLowerCase(Locale.ROOT))}.ttf")
        holder.containerView.findViewById<TextView>(R.id.tv_font_name).text = "Hello"
        holder.containerView.findViewById<TextView>(R.id.tv_font_name).typeface = tf
    }
}
