/*
 * Holds one abnormal-health report record parsed by Gson, with each @SerializedName giving the
 * JSON key for its field. Every field starts as null, so a key missing from the payload leaves its
 * field null. Most fields are fixed after parsing. Only attachmentNum and attachment are var, so
 * they can be replaced later. The record nests ButtonItem, DisposalItem and AttachmentItem values.
 * It implements Serializable, so it can be written whole with Java serialization.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AbnormalHealth : Serializable {
    @SerializedName("id")
    val id: Int? = null

    /**
     * Keys must match exactly and mix styles. This key is camelCase like "orgName", while "org_id"
     * is snake_case, so renaming a key on either side silently yields null.
     */
    @SerializedName("dirtyFields")
    val dirtyFields: String? = null

    @SerializedName("report_unit")
    val reportUnit: String? = null

    @SerializedName("report_people")
    val reportPeople: String? = null

    @SerializedName("report_time")
    val reportTime: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("org_id")
    val orgId: String? = null

    @SerializedName("berth")
    val berth: String? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("updated_at")
    val updatedAt: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("reporter")
    val reporter: Int? = null

    @SerializedName("orgName")
    val orgName: String? = null

    @SerializedName("berthName")
    val berthName: String? = null

    @SerializedName("reporterName")
    val reporterName: String? = null

    @SerializedName("statusName")
    val statusName: String? = null

    @SerializedName("ship_name_cn")
    val shipNameCn: String? = null

    @SerializedName("shipStatus")
    val shipStatus: String? = null

    @SerializedName("ship_owner")
    val shipOwner: String? = null

    @SerializedName("ship_number")
    val shipNumber: String? = null

    @SerializedName("imo")
    val imo: String? = null

    @SerializedName("ship_nationality")
    val shipNationality: String? = null

    @SerializedName("ship_name_eng")
    val shipNameEng: String? = null

    @SerializedName("ship_operator")
    val shipOperator: String? = null

    @SerializedName("total")
    val total: Int? = null

    /**
     * Each inner list is one row of strings: a JSON value such as [["a","b"]] parses to one row of
     * two entries.
     */
    @SerializedName("healths")
    val healths: List<List<String>>? = null

    @SerializedName("ports")
    val ports: List<List<String>>? = null

    @SerializedName("attachment_number")
    var attachmentNum: Int? = null

    @SerializedName("reject_reason")
    val rejectReason: String? = null

    @SerializedName("button")
    val buttonItems: List<ButtonItem>? = null

    @SerializedName("is_check")
    val isCheck: Int? = null

    @SerializedName("disposal")
    val disposal: List<DisposalItem>? = null

    @SerializedName("attachments")
    var attachment: AttachmentItem? = null
}
