/*
 * Maps one free-receive record from JSON, with each @SerializedName naming its key, and nests the
 * record's pollution-type lines in FreeReceivePollutionTypesItem. All properties are val and start
 * as null, and no constructor sets them, so values arrive only through Gson, which writes the
 * fields by reflection. An instance built in code has every field null. FreeReceiveResult carries
 * one record and FreeReceiveListResult a list of them, each in its data field.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * 自由接收记录
 */
class FreeReceiveData : Serializable {

    @SerializedName("bussinessCompanyName")
    val bussinessCompanyName: String? = null

    @SerializedName("carryTon")
    val carryTon: Double? = null

    @SerializedName("consignedCompanyId")
    val consignedCompanyId: Int? = null

    @SerializedName("consignedCompanyName")
    val consignedCompanyName: String? = null

    @SerializedName("contInfo")
    val contInfo: ContInfoItem? = null


    @SerializedName("contactPhone")
    val contactPhone: String? = null

    @SerializedName("corpId")
    val corpId: Int? = null

    @SerializedName("corpName")
    val corpName: String? = null

    @SerializedName("createCompanyId")
    val createCompanyId: Int? = null

    @SerializedName("createCompanyName")
    val createCompanyName: String? = null

    @SerializedName("createTime")
    val createTime: String? = null

    @SerializedName("createWeixinUserId")
    val createWeixinUserId: Int? = null

    @SerializedName("createWeixinUserName")
    val createWeixinUserName: String? = null

    /**
     * The JSON key is spelled freeRecievePollutionTypes while the property says Receive. The
     * annotation string, not the property name, must match the key, so renaming the property is
     * harmless but editing the string breaks the mapping.
     */
    @SerializedName("freeRecievePollutionTypes")
    val freeReceivePollutionTypes: ArrayList<FreeReceivePollutionTypesItem>? = null

    @SerializedName("freeRecieveId")
    val freeRecieveId: Int? = null

    @SerializedName("freeRecieveState")
    val freeRecieveState: Int? = null

    @SerializedName("freeRecieveStateName")
    val freeRecieveStateName: String? = null

    @SerializedName("imo")
    val imo: String? = null

    @SerializedName("initNumber")
    val initNumber: String? = null

    /**
     * A nullable Boolean, so null means the key was absent, which is distinct from false.
     */
    @SerializedName("isFixedPlace")
    val isFixedPlace: Boolean? = null

    @SerializedName("isInnerShip")
    val isInnerShip: Boolean? = null

    @SerializedName("isNewShip")
    val isNewShip: Boolean? = null

    @SerializedName("jobPlaceId")
    val jobPlaceId: Int? = null

    @SerializedName("jobPlaceName")
    val jobPlaceName: String? = null

    @SerializedName("jobPlaceType")
    val jobPlaceType: Int? = null

    @SerializedName("jobPlaceTypeName")
    val jobPlaceTypeName: String? = null

    @SerializedName("nameCN")
    val nameCN: String? = null

    @SerializedName("nameEN")
    val nameEN: String? = null

    @SerializedName("nationality")
    val nationality: String? = null

    @SerializedName("netTon")
    val netTon: Double? = null

    @SerializedName("power")
    val power: Double? = null

    @SerializedName("reserveInfo")
    val reserveInfo: String? = null

    @SerializedName("reserveUser")
    val reserveUser: String? = null

    @SerializedName("shipCheckNum")
    val shipCheckNum: String? = null

    @SerializedName("shipKindName")
    val shipKindName: String? = null

    @SerializedName("shipPortName")
    val shipPortName: String? = null

    /**
     * Typed Any?, so Gson picks the runtime type from the JSON value, and callers must check that
     * type before use; for example, a JSON number comes back as a Double.
     */
    @SerializedName("shipRouteTypeLocal")
    val shipRouteTypeLocal: Any? = null

    @SerializedName("shipRouteTypeLocalName")
    val shipRouteTypeLocalName: Any? = null

    @SerializedName("totalTon")
    val totalTon: Double? = null

    @SerializedName("workTimeEnd")
    val workTimeEnd: String? = null

    @SerializedName("workTimeStart")
    val workTimeStart: String? = null

    /**
     * Declared inner, so its Java class has an implicit field referring to the enclosing
     * FreeReceiveData.
     */
    inner class FreeReceivePollutionTypesItem : Serializable {

        @SerializedName("acceptState")
        val acceptState: Int? = null

        @SerializedName("acceptStateName")
        val acceptStateName: String? = null

        @SerializedName("freeRecievePollutionTypeId")
        val freeReceivePollutionTypeId: Int? = null

        @SerializedName("planCount")
        val planCount: Double? = null

        @SerializedName("pollutionTypeId")
        val pollutionTypeId: Int? = null

        @SerializedName("pollutionTypeName")
        val pollutionTypeName: String? = null

        @SerializedName("reserveInfo")
        val reserveInfo: String? = null

    }
}
