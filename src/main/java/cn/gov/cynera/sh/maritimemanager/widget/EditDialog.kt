/*
 * Shows a text-input dialog with an optional notice and button captions, and passes the typed text
 * to a listener set by the caller. Android calls onCreate the first time the dialog is shown,
 * which inflates the binding before init runs, so init relies on binding already being set.
 * Confirm hands over the input and cancel only reports the press, but neither one closes the
 * dialog, so the listener has to dismiss it.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.gov.cynera.sh.maritimemanager.R
import databinding.DialogEditBinding

class EditDialog(
    context: Context,
    private val notice: String?,
    private val confirmBtnText: String? = null,
    private val cancelBtnText: String? = null
) : Dialog(context, R.style.MyConfirmDialogStyle) {

    private lateinit var binding: DialogEditBinding
    private var clickListenerInterface: ClickListenerInterface? = null

    interface ClickListenerInterface {
        fun doConfirm(value: String)

        fun doCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogEditBinding.inflate(layoutInflater)

        setContentView(binding.root)
        init()
    }

    fun init() {
        // A non-empty notice is shown above the input, and the input is then given at least three
        // lines.
        if (!notice.isNullOrEmpty()) {
            binding.message.minLines = 3
            binding.notice.visibility = View.VISIBLE
            binding.notice.text = notice
        }

        // 按鈕
        if (!confirmBtnText.isNullOrEmpty() && !cancelBtnText.isNullOrEmpty()) {
            // The captions replace the layout's defaults only when both are non-empty, so a single
            // caption leaves both buttons unchanged.
            binding.confirm.text = confirmBtnText
            binding.cancel.text = cancelBtnText
        }

        binding.confirm.setOnClickListener(CustomDialogClickListener())
        binding.cancel.setOnClickListener(CustomDialogClickListener())

        // Width takes the smaller screen dimension, so the dialog is 80% of the short side in
        // either orientation; for example, 1080 by 2340 gives 864 pixels.
        val metrics = context.resources.displayMetrics
        var width = metrics.heightPixels
        val height = metrics.widthPixels

        if (width > height)
            width = height
        val params: WindowManager.LayoutParams? = window?.attributes
        if (params != null) {
            params.width = (width * 0.8).toInt()
        }
        // Assigning the attributes back makes the window apply the changed width.
        window?.attributes = window?.attributes
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    inner class CustomDialogClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.confirm -> {
                    clickListenerInterface?.doConfirm(binding.message.text.toString())

                }

                R.id.cancel -> {
                    clickListenerInterface?.doCancel()
                }
            }

        }

    }
}
