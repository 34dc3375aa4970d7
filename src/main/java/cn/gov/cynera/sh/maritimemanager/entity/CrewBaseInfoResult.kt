/*
 * Extends DataShareApiResult with a data field that Gson reads through SecurityObjectAdapter
 * rather than its default handling.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApiResult

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class CrewBaseInfoResult : DataShareApiResult() {
    /**
     * The adapter applies only to this field. Other fields of the result and its parent are parsed
     * as usual.
     */
    @JsonAdapter(SecurityObjectAdapter::class)
    @SerializedName("data")
    val data: CrewBaseInfo? = null
}
