/*
 * Holds one banner entry that Gson parses from JSON. The JSON key img fills url, and the read-only
 * xBanner properties expose url and title. image holds a local Drawable instead of a network
 * address.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

class NewsBannerModel {
    var id: Int? = 0
        private set

    //非网络链接地址 而是资源的Drawable
    var image: Drawable? = null

    @SerializedName("img")
    //网络链接
    var url: String? = null

    var title: String? = null
        private set

    var type: Int? = null
        private set

    var sort: Int? = null
        private set

    @SerializedName("created_at")
    var createTime: String? = null
        private set

    @SerializedName("release_time")
    var releaseTime: String? = null
        private set

    val xBannerUrl: Any?
        get() = url
    val xBannerTitle: String?
        get() = title
}
