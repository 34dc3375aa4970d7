/*
 * Adds the query parameter version=1.3.3 to a request's URL, leaving method, headers and body as
 * they were.
 */
package cn.gov.cynera.sh.maritimemanager.api

import okhttp3.Request

class GetRequest : IRequestParam {
    override fun getRequest(request: Request) : Request {
        val httpUrl = request.url()
        val url = httpUrl.newBuilder()
            .addQueryParameter("version", "1.3.3")
            .build()
        return request.newBuilder().url(url).build()
    }
}
