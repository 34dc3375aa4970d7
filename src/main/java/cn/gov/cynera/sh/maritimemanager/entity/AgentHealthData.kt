/*
 * Holds a record of a named person with vaccination, test and status fields, filled by Gson from
 * the JSON keys in each @SerializedName. Every field is a mutable nullable var that stays null
 * when its key is missing.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AgentHealthData : Serializable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("date_range")
    var dateRange: String? = null

    @SerializedName("created_date")
    var createdDate: String? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id_number")
    var idNumber: String? = null

    /**
     * Typed as String rather than Boolean, so the flag is kept as text.
     */
    @SerializedName("is_vacc")
    var isVacc: String? = null

    @SerializedName("vacc_date")
    var vaccDate: String? = null

    @SerializedName("test_date_recent_day")
    var testDateRecentDay: String? = null

    @SerializedName("test_result")
    var testResult: String? = null

    @SerializedName("tel")
    var tel: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("reject_reason")
    var rejectReason: String? = null

    /**
     * ButtonItem entries from the "button" key; null when the key is absent.
     */
    @SerializedName("button")
    var buttonItems: List<ButtonItem>? = null
}
