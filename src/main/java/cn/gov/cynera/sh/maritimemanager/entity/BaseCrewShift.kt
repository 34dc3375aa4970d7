/*
 * Carries one crew shift record, parsed by Gson with each key given by @SerializedName. Every
 * constructor parameter defaults to null, so Kotlin also emits a no-argument constructor, and a
 * record can be built from any subset of fields. Only id is var; the other fields stay fixed once
 * set.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Besides the shift fields, it carries person fields such as id_number and test_result in the same
 * flat record, and total is a String here.
 */
class BaseCrewShift(

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("ship_name_cn")
    val shipNameCn: String? = null,
    @SerializedName("ship_name_cn_id")
    val shipNameCnId: String? = null,
    @SerializedName("imo")
    val imo: String? = null,
    @SerializedName("shift_time")
    val shiftTime: String? = null,
    @SerializedName("actual_shift_time")
    val actualShiftTime: String? = null,
    @SerializedName("on_and_off")
    val onAndOff: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("reporterName")
    val reporterName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusName")
    val statusName: String? = null,
    @SerializedName("report_time")
    val reportTime: String? = null,
    @SerializedName("ship_number")
    val shipNumber: String? = null,
    @SerializedName("total")
    val total: String? = null,

    @SerializedName("id_number")
    val idNumber: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("test_result")
    val testResult: String? = null,
    @SerializedName("is_vacc")
    val isVacc: String? = null,
    @SerializedName("created_date")
    val createdDate: String? = null
) : Serializable
