/*
 * Stores one evidence record in the evidence table, keyed by a string id and indexed on rs_id for
 * per-rsId lookups. Fields marked @Ignore exist only in memory and in JSON. After a database read,
 * fileTypeList is therefore empty, and its items have to be loaded separately from
 * evidence_file_type by eid.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "evidence")
class Evidence : Serializable {
    @ColumnInfo(name = "rs_id", index = true)
    @SerializedName("rsrId")
    var rsId: String? = null
    /**
     * Because id is lateinit, it must be set before the record is inserted or read, or access
     * throws.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    lateinit var id: String
    @ColumnInfo(name = "name")
    var name: String? = null
    @ColumnInfo(name = "type")
    @SerializedName("kind")
    var type: String? = null
    @ColumnInfo(name = "classification")
    var classification: String? = null
    @Ignore
    @SerializedName("relate")
    var fileTypeList: MutableList<EvidenceFileType> = ArrayList()
    @ColumnInfo(name = "relations")
    @SerializedName("rid")
    var relations: String? = null
    @Ignore
    @SerializedName("user_sign")
    var userSign: String? = null
    @Ignore
    @SerializedName("sign_time")
    var signTime: String? = null
    @ColumnInfo(name = "is_completed", typeAffinity = ColumnInfo.INTEGER)
    var isCompleted = false
}
