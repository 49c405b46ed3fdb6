/*
 * Base of the app's screens. A subclass passes its layout id, and onCreate shows that layout
 * before calling the two setup hooks. Editing screens also call initDialog to create their save,
 * loading and leave dialogs.
 */
package net.prirara.photo.editor.pro.base

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import net.prirara.photo.editor.pro.view.LeaveDialog
import net.prirara.photo.editor.pro.view.LoadingEffectDialog
import net.prirara.photo.editor.pro.view.SaveImageDialog

/**
 * Sets the screen's layout, then initView, then initListener: listeners may use what initView made.
 */
abstract class BaseActivity(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    /**
     * All three stay null on screens that never call initDialog.
     */
    var saveImageDialog: SaveImageDialog? = null
    var loadingEffectDialog: LoadingEffectDialog? = null
    var leaveDialog: LeaveDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
        initListener()
    }

    abstract fun initView()

    abstract fun initListener()

    /**
     * The dialogs of the editing screens; confirming the leave dialog closes the screen.
     */
    fun initDialog() {
        saveImageDialog = SaveImageDialog(this)
        loadingEffectDialog = LoadingEffectDialog(this)
        leaveDialog = LeaveDialog(this, object : LeaveDialog.OnLeaveClickListener {
            override fun onLeaveClicked() {
                finish()
            }
        })
    }

    fun toast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
