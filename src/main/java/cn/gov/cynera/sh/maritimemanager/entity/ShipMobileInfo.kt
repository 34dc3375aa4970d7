/*
 * Holds a name and phone pair read by Gson; either one stays null when its key is absent.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 手机信息
 */
class ShipMobileInfo : Serializable {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("phone")
    val phone: String? = null
}
