/*
 * Binds a grid of image files and opens a full-screen viewer when one is tapped.
 */
package net.prirara.photo.editor.pro.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.base.BaseBindingAdapter
import net.prirara.photo.editor.pro.main.FullScreenImageActivity
import net.prirara.photo.editor.pro.view.SquareImageView

class PhotoAdapter(val context: Context) : BaseBindingAdapter<File>()
{
    override fun getLayoutId() = R.layout.create_photo_item

    override fun onConvert(holder: BaseViewHolder, item: File, position: Int)
    {
        // Glide loads the file asynchronously, showing the loading drawable first and the
        // broken-image drawable if decoding fails.
        Glide
            .with(context)
            .load(item)
            .fitCenter()
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.broken_image)
            )
            .into(holder.containerView.findViewById<SquareImageView>(R.id.create_img))
        // A new listener replaces the old one on each bind, so a recycled view opens the position
        // it was last bound to.
        holder.containerView.findViewById<SquareImageView>(R.id.create_img)
            .setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(view: View?)
                {
                    context.startActivity(Intent(context, FullScreenImageActivity::class.java).apply {
                        // The viewer gets only the index, not the file, so it must resolve the
                        // index against its own list.
                        putExtra("selectIndex", position)
                    })
                }
            })
    }
}
