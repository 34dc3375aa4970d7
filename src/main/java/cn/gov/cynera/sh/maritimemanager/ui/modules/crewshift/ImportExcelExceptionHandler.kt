/*
 * Handles a coroutine exception that nothing caught: the activity's spinner is hidden, then an
 * alert under a fixed title shows the exception's localized message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ImportExcelExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: BaseCrewShiftActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The spinner goes first, since a thrown upload skips its own hide step.
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", exception.localizedMessage)
        val errorMessage = exception.stackTraceToString()
    }
}
