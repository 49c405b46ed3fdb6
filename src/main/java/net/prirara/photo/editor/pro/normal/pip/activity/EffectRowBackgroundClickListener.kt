/*
 * Handles a tap on one tile of the background effect row. It highlights that tile, sets the
 * matching filter on the activity's background GPU image, and renders the result in an AsyncTask
 * while the loading dialog is shown. The filtered bitmap is pushed into bg_image_display from the
 * worker through runOnUiThread.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.os.AsyncTask
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.share.TouchImageView
import net.prirara.photo.editor.pro.utils.filters

 internal class EffectRowBackgroundClickListener(private val activity: PhotoDisplayPipActivity, private val effectIndex: Int) : View.OnClickListener {


    override fun onClick(view: View) {

        // The no-effect tile is reset to the plain border first, so only the chosen effect tile
        // ends up highlighted.
        activity.findViewById<View>(R.id.iv_no_effect_background).setBackgroundResource(R.drawable.whiteborder1)
        val count = activity.findViewById<LinearLayout>(R.id.ll_row_bg_effect).childCount

        // Each child of the row must hold an ImageView with id effect; the tile at effectIndex
        // gets the dark border and every other tile gets the white one.
        for (i in 0 until count) {
            val effect = activity.findViewById<LinearLayout>(R.id.ll_row_bg_effect).getChildAt(i).findViewById<ImageView>(R.id.effect)

            if (this.effectIndex == i) {
                effect.setBackgroundResource(R.drawable.blackcborder1)
            } else {
                effect.setBackgroundResource(R.drawable.whiteborder1)
            }
        }

        // effectIndex is both the tile position and the index into filters.filters, so the tile
        // order must follow that list.
        activity.gpuImageFilterBackground.setFilter(activity.createFilterForType(activity, filters.filters[this.effectIndex]))

        object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {
                super.onPreExecute()
                activity.loadingEffectDialog?.show()
            }

            override fun doInBackground(vararg params: Void): Void? {
                // The background bitmap is blurred again on every tap and set as the image before
                // the filtered result is read.
                activity.gpuImageFilterBackground.setImage(activity.fastblur(activity.backgroundBitmap, 1.0f, 10))
                val bitmap = activity.gpuImageFilterBackground.bitmapWithFilterApplied

                activity.runOnUiThread {
                    activity.findViewById<TouchImageView>(R.id.bg_image_display).invalidate()
                    activity.findViewById<TouchImageView>(R.id.bg_image_display).setImageBitmap(null)
                    activity.findViewById<TouchImageView>(R.id.bg_image_display).setImageBitmap(bitmap)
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
