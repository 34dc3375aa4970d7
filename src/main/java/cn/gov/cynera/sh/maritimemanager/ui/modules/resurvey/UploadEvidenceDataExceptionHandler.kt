/*
 * Handles uncaught exceptions in the evidence-upload coroutine by hiding the activity's loading
 * dialog and showing the exception's localized message in an error dialog, so a failed upload ends
 * visibly.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UploadEvidenceDataExceptionHandler(key: CoroutineContext.Key<*>, private val activity: RemoteSurveyDetailTabActivity):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.loadingDialog?.hide()
        val dialog = AlertDialog(activity)
        dialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
