/*
 * Read-only record of one disposal entry that Gson fills from JSON by snake_case keys; every field
 * is a nullable String except dirtyFields.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DisposalItem : Serializable {

    /**
     * Each private set stops code outside this class from assigning the property, while Gson still
     * writes the backing fields through reflection.
     */
    @SerializedName("disposal")
    var disposal: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("next")
    var next: String? = null
        private set

    @SerializedName("change")
    var change: String? = null
        private set

    @SerializedName("report_ins")
    var reportIns: String? = null
        private set

    @SerializedName("report")
    var report: String? = null
        private set

    @SerializedName("data_type")
    var dataType: String? = null
        private set

    @SerializedName("ship_id")
    var shipId: String? = null
        private set

    @SerializedName("others")
    var others: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("submit_time")
    var submitTime: String? = null
        private set

    @SerializedName("check_id")
    var checkId: String? = null
        private set

    @SerializedName("create_at")
    var createAt: String? = null
        private set

    @SerializedName("update_at")
    var updateAt: String? = null
        private set

    /**
     * Because the type is Any, Gson stores whatever JSON value arrives: an object becomes a map,
     * an array a list.
     */
    @SerializedName("dirtyFields")
    var dirtyFields: Any? = null
        private set
}
