/*
 * Shows a bottom sheet that lists subscription message types, with a confirm button. The
 * constructor builds a full-width dialog anchored to the bottom, which neither the back key nor an
 * outside touch closes. show then fills the list and opens the dialog. Pressing the confirm button
 * dismisses the dialog and then calls the listener given to setClickListener, if one was set.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.MessageSubscribeAdapter
import app.binding.MaxHeightListBinding

class SubscribeDialog(private val context: Context) {
    private val dialog = Dialog(context, R.style.BottomDialog)
    private var clickListenerInterface: ClickListenerInterface? = null

    /**
     * Bound once in init to the inflated dialog layout, whose root is also the dialog's content
     * view.
     */
    private var binding: MaxHeightListBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_message_subscribe, null)
        binding = MaxHeightListBinding.bind(view)

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(R.drawable.confirm_dialog_bg)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        // The width is set to the full screen width in pixels, for example 1080 on a display 1080
        // pixels wide.
        val lp: WindowManager.LayoutParams = dialog.window!!.attributes
        val d = context.resources.displayMetrics
        lp.width = d.widthPixels
        dialog.window?.attributes = lp
    }

    fun setClickListener(clickListenerInterface: ClickListenerInterface?) {
        this.clickListenerInterface = clickListenerInterface
    }

    /**
     * Items flagged default == 1 are forced to status 1 before they are shown, and other items
     * keep their status. This writes to the caller's own item objects, so the change is also seen
     * outside the dialog.
     */
    fun show(data: List<SubscribeItem>) {
        //默认订阅的信息类型必须选中
        data.forEach {
            if (it.default == 1) {
                it.status = 1
            }
        }
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        binding.recyclerView.addItemDecoration(divider)
        val adapter = MessageSubscribeAdapter(data.toList())
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener(CustomDialogClickListener())
        dialog.show()
    }


    interface ClickListenerInterface {
        fun doSubscribe()
    }

    inner class CustomDialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The dialog is dismissed before the listener runs, so doSubscribe runs with the
                // dialog already closed.
                R.id.btn_ok -> {
                    dialog.dismiss()
                    clickListenerInterface?.doSubscribe()
                }
            }
        }
    }

}
