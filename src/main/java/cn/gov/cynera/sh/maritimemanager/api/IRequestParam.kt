/*
 * Contract for deriving a modified copy of an OkHttp request.
 */
package cn.gov.cynera.sh.maritimemanager.api

import okhttp3.Request

interface IRequestParam {
    fun getRequest(request: Request) : Request
}
