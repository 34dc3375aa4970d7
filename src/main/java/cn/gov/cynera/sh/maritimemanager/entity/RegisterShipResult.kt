/*
 * Extends HSTApiResult with a nullable data payload that Gson fills into the nested Data class.
 * Every Data field is a nullable val that stays null when its key is missing. This lets a caller
 * tell an absent flag or id from false or zero.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RegisterShipResult : HSTApiResult() {
   /**
    * Null whenever the response carries no data object, so callers must check it before reading
    * any field.
    */
   var data :Data? = null

    /**
     * Declared inner, so each Data instance is bound to an enclosing RegisterShipResult.
     */
    inner class Data:Serializable{
        @SerializedName("shipNO")
        val shipNO:String? = null
        @SerializedName("wxOpenId")
        val wxOpenId:String? = null
        @SerializedName("realName")
        val realName:String? = null
        @SerializedName("createTime")
        val createTime:String? = null
        @SerializedName("mobile")
        val mobile:String? = null
        @SerializedName("isBlack")
        val isBlack:Boolean? = null
        @SerializedName("isNewShip")
        val isNewShip:Boolean? = null
        @SerializedName("isAdmin")
        val isAdmin:Boolean? = null
        @SerializedName("weiXinUserId")
        val weiXinUserId:Int? = null
        /**
         * The JSON key is spelled canFreeReciceve and must stay so to match the response, even
         * though the property is named canFreeReceive.
         */
        @SerializedName("canFreeReciceve")
        val canFreeReceive:Boolean? = null
        @SerializedName("companyCarId")
        val companyCarId:Int? = null
        @SerializedName("companyCarLicense")
        val companyCarLicense:String? = null
        @SerializedName("companyShipId")
        val companyShipId:Int? = null
        @SerializedName("companyShipName")
        val companyShipName:String? = null
        @SerializedName("thirdCompanyId")
        val thirdCompanyId:Int? = null
        @SerializedName("thirdCompanyName")
        val thirdCompanyName:String? = null
        @SerializedName("mmsi")
        val mmsi:String? = null
        @SerializedName("shipName")
        val shipName:String? = null



    }
}
