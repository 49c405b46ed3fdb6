/*
 * Feeds a ViewPager with pages inflated from pager_item. Each page has Glide load one file into
 * its zoomable TouchImageView, and broken_image shows if that load fails.
 */
package net.prirara.photo.editor.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.share.TouchImageView

/**
 * One pager_item page per photo of the given list, which the owner changes before calling
 * notifyDataSetChanged.
 */
class CustomPagerAdapter(val context: Context, private val items: ArrayList<File>) : PagerAdapter() {

    override fun getCount() = items.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check matches a page
     * to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false)
        // The progress bar is hidden at once; no loading progress is shown.
        page.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        Glide
            .with(context)
            .load(items[position])
            .fitCenter()
            .apply(RequestOptions().error(R.drawable.broken_image))
            .into(page.findViewById<TouchImageView>(R.id.iv_my_photos))
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page view, so it is removed directly.
        container.removeView(`object` as View)
    }

    /**
     * Pages are rebuilt after a change, so a deleted photo's page goes.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
