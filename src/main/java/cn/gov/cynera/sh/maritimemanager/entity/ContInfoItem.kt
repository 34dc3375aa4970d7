/*
 * Holds a set of nullable Int flags that Gson fills from JSON, one flag per key. Each flag is a
 * read-only Kotlin property with a null initializer. Gson runs the no-argument constructor and
 * then writes the fields by reflection, so a key absent from the JSON leaves its flag null, not
 * zero. Nothing here reads or checks the values, so callers must handle null as well as whatever
 * numbers the server sends. The class is Serializable, so a parsed item can be handed on whole.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContInfoItem : Serializable {
    /**
     * Only the annotation string binds the JSON key, so the Kotlin property can be renamed without
     * breaking parsing, but the string must match the server's key exactly.
     */
    @SerializedName("canAdminEdit")
    val canAdminEdit: Int? = null
    @SerializedName("canAppendShipInfoByYZS")
    val canAppendShipInfoByYZS: Int? = null
    @SerializedName("canApprove")
    val canApprove: Int? = null
    @SerializedName("canCancel")
    val canCancel: Int? = null
    @SerializedName("canChangeShip")
    val canChangeShip: Int? = null
    @SerializedName("canCreateWorkReport")
    val canCreateWorkReport: Int? = null
    @SerializedName("canDelete")
    val canDelete: Int? = null
    @SerializedName("canDownJointReport")
    val canDownJointReport: Int? = null
    @SerializedName("canDownloadReport")
    val canDownloadReport: Int? = null
    @SerializedName("canEdit")
    val canEdit: Int? = null
    @SerializedName("canFinish")
    val canFinish: Int? = null

    /**
     * The Consign, Consigned, Consign2 and Consigned2 forms of start, finish and sure-report are
     * separate keys with no alternate names. Each is filled only from its own key.
     */
    @SerializedName("canStartByConsign2")
    val canStartByConsign2: Int? = null

    @SerializedName("canSureReportByConsign2")
    val canSureReportByConsign2: Int? = null

    @SerializedName("canFinishByConsigned")
    val canFinishByConsigned: Int? = null
    @SerializedName("canFinishByConsign")
    val canFinishByConsign: Int? = null
    @SerializedName("canStartByConsign")
    val canStartByConsign: Int? = null
    @SerializedName("canSureReportByConsign")
    val canSureReportByConsign: Int? = null
    @SerializedName("canStartByConsigned")
    val canStartByConsigned: Int? = null
    @SerializedName("canFinishByConsigned2")
    val canFinishByConsigned2: Int? = null
    @SerializedName("canSureReportByConsigned")
    val canSureReportByConsigned: Int? = null
    @SerializedName("canSureReportByConsigned2")
    val canSureReportByConsigned2: Int? = null

    /**
     * These two keys sit apart from the rest of their group but parse the same way. Field order
     * has no effect on Gson matching.
     */
    @SerializedName("canFinishByConsign2")
    val canFinishByConsign2: Int? = null
    @SerializedName("canStartByConsigned2")
    val canStartByConsigned2: Int? = null

    @SerializedName("canForecast")
    val canForecast: Int? = null
    @SerializedName("canManagePollutionType")
    val canManagePollutionType: Int? = null
    @SerializedName("canMarConfirm")
    val canMarConfirm: Int? = null
    @SerializedName("canPublish")
    val canPublish: Int? = null
    @SerializedName("canReserve")
    val canReserve: Int? = null
    @SerializedName("canStart")
    val canStart: Int? = null
    @SerializedName("canSureReport")
    val canSureReport: Int? = null
    @SerializedName("canSubmit")
    val canSubmit: Int? = null
    @SerializedName("canView")
    val canView: Int? = null
    @SerializedName("canUploadFile")
    val canUploadFile: Int? = null
    /**
     * A JSON number such as 1.0 still fits an Int field. A fractional value or a string under any
     * of these keys makes Gson fail the whole parse.
     */
    @SerializedName("canUploadAppend")
    val canUploadAppend: Int? = null
}
