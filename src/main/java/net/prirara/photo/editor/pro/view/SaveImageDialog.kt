/*
 * A save dialog that inflates save_image_dialog, centers it at full width and blocks every user
 * way of closing it. With no listener or buttons, the caller that shows it must also dismiss it.
 */
package net.prirara.photo.editor.pro.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import net.prirara.photo.editor.pro.R

class SaveImageDialog: Dialog {

    private val mContext: Context

    constructor(mContext: Context) : super(mContext, R.style.reload_dialog) {
        this.mContext = mContext
        setContentView(R.layout.save_image_dialog)
        if (window != null) {
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Back key and outside touches are both disabled, so only code can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {

    }
}
