/*
 * Shows the frame images bundled under the frameshatter assets folder in a three-column grid and
 * returns the user's pick. initView attaches the layout manager and starts a one-shot background
 * task. The task decodes the assets into frameArray, then on the main thread hides the progress
 * overlay, binds FrameAdapter and waits for a tap. A tap stores the chosen drawable in the shared
 * app object, or clears it for the first item, sets a result code and finishes.
 */
package net.prirara.photo.editor.pro.common.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.ArrayList
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.adapter.FrameAdapter
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.model.FrameModel
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.sortArray
import net.prirara.photo.editor.pro.utils.app

class FrameActivity : BaseActivity(R.layout.activity_frame) {

    val frameArray: ArrayList<FrameModel> = arrayListOf<FrameModel>()
    var backLock = false


    override fun initView() {

        val mRecyclerView = findViewById<RecyclerView>(R.id.rv_sticker)
        val mLayoutManager: GridLayoutManager = GridLayoutManager(this, 3)
        mRecyclerView.layoutManager = mLayoutManager
        // getFrameTask is a single AsyncTask instance, and AsyncTask throws if one instance is
        // executed twice, so this may run only once per activity.
        getFrameTask.execute()
    }

    override fun initListener() {

        // back button click Listner
        findViewById<ImageView>(R.id.iv_back_again).setOnClickListener {
            onBackPressed()
        }
    }

    private val getFrameTask = object : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                val strings = assets.list("frameshatter")!!
                // Names are ordered by sortArray with the frame_ prefix before decoding, so grid
                // positions follow that order and index 0 is the entry treated as no frame below.
                sortArray(strings, "frame_")
                for (str in strings) {
                    val stream = assets.open("frameshatter/$str")
                    // use closes the asset stream even when decoding throws.
                    val drawable = stream.use { Drawable.createFromStream(it, null) }
                    val frameModel = FrameModel()
                    frameModel.drawable = drawable
                    frameArray.add(frameModel)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPreExecute() {
            super.onPreExecute()
            val relativeLayout = findViewById<RelativeLayout>(R.id.effect_progress)
            relativeLayout.visibility = View.VISIBLE
            // backLock stays true while the assets decode and is cleared again in onPostExecute.
            backLock = true
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            val relativeLayout = findViewById<RelativeLayout>(R.id.effect_progress)
            relativeLayout.visibility = View.GONE
            backLock = false
            val frameAdapter = FrameAdapter(this@FrameActivity)
            val recyclerView = findViewById<RecyclerView>(R.id.rv_sticker)
            recyclerView.adapter = frameAdapter
            frameAdapter.setItems(frameArray)
            frameAdapter.setOnItemClickListener { frame: FrameModel ->
                if (frame == frameArray[0]) {
                    app.frameImage = null
                } else {
                    app.frameImage = frame.drawable
                }
                // The caller learns of the choice from this result code; the frame itself is
                // passed through app.
                setResult(Const.ADD_FRAME_DATA_CODE)
                finish()
            }
        }
    }
}
