/*
 * Holds one review item as exchanged through Gson. Every field carries @Expose, so a Gson set to
 * require that annotation still maps each one.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 单据复核 项目详细
 *
 */

class ReviewInfo : Serializable {
    /**
     * Filled from is_check or is_review, whichever the JSON holds; stays 0 when neither is
     * present.
     */
    @Expose
    @SerializedName("is_check", alternate = ["is_review"])
    val reviewFlg: Int = 0 // 是否需要复核
    // 复核类型
    @Expose
    val type: String = ""       // 复核分类
    @Expose
    val name: String = ""       // 复核名称
    @Expose
    val status: Int = 0         // 复核状态
    /**
     * Filled from either path or sign_path.
     */
    @Expose
    @SerializedName("path", alternate = ["sign_path"])
    var path: String? = null      // 复核图片
    @Expose
    var reason: String? = null    // 退回理由
    @Expose
    var agree: String? = null // 是否同意
    /**
     * Read from JSON but left out when writing it, since serialize is false.
     */
    @Expose(deserialize = true, serialize = false)
    var localPath: String = ""
}
