/*
 * Loads each asset under "stickers" into the activity's stickerarray on a background thread, with
 * the loading dialog shown around the work. On the main thread it then binds a StickerAdapter to
 * rv_sticker. Tapping an item wraps its drawable in a DrawableSticker tagged "cartoon", adds it to
 * the StickerView and drawableStickerList, and unlocks the view.
 */
package net.prirara.photo.editor.pro.normal.shatter.activity

import android.graphics.drawable.Drawable
import android.os.AsyncTask

import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.model.StickerModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.adapter.StickerAdapter
import net.prirara.photo.editor.pro.normal.boken.share.Share
import net.prirara.photo.editor.pro.normal.shatter.stickerView.StickerView
import net.prirara.photo.editor.pro.utils.sortArray

class StickerLoadTask(private val activity: ShatterEffectActivity) :
    AsyncTask<Void?, Void?, Void?>() {
    override fun onPreExecute() {
        super.onPreExecute()
        if (activity.loadingEffectDialog != null) activity.loadingEffectDialog!!.show()
    }

    override fun onPostExecute(v: Void?) {
        super.onPostExecute(v)
        if (activity.loadingEffectDialog != null) activity.loadingEffectDialog!!.dismiss()
        val adapter = StickerAdapter(activity)
        val rv = activity.findViewById<RecyclerView>(R.id.rv_sticker)
        rv.adapter = adapter
        adapter.setItems(activity.stickerarray)
        adapter.setOnItemClickListener { item: StickerModel ->
            val sticker = DrawableSticker(item.drawable)
            sticker.tag = "cartoon"

            activity.findViewById<StickerView>(R.id.stickerView).addSticker(sticker)

            // keep track of the added sticker
            activity.drawableStickerList.add(sticker)
            Share.isStickerAvail = true
            Share.isStickerTouch = true
            // After the sticker is added, the view is unlocked so the new sticker can be moved.
            activity.findViewById<StickerView>(R.id.stickerView).setLocked(false)
        }
    }

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            val listAllSticker = activity.assets.list("stickers")!!
            // The loop reads the array after sortArray has been given it with the "sticker_"
            // prefix.
            activity.sortArray(listAllSticker, "sticker_")
            for (i in listAllSticker.indices) {
                val ims = activity.assets.open("stickers/" + listAllSticker[i])
                // use closes the asset stream even if decoding throws.
                val d = ims.use { Drawable.createFromStream(it, null) }
                val item = StickerModel()
                item.drawable = d
                activity.stickerarray.add(item)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
