/*
 * Workflow record that Gson parses from snake_case keys such as created_at into camelCase
 * properties. Every value, ids and timestamps included, stays a nullable String.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties are mutable vars, unlike those of WorkReportData, so code can change a parsed item
 * after Gson fills it.
 */
class WorkflowDataItem: Serializable {
    @SerializedName("created_at")
    var createdAt: String? = null
    @SerializedName("first")
    var first: String? = null
    @SerializedName("has_checked_history")
    var hasCheckedHistory: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("reason")
    var reason: String? = null
    @SerializedName("relate_id1")
    var relateId1: String? = null
    @SerializedName("relate_id2")
    var relateId2: String? = null
    @SerializedName("relate_id3")
    var relateId3: String? = null
    @SerializedName("second")
    var second: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("third")
    var third: String? = null
    @SerializedName("updated_at")
    var updatedAt: String? = null
}
