/*
 * Catches coroutine failures that reach the context: the activity's loading dialog is hidden and
 * an alert with a fixed title displays the exception's localized message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class UploadAttachmentBindDataExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: BaseCrewShiftActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Hiding before alerting keeps a spinner from staying over the dialog.
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", exception.localizedMessage)
        val errorMessage = exception.stackTraceToString()
    }
}
