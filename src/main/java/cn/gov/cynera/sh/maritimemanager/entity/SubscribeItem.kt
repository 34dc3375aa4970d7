/*
 * Describes one subscription option parsed from JSON: is_check lands in default and has_subscribe
 * in the mutable status, so status can change after parsing while id stays fixed.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

data class SubscribeItem (
    @SerializedName("info_id") val id: String,
    val title: String?,
    val content: String?,
    val description: String?,
    @SerializedName("is_check") val default: Int,
    @SerializedName("has_subscribe") var status: Int,
    var flg: Boolean = false
) {
    override fun toString(): String {
        return "SubscribeItem(id=$id, title=$title, content=$content, description=$description, default=$default, status=$status, flg=$flg)"
    }
}
