/*
 * Carries two string values read from the JSON keys Py_URL and Ordr_Ovtm_Tm, and is Serializable
 * so it can go through Java serialization.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DecryptInfo(
    @SerializedName("Py_URL")
    val pyURL: String,
    @SerializedName("Ordr_Ovtm_Tm")
    val ordrOvtmTm: String
) : Serializable
