/*
 * Holds one record parsed from JSON by Gson, with three lists of nested records and a ContInfoItem
 * both at the top level and in every list item. Every property is nullable and starts as null, so
 * a key missing from the JSON just stays null and each reader must handle that case. Setters are
 * private, so other code can only read the parsed values, while Gson writes the backing fields
 * directly. DangerWorkListResult carries a list of these and DangerWorkResult carries one; being
 * Serializable, a record can be written out and read back whole, nested lists included.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * With no constructor parameters, Kotlin gives Gson a no-argument constructor to call, so every
 * initializer below first sets null and parsed values then overwrite only the keys that are
 * present.
 */
class DangerWorkData : Serializable {
    @SerializedName("antiPollutionMethod")
    var antiPollutionMethod: String? = null
        /**
         * private set hides the setter from Kotlin callers only; Gson assigns the backing field by
         * reflection and never calls it.
         */
        private set

    @SerializedName("applyNumber")
    var applyNumber: String? = null
        private set

    @SerializedName("appoveNote")
    var appoveNote: String? = null
        private set

    @SerializedName("approveTime")
    var approveTime: String? = null
        private set

    /**
     * Int? is read as a whole number: 42 and "42" both parse and JSON null leaves it null, but
     * 42.5 makes Gson's parse throw instead of rounding.
     */
    @SerializedName("approveUserId")
    var approveUserId: Int? = null
        private set

    /**
     * Arrives next to ballastTanksInfoName as a separate key, and nothing here ties the number to
     * the name, so either can be null alone. ballastWaterFromRegion, emissionsMethod, flowTo,
     * jobPlaceType, shipRouteTypeLocal, wfApplyState and wfJobType pair with a Name field the same
     * way.
     */
    @SerializedName("ballastTanksInfo")
    var ballastTanksInfo: Int? = null
        private set

    @SerializedName("ballastTanksInfoName")
    var ballastTanksInfoName: String? = null
        private set

    @SerializedName("ballastWaterFrom")
    var ballastWaterFrom: String? = null
        private set

    /**
     * Boolean? takes JSON true or false. A JSON string reads as true only when it is "true" in any
     * letter case and as false otherwise, and a number such as 1 makes parsing throw.
     */
    @SerializedName("ballastWaterFromEpidemic")
    var ballastWaterFromEpidemic: Boolean? = null
        private set

    @SerializedName("ballastWaterFromRegion")
    var ballastWaterFromRegion: Int? = null
        private set

    @SerializedName("ballastWaterFromRegionName")
    var ballastWaterFromRegionName: String? = null
        private set

    @SerializedName("cancelNote")
    var cancelNote: String? = null
        private set

    @SerializedName("berthId")
    var berthId: Int? = null
        private set

    @SerializedName("buildDate")
    var buildDate: String? = null
        private set

    @SerializedName("bussinessCompanyName")
    var bussinessCompanyName: String? = null
        private set

    /**
     * Double? accepts both 1200 and 1200.5, whereas grossTonnage below is Int? and rejects a
     * fractional value like 1200.5.
     */
    @SerializedName("carryTon")
    var carryTon: Double? = null
        private set

    @SerializedName("cleanCabinName")
    var cleanCabinName: String? = null
        private set

    @SerializedName("cleanCabinPlace")
    var cleanCabinPlace: String? = null
        private set

    @SerializedName("companyCarId")
    var companyCarId: Int? = null
        private set

    @SerializedName("companyCarLicense")
    var companyCarLicense: String? = null
        private set

    @SerializedName("consignBerthId")
    var consignBerthId: Int? = null
        private set

    @SerializedName("consignCompanyId")
    var consignCompanyId: Int? = null
        private set

    @SerializedName("consignCompanyShipId")
    var consignCompanyShipId: Int? = null
        private set

    /**
     * consignLat and consignLng are separate nullable keys, so one may be present without the
     * other; code that uses the pair must check both.
     */
    @SerializedName("consignLat")
    var consignLat: Double? = null
        private set

    @SerializedName("consignLng")
    var consignLng: Double? = null
        private set

    @SerializedName("consignedCompanyId")
    var consignedCompanyId: Int? = null
        private set

    @SerializedName("consignedCompanyShipId")
    var consignedCompanyShipId: Int? = null
        private set

    @SerializedName("consignedCompanyShipName")
    var consignedCompanyShipName: String? = null
        private set

    /**
     * Filled from a nested JSON object, or null when the key is absent or null. Each list item
     * below has its own contInfo, independent of this one.
     */
    @SerializedName("contInfo")
    var contInfo: ContInfoItem? = null
        private set

    /**
     * Times and dates stay as raw strings: nothing here parses them or checks their format, so a
     * malformed value only surfaces in code that later parses it.
     */
    @SerializedName("createTime")
    var createTime: String? = null
        private set

    @SerializedName("downloadCode")
    var downloadCode: String? = null
        private set

    @SerializedName("emissionsMethod")
    var emissionsMethod: Int? = null
        private set

    @SerializedName("emissionsMethodName")
    var emissionsMethodName: String? = null
        private set

    /**
     * Int?, so 80 parses but 80.5 makes the parse throw; factTreatedPercent below follows the same
     * rule.
     */
    @SerializedName("factExchangedPercent")
    var factExchangedPercent: Int? = null
        private set

    @SerializedName("factTreatedPercent")
    var factTreatedPercent: Int? = null
        private set

    @SerializedName("finishTime")
    var finishTime: String? = null
        private set

    @SerializedName("finishTimeSystem")
    var finishTimeSystem: String? = null
        private set

    @SerializedName("flowTo")
    var flowTo: Int? = null
        private set

    @SerializedName("flowToName")
    var flowToName: String? = null
        private set

    @SerializedName("grossTonnage")
    var grossTonnage: Int? = null
        private set

    @SerializedName("hasComputed")
    var hasComputed: Boolean? = null
        private set

    @SerializedName("hasCreateReport")
    var hasCreateReport: Boolean? = null
        private set

    /**
     * Unlike hasComputed and hasCreateReport, this flag is Int?, so the JSON must send a number,
     * and true or false here makes parsing throw. hasYZSCert and hasYZSToPortInterface work the
     * same way.
     */
    @SerializedName("hasRecordBook")
    var hasRecordBook: Int? = null
        private set

    @SerializedName("hasYZSCert")
    var hasYZSCert: Int? = null
        private set

    @SerializedName("hasYZSToPortInterface")
    var hasYZSToPortInterface: Int? = null
        private set

    @SerializedName("imo")
    var imo: String? = null
        private set

    @SerializedName("initNumber")
    var initNumber: String? = null
        private set

    @SerializedName("isAccidentShip")
    var isAccidentShip: Boolean? = null
        private set

    @SerializedName("isInnerShip")
    var isInnerShip: Boolean? = null
        private set

    @SerializedName("isInternalRoute")
    var isInternalRoute: Boolean? = null
        private set

    @SerializedName("isNewShip")
    var isNewShip: Boolean? = null
        private set

    @SerializedName("jobItem")
    var jobItem: String? = null
        private set

    @SerializedName("jobPlaceId")
    var jobPlaceId: Int? = null
        private set

    @SerializedName("jobPlaceName")
    var jobPlaceName: String? = null
        private set

    @SerializedName("jobPlaceType")
    var jobPlaceType: Int? = null
        private set

    @SerializedName("jobPlaceTypeName")
    var jobPlaceTypeName: String? = null
        private set

    /**
     * Same rule as consignLat and consignLng: lat and lng can each be null independently.
     */
    @SerializedName("lat")
    var lat: Double? = null
        private set

    @SerializedName("liquidKind")
    var liquidKind: String? = null
        private set

    @SerializedName("lng")
    var lng: Double? = null
        private set

    @SerializedName("localContactPhone")
    var localContactPhone: String? = null
        private set

    @SerializedName("nameCN")
    var nameCN: String? = null
        private set

    @SerializedName("nameEN")
    var nameEN: String? = null
        private set

    @SerializedName("nationality")
    var nationality: String? = null
        private set

    @SerializedName("netTon")
    var netTon: Double? = null
        private set

    @SerializedName("note")
    var note: String? = null
        private set

    @SerializedName("originalCarrier")
    var originalCarrier: String? = null
        private set

    @SerializedName("owner")
    var owner: String? = null
        private set

    /**
     * Top-level planCount is Int?, while the planCount in ApplyPollutionType and
     * ApplySupplyOilType is Double?: 2.5 parses inside a list item but makes parsing throw here.
     */
    @SerializedName("planCount")
    var planCount: Int? = null
        private set

    @SerializedName("planEndTime")
    var planEndTime: String? = null
        private set

    @SerializedName("planStartTime")
    var planStartTime: String? = null
        private set

    @SerializedName("planUseWater")
    var planUseWater: Double? = null
        private set

    @SerializedName("power")
    var power: Double? = null
        private set

    @SerializedName("preGoodsName")
    var preGoodsName: String? = null
        private set

    @SerializedName("shipCheckNum")
    var shipCheckNum: String? = null
        private set

    @SerializedName("shipKindName")
    var shipKindName: String? = null
        private set

    @SerializedName("shipPortName")
    var shipPortName: String? = null
        private set

    @SerializedName("shipRouteTypeLocal")
    var shipRouteTypeLocal: Int? = null
        private set

    @SerializedName("shipRouteTypeLocalName")
    var shipRouteTypeLocalName: String? = null
        private set

    @SerializedName("startTime")
    var startTime: String? = null
        private set

    @SerializedName("submitTime")
    var submitTime: String? = null
        private set

    @SerializedName("sureReportTime")
    var sureReportTime: String? = null
        private set

    @SerializedName("sweepInfo")
    var sweepInfo: String? = null
        private set

    @SerializedName("wasteDelegateCompanyId")
    var wasteDelegateCompanyId: Int? = null
        private set

    /**
     * Null when the key is missing or null, and an empty ArrayList when the JSON sends [].
     * Elements keep the JSON array order and are ApplyClearPerson objects.
     */
    @SerializedName("wfApplyClearPersons")
    var wfApplyClearPersons: ArrayList<ApplyClearPerson>? = null
        private set

    /**
     * Each item in the three lists carries its own wfApplyId, filled from that item's JSON;
     * nothing checks that it equals this one.
     */
    @SerializedName("wfApplyId")
    var wfApplyId: Int? = null
        private set

    @SerializedName("wfApplyPollutionTypes")
    var wfApplyPollutionTypes: ArrayList<ApplyPollutionType>? = null
        private set

    @SerializedName("wfApplyState")
    var wfApplyState: Int? = null
        private set

    @SerializedName("wfApplyStateName")
    var wfApplyStateName: String? = null
        private set

    @SerializedName("wfApplySupplyOilTypes")
    var wfApplySupplyOilTypes: ArrayList<ApplySupplyOilType>? = null
        private set

    @SerializedName("wfJobType")
    var wfJobType: Int? = null
        private set

    @SerializedName("wfJobTypeName")
    var wfJobTypeName: String? = null
        private set

    @SerializedName("yzsCertD2Date")
    var yzsCertD2Date: String? = null
        private set

    @SerializedName("yzsCertDate")
    var yzsCertDate: String? = null
        private set

    @SerializedName("yzsCertExpireDate")
    var yzsCertExpireDate: String? = null
        private set

    @SerializedName("yzsCertRO")
    var yzsCertRO: String? = null
        private set

    @SerializedName("yzsManageMethod")
    var yzsManageMethod: String? = null
        private set

    @SerializedName("yzsSystemInstallDate")
    var yzsSystemInstallDate: String? = null
        private set

    @SerializedName("yzsSystemPrinciple")
    var yzsSystemPrinciple: String? = null
        private set

    @SerializedName("yzsSystemProvider")
    var yzsSystemProvider: String? = null
        private set

    /**
     * Declared inner, so each instance holds a reference to an enclosing DangerWorkData. Java
     * serialization of an item writes that reference as well, so DangerWorkData must remain
     * Serializable.
     */
    inner class ApplyClearPerson : Serializable {
        @SerializedName("clearPersonId")
        var clearPersonId: Int? = null
            private set

        /**
         * Kept as a String, so leading zeros and letters in the value survive parsing.
         */
        @SerializedName("idCardNumber")
        var idCardNumber: String? = null
            private set

        @SerializedName("personName")
        var personName: String? = null
            private set

        @SerializedName("wfApplyClearPersonId")
        var wfApplyClearPersonId: Int? = null
            private set

        @SerializedName("wfApplyId")
        var wfApplyId: Int? = null
            private set

        @SerializedName("workReportId")
        var workReportId: Int? = null
            private set
    }

    /**
     * Inner like ApplyClearPerson, with the same serialization tie to DangerWorkData; there is one
     * object per element of wfApplyPollutionTypes.
     */
    inner class ApplyPollutionType : Serializable {
        @SerializedName("cargoTankGoodType")
        var cargoTankGoodType: Int? = null
            private set

        @SerializedName("cargoTankGoodTypeName")
        var cargoTankGoodTypeName: String? = null
            private set

        @SerializedName("contInfo")
        var contInfo: ContInfoItem? = null
            private set

        /**
         * factCount and planCount are Double?, so 0.5 parses. Either can be null, so comparing
         * them needs a null check first.
         */
        @SerializedName("factCount")
        var factCount: Double? = null
            private set

        @SerializedName("flashPointControl")
        var flashPointControl: Boolean? = null
            private set

        @SerializedName("hasFinish")
        var hasFinish: Boolean? = null
            private set

        @SerializedName("isOriginalData")
        var isOriginalData: Boolean? = null
            private set

        @SerializedName("planCount")
        var planCount: Double? = null
            private set

        @SerializedName("pollutionTypeId")
        var pollutionTypeId: Int? = null
            private set

        @SerializedName("pollutionTypeName")
        var pollutionTypeName: String? = null
            private set

        /**
         * Another Int-and-Name pair with shipCabinName, each filled on its own.
         */
        @SerializedName("shipCabin")
        var shipCabin: Int? = null
            private set

        @SerializedName("shipCabinName")
        var shipCabinName: String? = null
            private set

        @SerializedName("wfApplyId")
        var wfApplyId: Int? = null
            private set

        @SerializedName("wfApplyPollutionTypeId")
        var wfApplyPollutionTypeId: Int? = null
            private set
    }

    /**
     * Inner like the other two item classes; there is one object per element of
     * wfApplySupplyOilTypes, with factCount and planCount again Double?.
     */
    inner class ApplySupplyOilType : Serializable {
        @SerializedName("contInfo")
        var contInfo: ContInfoItem? = null
            private set

        @SerializedName("factCount")
        var factCount: Double? = null
            private set

        @SerializedName("hasFinish")
        var hasFinish: Boolean? = null
            private set

        @SerializedName("isOriginalData")
        var isOriginalData: Boolean? = null
            private set

        /**
         * Paired with lubricatingOilPackageTypeName as separate keys, so either may be null alone.
         */
        @SerializedName("lubricatingOilPackageType")
        var lubricatingOilPackageType: Int? = null
            private set

        @SerializedName("lubricatingOilPackageTypeName")
        var lubricatingOilPackageTypeName: String? = null
            private set

        @SerializedName("planCount")
        var planCount: Double? = null
            private set

        @SerializedName("supplyOilTypeId")
        var supplyOilTypeId: Int? = null
            private set

        @SerializedName("supplyOilTypeName")
        var supplyOilTypeName: String? = null
            private set

        @SerializedName("wfApplyId")
        var wfApplyId: Int? = null
            private set

        @SerializedName("wfApplySupplyOilTypeId")
        var wfApplySupplyOilTypeId: Int? = null
            private set
    }
}
