package cn.gov.cynera.sh.maritimemanager.ui.home

import cn.gov.cynera.sh.maritimemanager.util.Tools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * It catches uncaught failures from the coroutine it is installed in and logs the stack trace
 * under the "error" tag.
 */
class RequestCertDataExceptionHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Tools.logInfo("error", exception.stackTraceToString())
    }
}
