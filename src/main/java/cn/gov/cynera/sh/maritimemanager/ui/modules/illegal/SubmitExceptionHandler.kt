/*
 * Coroutine exception handler that hides a loading dialog supplied by the caller and shows the
 * failure message in an alert on AdministrativeReconsiderationActivity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Unlike the load handler, this one receives the dialog as a parameter, so it must be the same
 * instance the failing coroutine showed for the hide to take effect.
 */
class SubmitExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val loadingDialog: LoadingDialog,
    private val activity: AdministrativeReconsiderationActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // 在这里处理异常
        loadingDialog.hide()
        AlertDialog(activity).show("错误", throwable.localizedMessage)
        throwable.stackTraceToString()
    }
}
