/*
 * When a coroutine fails without catching, this hides the activity's loading dialog and shows an
 * alert with the exception's localized message under a fixed title.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class DeleteAttachmentExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: BaseCrewShiftActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", exception.localizedMessage)
        val errorMessage = exception.stackTraceToString()
    }
}
