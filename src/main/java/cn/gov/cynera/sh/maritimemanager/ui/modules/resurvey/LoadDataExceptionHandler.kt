/*
 * Handles uncaught exceptions in the detail activity's data-loading coroutine by hiding its
 * loading dialog and showing the exception's localized message in an error dialog, so a failure
 * never leaves the spinner on screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoadDataExceptionHandler(key: CoroutineContext.Key<*>, private val activity: RemoteSurveyDetailTabActivity):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.loadingDialog?.hide()
        val dialog = AlertDialog(activity)
        dialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
