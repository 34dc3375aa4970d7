/*
 * Extends the base API result with optional paging counters and a context string, each left null
 * when the reply lacks that key.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import com.google.gson.annotations.SerializedName

open class DataShareApiResult : HSTApiResult() {
    @SerializedName(value = "context")
    val context: String? = null

    @SerializedName(value = "total")
    val total: Int? = null

    @SerializedName(value = "count")
    val count: Int? = null

    @SerializedName(value = "page")
    val page: Int? = null

}
