/*
 * Loads the activity's background and foreground images behind a loading dialog. setBgFgImages
 * runs on the worker thread, then setImages is posted to the UI thread, and the dialog is
 * dismissed in onPostExecute.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.os.AsyncTask

class InitTask(private val activity: PhotoDisplayPipActivity) : AsyncTask<Void, Void, Void>() {

    override fun onPreExecute() {
        super.onPreExecute()
        activity.loadingEffectDialog?.show()
    }

    override fun doInBackground(vararg params: Void): Void? {
        activity.setBgFgImages()
        activity.runOnUiThread { this.activity.setImages() }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        activity.loadingEffectDialog?.dismiss()
    }
}
