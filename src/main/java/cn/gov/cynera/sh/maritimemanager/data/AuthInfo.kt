/*
 * Mutable holder that Gson fills from JSON and that can be passed around as Serializable. A
 * missing key leaves the field's default, null, or false for facePassed.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AuthInfo : Serializable {
    @SerializedName("auth_type")
    var authType: Int? = null

    @SerializedName("is_crew")
    var isCrew: Int? = null
    var idNo: String? = null
    var phone: String? = null
    var application: String? = null
    var video: String? = null
    @SerializedName("head_portrait_path")
    var headPortrait: String? = null
    @SerializedName("national_emblem_path")
    var nationalEmblem: String? = null
    @SerializedName("face_passed")
    var facePassed: Boolean? = false

}
