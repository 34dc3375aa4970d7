package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 人证绑定
 */
data class Relations(
    var uuid: Long = 0,

    // 资源ID
    @SerializedName("rsrId")
    val rsId: String?,
    // 企业ID
    val eid: String?,
    // 人员Id
    val lid: String?,
    // 证件ID（模板Id）
    @SerializedName("templateId")
    val templateId: String?
) : Serializable
