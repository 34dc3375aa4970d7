/*
 * Wraps an AlertDialog that shows a loading label and an optional percentage over an Activity, and
 * keeps its own isShow flag for callers to read. showSave and showPercentage both go through show,
 * which sets the label, displays the dialog and sizes it, and hide closes it. Both show and hide
 * return early once the activity is finishing.
 */
package cn.gov.cynera.sh.maritimemanager.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools

class LoadingDialog(
    private val activity: Activity,
    cancelable: Boolean = false) {
    private val dialog: AlertDialog
    private var textView: TextView? = null
    private var tvPercentage: TextView? = null
    /**
     * Changed only by show, hide and setShow, so a user cancel leaves it true.
     */
    private var isShow = false

    fun changePercentage(percentage: Long) {
        tvPercentage?.text = "$percentage%"
    }

    fun hide() {
        // If the activity is finishing, isShow keeps its old value.
        if (activity.isFinishing) return

        isShow = false
        dialog.dismiss()
    }

    fun isShow(): Boolean {
        return isShow
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) {
        dialog.setOnCancelListener(listener)
    }

    fun setShow(isShow: Boolean) {
        this.isShow = isShow
    }

    fun show(text: String? = null) {
        if (activity.isFinishing) return

        // A null or empty text keeps the label from the previous call.
        if (!text.isNullOrEmpty()) {
            textView?.text = text
        }

        dialog.show()
        val dp: Int = with(Tools) { 90.dp }
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_round_edge)
        // The window becomes a square of 90.dp through Tools, with rounded-edge background.
        dialog.window?.setLayout(dp, dp)
        isShow = true
    }

    fun showPercentage(percentage: Long, text: String? = null) {
        // This view is never hidden again here, so it stays visible on later plain show calls.
        tvPercentage?.visibility = View.VISIBLE
        tvPercentage?.text = "$percentage%"

        if (text.isNullOrEmpty()) {
            show(activity.getString(R.string.file_processing))
        }
        else {
            show(text)
        }
    }

    fun showSave() {
        show(activity.getString(R.string.processing))
    }

    /**
     * The property initializers above run before this block, so the views found here are not reset
     * to null.
     */
    init {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.loading_progress_dialog, null)
        textView = dialogView.findViewById(R.id.loading_label)
        tvPercentage = dialogView.findViewById(R.id.percentage)

        builder.setView(dialogView)

        dialog = builder.create()
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
    }
}
