/*
 * Describes one attachment group read from JSON: a number, a title, a notice, a button and a list
 * of DetailItem files. DetailItem adds client-side fields for local files.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AttachmentItem : Serializable {
    @SerializedName("attachment")
    var attachmentNo: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("detail")
    var detail: ArrayList<DetailItem>? = null

    @SerializedName("notice")
    var notice: String? = null

    @SerializedName("button")
    var buttonItem: ButtonItem? = null

    class DetailItem : Serializable {
        @SerializedName("path")
        var serverPath: String? = null
        var localPath: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("button")
        var buttonItem: ButtonItem? = null
        var isNewAdd: Boolean = false
        var deleteFlg: Boolean = false
        var extension: String? = null
    }
}
