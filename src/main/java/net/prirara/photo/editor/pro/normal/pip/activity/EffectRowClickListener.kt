/*
 * Handles a tap on one tile of the foreground effect row. It highlights the tile, applies the
 * matching filter to the activity's foreground bitmap, and shows the result in image_display. The
 * filtered bitmap is computed in an AsyncTask while the loading dialog is up, and the view is
 * updated through runOnUiThread.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.share.TouchImageView
import net.prirara.photo.editor.pro.utils.filters

 internal class EffectRowClickListener(private val activity: PhotoDisplayPipActivity, private val effectIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        activity.findViewById<View>(R.id.iv_no_effect_foreground).setBackgroundResource(R.drawable.whiteborder1)
        val count = activity.findViewById<LinearLayout>(R.id.ll_row_foreground_effect).childCount

        // Each child must contain an ImageView with id effect; only the tile whose position equals
        // effectIndex gets the dark border.
        for (i in 0 until count) {
            val effect = activity.findViewById<LinearLayout>(R.id.ll_row_foreground_effect).getChildAt(i).findViewById<ImageView>(R.id.effect)

            if (this.effectIndex == i) {
                effect.setBackgroundResource(R.drawable.blackcborder1)
            } else {
                effect.setBackgroundResource(R.drawable.whiteborder1)
            }
        }

        // The image is reset to foregroundBitmap on every tap, so each chosen filter starts from
        // that bitmap.
        activity.gpuImageFilter.setImage(activity.foregroundBitmap)
        activity.gpuImageFilter.setFilter(activity.createFilterForType(activity, filters.filters[this.effectIndex]))

        object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {
                super.onPreExecute()
                activity.loadingEffectDialog?.show()
            }

            override fun doInBackground(vararg params: Void): Void? {
                val bitmap = activity.gpuImageFilter.bitmapWithFilterApplied

                activity.runOnUiThread {
                    activity.findViewById<TouchImageView>(R.id.image_display).invalidate()
                    activity.findViewById<TouchImageView>(R.id.image_display).setImageBitmap(null)
                    activity.findViewById<TouchImageView>(R.id.image_display).setImageBitmap(bitmap)
                }

                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                activity.loadingEffectDialog?.dismiss()
            }
        }.execute()
    }
}
