/*
 * Coroutine exception handler for the upload request, parallel to the save handler. When that
 * coroutine fails, it hides the loading dialog and re-enables the upload button, which
 * uploadDeliveryAddress would otherwise re-enable. It then shows the exception's localized message
 * in an alert dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UploadExceptionHandler(key: CoroutineContext.Key<*>, val loadingDialog: LoadingDialog, val activity: DeliveryAddressActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loadingDialog.hide()
        activity.binding.uploadButton.isEnabled = true
        val alertDialog = AlertDialog(activity)
        alertDialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
