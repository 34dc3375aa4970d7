/*
 * Holds one message for Gson and Java serialization; id, createTime, content and title are set
 * only by deserialization or inside the class.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageItem : Serializable {

    /**
     * Gson accepts either id or message_id here.
     */
    @SerializedName(value = "id", alternate = ["message_id"])
    var id: String? = null
        private set
    @SerializedName("create_time")
    var createTime: String? = null
        private set
    var content: String? = null
        private set
    var title: String? = null
        private set
    var type: Int = 0
    var status: String? = null
    var detail: DetailData? = null

    class DetailData constructor(var id: String? = null) : Serializable
}
