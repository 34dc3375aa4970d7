/*
 * Adapts Volley's BaseHttpStack to OkHttp. executeRequest copies a Volley request's URL, headers,
 * method and body into an OkHttp request, runs it synchronously, and wraps the status, headers and
 * body stream in a Volley HttpResponse. The redirect policy is fixed once in the constructor,
 * while the timeout is set again for each request.
 */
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
 * Volley 的网络层，经 OkHttp 发出请求（可使用自定义证书校验的 OkHttpClient）
 */
class OkHttpStack(
    client: OkHttpClient,
    followRedirects: Boolean,
    followSslRedirects: Boolean
) : BaseHttpStack() {

    private val client: OkHttpClient = client.newBuilder()
        .followRedirects(followRedirects)
        .followSslRedirects(followSslRedirects)
        .build()

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // The request's single Volley timeout is applied to connect, read and write alike.
        // newBuilder shares the base client's connection pool, so a per-request client does not
        // open a new pool.
        val timeoutMs = request.timeoutMs.toLong()
        val okHttpClient = client.newBuilder()
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()

        val builder = okhttp3.Request.Builder().url(request.url)
        request.headers.forEach { (name, value) -> builder.addHeader(name, value) }
        // addHeader appends rather than replaces, so a name present in both maps is sent twice.
        additionalHeaders.forEach { (name, value) -> builder.addHeader(name, value) }

        val body = request.body?.let { RequestBody.create(MediaType.parse(request.bodyContentType), it) }
        when (request.method) {
            // The legacy method chooses by body: no body means GET, and any body means POST.
            Request.Method.DEPRECATED_GET_OR_POST -> if (body == null) builder.get() else builder.post(body)
            Request.Method.GET -> builder.get()
            Request.Method.DELETE -> builder.delete(body)
            // OkHttp rejects POST, PUT and PATCH without a body, so an empty one is supplied.
            Request.Method.POST -> builder.post(body ?: emptyBody())
            Request.Method.PUT -> builder.put(body ?: emptyBody())
            Request.Method.HEAD -> builder.head()
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            Request.Method.PATCH -> builder.patch(body ?: emptyBody())
            else -> throw IllegalStateException("Unknown method type.")
        }

        val response = okHttpClient.newCall(builder.build()).execute()
        val headers = mutableListOf<Header>()
        val responseHeaders = response.headers()
        for (i in 0 until responseHeaders.size()) {
            headers.add(Header(responseHeaders.name(i), responseHeaders.value(i)))
        }
        val responseBody = response.body()
            ?: return HttpResponse(response.code(), headers)
        // contentLength is -1 when the length is unknown. The body stream is not closed here, so
        // Volley can read it.
        return HttpResponse(response.code(), headers, responseBody.contentLength().toInt(), responseBody.byteStream())
    }

    private fun emptyBody(): RequestBody = RequestBody.create(null, ByteArray(0))
}
