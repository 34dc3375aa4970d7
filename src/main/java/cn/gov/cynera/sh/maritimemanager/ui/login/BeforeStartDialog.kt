/*
 * Builds a confirmation dialog from dialog_before_start in which the confirm button, the cancel
 * button and a clickable run of the start_privacy text report to a ClickListenerInterface. Callers
 * set the interface with setClickListener and then call show, which wires the listeners and spans
 * each time it runs. One inner listener class serves both buttons and the span, and it tells them
 * apart by the id of the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.gov.cynera.sh.maritimemanager.R

class BeforeStartDialog(private val context: Context) {
    private val dialog: Dialog = Dialog(context, R.style.MyConfirmDialogStyle)
    private var clickListenerInterface: ClickListenerInterface? = null

    interface ClickListenerInterface {
        fun doConfirm()

        fun doCancel()

        fun doPrivacy()
    }

    /**
     * 设置点击事件接口
     * param: clickListenerInterface
     */
    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    /**
     * It is declared above the init block, so it is already inflated when setContentView runs,
     * because property initializers and init blocks execute in source order.
     */
    private val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_before_start, null)

    init {
        dialog.setContentView(view)
    }

    /**
     * 对话框内按钮点击事件
     */
    inner class CustomDialogClickListener : ClickableSpan(), View.OnClickListener {
        override fun onClick(view: View) {
            // With no interface set, every click is ignored and the dialog stays open.
            if (clickListenerInterface == null) {
                return
            }

            when (view.id) {
                R.id.confirm -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doConfirm()
                }
                R.id.cancel -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doCancel()
                }
                // This branch is reached from the span: ClickableSpan.onClick receives the content
                // TextView, so its id selects doPrivacy, and the dialog is left open.
                R.id.content -> {
                    clickListenerInterface!!.doPrivacy()
                }
                else -> {}
            }

        }
    }

    /**
     * 显示对话框
     */
    fun show() {
        val content = view.findViewById<TextView>(R.id.content)
        val confirm = view.findViewById<Button>(R.id.confirm)
        val cancel = view.findViewById<Button>(R.id.cancel)

        confirm.setOnClickListener(CustomDialogClickListener())
        cancel.setOnClickListener(CustomDialogClickListener())

        val spannableString = SpannableStringBuilder(context.getString(R.string.start_privacy))
        // Characters 24 up to 35 are colored and made clickable, so start_privacy must be at least
        // 35 characters long or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            24,
            35,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            CustomDialogClickListener(),
            24,
            35,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.text = spannableString

        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
