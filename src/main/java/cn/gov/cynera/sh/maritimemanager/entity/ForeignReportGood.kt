/*
 * Serializable goods line of a foreign report; each JSON key matches its property name, and every
 * value is a nullable String, capacity included.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForeignReportGood(
    @SerializedName("capacity")
    var capacity :String? = null,
    @SerializedName("dangerGoodsName") var dangerGoodsName :String? = null,
    @SerializedName("polluteType") var polluteType :String? = null,
    @SerializedName("unGoodsId") var unGoodsId :String? = null): Serializable
