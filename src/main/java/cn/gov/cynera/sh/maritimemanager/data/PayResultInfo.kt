/*
 * Holds a payment result: the goods order number, the platform payment number and the order status
 * code, read from capitalised JSON keys. It is Serializable so it can be passed whole.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayResultInfo (
    // 商品订单号
    @SerializedName("Cmdty_Ordr_No")
    val cmdtyOrderNo: String,
    // 平台支付单号
    @SerializedName("Py_Ordr_No")
    val pyOrdrNo: String,
    // 订单状态
    @SerializedName("Ordr_StCd")
    val orderStatus: String
) : Serializable
