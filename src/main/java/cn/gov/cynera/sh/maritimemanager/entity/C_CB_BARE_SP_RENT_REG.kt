/*
 * Holds one bareboat charter registration record as it is read from or written to JSON with Gson,
 * where each @SerializedName fixes the exact key for its property. Every property is a nullable
 * val that defaults to null, so an instance can be built from any subset of keys and stays
 * unchanged afterwards. Dates, times, flags and codes are all kept as raw strings, with no parsing
 * or checking here. Implementing Serializable lets whole records also pass through Java
 * serialization.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys missing from the JSON leave their properties null. Gson matches key names
 * case-sensitively, so the mixed-case keys such as "IsDeleted" and "ShipData_Name" must appear
 * exactly as written. "Status_Flag_Name" maps to Int and "IsDeleted" to Boolean, so Gson rejects
 * JSON values for them that it cannot read as a number or a boolean.
 */
data class C_CB_BARE_SP_RENT_REG(
	@SerializedName("APPLY_UNIT")
	val aPPLYUNIT: String? = null,

	@SerializedName("BAREBOAT_CHARTER_REG_NO")
	val bAREBOATCHARTERREGNO: String? = null,

	@SerializedName("CERT_PRINT_NO")
	val cERTPRINTNO: String? = null,

	@SerializedName("CHARTER_CONTRACT_NO")
	val cHARTERCONTRACTNO: String? = null,

	@SerializedName("CHARTER_PERIOD_CN")
	val cHARTERPERIODCN: String? = null,

	@SerializedName("CHARTER_PERIOD_EN")
	val cHARTERPERIODEN: String? = null,

	@SerializedName("CHARTER_RATE_CN")
	val cHARTERRATECN: String? = null,

	@SerializedName("CHARTER_RATE_EN")
	val cHARTERRATEEN: String? = null,

	@SerializedName("CHECK_FLAG")
	val cHECKFLAG: String? = null,

	@SerializedName("CREATE_DATE")
	val cREATEDATE: String? = null,

	@SerializedName("CREATE_TIME")
	val cREATETIME: String? = null,

	@SerializedName("CREATOR")
	val cREATOR: String? = null,

	@SerializedName("CREATOR_CODE")
	val cREATORCODE: String? = null,

	@SerializedName("DATA_ORG_CODE")
	val dATAORGCODE: String? = null,

	@SerializedName("EFFECTIVE_DATE")
	val eFFECTIVEDATE: String? = null,

	@SerializedName("EXPIRE_DATE")
	val eXPIREDATE: String? = null,

	@SerializedName("ISSUE_FLAG")
	val iSSUEFLAG: String? = null,

	@SerializedName("IsDeleted")
	val isDeleted: Boolean? = null,

	@SerializedName("LAST_UPDATE_DATE")
	val lASTUPDATEDATE: String? = null,

	@SerializedName("OPERATE_FLAG")
	val oPERATEFLAG: String? = null,

	@SerializedName("OPERATE_TIME")
	val oPERATETIME: String? = null,

	@SerializedName("OPERATOR_CODE")
	val oPERATORCODE: String? = null,

	@SerializedName("ORG_CODE")
	val oRGCODE: String? = null,

	@SerializedName("PRINT_FLAG")
	val pRINTFLAG: String? = null,

	@SerializedName("PROCESS_STATUS")
	val pROCESSSTATUS: String? = null,

	@SerializedName("REG_DELETION_NO")
	val rEGDELETIONNO: String? = null,

	@SerializedName("REMARK_CN")
	val rEMARKCN: String? = null,

	@SerializedName("REMARK_EN")
	val rEMARKEN: String? = null,

	@SerializedName("SEAL_FLAG")
	val sEALFLAG: String? = null,

	@SerializedName("SHIP_CHARTERER_ADDR")
	val sHIPCHARTERERADDR: String? = null,

	@SerializedName("SHIP_CHARTERER_CN")
	val sHIPCHARTERERCN: String? = null,

	@SerializedName("SHIP_CHARTERER_EN")
	val sHIPCHARTEREREN: String? = null,

	@SerializedName("SHIP_LENDER_ADDR")
	val sHIPLENDERADDR: String? = null,

	@SerializedName("SHIP_LENDER_CN")
	val sHIPLENDERCN: String? = null,

	@SerializedName("SHIP_LENDER_EN")
	val sHIPLENDEREN: String? = null,

	@SerializedName("SHIP_REG_NO")
	val sHIPREGNO: String? = null,

	@SerializedName("SOURCE_CODE")
	val sOURCECODE: String? = null,

	@SerializedName("SUBLEASE_FLAG")
	val sUBLEASEFLAG: String? = null,

	@SerializedName("ShipData_Name")
	val shipDataName: String? = null,

	@SerializedName("Status_Flag_Name")
	val statusFlagName: Int? = null,

	@SerializedName("UPDATE_BY")
	val uPDATEBY: String? = null
) : Serializable
