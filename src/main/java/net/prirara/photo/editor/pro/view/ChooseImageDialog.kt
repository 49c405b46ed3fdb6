/*
 * A centered, full-width picker dialog offering two image sources, one for the photo library and
 * one for the camera. The caller supplies an OnChooseClickListener; tapping either ImageView
 * forwards the choice to it and then closes the dialog.
 */
package net.prirara.photo.editor.pro.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import net.prirara.photo.editor.pro.R

class ChooseImageDialog : Dialog {
    private val mContext: Context
    private val listener: OnChooseClickListener

    constructor(mContext: Context, listener: OnChooseClickListener) : super(
        mContext,
        R.style.reload_dialog
    ) {
        this.listener = listener
        this.mContext = mContext
        setContentView(R.layout.choose_image_dialog)
        if (window != null) {
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Only touches outside are blocked; setCancelable is left at its default, so the back key
        // can still close the dialog without calling either listener method.
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // The listener runs before dismiss, so the callback sees the dialog still showing.
        findViewById<ImageView>(R.id.photo_select).setOnClickListener {
            listener.onPhotoClicked()
            dismiss()
        }
        findViewById<ImageView>(R.id.camera_select).setOnClickListener {
            listener.onCameraClicked()
            dismiss()
        }
    }

    interface OnChooseClickListener {
        fun onPhotoClicked()
        fun onCameraClicked()
    }
}
