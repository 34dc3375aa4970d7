/*
 * Shows a message with one confirm button in a full-width dialog anchored to the bottom of the
 * screen, using the BottomDialog animation style. The layout is inflated once and reused; show
 * writes the message, attaches the click handler and displays the dialog. A confirm click
 * dismisses before calling doConfirm on the AlertDialog.ClickListenerInterface set by
 * setClickListener.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R

class ContentDialog(context: Context) {
    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.confirm -> {
                    dialog.dismiss()
                    this@ContentDialog.clickListenerInterface?.doConfirm()
                }
            }
        }
    }
    private val dialog: Dialog

    init {
        dialog = Dialog(context, R.style.BottomDialog)
    }

    private var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_content, null)
    private var clickListenerInterface: AlertDialog.ClickListenerInterface? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sees
     * the dialog and the view above already set; it relies on staying below the view property.
     */
    init {
        dialog.setContentView(view)
        // Outside touches are ignored, but cancelable is left at its default, so the back key can
        // still close the dialog without notifying the listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        val window = dialog.window!!
        val lp = window.attributes
        val d = context.resources.displayMetrics // 获取屏幕解析度
        lp.width = (d.widthPixels) // 宽度为屏幕全宽
        dialog.window?.attributes = lp
    }

    fun setClickListener(clickListenerInterface: AlertDialog.ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    fun show(message: Spanned) {
        val messageTxt = view.findViewById<TextView>(R.id.message)
        val confirm = view.findViewById<Button>(R.id.confirm)

        messageTxt.text = message
        confirm.setOnClickListener(CustomDialogClickListener())
        dialog.show()
    }

    fun show(message: String) {
        val messageTxt = view.findViewById<TextView>(R.id.message)
        val confirm = view.findViewById<Button>(R.id.confirm)

        messageTxt.text = message
        confirm.setOnClickListener(CustomDialogClickListener())
        dialog.show()
    }
}
