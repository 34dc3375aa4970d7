/*
 * Describes one work report as Gson reads it from JSON: each property is bound to its key by
 * @SerializedName, and nested objects become WorkReportPollutionType entries, uploadItem entries
 * and a ContInfoItem. Most properties form a consign group and a parallel consigned group, each
 * with company, ship, berth, coordinates, times and a report state code beside its display name.
 * Ship particulars, job place, workflow and pollution fields follow. Nothing here computes or
 * validates, so callers must handle any value being null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is a val defaulting to null, so values come only from Gson's reflective field
 * writes, and a key missing from the JSON leaves the property null. Because the class is
 * Serializable, Java serialization also writes everything an instance references.
 */
class WorkReportData: Serializable{
    /**
     * Quantities for one pollution type. As an inner class it has a hidden field for the enclosing
     * WorkReportData, and Java serialization writes that field too.
     */
    inner class WorkReportPollutionType: Serializable{
        @SerializedName("companyShipId")
        val companyShipId: Int? = null
        /**
         * Counts and tonnages come once for the consign side and once for the consigned side, as
         * Double so fractional amounts survive parsing.
         */
        @SerializedName("consignCount")
        val consignCount: Double? = null
        @SerializedName("consignTonCount")
        val consignTonCount: Double? = null
        @SerializedName("consignedCount")
        val consignedCount: Double? = null
        @SerializedName("consignedTonCount")
        val consignedTonCount: Double? = null
        @SerializedName("pollutionTypeId")
        val pollutionTypeId: Int? = null
        @SerializedName("pollutionTypeName")
        val pollutionTypeName: String? = null
        /**
         * Confirmation data: a ton count, the confirming third company's id and a time kept as the
         * raw JSON string.
         */
        @SerializedName("tonConfirmCount")
        val tonConfirmCount: Double? = null
        @SerializedName("tonConfirmThirdCompanyId")
        val tonConfirmThirdCompanyId: Int? = null
        @SerializedName("tonConfirmTime")
        val tonConfirmTime: String? = null
        @SerializedName("workReportId")
        val workReportId: Int? = null
        @SerializedName("workReportPollutionTypeId")
        val workReportPollutionTypeId: Int? = null
    }
    /**
     * One attached file record. Its properties are non-null constructor parameters rather than
     * null-defaulted vals, so Kotlin code that creates one must supply every value.
     */
    inner class uploadItem(
        @SerializedName("clientFileName")
        val clientFileName: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("createUserId")
        val createUserId: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("parentId")
        val parentId: Int,
        @SerializedName("serverFileName")
        val serverFileName: String,
        @SerializedName("serverPath")
        val serverPath: String,
        @SerializedName("sourceId")
        val sourceId: Int,
        @SerializedName("uploadFrom")
        val uploadFrom: Int,
        @SerializedName("uploadFromName")
        val uploadFromName: String,
        @SerializedName("uploadId")
        val uploadId: Long,
        @SerializedName("uploadType")
        val uploadType: Int,
        @SerializedName("uploadTypeName")
        val uploadTypeName: String):Serializable{
    }

    /**
     * Keys must match the JSON exactly, spelling included, or Gson leaves the property null.
     */
    @SerializedName("bussinessCompanyName")
    val bussinessCompanyName: String? = null
    @SerializedName("cancelNote")
    val cancelNote: String? = null
    @SerializedName("carryTon")
    val carryTon: Double? = null
    /**
     * Consign group; most properties here have a consigned counterpart further down with the same
     * role.
     */
    @SerializedName("consignBerthId")
    val consignBerthId: Int?= null
    @SerializedName("consignCompanyAddress")
    val consignCompanyAddress: String? = null
    @SerializedName("consignCompanyContact")
    val consignCompanyContact: String? = null
    @SerializedName("consignCompanyId")
    val consignCompanyId: Int? = null
    @SerializedName("consignCompanyName")
    val consignCompanyName: String? = null
    @SerializedName("consignCompanyPhone")
    val consignCompanyPhone: String? = null
    @SerializedName("consignCompanyShipId")
    val consignCompanyShipId: Int? = null
    @SerializedName("consignCompanyShipName")
    val consignCompanyShipName: String? = null
    @SerializedName("consignFinishTime")
    val consignFinishTime: String? = null
    @SerializedName("consignLat")
    val consignLat: Double? = null
    @SerializedName("consignLng")
    val consignLng: Double? = null
    @SerializedName("consignPlanTime")
    val consignPlanTime: String? = null
    /**
     * Numeric state code, with its display text in the following Name property; the two are parsed
     * independently and never checked against each other.
     */
    @SerializedName("consignReportState")
    val consignReportState: Int? = null
    @SerializedName("consignReportStateName")
    val consignReportStateName: String? = null
    @SerializedName("consignShipCaptain")
    val consignShipCaptain: String? = null
    @SerializedName("consignShipCaptainPhone")
    val consignShipCaptainPhone: String? = null
    @SerializedName("consignShipVoyage")
    val consignShipVoyage: String? = null
    @SerializedName("consignStartBerthId")
    val consignStartBerthId: Int? = null
    @SerializedName("consignStartLat")
    val consignStartLat: Double? = null
    @SerializedName("consignStartLng")
    val consignStartLng: Double? = null
    /**
     * Times stay as the JSON strings, so any parsing or ordering of plan, start and finish times
     * is left to the reader.
     */
    @SerializedName("consignStartTime")
    val consignStartTime: String? = null
    @SerializedName("consignSureReportTime")
    val consignSureReportTime: String? = null
    @SerializedName("consignedBerthId")
    val consignedBerthId: Int? = null
    @SerializedName("consignedCompanyAddress")
    val consignedCompanyAddress: String? = null
    @SerializedName("consignedCompanyContact")
    val consignedCompanyContact: String? = null
    @SerializedName("consignedCompanyId")
    val consignedCompanyId: Int? = null
    @SerializedName("consignedCompanyName")
    val consignedCompanyName: String? = null
    @SerializedName("consignedCompanyPhone")
    val consignedCompanyPhone: String? = null
    @SerializedName("consignedCompanyShipId")
    val consignedCompanyShipId: Int? = null
    @SerializedName("consignedCompanyShipName")
    val consignedCompanyShipName: String? = null
    @SerializedName("consignedFinishTime")
    val consignedFinishTime: String? = null
    @SerializedName("consignedLat")
    val consignedLat: Double? = null
    @SerializedName("consignedLng")
    val consignedLng: Double? = null
    @SerializedName("consignedPlanTime")
    val consignedPlanTime: String? = null
    @SerializedName("consignedReportState")
    val consignedReportState: Int? = null
    @SerializedName("consignedReportStateName")
    val consignedReportStateName: String? = null
    /**
     * The consigned side carries both this and consignedCompanyShipName, while the consign side
     * has only consignCompanyShipName.
     */
    @SerializedName("consignedShipName")
    val consignedShipName: String? = null
    @SerializedName("consignedShipVoyage")
    val consignedShipVoyage: String? = null
    @SerializedName("consignedStartBerthId")
    val consignedStartBerthId: Int? = null
    @SerializedName("consignedStartLat")
    val consignedStartLat: Double? = null
    @SerializedName("consignedStartLng")
    val consignedStartLng: Double? = null
    @SerializedName("consignedStartTime")
    val consignedStartTime: String? = null
    @SerializedName("consignedSureReportTime")
    val consignedSureReportTime: String? = null
    @SerializedName("contInfo")
    val contInfo: ContInfoItem? = null
    @SerializedName("createCompanyId")
    val createCompanyId: Int? = null
    @SerializedName("createTime")
    val createTime: String? = null
    @SerializedName("createWeixinUserId")
    val createWeixinUserId: Int? = null
@SerializedName("downloadCode")
    val downloadCode: String? = null
    @SerializedName("freeRecieveId")
    val freeRecieveId: Int? = null
    /**
     * Boolean? has three states: true, false, and null for a missing key. A plain if therefore
     * needs an explicit comparison such as == true.
     */
    @SerializedName("hasComputed")
    val hasComputed: Boolean? = null
    @SerializedName("imo")
    val imo: String? = null
    @SerializedName("initNumber")
    val initNumber: String? = null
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
    @SerializedName("jointNum")
    val jointNum: String? = null
    @SerializedName("localContactPhone")
    val localContactPhone: String? = null
    /**
     * A place given as one string, unlike the separate latitude and longitude doubles used on each
     * side; its format is whatever the server sends.
     */
    @SerializedName("manualPlaceCoord")
    val manualPlaceCoord: String? = null
    @SerializedName("manualPlaceName")
    val manualPlaceName: String? = null
    @SerializedName("nameCN")
    val nameCN: String? = null
    @SerializedName("nameEN")
    val nameEN: String? = null
    @SerializedName("nationality")
    val nationality: String? = null
    @SerializedName("netTon")
    val netTon: Double? = null
    @SerializedName("planStartTime")
    val planStartTime: String? = null
    @SerializedName("pollutionFrom")
    val pollutionFrom: Int?= null
    @SerializedName("pollutionFromName")
    val pollutionFromName: String? = null
    /**
     * The Kotlin name differs from its JSON key. Gson matches only on the annotation value, so the
     * property can be renamed as long as the key string stays.
     */
    @SerializedName("workReportPollutionTypes")
    val pollutionTypes: ArrayList<WorkReportPollutionType>? = null
    @SerializedName("power")
    val power: Double? = null
@SerializedName("reportNumber")
    val reportNumber: String? = null
    @SerializedName("shipCheckNum")
    val shipCheckNum: String? = null
    @SerializedName("shipKindName")
    val shipKindName: String? = null
    @SerializedName("shipPortName")
    val shipPortName: String? = null
    /**
     * Typed Any, so Gson chooses the value type from the JSON: a String, a Double for any number,
     * a Boolean, or a map or list for nested structures.
     */
    @SerializedName("shipRouteTypeLocal")
    val shipRouteTypeLocal: Any? = null
    @SerializedName("shipRouteTypeLocalName")
    val shipRouteTypeLocalName: Any? = null
    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    @SerializedName("uploads")
    val uploads: ArrayList<uploadItem>? = null
    @SerializedName("wfApplyId")
    val wfApplyId: Int? = null
    @SerializedName("wfJobType")
    val wfJobType: Int? = null
    @SerializedName("wfJobTypeName")
    val wfJobTypeName: String? = null
    /**
     * Report key; each WorkReportPollutionType entry carries its own workReportId exactly as
     * received.
     */
    @SerializedName("workReportId")
    val workReportId: Int? = null
}
