/*
 * Account record whose account property is read from the JSON key username_hst; only status can
 * change, and it defaults to 0.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CsAccountInfo(
        @SerializedName("username_hst") val account: String,
        val realname: String,
        val mobile: String,
        var status: Int = 0
) : Serializable
