package cn.gov.cynera.sh.maritimemanager.api

/**
 * Error codes of failures that have no HTTP status of their own; they share the code space of
 * ResponseHandler.getErrorMessage with the HTTP statuses, so they are negative.
 */
enum class ErrorCodes(val code: Int) {
    /**
     * Negative, so it never collides with an HTTP status.
     */
    SocketTimeOut(-1)
}
