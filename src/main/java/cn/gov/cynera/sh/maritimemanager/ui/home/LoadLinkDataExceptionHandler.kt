/*
 * Coroutine exception handler, stored under the context key its caller supplies, that receives
 * uncaught coroutine exceptions and shows nothing to the user.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadLinkDataExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.stackTraceToString()
    }
}
