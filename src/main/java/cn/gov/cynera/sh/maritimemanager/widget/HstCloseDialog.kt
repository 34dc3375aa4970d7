/*
 * Shows a cancelable confirmation dialog from the dialog_hst_close layout at 80% of the screen
 * width, and calls a one-method listener when confirm is pressed. The constructor builds the
 * window, and show wires the confirm button and displays the dialog.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import cn.gov.cynera.sh.maritimemanager.R

class HstCloseDialog(context: Context) {

    private val dialog: Dialog
    private var view: View
    private var clickListenerInterface: ClickListenerInterface? = null

    fun interface ClickListenerInterface {
        fun doConfirm()
    }

    init {
        val factory = LayoutInflater.from(context)
        view = factory.inflate(R.layout.dialog_hst_close, null)
        dialog = Dialog(context, R.style.MyConfirmDialogStyle)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 設定Dialog寬度為螢幕寬度的80%
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        val layoutParams = window.attributes
        val dm = context.resources.displayMetrics
        // The width is 80% of the current screen width, truncated, so a 1080-pixel screen gives
        // 864 pixels.
        layoutParams.width = (dm.widthPixels * 0.8).toInt()
        window.attributes = layoutParams
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    fun show() {

        view.findViewById<Button>(R.id.confirm).setOnClickListener(
            CustomDialogClickListener()
        )


        dialog.show()
    }

    inner class CustomDialogClickListener: View.OnClickListener {

        override fun onClick(v: View) {
            if (v.id == R.id.confirm) {
                // The dialog closes even when no listener is set, and the callback runs only if
                // one is present.
                dialog.dismiss()
                clickListenerInterface?.doConfirm()

            }
        }
    }
}
