/*
 * Builds a reusable two-button dialog around a platform Dialog, inflating its layout once and
 * sizing it to 80% of screen width. Each show overload writes title, message, optional note and
 * button labels into that shared view, installs click handlers and displays it. A button click
 * dismisses the dialog and then calls doConfirm or doCancel on the listener set by
 * setClickListener. Because the view is shared, texts, visibility and colors written by one show
 * call carry over to the next.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import androidx.core.content.ContextCompat as ContextColors

class ConfirmDialog(private val context: Context) {
    interface ClickListenerInterface {
        fun doConfirm()
        fun doCancel()
    }
    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Without a listener the click returns before dismiss, so both buttons leave the
            // dialog open.
            this@ConfirmDialog.clickListenerInterface ?: return
            when (v.id) {
                R.id.confirm -> {
                    dialog.dismiss()
                    this@ConfirmDialog.clickListenerInterface!!.doConfirm()
                }
                R.id.cancel -> {
                    dialog.dismiss()
                    this@ConfirmDialog.clickListenerInterface!!.doCancel()
                }
            }
        }
    }
    private val dialog: Dialog = Dialog(context, R.style.MyConfirmDialogStyle)
    private var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
    private var clickListenerInterface: ClickListenerInterface? = null

    init {
        dialog.setContentView(view)

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)

        val window = dialog.window!!
        val lp = window.attributes
        val d = context.resources.displayMetrics // 获取屏幕解析度
        // For example, a 720 px wide screen gives a 576 px dialog.
        lp.width = (d.widthPixels * 0.8).toInt() // 宽度为屏幕的80%
        window.attributes = lp
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    /**
     * Dismissing through a button does not fire this listener; it sees only cancels from the back
     * key or an allowed outside touch.
     */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        dialog.setOnCancelListener(listener)
    }

    fun show(
        title: String? = "",
        message: String = "",
        confirmBtnText: String? = "",
        cancelBtnText: String? = "",
        canceledOnTouchOutside: Boolean = true,
        note: String? = null
    ) {
        val titleTxt = view.findViewById<TextView>(R.id.title)
        val messageTxt = view.findViewById<TextView>(R.id.message)
        val noteTxt = view.findViewById<TextView>(R.id.note)
        val confirm = view.findViewById<Button>(R.id.confirm)
        val cancel = view.findViewById<Button>(R.id.cancel)

        // Visibility is only ever switched on, never back off, so a title shown once stays visible
        // on later calls even when the new title is null or empty, keeping its old text.
        if (!title.isNullOrEmpty()) {
            titleTxt.text = title
            titleTxt.visibility = View.VISIBLE
        }
        messageTxt.text = message
        // Same rule for the note: after one non-empty note, the view stays visible with that text.
        if (note != null && note.isNotEmpty()) {
            noteTxt.visibility = View.VISIBLE
            noteTxt.text = note
        }
        if (!confirmBtnText.isNullOrEmpty()) confirm.text = confirmBtnText
        if (!cancelBtnText.isNullOrEmpty()) {
            cancel.text = cancelBtnText
            // The red color is applied only for this exact label and is never reset, so the cancel
            // button stays red for later labels on the same instance.
            if (cancelBtnText.equals("撤回")) {
                cancel.setTextColor(ContextColors.getColor(context, R.color.red))
            }
        }
        confirm.setOnClickListener(CustomDialogClickListener())
        cancel.setOnClickListener(CustomDialogClickListener())
        // Set on every call, so the flag from the latest show wins.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }

    /**
     * Same as the other show, except the message comes from a string resource id passed to
     * setText.
     */
    fun show(
        title: String? = "",
        messageId: Int,
        confirmBtnText: String? = "",
        cancelBtnText: String? = "",
        canceledOnTouchOutside: Boolean = true,
        note: String? = null
    ) {
        val titleTxt = view.findViewById<TextView>(R.id.title)
        val message = view.findViewById<TextView>(R.id.message)
        val noteTxt = view.findViewById<TextView>(R.id.note)
        val confirm = view.findViewById<Button>(R.id.confirm)
        val cancel = view.findViewById<Button>(R.id.cancel)

        if (!title.isNullOrEmpty()) {
            titleTxt.text = title
            titleTxt.visibility = View.VISIBLE
        }
        message.setText(messageId)
        if (note != null && note.isNotEmpty()) {
            noteTxt.visibility = View.VISIBLE
            noteTxt.text = note
        }
        if (!confirmBtnText.isNullOrEmpty()) confirm.text = confirmBtnText
        if (!cancelBtnText.isNullOrEmpty()) {
            cancel.text = cancelBtnText
            if (cancelBtnText.equals("撤回")) {
                cancel.setTextColor(ContextColors.getColor(context, R.color.red))
            }
        }
        confirm.setOnClickListener(CustomDialogClickListener())
        cancel.setOnClickListener(CustomDialogClickListener())
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }
}
