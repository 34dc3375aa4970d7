/*
 * Shows an app update prompt with release notes and buttons, and forwards button clicks to a
 * listener supplied by the caller. Callers set the listener with setClickListener, then call show
 * with the message, version and flags. show fills in the texts, hides buttons for forced updates
 * and makes the dialog non-cancelable. setProgress swaps all buttons for the progress bar. Clicks
 * go through the inner CustomDialogClickListener, which reads the shared listener field only when
 * a click happens.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import app.binding.UpdateDialogBinding
import cn.gov.cynera.sh.maritimemanager.R

class UpdateDialog(context: Context) : Dialog(context, R.style.XUpdate_Dialog) {
    private var binding: UpdateDialogBinding = UpdateDialogBinding.inflate(layoutInflater)
    private var clickListenerInterface: ClickListenerInterface? = null

    // Swallows the first back key press so the dialog is not dismissed by it.
    private val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }

    init {
        setContentView(binding.root)
        setOnKeyListener(keyListener)
        val window = window!!
        val params = window.attributes
        val heightPixels = context.resources.displayMetrics.heightPixels
        val widthPixels = context.resources.displayMetrics.widthPixels
        // Dialog width is 80% of the shorter screen side.
        params.width = if (heightPixels > widthPixels) (widthPixels * 0.8).toInt() else (heightPixels * 0.8).toInt()
        window.attributes = params
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    /**
     * This can be called repeatedly. Each call hides all four buttons again, so the dialog then
     * shows no button for leaving it.
     */
    fun setProgress(progress: Int) {
        binding.npbProgress.visibility = View.VISIBLE
        binding.btnBackgroundUpdate.visibility = View.GONE
        binding.btnUpdate.visibility = View.GONE
        binding.btnIgnore.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.npbProgress.progress = progress
    }

    fun show(message: String, version: String, mustId: Int, bShowIgnore: Boolean) {
        val binding = this.binding ?: return
        // A mustId of 1 marks a forced update. Only then is the first title suffix used, and only
        // then are the ignore and cancel buttons hidden below.
        binding.tvTitle.text = "我们已发布新版本$version" + if (mustId == 1) "，\n请及时更新。 " else "，\n是否要更新至最新版？"
        binding.tvUpdateTitle.text = "更新内容："
        binding.tvUpdateInfo.text = "$message"
        binding.npbProgress.progress = 0
        if (mustId == 1) {
            binding.btnIgnore.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
        }
        if (!bShowIgnore) {
            binding.btnIgnore.visibility = View.GONE
        }
        binding.btnBackgroundUpdate.setOnClickListener(CustomDialogClickListener())
        binding.btnUpdate.setOnClickListener(CustomDialogClickListener())
        binding.btnIgnore.setOnClickListener(CustomDialogClickListener())
        binding.btnCancel.setOnClickListener(CustomDialogClickListener())
        // Together with the back-key listener, this keeps the dialog open until a button handler
        // dismisses it.
        setCancelable(false)
        show()
    }

    interface ClickListenerInterface {
        fun doConfirm()
        fun doCancel()
        fun doIgnore()
    }

    inner class CustomDialogClickListener : View.OnClickListener {
        /**
         * With no listener set, every click is ignored. Cancel and ignore dismiss the dialog
         * before their callback runs. Update leaves the dialog showing, and setProgress can then
         * display progress in it.
         */
        override fun onClick(v: View) {
            if (clickListenerInterface == null) {
                return
            }
            when (v.id) {
                R.id.btn_cancel -> {
                    dismiss()
                    clickListenerInterface!!.doCancel()
                }
                R.id.btn_ignore -> {
                    dismiss()
                    clickListenerInterface!!.doIgnore()
                }
                R.id.btn_update -> {
                    clickListenerInterface!!.doConfirm()
                }
            }
        }
    }
}
