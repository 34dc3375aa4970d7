package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.BoatSearch
import cn.gov.cynera.sh.maritimemanager.data.BoatSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstBerthItem
import cn.gov.cynera.sh.maritimemanager.data.HstCameraItem
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FileConvertFactory
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.gson.BooleanTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.CMISStringTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DateTimeTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DoubleTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.IntTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Sets up the HTTP services and holds the suspend calls that fetch AIS, HST
// and user-related data, wrapping each result in a Resource.
public class RepositoryRetriever {
    companion object {
        /**
         * Read once when the companion is initialized, so App.context must be available before
         * first use; a missing key leaves this null and Retrofit's baseUrl rejects it.
         */
        val BASE_URL: String = ProperTies.loadHSTConfig(App.context).getProperty("hst_base_url");
        /**
         * SYNCHRONIZED ensures concurrent first callers share one instance, so the Retrofit
         * clients are built only once.
         */
        private val instance: RepositoryRetriever by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RepositoryRetriever() }
        public fun getInstance(): RepositoryRetriever = instance
    }

    private val userService: QiZhiUserService
    private val service: QiZhiApiService
    private val fileService: QiZhiApiService
    private val resurveyService: QiZhiResurveyService
    private val responseHandler: ResponseHandler = ResponseHandler()

    init {

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
            .registerTypeAdapter(String::class.java, CMISStringTypeAdapter())
            .registerTypeAdapter(Date::class.java, DateTimeTypeAdapter())
            .create()

        val sllContext = SSLContextUtil.getDefaultSLLContext()
        val sslSocketFactory: SSLSocketFactory? = sllContext?.socketFactory

        // One minute applies separately to connect, read and the whole call; callTimeout caps the
        // total, so a slow read cannot extend a call past it.
        val timeout = 1L

        val userClientBuilder = OkHttpClient.Builder()
        userClientBuilder.connectTimeout(timeout, TimeUnit.MINUTES)
        userClientBuilder.callTimeout(timeout, TimeUnit.MINUTES)
        userClientBuilder.readTimeout(timeout, TimeUnit.MINUTES)
        // TLS settings are applied only when an SSL context was obtained; with a null factory the
        // client keeps OkHttp's default socket factory and hostname check.
        if (sslSocketFactory!=null){
            // The cast assumes SSLContextUtil.trustManagers is an X509TrustManager; any other type
            // makes the cast throw and aborts construction of the singleton.
            userClientBuilder.sslSocketFactory(sslSocketFactory, SSLContextUtil.trustManagers as X509TrustManager)
            userClientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        userService = Retrofit.Builder()
            .client(userClientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiUserService::class.java)


        // Unlike userClientBuilder, this client adds AuthInterceptor, so calls through service and
        // fileService pass through it while userService calls do not.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(AuthInterceptor())
        clientBuilder.connectTimeout(timeout, TimeUnit.MINUTES)
        clientBuilder.callTimeout(timeout, TimeUnit.MINUTES)
        clientBuilder.readTimeout(timeout, TimeUnit.MINUTES)
        if (sslSocketFactory!=null){
            clientBuilder.sslSocketFactory(sslSocketFactory,SSLContextUtil.trustManagers as X509TrustManager)
            clientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        service = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiApiService::class.java)

        // This instance is used for file transfers
        fileService = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(BASE_URL)
            // Use custom file converter factory
            .addConverterFactory(FileConvertFactory.create())
            // Gson converter for JSON responses
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiApiService::class.java)

        // The resurvey client gets its own builder so its three-minute limits do not change the
        // one-minute clients built above.
        val resurveyClientBuilder = OkHttpClient.Builder()
        resurveyClientBuilder.addInterceptor(AuthInterceptor())
        val gisTimeout = 3L
        resurveyClientBuilder.connectTimeout(gisTimeout, TimeUnit.MINUTES)
        resurveyClientBuilder.callTimeout(gisTimeout, TimeUnit.MINUTES)
        resurveyClientBuilder.readTimeout(gisTimeout, TimeUnit.MINUTES)
        if (sslSocketFactory!=null){
            resurveyClientBuilder.sslSocketFactory(sslSocketFactory,
                SSLContextUtil.trustManagers as X509TrustManager)
            resurveyClientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        resurveyService = Retrofit.Builder()
            .client(resurveyClientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiResurveyService::class.java)

    }

    private fun filesToMultipartBodyParts(key: String, files: List<File>?): List<MultipartBody.Part>? {
        return files?.map { file ->
            val requestBody = RequestBody.create(MediaType.parse("*/*"), file)
            MultipartBody.Part.createFormData(key, file.name, requestBody)
        }
    }

    /**
     * Plain-text body for sending a string as a multipart field.
     */
    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    /**
     * Failures are turned into a Resource by responseHandler instead of being thrown; uid is
     * always sent as 1.
     */
    suspend fun accessModule(module: String): Resource<Any> {
        Tools.logInfo("接口调用 accessModule: $module")
        return try {
            // Epoch seconds fit in an Int until 2038; after that toInt() wraps to a negative
            // value. Example: 1700000000000 ms / 1000 gives ts = 1700000000.
            val ts: Int = (System.currentTimeMillis()/ 1000L).toInt()
            service.accessModule(module, uid = 1, ts = ts)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }

    suspend fun aisBoatSearch(text: String): Resource<BoatSearch> {
        Tools.logInfo("接口调用 getAisBoatSearch: $text")
        return try {
            userService.aisBoatSearch(text)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }

    /**
     * count defaults to 10 and is passed as the size parameter.
     */
    suspend fun aisBoatSearchList(text: String, count: Int = 10): Resource<ArrayList<BoatSearchItem>> {
        Tools.logInfo("接口调用 getAisBoatSearch: $text")
        return try {
            userService.aisBoatSearchList(text, size = count)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }
    /**
     * type defaults to 9 and is passed as typeId.
     */
    suspend fun aisHstBerth(type: Int = 9): Resource<ArrayList<HstBerthItem>> {
        Tools.logInfo("接口调用 gethstberth")
        return try {
            userService.aisHstBerth(typeId = type)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }
    suspend fun aisHstCamera(): Resource<ArrayList<HstCameraItem>> {
        Tools.logInfo("接口调用 gethstcamera")
        return try {
            userService.aisHstCamera()
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }


}
