/*
 * Wraps a Volley request whose JSON reply Gson parses into a chosen HSTApiResult subtype. Each
 * constructor picks the method and payload: a GET, form-encoded POST params, a single data field,
 * a Bearer-authorized form post, or a raw byte body. Volley then reads getHeaders, getBody and
 * getBodyContentType, and each falls back to Volley's defaults when its stored value is unset. The
 * reply is parsed in parseNetworkResponse, and the typed object reaches the listener through
 * deliverResponse.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import cn.gov.cynera.sh.maritimemanager.util.gson.CMISStringTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DateTimeTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DoubleTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.IntTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Date
import java.util.LinkedHashMap

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

import com.android.volley.toolbox.HttpHeaderParser

class HSTApiRequest<T : HSTApiResult> : Request<T> {

    companion object {
        private const val in401 = false
    }

    private val TAG = "HSTApiRequest"

    /**
     * When this is non-empty, getBody sends it as-is and the form params are not encoded.
     */
    private var requestBody: ByteArray? = null
    private var bodyContentType: String? = null
    private val clazz: Class<T>
    private val listener: Response.Listener<T>

    /**
     * Null makes getHeaders return Volley's default headers instead.
     */
    private var headers: MutableMap<String, String>? = null

    private var params: MutableMap<String, String>

    private var gson = Gson()

    /**
     * POST that form-encodes the given params, using Volley's default retry policy and a plain
     * Gson.
     */
    constructor(url: String, params: MutableMap<String, String>, clazz: Class<T>,
                listener: Response.Listener<T>,
                errorListener: Response.ErrorListener?)
            : super(Request.Method.POST,url, errorListener) {
        this.params = params
        this.clazz = clazz
        this.listener = listener
    }

    /**
     * GET with an empty param map, so any query values have to be in the URL already.
     */
    constructor(url: String, clazz: Class<T>, listener: Response.Listener<T>, errorListener: Response.ErrorListener?)
            : super(Request.Method.GET,url, errorListener) {
        this.params = LinkedHashMap()
        this.clazz = clazz
        this.listener = listener
    }

    /**
     * POST whose only form field is data. Its Gson registers custom adapters for int, double,
     * String and Date, so those fields decode differently than with the other constructors.
     */
    constructor(url: String, data: String, clazz: Class<T>, listener: Response.Listener<T>
                , errorListener: Response.ErrorListener?)
            : super(Request.Method.POST,url, errorListener) {
        this.params = LinkedHashMap()
        setBodyContentType("application/x-www-form-urlencoded; charset=UTF-8")
        if (headers == null)
            headers = LinkedHashMap<String, String>()
        headers!!["Content-Type"] = "application/x-www-form-urlencoded"
        params["data"] = data
        this.clazz = clazz
        this.listener = listener
        gson = GsonBuilder()
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
                .registerTypeAdapter(String::class.java, CMISStringTypeAdapter())
                .registerTypeAdapter(Date::class.java,DateTimeTypeAdapter())
                .create()
    }

    /**
     * Form POST; the header map is set only for a non-null token, and otherwise Volley's default
     * headers apply.
     */
    constructor(url: String?, authKey: String?
        , params: MutableMap<String, String>, clazz: Class<T>
                , listener: Response.Listener<T>
                , errorListener: Response.ErrorListener?)
            : super(Request.Method.POST, url, errorListener) {
        if (authKey != null) {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer $authKey"
            this.headers = headers
        }
        // 30000 ms timeout, zero retries and a backoff multiplier of 1, so a slow server fails
        // after one attempt.
        setRetryPolicy(DefaultRetryPolicy(30000, 0, 1f))
        this.params = params
        this.clazz = clazz
        this.listener = listener
    }

    constructor(url: String?, authKey: String?
        , headers: MutableMap<String, String>?
        , requestBody : ByteArray?
        , clazz: Class<T>
        , listener: Response.Listener<T>, errorListener: Response.ErrorListener?)
            : super(Request.Method.POST, url, errorListener) {
        // The token is written into the caller's header map, or into a new map when none is given.
        var tmpHeaders: MutableMap<String, String>? = headers ?: HashMap()
        if (authKey != null) {
            tmpHeaders!!["Authorization"] = "Bearer $authKey"
            this.headers = tmpHeaders
        }

        setRetryPolicy(DefaultRetryPolicy(30000, 0, 1f))
        this.clazz = clazz
        this.listener = listener
        this.params = LinkedHashMap()
        // A null or empty body makes getBody fall back to form-encoding the empty params.
        this.requestBody = requestBody
    }

    override fun deliverError(error : VolleyError) {
        super.deliverError(error)
    }

    public override fun deliverResponse(response: T) {
        this.listener.onResponse(response)
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        // Volley's default body form-encodes getParams, so a non-empty raw body takes precedence
        // over any params.
        return if (requestBody == null || requestBody!!.size == 0) super.getBody()
                               else requestBody!!
    }

    override fun getBodyContentType(): String {
        // A blank string counts as unset because trim drops every char up to a space; in that case
        // Volley's form-urlencoded default is used.
        return if (bodyContentType == null || bodyContentType!!.trim { it <= ' ' }.isEmpty()
            ) super.getBodyContentType() else bodyContentType!!
    }

    fun setBodyContentType(type: String?) {
        bodyContentType = type
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        return headers ?: super.getHeaders()
    }

    fun setHeaders(headers: MutableMap<String, String>) {
        this.headers = headers
    }

    public override fun getParams(): MutableMap<String, String> {
        return params
    }

    public override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        try {
            if (in401) {
                throw UnsupportedEncodingException()
            }
            // The charset comes from the Content-Type header and defaults to UTF-8 when the header
            // names none.
            val jsonString = String(response.data,
                    Charset.forName(
                            HttpHeaderParser
                                    .parseCharset(response.headers, "UTF-8")))
            // The cache headers let Volley's cache reuse this reply. Malformed JSON or a type
            // mismatch throws here and is handled by one of the catches below.
            return Response.success(
                    gson.fromJson(jsonString, clazz),
                    HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            return Response.error(
                    ParseError(e))
        } catch (e: JsonSyntaxException) {
            return Response.error(
                    ParseError(e))
        } catch (e:Exception){
            return Response.error(
                ParseError(e))
        }
    }


}
