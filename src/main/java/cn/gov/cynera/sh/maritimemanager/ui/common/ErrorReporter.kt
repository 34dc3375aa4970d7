package cn.gov.cynera.sh.maritimemanager.ui.common

import cn.gov.cynera.sh.maritimemanager.util.Tools

/**
 * Catch-block logger: writes a caught throwable through the given Tools logger, as
 * "message(file:line)->method" when its cause has a stack trace, else as the full stack trace.
 */
object ErrorReporter {
    /**
     * Callers pass the Tools object itself, as in ErrorReporter.report(e, Tools).
     */
    fun report(throwable: Throwable, tools: Tools) {
        tools.logInfo(tools.logInfoEx(throwable))
    }
}
