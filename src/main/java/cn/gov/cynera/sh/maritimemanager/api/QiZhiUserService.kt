/*
 * Declares the Retrofit endpoints the app posts to. They cover password or SMS login,
 * registration, token refresh and password reset, AIS vessel queries (tracks, boats in an area,
 * search) and the ais/hst lists of cameras, pontoons, berths, warnings and organisations. Every
 * method is a suspend POST whose reply body is parsed into a Resource that wraps the typed
 * payload. For these suspend methods Retrofit turns a non-2xx reply into an HttpException, which
 * is the first case ResponseHandler.handleException maps. Device fields have Kotlin defaults, so
 * callers can leave them out.
 */
package cn.gov.cynera.sh.maritimemanager.api

import android.os.Build

import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import cn.gov.cynera.sh.maritimemanager.data.BoatPath
import cn.gov.cynera.sh.maritimemanager.data.BoatSearch
import cn.gov.cynera.sh.maritimemanager.data.BoatSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstBerthItem
import cn.gov.cynera.sh.maritimemanager.data.HstCameraItem
import cn.gov.cynera.sh.maritimemanager.data.HstOrgItem
import cn.gov.cynera.sh.maritimemanager.data.HstPontoonItem
import cn.gov.cynera.sh.maritimemanager.data.HstSearch
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UserToken

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QiZhiUserService {

    @FormUrlEncoded
    @POST("user/login") open suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device_type") deviceType: String = "1",
        @Field("device") device: String = Build.MODEL,
        @Field("cliendid") clientId: String? = null): Resource<UserToken>

    /**
     * clientId has no default here, so every caller must pass it, even as null. A null
     * verification or isunit is left out of the body.
     */
    @FormUrlEncoded
    @POST("user/loginsms") suspend fun loginWithSMS(
        @Field("mobile") phone: String,
        @Field("verification") code: String?,
        @Field("isunit") isUnit: Int?,
        @Field("device_type") deviceType: String = "1",
        @Field("device") device: String = Build.MODEL,
        @Field("cliendid") clientId: String?): Resource<UserToken>

    /**
     * Every nullable field that is passed as null is dropped from the form. clientId must still be
     * passed explicitly because, unlike the device fields, it has no default.
     */
    @FormUrlEncoded
    @POST("user/register") suspend fun register(
        @Field("mobile") mobile: String,
        @Field("verification") verification: String?,
        @Field("realname") realname: String?,
        @Field("idnumber") idnumber: String?,
        @Field("password") password: String?,
        @Field("post_address") addr: String?,
        @Field("isunit") isunit: String?,
        @Field("image") image: String?,
        @Field("email") email: String?,
        @Field("transactor_name") transactorName: String?,
        @Field("is_crew") isCrew: String?,
        @Field("device") device: String = Build.MODEL,
        @Field("cliendid") clientId: String?,
        @Field("device_type") deviceType: String = "1"): Resource<UserToken>

    /**
     * Posts only the refresh key and gets a fresh UserToken wrapped in a Resource.
     */
    @FormUrlEncoded
    @POST("user/tokenrefresh") suspend fun refreshToken(
        @Field("refresh_key") refreshToken: String
    ): Resource<UserToken>

    /**
     * All four fields are non-null, so each is always sent.
     */
    @FormUrlEncoded
    @POST("user/forgetpw") suspend fun forgetpw(
        @Field("mobile") mobile: String,
        @Field("username") username: String,
        @Field("new_pw") newPassword: String,
        @Field("verification") verification: String
    ): Resource<UserToken>

    /**
     * mmsi and expire are sent as integer form fields, and the reply is a list of BoatPath points.
     */
    @FormUrlEncoded
    @POST("ais2/boatpath") suspend fun getAisBoatPath(
        @Field("mmsi") mmsi: Int, @Field("expire") expire: Int): Resource<ArrayList<BoatPath>>

    /**
     * Sends two longitude/latitude pairs as doubles. debuginfo is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("ais2/boats") suspend fun getAisBoats(
        @Field("lon1") lon1: Double,
        @Field("lat1") lat1: Double,
        @Field("lon2") lon2: Double,
        @Field("lat2") lat2: Double,
        @Field("debuginfo") debuginfo: String?): Resource<ArrayList<BoatInfo>>

    /**
     * Returns a single BoatSearch for the text, while searchlist below also sends count and gets a
     * list back.
     */
    @FormUrlEncoded
    @POST("ais2/search") suspend fun aisBoatSearch(
        @Field("text") text: String): Resource<BoatSearch>

    @FormUrlEncoded
    @POST("ais2/searchlist") suspend fun aisBoatSearchList(
        @Field("text") text: String, @Field("count") count: Int): Resource<ArrayList<BoatSearchItem>>

    @POST("ais/hst/camera") suspend fun aisHstCamera(): Resource<ArrayList<HstCameraItem>>

    /**
     * The Kotlin parameter named type fills the form field id.
     */
    @FormUrlEncoded
    @POST("ais/hst/pontoon") suspend fun aisHstPontoon(@Field("id") type: String): Resource<ArrayList<HstPontoonItem>>
    @POST("ais/hst/pontoon") suspend fun aisHstPontoon(): Resource<ArrayList<HstPontoonItem>>

    /**
     * type is sent as an Int form field.
     */
    @FormUrlEncoded
    @POST("ais/hst/berth") suspend fun aisHstBerth(@Field("type") type: Int): Resource<ArrayList<HstBerthItem>>

    @POST("ais/hst/warning") suspend fun aisHstWarning(): Resource<ArrayList<HstWarningItem>>

    @POST("ais/hst/org") suspend fun aisHstOrg(): Resource<ArrayList<HstOrgItem>>

    @FormUrlEncoded
    @POST("ais/hst/search") suspend fun aisHstSearch(
        @Field("text") text: String): Resource<HstSearch>

    @FormUrlEncoded
    @POST("ais/hst/searchlist") suspend fun aisHstSearchList(
        @Field("text") text: String, @Field("count") count: Int): Resource<ArrayList<HstSearchItem>>
}
