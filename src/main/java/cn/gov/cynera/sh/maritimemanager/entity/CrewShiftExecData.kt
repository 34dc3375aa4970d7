/*
 * Holds the boarding and leaving crew for a shift as Gson reads them from JSON, with both groups
 * in lists of the same item type.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CrewShiftExecData : Serializable {
    @SerializedName("attachment_number")
    var attachmentNum: Int? = null

    @SerializedName("confirmation")
    var attachment: AttachmentItem? = null

    /**
     * The "shift_total" key must hold an array whose elements fit ButtonItem.
     */
    @SerializedName("shift_total")
    var buttonItems: ArrayList<ButtonItem>? = null

    @SerializedName("on")
    var onCrews: ArrayList<OnOffItem>? = null

    @SerializedName("off")
    var offCrews: ArrayList<OnOffItem>? = null

    /**
     * One type serves both lists because each time field also accepts the off_ key name through
     * alternate. If both names appear in one object, Gson keeps the value read last.
     */
    class OnOffItem : Serializable {

        @SerializedName("id")
        var id: Int? = null// 乘务员id

        @SerializedName("status")
        var status: String? = null
        /**
         * 姓名
         */
        @SerializedName("name")
        var name: String? = null

        /**
         * 身份证号
         */
        @SerializedName("identity_id")
        var identityId: String? = null
        /**
         * 国籍
         */
        @SerializedName("nationality")
        var nationality: String? = null
        /**
         * 预计上下船时间
         */
        @SerializedName(value = "on_crew_time", alternate = ["off_crew_time"])
        var onOffCrewTime: String? = null
        /**
         * 实际上下船时间
         */
        @SerializedName(value = "actual_on_crew_time", alternate = ["actual_off_crew_time"])
        var actualOnOffCrewTime: String? = null

        /**
         * 是否可以编辑
         * true:可编辑
         */
        @SerializedName(value = "actual_on_crew_time_can_edit", alternate = ["actual_off_crew_time_can_edit"])
        var actualOnOffCrewTimeCanEdit: Boolean? = null
            /**
             * The private setter still lets Gson fill this from JSON, while Kotlin callers can
             * only read it.
             */
            private set


        @SerializedName("outbound_airline")
        var outboundAirline: String? = null

        @SerializedName("button")
        var buttonItems: ArrayList<ButtonItem>? = null

        var isCheck = false//默认没有选择
    }
}
