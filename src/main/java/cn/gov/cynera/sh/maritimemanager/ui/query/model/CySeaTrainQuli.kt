/*
 * Gson model of one certificate record extending BaseEntity: issue and validity fields plus a
 * Detail list of per-item rows with ship type, nationality and training item. Its properties are
 * vals that only Gson's reflective writes fill in.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.model

import ship.declaration.BaseEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CySeaTrainQuli : BaseEntity() {
    @SerializedName("CERT_NO")
    val certNo: String? = null

    /**
     * Because the type is ArrayList, Gson builds that type directly; the list is null when the key
     * is missing and empty for [].
     */
    @SerializedName("Detail")
    val detail: ArrayList<DetailDTO>? = null

    @SerializedName("EXPIRY_DAY")
    val expiryDay: String? = null

    @SerializedName("InValid_Form_Name")
    val invalidFormName: String? = null

    @SerializedName("INVAREASON")
    val invareason: String? = null

    @SerializedName("IsValid")
    val isValid: Boolean? = null

    @SerializedName("ISSU_DATE")
    val issuDate: String? = null

    @SerializedName("ISSU_OFFI_NAME")
    val issuOffiName: String? = null

    @SerializedName("ISSU_ORG_NAME")
    val issuOrgName: String? = null

    /**
     * A nested rather than inner class, so Gson can create it without an outer instance;
     * Serializable allows a single row to be passed on its own.
     */
    class DetailDTO : Serializable {
        @SerializedName("CREATE_DATE")
        val createDate: String? = null

        @SerializedName("EXPIRY_DATE")
        val expiryDate: String? = null

        @SerializedName("IsValid")
        val isValid: Boolean? = null

        @SerializedName("ISSU_DATE")
        val issuDate: String? = null

        @SerializedName("ISSU_ORG_NAME")
        val issuOrgName: String? = null

        @SerializedName("NAME")
        val name: String? = null

        @SerializedName("NATIONALITY")
        val nationality: String? = null

        @SerializedName("SHIP_TYPE")
        val shipType: String? = null

        @SerializedName("TRAIN_ITEM_NAME")
        val trainItemName: String? = null
    }
}
