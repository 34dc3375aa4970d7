/*
 * Extends DataShareApiResult with a list of ShipCompany records, whose data key Gson reads through
 * SecurityObjectAdapter instead of its default list handling.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApiResult

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class ShipCompanyResult : DataShareApiResult() {
    @JsonAdapter(SecurityObjectAdapter::class)
    @SerializedName("data")
    val data: List<ShipCompany>? = null
}
