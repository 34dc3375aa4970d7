/*
 * Holds a payment jump URL and response message, read from the keys Py_URL and Rsp_Inf, and is
 * Serializable so it can be passed whole.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayInfo (
    // 支付跳转链接
    @SerializedName("Py_URL")
    val pyURL: String,

    // 响应信息
    @SerializedName("Rsp_Inf")
    val RspInf: String
) : Serializable
