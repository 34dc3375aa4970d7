/*
 * Holds one crew shift record as Gson reads it from JSON. Each property is bound to its key
 * through @SerializedName, and each is nullable with a null default, so a key missing from the
 * response leaves its property null instead of failing the parse. Nested promises, attachments,
 * buttons, crew lists, previous ports and workflow data are filled from their own JSON arrays or
 * objects into the item types they declare. The class is Serializable, so Java serialization of a
 * record also needs every nested item it holds to be Serializable whenever that property is
 * non-null. Times are kept exactly as the strings the server sends, and nothing here parses them.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CrewShiftData :Serializable{
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("statusName")
    var statusName: String? = null

    @SerializedName("submit_time")
    var submitTime: String? = null

    @SerializedName("org_id")
    var orgId: String? = null

    @SerializedName("orgName")
    var orgName: String? = null

    @SerializedName("ship_name_cn")
    var shipNameCn: String? = null

    @SerializedName("ship_name_en")
    var shipNameEn: String? = null

    @SerializedName("imo")
    var imo: String? = null

    @SerializedName("predict_arrival_time")
    var predictArrivalTime: String? = null

    @SerializedName("predict_departure_time")
    var predictDepartureTime: String? = null

    @SerializedName("berth")
    var berth: String? = null

    /**
     * Counts and flags are Int?, so Gson stops with an exception if the key holds a value that
     * can't be read as a number.
     */
    @SerializedName("crew_on_number")
    var crewOnNumber: Int? = null

    @SerializedName("crew_off_number")
    var crewOffNumber: Int? = null

    @SerializedName("crew_arrival_number")
    var crewArrivalNumber: Int? = null

    @SerializedName("is_check")
    var isCheck: Int? = null

    /**
     * Gson writes fields through reflection, so this private setter still lets the value come from
     * JSON while other Kotlin code can only read it. crewOffNumberName, isMain and
     * isolationAttachment work the same way.
     */
    @SerializedName("crew_on_number_name")
    var crewOnNumberName: Int? = null
        private set

    @SerializedName("crew_off_number_name")
    var crewOffNumberName: Int? = null
        private set

    @SerializedName("deck_log")
    var deckLog: String? = null

    @SerializedName("prev_port")
    var prevPort: String? = null

    @SerializedName("prev_nation")
    var prevNation: String? = null

    @SerializedName("crew_departure_number")
    var crewDepartureNumber: Int? = null

    @SerializedName("attachment1")
    var attachment1: String? = null

    @SerializedName("attachment2")
    var attachment2: String? = null

    @SerializedName("attachment3")
    var attachment3: String? = null

    @SerializedName("attachment4")
    var attachment4: String? = null

    @SerializedName("attachment5")
    var attachment5: String? = null

    @SerializedName("attachment6")
    var attachment6: String? = null

    @SerializedName("attachment7")
    var attachment7: String? = null

    @SerializedName("attachment8")
    var attachment8: String? = null

    @SerializedName("attachment9")
    var attachment9: String? = null

    @SerializedName("attachment10")
    var attachment10: String? = null

    @SerializedName("health_exception")
    var healthException: String? = null

    @SerializedName("nationality")
    var nationality: String? = null

    @SerializedName("declare_no_other_seaman")
    var declareNoOtherSeaman: String? = null

    /**
     * Each checkbox item arrives as a number rather than a Boolean, so code reading it compares
     * values. Null means the key was absent.
     */
    @SerializedName("checkbox_item1")
    var checkboxItem1: Int? = null

    @SerializedName("checkbox_item2")
    var checkboxItem2: Int? = null

    @SerializedName("checkbox_item3")
    var checkboxItem3: Int? = null

    @SerializedName("checkbox_item4")
    var checkboxItem4: Int? = null

    @SerializedName("checkbox_item5")
    var checkboxItem5: Int? = null

    @SerializedName("checkbox_item6")
    var checkboxItem6: Int? = null

    @SerializedName("reporter")
    var reporter: Int? = null

    @SerializedName("next_port")
    var nextPort: String? = null

    @SerializedName("next_nation")
    var nextNation: String? = null

    @SerializedName("shift_time")
    var shiftTime: String? = null

    @SerializedName("actual_shift_time")
    var actualShiftTime: String? = null

    @SerializedName("is_newship")
    var isNewship: String? = null

    @SerializedName("ship_kind")
    var shipKind: String? = null

    @SerializedName("prev_crew_shift_check")
    var prevCrewShiftCheck: String? = null

    @SerializedName("berthName")
    var berthName: String? = null

    @SerializedName("reporterName")
    var reporterName: String? = null

    @SerializedName("berth_time")
    var berthTime: String? = null

    @SerializedName("promise")
    var promise: ArrayList<PromiseItem>? = null

    @SerializedName("outworker")
    var outworker: String? = null

    @SerializedName("outworker_phone")
    var outworkerPhone: String? = null

    @SerializedName("hesuan_statusName")
    var hesuanStatusname: String? = null

    @SerializedName("hesuan_status")
    var hesuanStatus: Int? = null

    @SerializedName("attachment_number")
    var attachmentNum: Int? = null

    /**
     * The list and attachmentNum above come from separate keys, and nothing here keeps the count
     * equal to the list size.
     */
    @SerializedName("attachment")
    var attachment: ArrayList<AttachmentItem>? = null

    @SerializedName("button")
    var buttonItems: ArrayList<ButtonItem>? = null

    @SerializedName("dirtyFields")
    var dirtyFields: String? = null

    /**
     * Gson fills a declared List with an ArrayList, but the declared type exposes the crew items
     * only through the read-only List interface.
     */
    @SerializedName("_offCrewList")
    var offcrewlist: List<OffCrewItem>? = null

    @SerializedName("_onCrewList")
    var oncrewlist: List<OnCrewItem>? = null

    @SerializedName("is_submit")
    var isSubmit: Int? = null

    @SerializedName("is_main")
    var isMain: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Must be a JSON object rather than an array, because it maps to a single WorkflowDataItem.
     */
    @SerializedName("_workflowData")
    var workflowdata: WorkflowDataItem? = null

    /**
     * Filled from "_prevStopPort" and independent of the prevStopPort string under
     * "prev_stop_port". Neither is derived from the other.
     */
    @SerializedName("_prevStopPort")
    var prevstopport: List<PrevStopPortItem>? = null

    @SerializedName("reject_reason")
    var rejectReason: String? = null

    @SerializedName("shipping_company")
    var shippingCompany: String? = null

    @SerializedName("prev_stop_port")
    var prevStopPort: String? = null

    @SerializedName("submit_type")
    var submitType: Int? = null

    @SerializedName("last_submit_time")
    var lastSubmitTime: String? = null

    @SerializedName("field_history")
    var fieldHistory: String? = null

    /**
     * This class reads "confirmation" as an array of AttachmentItem.DetailItem, while
     * CrewShiftExecData reads the same key as one AttachmentItem. A JSON object here, or an array
     * there, makes Gson throw.
     */
    @SerializedName("confirmation")
    var isolationAttachment: ArrayList<AttachmentItem.DetailItem>? = null
        private set
}
