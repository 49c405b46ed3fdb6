/*
 * Click handler that sets the shared Share.flag to 0 and then dismisses the dialog it was built
 * with.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.app.Dialog
import android.view.View

import net.prirara.photo.editor.pro.share.Share

 internal class DismissClickListener(private val mBottomSheetDialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        Share.flag = 0
        mBottomSheetDialog.dismiss()
    }

}
