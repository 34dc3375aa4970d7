/*
 * Upload result where the JSON key info fills message; csId and the url list may be null when the
 * response omits them.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadCSFileResult(val csId:Int?,

                              @SerializedName("info")
                              val message:String?,

                              val url:List<String>?) : Serializable {
    override fun toString(): String {
        return "UploadCSFileResult(csId=$csId, message=$message, url=$url)"
    }
}
