/*
 * Shows a cancelable confirmation dialog from the dialog_hst layout at 80% of the screen width,
 * and calls a one-method listener when confirm is pressed. Setup happens once in the constructor,
 * and show attaches the confirm handler before displaying the dialog.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import cn.gov.cynera.sh.maritimemanager.R

class HstDialog(context: Context) {
    private val dialog: Dialog
    private var view: View
    private var clickListenerInterface: ClickListenerInterface? = null

    fun interface ClickListenerInterface {
        fun doConfirm()
    }

    init {
        val factory = LayoutInflater.from(context)
        view = factory.inflate(R.layout.dialog_hst, null)
        dialog = Dialog(context, R.style.MyConfirmDialogStyle)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 設定Dialog寬度為螢幕寬度的80%
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        val layoutParams = window.attributes
        val dm = context.resources.displayMetrics
        // For example, a 1440-pixel-wide screen gives 1152 pixels; the fraction is truncated.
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
                // The dialog is dismissed first, then the optional callback runs, and a missing
                // listener just closes the dialog.
                dialog.dismiss()
                clickListenerInterface?.doConfirm()

            }
        }
    }
}
