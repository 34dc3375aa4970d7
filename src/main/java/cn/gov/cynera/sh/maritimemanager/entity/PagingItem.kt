/*
 * Paging counters read by Gson from page, rows, pageCount and itemCount; each stays null when its
 * key is missing.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PagingItem : Serializable {
    @SerializedName("page")
    val page: Int? = null
    @SerializedName("rows")
    val rows: Int? = null
    @SerializedName("pageCount")
    val pageCount: Int? = null
    @SerializedName("itemCount")
    val itemCount: Int? = null

}
