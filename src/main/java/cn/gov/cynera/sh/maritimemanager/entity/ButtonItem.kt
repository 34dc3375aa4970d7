/*
 * Describes one action button from JSON: its label, visibility, enabled state, action string and
 * optional message. refresh has no annotation and defaults to false.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ButtonItem(
    @SerializedName("button_name")
    var buttonName: String,
    @SerializedName("button_show")
    var buttonShow: Boolean,
    @SerializedName("button_enable")
    var buttonEnable: Boolean,
    @SerializedName("button_action")
    var buttonAction: String,
    @SerializedName("message")
    var message: String?,
    var refresh: Boolean = false) : Serializable
