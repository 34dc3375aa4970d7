/*
 * Holds one ship's registry record as Gson decodes it from a JSON object, using the keys named in
 * the @SerializedName annotations. Gson creates the instance through the no-argument constructor,
 * so every property starts as null. It then writes each field whose key appears in the JSON, and a
 * key that is absent or null leaves its property null. The class has no logic, so readers take
 * values straight from the properties and must handle null on each one. Being Serializable, a
 * decoded instance can go through Java serialization as a whole.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The properties are val, yet Gson still fills them, because its reflective adapter sets the
 * backing fields directly; code outside deserialization cannot change them once the object is
 * built.
 */
class ShipBaseInfo : Serializable {
    @SerializedName("ALTER_FLAG")
    val alterFlag: String? = null

    @SerializedName("BAREBOAT_FLAG")
    val bareboatFlag: String? = null

    @SerializedName("C_CB_BARE_SP_RENT_REG")
    val cCbBareSpRentReg: List<C_CB_BARE_SP_RENT_REG>? = null

    /**
     * Because this and the other Any? properties have no concrete type, Gson falls back to its
     * generic object handling: JSON objects become maps, arrays become lists and numbers become
     * Double by default, so callers must cast before use.
     */
    @SerializedName("C_CB_CERT_EXTs")
    val cCbCertExts: Any? = null

    @SerializedName("C_CB_NATIONAL_ISS_INFOs")
    val cCbNationalIssInfos: Any? = null

    @SerializedName("C_CB_OWNERSHIP_REG")
    val cCbOwnershipReg: Any? = null

    @SerializedName("C_CB_SHIP_EEP_REPORT_RECs")
    val cCbShipEepReportRecs: Any? = null

    @SerializedName("C_CB_SHIP_MMSI")
    val cCbShipMmsi: Any? = null

    @SerializedName("C_CB_SHIP_MORTGAGE_REGs")
    val cCbShipMortgageRegs: Any? = null

    @SerializedName("C_CY_MANNING_CERTs")
    val cCyManningCerts: Any? = null

    /**
     * Dates and times are kept as the raw JSON text, and no format is checked or parsed here, so
     * an unexpected format only shows up in whatever code parses it.
     */
    @SerializedName("CREATE_DATE")
    val createDate: String? = null

    @SerializedName("CREATE_TIME")
    val createTime: String? = null

    @SerializedName("CREATOR")
    val creator: String? = null

    @SerializedName("CREATOR_CODE")
    val creatorCode: String? = null

    @SerializedName("DATA_ORG_CODE")
    val dataOrgCode: String? = null

    @SerializedName("DETENTION_FLAG")
    val detentionFlag: String? = null

    /**
     * Keys are matched exactly and case-sensitively, so mixed casing such as EngineType_Name next
     * to SHIP_ENGINE_TYPE_CODE must stay as written; a JSON key spelled any other way leaves the
     * property null.
     */
    @SerializedName("EngineType_Name")
    val enginetypeName: String? = null

    @SerializedName("EngineType_NameEN")
    val enginetypeNameen: String? = null

    @SerializedName("FINANCIAL_LEASE_FLAG")
    val financialLeaseFlag: String? = null

    @SerializedName("HANDOUT_CARD_FLAG")
    val handoutCardFlag: String? = null

    @SerializedName("HIBERNATE_FLAG")
    val hibernateFlag: String? = null

    @SerializedName("HullMaterial_Name")
    val hullmaterialName: String? = null

    @SerializedName("IC_CARD_NO")
    val icCardNo: String? = null

    /**
     * Boolean? rather than Boolean keeps an absent key distinguishable from false. If the JSON
     * sends a string, Gson reads it with Boolean.parseBoolean, so any text other than true, in any
     * case, becomes false.
     */
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = null

    @SerializedName("IsInner")
    val isInner: Boolean? = null

    @SerializedName("IsSeaShip")
    val isSeaShip: Boolean? = null

    @SerializedName("LAST_UPDATE_DATE")
    val lastUpdateDate: String? = null

    @SerializedName("MMSI")
    val mmsi: String? = null

    @SerializedName("MORTGAGE_FLAG")
    val mortgageFlag: String? = null

    @SerializedName("OPERATE_FLAG")
    val operateFlag: String? = null

    @SerializedName("OPERATE_TIME")
    val operateTime: String? = null

    @SerializedName("OPERATOR_CODE")
    val operatorCode: String? = null

    @SerializedName("ORG_CODE")
    val orgCode: String? = null

    @SerializedName("ORIG_DELETION_DATE")
    val origDeletionDate: String? = null

    @SerializedName("ORIG_REGPORT_NAME")
    val origRegportName: String? = null

    @SerializedName("ORIG_SHIP_NAME_CN")
    val origShipNameCn: String? = null

    @SerializedName("ORIG_SHIP_NAME_EN")
    val origShipNameEn: String? = null

    @SerializedName("ORIG_SHIP_REG_NO")
    val origShipRegNo: String? = null

    @SerializedName("PERMANENT_SEAL_REMARK")
    val permanentSealRemark: String? = null

    @SerializedName("PROCESS_STATUS")
    val processStatus: String? = null

    @SerializedName("PropellerKind_Name")
    val propellerkindName: String? = null

    @SerializedName("REGPORT_CODE")
    val regportCode: String? = null

    @SerializedName("Regport_Name")
    val regportName: String? = null

    @SerializedName("Regport_NameEN")
    val regportNameen: String? = null

    @SerializedName("REMARK")
    val remark: String? = null

    @SerializedName("SAILINGAREA_CODE")
    val sailingareaCode: String? = null

    @SerializedName("SailingArea_Name")
    val sailingareaName: String? = null

    /**
     * Measurements are Double?, so both 12 and 12.5 in the JSON decode, to 12.0 and 12.5. Gson
     * also parses a quoted number such as "12.5", but non-numeric text makes decoding fail with an
     * exception.
     */
    @SerializedName("SHIP_BREADTH")
    val shipBreadth: Double? = null

    @SerializedName("SHIP_BUILT_ADDR_CN")
    val shipBuiltAddrCn: String? = null

    @SerializedName("SHIP_BUILT_ADDR_EN")
    val shipBuiltAddrEn: String? = null

    @SerializedName("SHIP_BUILT_DATE")
    val shipBuiltDate: String? = null

    @SerializedName("SHIP_CALLSIGN")
    val shipCallsign: String? = null

    @SerializedName("SHIP_CONTAINER_NUM")
    val shipContainerNum: Double? = null

    @SerializedName("SHIP_DEPTH")
    val shipDepth: Double? = null

    /**
     * Unlike the tonnage properties, deadweight is a String?, and Gson stores a JSON number here
     * as its literal text, so 5000 becomes "5000" and must be parsed before any numeric
     * comparison.
     */
    @SerializedName("SHIP_DWT")
    val shipDwt: String? = null

    /**
     * This is the only Int? in the class. A value of 2 or 2.0 decodes to 2, but a fractional value
     * such as 2.5 throws JsonSyntaxException and aborts decoding of the whole ship record.
     */
    @SerializedName("SHIP_ENGINE_NUM")
    val shipEngineNum: Int? = null

    @SerializedName("SHIP_ENGINE_POWER")
    val shipEnginePower: Double? = null

    @SerializedName("SHIP_ENGINE_TYPE_CODE")
    val shipEngineTypeCode: String? = null

    @SerializedName("SHIP_FIRSTREG_NO")
    val shipFirstregNo: String? = null

    @SerializedName("SHIP_GROSSTON")
    val shipGrosston: Double? = null

    @SerializedName("SHIP_HULL_MATERIAL_CODE")
    val shipHullMaterialCode: String? = null

    @SerializedName("SHIP_ID")
    val shipId: String? = null

    @SerializedName("SHIP_ID_FLAG")
    val shipIdFlag: String? = null

    @SerializedName("SHIP_IMO")
    val shipImo: String? = null

    @SerializedName("SHIP_INSPECT_NO")
    val shipInspectNo: String? = null

    @SerializedName("SHIP_LENGTH")
    val shipLength: Double? = null

    @SerializedName("SHIP_MINIMUM_FREEBOARD")
    val shipMinimumFreeboard: Double? = null

    @SerializedName("SHIP_NAME_CN")
    val shipNameCn: String? = null

    @SerializedName("SHIP_NAME_EN")
    val shipNameEn: String? = null

    @SerializedName("SHIP_NETTON")
    val shipNetton: Double? = null

    @SerializedName("SHIP_PARKING_NUM")
    val shipParkingNum: Double? = null

    @SerializedName("SHIP_PASSENGER_NUM")
    val shipPassengerNum: Double? = null

    @SerializedName("SHIP_PROPELLER_KIND_CODE")
    val shipPropellerKindCode: String? = null

    @SerializedName("SHIP_PROPELLER_NUM")
    val shipPropellerNum: Double? = null

    @SerializedName("SHIP_REBUILT_ADDR_CN")
    val shipRebuiltAddrCn: String? = null

    @SerializedName("SHIP_REBUILT_ADDR_EN")
    val shipRebuiltAddrEn: String? = null

    @SerializedName("SHIP_REBUILT_DATE")
    val shipRebuiltDate: String? = null

    @SerializedName("SHIP_REG_NO")
    val shipRegNo: String? = null

    @SerializedName("SHIP_ROUTE_CODE")
    val shipRouteCode: String? = null

    @SerializedName("Ship_Route_Name")
    val shipRouteName: String? = null

    @SerializedName("SHIP_SUMMER_DRAFT")
    val shipSummerDraft: Double? = null

    @SerializedName("SHIP_TYPE_CODE")
    val shipTypeCode: String? = null

    @SerializedName("Ship_Type_Name")
    val shipTypeName: String? = null

    @SerializedName("Ship_Type_NameEN")
    val shipTypeNameen: String? = null

    @SerializedName("SHIP_VALUE")
    val shipValue: String? = null

    @SerializedName("SHIP_WIND_LEVEL")
    val shipWindLevel: String? = null

    @SerializedName("SHIPID_SEAL_FLAG")
    val shipidSealFlag: String? = null

    @SerializedName("SHIPYARD_CN")
    val shipyardCn: String? = null

    @SerializedName("SHIPYARD_EN")
    val shipyardEn: String? = null

    @SerializedName("SOURCE_CODE")
    val sourceCode: String? = null

    @SerializedName("STATUS_FLAG")
    val statusFlag: String? = null

    @SerializedName("Status_Flag_Name")
    val statusFlagName: String? = null

    @SerializedName("TRIAL_SHIP_FLAG")
    val trialShipFlag: String? = null

    @SerializedName("UPDATE_BY")
    val updateBy: String? = null
}
