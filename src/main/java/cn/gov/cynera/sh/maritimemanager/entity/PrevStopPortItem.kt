/*
 * One earlier port stop for a ship, with mutable nullable strings filled from snake_case keys;
 * csId links the record to its ship, and leave_date, created_at and updated_at stay raw strings
 * with no date parsing.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PrevStopPortItem : Serializable {
    // 唯一标识符
    @SerializedName("id")
    var id: String? = null
    // 国家
    @SerializedName("nation")
    var nation: String? = null
    // 港口
    @SerializedName("port")
    var port: String? = null
    // 离港时间
    @SerializedName("leave_date")
    var leaveDate: String? = null
    /**
     * Unlike the other keys this one is camelCase in the JSON, and it is kept as one unparsed
     * string.
     */
    @SerializedName("dirtyFields")
    var dirtyFields: String? = null
    // 创建标识
    @SerializedName("created_at")
    var createdAt: String? = null
    // 更新标识
    @SerializedName("updated_at")
    var updatedAt: String? = null
    // 船舶的唯一标识
    @SerializedName("cs_id")
    var csId: String? = null

}
