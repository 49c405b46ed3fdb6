/*
 * A confirmation dialog for deleting everything, with a native ad, a cancel text and a confirm
 * text. Confirming calls onDeleteClicked and then dismisses; cancelling only dismisses. The owner
 * calls destroyAds to release the ad view.
 */
package net.prirara.photo.editor.pro.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import net.prirara.adslibrary.natives.AdNativeView
import net.prirara.photo.editor.pro.R

class DeleteAllDialog: Dialog {

    private val mContext: Context

    private val listener: OnDeleteClickListener

    constructor(mContext: Context, listener: OnDeleteClickListener) : super(mContext, R.style.reload_dialog) {
        this.listener = listener
        this.mContext = mContext
        setContentView(R.layout.delete_all_dialog)
        if (window != null) {
            val lp = window!!.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Back-key and outside touches are both disabled, so the two buttons are the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {

        // The ad view must already exist here, so initView has to run after setContentView.
        findViewById<AdNativeView>(R.id.native_ad).autoChange()

        findViewById<FTextView>(R.id.cannel).setOnClickListener { this.dismiss() }

        findViewById<FTextView>(R.id.exit).setOnClickListener {
            listener.onDeleteClicked()
            dismiss()
        }
    }

    /**
     * Finds the same native_ad view that initView started, which exists once the constructor has
     * set the content view.
     */
    fun destroyAds() {
        findViewById<AdNativeView>(R.id.native_ad).destroyAds()
    }

    interface OnDeleteClickListener {
        fun onDeleteClicked()
    }
}
