/*
 * For a coroutine exception left uncaught, this hides the activity's loading dialog and then
 * alerts the localized message under a fixed title.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines find it only under CoroutineExceptionHandler's key, so the constructor's key decides
 * whether it runs.
 */
internal class UploadFileExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: BaseCrewShiftActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", exception.localizedMessage)
        val errorMessage = exception.stackTraceToString()
    }
}
