/*
 * Reacts to an uncaught coroutine exception by hiding the activity's loading dialog, then alerting
 * the exception's localized message under a fixed title.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * kotlinx.coroutines looks handlers up by CoroutineExceptionHandler's key, so this is called only
 * when given that key.
 */
internal class ClickBtnExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: BaseCrewShiftActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Hidden here because a failing job never reaches its own closing hide call.
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", exception.localizedMessage)
        val errorMessage = exception.stackTraceToString()
    }
}
