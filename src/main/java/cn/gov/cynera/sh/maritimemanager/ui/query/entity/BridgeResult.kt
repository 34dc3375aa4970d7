/*
 * Gson response model that adds context, count, page and total values to HSTApiResult and carries
 * a list of BridgeInfo under "data".
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.entity

import cn.gov.cynera.sh.maritimemanager.ui.query.model.BridgeInfo
import cn.gov.cynera.sh.maritimemanager.util.gson.SecurityObjectAdapter
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class BridgeResult : HSTApiResult() {
    var context: String? = null
    var count = 0
    var page = 0
    var total = 0


    /**
     * Gson reads this field through SecurityObjectAdapter instead of its default handling.
     */
    @SerializedName("data")
    @JsonAdapter(SecurityObjectAdapter::class)
    var data: List<BridgeInfo>? = null
}
