/*
 * Coroutine exception handler that, when an uncaught coroutine exception reaches it, shows an
 * error dialog on the fragment's activity with the exception's localized message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadDataExceptionHandler(key: CoroutineContext.Key<*>, private val fragment: HomeFragment) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // requireActivity throws if the fragment is not attached to an activity.
        val alertDialog = AlertDialog(this.fragment.requireActivity())
        alertDialog.show("错误", exception.localizedMessage)
        exception.stackTraceToString()
    }
}
