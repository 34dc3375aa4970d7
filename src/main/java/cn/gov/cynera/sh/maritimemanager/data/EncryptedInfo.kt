/*
 * Holds four string values read from the JSON keys Tprt_Mode, Tprt_Parm, IttParty_Sys_Id and
 * Bsn_Data, and is Serializable for Java serialization.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncryptedInfo(
    @SerializedName("Tprt_Mode")
    val tprtMode: String,
    @SerializedName("Tprt_Parm")
    val tprtParm: String,
    @SerializedName("IttParty_Sys_Id")
    val tttPartySysId: String,
    @SerializedName("Bsn_Data")
    val bsnData: String
) : Serializable
