/*
 * Wraps a platform Dialog that shows a title, a message and a single confirm button, with the
 * layout inflated once at construction and reused by every show call. The show overloads fill the
 * texts, attach a click handler and display the dialog; a confirm click dismisses first and then
 * notifies the listener stored by setClickListener, which is read at click time and so may be set
 * before or after show.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R

/**
 * With cancelable false, the back key and outside touches cannot close the dialog; only the
 * confirm button or hide dismisses it.
 */
class AlertDialog(context: Context, cancelable: Boolean = true) {
    fun interface ClickListenerInterface {
        fun doConfirm()
    }
    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.confirm -> {
                    dialog.dismiss()
                    this@AlertDialog.clickListenerInterface?.doConfirm()
                }
            }
        }
    }
    private val dialog: Dialog = Dialog(context, R.style.MyConfirmDialogStyle)
    private var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null)
    private var clickListenerInterface: ClickListenerInterface? = null

    init {
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)

        val window = dialog.window!!
        val lp = window.attributes
        val d = context.resources.displayMetrics // 获取屏幕解析度
        // Width is 80% of the screen width in pixels, truncated: a 1080 px wide screen gives 864.
        lp.width = (d.widthPixels * 0.8).toInt() // 宽度为屏幕的80%
        window.attributes = lp
    }

    fun hide() {
        dialog.dismiss()
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    fun show(title: String? = "提示", message: Spanned, confirmBtnText: String? = "确认") {
        val titleTxt = view.findViewById<TextView>(R.id.title)
        val messageTxt = view.findViewById<TextView>(R.id.message)
        val confirm = view.findViewById<Button>(R.id.confirm)

        // A null or empty title leaves whatever text the reused view already shows, from the
        // layout or from an earlier call.
        if (!title.isNullOrEmpty()) titleTxt.text = title
        messageTxt.text = message
        if (!confirmBtnText.isNullOrEmpty()) confirm.text = confirmBtnText

        confirm.setOnClickListener(CustomDialogClickListener())
        dialog.show()
    }

    fun show(title: String? = "提示", message: String, confirmBtnText: String? = "确认") {
        val titleTxt = view.findViewById<TextView>(R.id.title)
        val messageTxt = view.findViewById<TextView>(R.id.message)
        val confirm = view.findViewById<Button>(R.id.confirm)

        if (!title.isNullOrEmpty()) titleTxt.text = title
        messageTxt.text = message
        if (!confirmBtnText.isNullOrEmpty()) confirm.text = confirmBtnText

        confirm.setOnClickListener(CustomDialogClickListener())
        dialog.show()
    }
}
