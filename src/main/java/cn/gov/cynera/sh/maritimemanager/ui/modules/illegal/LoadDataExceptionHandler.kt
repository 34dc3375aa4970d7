/*
 * Coroutine exception handler for AdministrativeReconsiderationActivity that hides the activity's
 * own loading dialog and shows the failure message in an alert.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in decides which context slot this element fills; coroutines consult it as an
 * exception handler only under CoroutineExceptionHandler.Key.
 */
class LoadDataExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val activity: AdministrativeReconsiderationActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // 在这里处理异常
        activity.loadingDialog.hide()
        AlertDialog(activity).show("错误", throwable.localizedMessage)
        throwable.stackTraceToString()
    }
}
