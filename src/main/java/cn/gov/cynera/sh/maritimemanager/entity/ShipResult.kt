/*
 * Extends DataShareApiResult with the ship list read from the data key, which is null if the key
 * is absent.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApiResult

import com.google.gson.annotations.SerializedName

class ShipResult : DataShareApiResult() {
    @SerializedName("data")
    val data: List<ShipBaseInfo>? = null
}
