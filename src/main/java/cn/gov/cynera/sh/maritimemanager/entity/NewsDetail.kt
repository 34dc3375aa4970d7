/*
 * Holds one news item that Gson reads from JSON. Every property has a private setter, so from
 * outside the class values arrive only through deserialization. Any key missing from the JSON
 * leaves its property null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

class NewsDetail{
    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("content")
    var content: String? = null
        private set

    @SerializedName("type")
    var type: Int? = null
        private set

    @SerializedName("admin_id")
    var adminId: Int? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    @SerializedName("sort")
    var sort: Int? = null
        private set

    /**
     * Filled from the JSON key release_time, not created_at.
     */
    @SerializedName("release_time")
    var createdAt: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set

}
