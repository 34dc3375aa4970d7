/*
 * Declares the Retrofit suspend calls for resurvey records. All JSON calls post to the same
 * forwarding/option path, so the map body alone tells the server which operation is wanted; they
 * differ only in the result type the response is decoded into. File upload goes as multipart to
 * forwarding/fileForwarding, and download reads any given URL as a stream.
 */
package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.entity.DebarbInfo
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 复测（Resurvey）相关网络请求接口
 */
interface QiZhiResurveyService {

    /**
     * List and detail accept a null map and null values, and both decode into a list of Resurvey.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun getResurveyList(@Body body: HashMap<String, Any?>?): Resource<ArrayList<Resurvey>>

    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun getResurveyDetail(@Body body: HashMap<String, Any?>?): Resource<ArrayList<Resurvey>>
    
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun applyDebarb(@Body body: HashMap<String, Any>?): Resource<Resurvey>

    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun cancelDebarb(@Body body: HashMap<String, Any>?): Resource<Resurvey>

    /**
     * Unlike its neighbours, this one decodes into DebarbInfo rather than Resurvey.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun getResurveyDebarb(@Body body: HashMap<String, Any>?): Resource<DebarbInfo>

    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun uploadResurveyEvidence(@Body body: HashMap<String, Any>?): Resource<Resurvey>

    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun requestEdit(@Body body: HashMap<String, Any>?): Resource<Resurvey>

    /**
     * Each map entry becomes a named form part beside the file part; JvmSuppressWildcards makes
     * the generated signature expose plain RequestBody values to Retrofit.
     */
    @Multipart
    @POST("forwarding/fileForwarding")
    suspend fun uploadResurveyFile(
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): Resource<UploadFileResult>

    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/option")
    suspend fun saveResurveyEvidence(@Body body: HashMap<String, Any>?): Resource<Resurvey>

    /**
     * Streaming hands back the body unbuffered, so the caller reads and closes it; an absolute
     * fileUrl replaces the base URL.
     */
    @Streaming
    @GET
    suspend fun downloadResurveyFile(
        @Url fileUrl: String
    ): ResponseBody?
}
