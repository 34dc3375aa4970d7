/*
 * One titled commitment entry, its title and text both nullable and filled from title and promise.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PromiseItem : Serializable {
    // 条目标题
    @SerializedName("title")
    var title: String? = null
    // 条目内容
    @SerializedName("promise")
    var promise: String? = null
}
