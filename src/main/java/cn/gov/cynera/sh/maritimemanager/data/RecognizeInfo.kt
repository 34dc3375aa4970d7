/*
 * Holds an identity-document recognition result as plain strings. It is Serializable and has no
 * @SerializedName, so JSON keys map to the property names exactly as written.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class RecognizeInfo(
    // 地址
    val address: String,

    val camerauuid: String,

    // 证件号
    val idnumber: String,

    // 姓名
    val name: String,

    // 有效期
    val validity: String,

    // 图像状态
    val imagestatus: String) : Serializable
