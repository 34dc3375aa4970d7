/*
 * Copies every field of a FormBody request in order, appends version=1.3.3 and rebuilds it as
 * POST; requests with any other body, or none, come back unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.api

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody

class PostRequest : IRequestParam {
    override fun getRequest(request: Request) : Request {
        var httpRequest = request
        val body: RequestBody? = request.body()
        if (body is FormBody) {
            val builder = FormBody.Builder()

            // Names and values are copied in their encoded form so nothing is encoded twice.
            for (i in 0 until (body as FormBody).size()) {
                builder.addEncoded((body as FormBody).encodedName(i), (body as FormBody).encodedValue(i))
            }

            builder.addEncoded("version", "1.3.3")
            val requestBody = builder.build()
            httpRequest = request.newBuilder()
                .method("POST", requestBody)
                .build()
        }
        return httpRequest
    }
}
