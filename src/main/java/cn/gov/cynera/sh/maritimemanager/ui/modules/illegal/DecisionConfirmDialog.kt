/*
 * Wraps a styled Dialog around the dialog_confirm_decision layout, which is inflated once at
 * construction. show fills in the title, up to four message lines and an optional hold tip, then
 * wires both buttons to an inner listener. That listener dismisses the dialog and forwards the
 * click to doConfirm or doCancel. It reads the registered interface at click time, so
 * setClickListener works before or after show.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R

class DecisionConfirmDialog(context: Context) {
    private val dialog: Dialog
    private var view: View
    /**
     * While this is null, clicks on either button do nothing, and the dialog is not even
     * dismissed.
     */
    private var clickListenerInterface: ClickListenerInterface? = null

    interface ClickListenerInterface {
        fun doConfirm()
        fun doCancel()
    }

    init {
        dialog = Dialog(context, R.style.MyConfirmDialogStyle)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_decision, null)
        dialog.setContentView(view)
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?){
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * message1 is always written; an empty optional text leaves that view's current content, which
     * may be text from an earlier show on the same instance.
     */
    fun show(title:String = "",
             message1:String, message2:String = "",
             message3:String = "", message4:String = "",
             holdTip:String = "") {
        val titleTxt = view.findViewById<View>(R.id.title) as TextView
        val message1Txt = view.findViewById<View>(R.id.message1) as TextView
        val message2Txt = view.findViewById<View>(R.id.message2) as TextView
        val message3Txt = view.findViewById<View>(R.id.message3) as TextView
        val message4Txt = view.findViewById<View>(R.id.message4) as TextView
        var holdTipTxt = view.findViewById<View>(R.id.hold_tip) as TextView
        val confirmBtn = view.findViewById<View>(R.id.confirm) as Button
        val cancelBtn = view.findViewById<View>(R.id.cancel) as Button
        if (title.isNotEmpty()){
            titleTxt.text = title;
        }
        message1Txt.text = message1;
        if (message2.isNotEmpty()){
            message2Txt.text = message2;
        }
        if (message3.isNotEmpty()){
            message3Txt.text = message3;
        }
        if (message4.isNotEmpty()){
            message4Txt.text = message4;
        }
        // The hold tip is only ever made visible and never hidden again, so it stays visible on
        // later calls.
        if (holdTip.isNotEmpty()){
            holdTipTxt.visibility = View.VISIBLE;
            holdTipTxt.text = holdTip;
        }

        confirmBtn.setOnClickListener(CustomDialogClickListener())
        cancelBtn.setOnClickListener(CustomDialogClickListener())
        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        dialog.show()
    }

    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if(clickListenerInterface == null){
                return;
            }
            when (v.id) {
                R.id.confirm -> {
                    // Dismissing before the callback means the callback runs with this dialog
                    // already closed.
                    dialog.dismiss();
                    clickListenerInterface!!.doConfirm()
                }
                R.id.cancel -> {
                    dialog.dismiss();
                    clickListenerInterface!!.doCancel()
                }
            }
        }
    }
}
