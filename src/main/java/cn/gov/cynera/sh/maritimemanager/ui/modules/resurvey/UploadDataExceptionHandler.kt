/*
 * Handles uncaught exceptions in the activity's upload coroutine: the loading dialog is hidden and
 * an error dialog shows the exception's localized message, so the user sees why the upload
 * stopped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UploadDataExceptionHandler(key: CoroutineContext.Key<*>, private val activity: RemoteSurveyDetailTabActivity):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.loadingDialog?.hide()
        val dialog = AlertDialog(activity)
        dialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
