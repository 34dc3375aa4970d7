/*
 * Gson model of one bridge record, with each property bound to its JSON key by @SerializedName;
 * Serializable lets an instance pass through an Intent or Bundle.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BridgeInfo(
    @SerializedName("BridgeName")
    val bridgeName: String?,
    @SerializedName("BridgeNavTechId")
    val bridgeNavTechId: Int,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("MarOrg")
    val marOrg: Any?,
    @SerializedName("MarOrgId")
    val marOrgId: Int,
    @SerializedName("MarOrg_Name")
    val marOrgName: Any?,
    @SerializedName("NavHeightRequire")
    val navHeightRequire: String?,
    @SerializedName("NavHoleName")
    val navHoleName: String?,
    @SerializedName("UpdateTime")
    val updateTime: String?
): Serializable
