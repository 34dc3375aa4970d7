package cn.gov.cynera.sh.maritimemanager.util.http

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import java.util.concurrent.TimeUnit

/**
 * Volley stack that sends the requests through the given OkHttp client (and so through its TLS
 * settings), with the request's own timeout and the given redirect rules.
 */
class OkHttpStack(client: OkHttpClient, followRedirects: Boolean, followSslRedirects: Boolean) : BaseHttpStack() {

    private val client: OkHttpClient = client.newBuilder()
        .followRedirects(followRedirects)
        .followSslRedirects(followSslRedirects)
        .build()

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        val timeoutMs = request.timeoutMs.toLong()
        val callClient = client.newBuilder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()

        val builder = okhttp3.Request.Builder().url(request.url)
        for ((name, value) in request.headers) builder.addHeader(name, value)
        for ((name, value) in additionalHeaders) builder.addHeader(name, value)
        setMethodAndBody(builder, request)

        val response = callClient.newCall(builder.build()).execute()
        val headers = ArrayList<Header>()
        val responseHeaders = response.headers()
        for (i in 0 until responseHeaders.size()) {
            headers.add(Header(responseHeaders.name(i), responseHeaders.value(i)))
        }
        val body = response.body()
        if (body == null) {
            return HttpResponse(response.code(), headers)
        }
        return HttpResponse(response.code(), headers, body.contentLength().toInt(), body.byteStream())
    }

    private fun setMethodAndBody(builder: okhttp3.Request.Builder, request: Request<*>) {
        when (request.method) {
            Request.Method.DEPRECATED_GET_OR_POST -> {
                val body = request.body
                if (body != null) builder.post(createBody(request, body)) else builder.get()
            }
            Request.Method.GET -> builder.get()
            Request.Method.DELETE -> builder.delete(request.body?.let { createBody(request, it) })
            Request.Method.POST -> builder.post(createBody(request, request.body ?: ByteArray(0)))
            Request.Method.PUT -> builder.put(createBody(request, request.body ?: ByteArray(0)))
            Request.Method.HEAD -> builder.head()
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            Request.Method.PATCH -> builder.patch(createBody(request, request.body ?: ByteArray(0)))
            else -> throw IllegalStateException("Unknown method type.")
        }
    }

    private fun createBody(request: Request<*>, body: ByteArray): RequestBody {
        return RequestBody.create(MediaType.parse(request.bodyContentType), body)
    }
}
