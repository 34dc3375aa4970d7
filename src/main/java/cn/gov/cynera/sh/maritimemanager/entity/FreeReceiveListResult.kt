/*
 * Pairs a list of FreeReceiveData records with the paging block from the same API response.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FreeReceiveListResult  : HSTApiResult() {

    var data: ArrayList<FreeReceiveData>? = null

    @SerializedName("paging")
    val paging: PagingItem? = null

}
