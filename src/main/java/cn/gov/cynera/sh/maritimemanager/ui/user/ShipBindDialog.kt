/*
 * Shows a full-width dialog at the bottom of the screen with three ship-binding options and a
 * cancel button, and passes the chosen option to a callback supplied by the caller. The init block
 * inflates the layout and sets up the window once, when the object is built. show() then attaches
 * a new CustomDialogClickListener to each of the four buttons and opens the dialog. Call
 * setClickListener before the user taps a button. While no listener is set, taps on every button,
 * including cancel, are ignored and the dialog stays open.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogBindShipBinding
import cn.gov.cynera.sh.maritimemanager.R

/**
 * 绑定船舶
 */
class ShipBindDialog(context: Context) {

    /**
     * Stays null until setClickListener is called; while it is null, the click handler returns
     * without doing anything.
     */
    private var clickListenerInterface: ClickListenerInterface? = null
    private val dialog: Dialog = Dialog(context, R.style.MyConfirmDialogStyle)

    private lateinit var binding :DialogBindShipBinding

    /**
     * Each method matches one option button and is called only after the dialog has been
     * dismissed.
     */
    interface ClickListenerInterface {
        fun doBindMyShip()
        fun doBindOtherShipLocation()
        fun doBindOtherShipMsg()
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface
    }

    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (clickListenerInterface == null) {
                return
            }
            // Every option dismisses the dialog before calling the callback, so the dialog is
            // already closing when the callback runs; a view id that matches no branch does
            // nothing.
            when (v.id) {
                R.id.bind_my_ship -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doBindMyShip()
                }
                R.id.bind_other_ship_location -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doBindOtherShipLocation()
                }
                R.id.bind_other_ship_msg -> {
                    dialog.dismiss()
                    clickListenerInterface!!.doBindOtherShipMsg()
                }
                R.id.cancel -> {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Listeners are attached here rather than in init, so calling show() again replaces them with
     * new instances.
     */
    fun show() {
        binding.bindMyShip.setOnClickListener(CustomDialogClickListener())
        binding.bindOtherShipLocation.setOnClickListener(CustomDialogClickListener())
        binding.bindOtherShipMsg.setOnClickListener(CustomDialogClickListener())
        binding.cancel.setOnClickListener(CustomDialogClickListener())
        // Tapping outside the window closes the dialog without calling any callback.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Runs after the dialog property is initialised, and it assigns binding before any call to
     * show() can read it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = DialogBindShipBinding.inflate(inflater)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        val params = window?.attributes
        val displayMetrics = context.resources.displayMetrics
        // Sets the width to the full screen width in pixels (for example, 1080 on a
        // 1080-pixel-wide display); the height is left as the layout decides.
        params?.width = displayMetrics.widthPixels  // 设置宽度
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

}
