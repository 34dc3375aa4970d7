/*
 * Shows a full-width dialog anchored to the bottom of the screen with three auth choices and a
 * cancel button, and passes the chosen choice to a listener as an integer code. The caller
 * registers a ClickListenerInterface with setClickListener and then calls show, which wires up the
 * buttons. Picking a choice dismisses the dialog before the code is passed on.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogAuthTypeBinding
import cn.gov.cynera.sh.maritimemanager.R

class AuthTypeDialog(context: Context) {
    private val dialog: Dialog = Dialog(context, R.style.MyConfirmDialogStyle)
    private lateinit var binding: DialogAuthTypeBinding
    /**
     * Stays null until setClickListener is called; while it is null, onClick returns at once, so
     * no button, cancel included, closes the dialog.
     */
    private var clickListenerInterface: ClickListenerInterface? = null
    interface ClickListenerInterface {
        fun doAuth(authType: Int)
    }
    init {
        val inflater = LayoutInflater.from(context)
        binding = DialogAuthTypeBinding.inflate(inflater)
        dialog.setContentView(binding.root)
        // set window params
        val window = dialog.window
        // set window background
        window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        // set window size
        val lp = window?.attributes
        // get the screen width
        val d: DisplayMetrics = context.resources.displayMetrics
        // set width
        lp?.width = d.widthPixels
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    fun show() {
        // A new listener object is attached on every show call; all four buttons share the single
        // onClick below, which branches on the view id.
        binding.phone.setOnClickListener(CustomDialogClickListener())
        binding.face.setOnClickListener(CustomDialogClickListener())
        binding.humanReview.setOnClickListener(CustomDialogClickListener())
        binding.cancel.setOnClickListener(CustomDialogClickListener())
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (clickListenerInterface == null) return
            // Phone maps to 1, face to 3 and human review to 5; cancel only dismisses the dialog
            // and never calls doAuth.
            when (view.id) {
                R.id.phone -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doAuth(1)
                }
                R.id.face -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doAuth(3)
                }
                R.id.human_review -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doAuth(5)
                }
                R.id.cancel -> {
                    dialog.dismiss()
                }
            }
        }
    }
}
