/*
 * Maps one knowledge entry from JSON through Gson, renaming snake_case keys to camelCase. As a
 * data class, its equality and hashCode cover all eleven fields. createdAt and updatedAt are Ints,
 * while releaseTime is a String.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

data class KnowledgeInfo(
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("admin_name")
    val adminName: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("release_time")
    val releaseTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("updated_at")
    val updatedAt: Int
)
