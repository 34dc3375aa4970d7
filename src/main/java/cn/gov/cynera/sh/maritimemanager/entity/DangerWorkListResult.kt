/*
 * Extends HSTApiResult with a read-only list of DangerWorkData under data and a PagingItem under
 * paging; both are null when their keys are absent.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DangerWorkListResult: HSTApiResult() {
    @SerializedName("data")
    var data: ArrayList<DangerWorkData>? = null
        private set
    @SerializedName("paging")
    var paging: PagingItem? = null
        private set
}
