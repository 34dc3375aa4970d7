/*
 * Wraps a dialog anchored to the bottom of the screen that offers a photo or a document and
 * reports the choice through ClickListenerInterface. The constructor builds and styles the window
 * once. show attaches the button listeners and displays the dialog, so setClickListener only has
 * to be called before a button is pressed. The dialog spans the full screen width and closes when
 * the user touches outside it.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.gov.cynera.sh.maritimemanager.R
import databinding.DialogFileTypeBinding

class FileTypeDialog(
    context: Context,
    multipleChoice: Boolean = false) {

    private val dialog = Dialog(context, R.style.MyConfirmDialogStyle)
    private var clickListenerInterface: ClickListenerInterface? = null
    private var binding: DialogFileTypeBinding

    interface ClickListenerInterface {
        fun doPhoto()
        fun doDocument()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DialogFileTypeBinding.inflate(inflater)
        dialog.setContentView(binding.root)

        // Only tvDocument depends on multipleChoice, and the document button is wired either way.
        if (multipleChoice) {
            binding.tvDocument.visibility = View.VISIBLE
        }

        // 設定Dialog寬度為螢幕寬度
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        val layoutParams = window?.attributes
        val dm = context.resources.displayMetrics
        if (layoutParams != null) {
            layoutParams.width = dm.widthPixels
        }
        window?.setAttributes(layoutParams)

        // 設置顯示視圖靠近手機螢幕底部
        window?.setGravity(Gravity.BOTTOM)

        // 設置動畫
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    fun show() {
        // Each call to show attaches new listener instances that replace the earlier ones, so
        // repeated calls do not stack listeners.
        binding.photo.setOnClickListener(CustomDialogClickListener())
        binding.document.setOnClickListener(CustomDialogClickListener())
        binding.cancel.setOnClickListener(CustomDialogClickListener())

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    inner class CustomDialogClickListener: View.OnClickListener {

        override fun onClick(v: View) {
            // With no listener set, no button reacts, not even cancel, so only a touch outside the
            // dialog closes it.
            if (clickListenerInterface == null) return

            when (v.id) {
                R.id.document -> {
                    // The dialog is dismissed before the callback runs, for both choices.
                    dialog.dismiss()
                    clickListenerInterface!!.doDocument()
                }

                R.id.photo -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doPhoto()
                }

                R.id.cancel -> dialog.dismiss()
            }
        }
    }
}
