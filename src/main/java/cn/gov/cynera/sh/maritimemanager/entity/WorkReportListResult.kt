/*
 * Paged list response: the HSTApiResult fields, plus the WorkReportData items in data and
 * PagingItem paging details.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WorkReportListResult: HSTApiResult() {
    @SerializedName("data")
    val data: ArrayList<WorkReportData>? = null
    @SerializedName("paging")
    val paging: PagingItem? = null
}
