/*
 * Coroutine exception handler for the save request. When that coroutine fails, it hides the
 * loading dialog and re-enables the save button, which saveDeliveryAddress would otherwise
 * re-enable at its end. It then shows the exception's localized message in an alert dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveDataExceptionHandler(key: CoroutineContext.Key<*>, val loadingDialog: LoadingDialog, val activity: DeliveryAddressActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loadingDialog.hide()
        activity.binding.saveButton.isEnabled = true
        val alertDialog = AlertDialog(activity)
        alertDialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
