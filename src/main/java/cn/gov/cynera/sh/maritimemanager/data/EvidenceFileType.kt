/*
 * Stores one file entry linked to an evidence record through eid, the link that
 * EvidenceFileTypeDao.getDataByEId follows. Three classification columns back type, subType and
 * name, so the classification1, classification2 and classification3 queries match those
 * properties. In JSON, reviewFlg accepts either is_check or is_review. The two path lists are
 * @Ignore, so their @ColumnInfo has no effect and they do not survive a database round trip.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "evidence_file_type")
class EvidenceFileType : Serializable {
    /**
     * This lateinit primary key is taken from the JSON id and must be set before insert or any
     * read.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    lateinit var id: String
    /**
     * 一覧用的分类[调查时/编辑用]
     */
    @ColumnInfo(name = "classification1")
    var type: String? = null
    /**
     * 调查review时，要比对选的分类
     */
    @ColumnInfo(name = "classification2")
    var subType: String? = null
    // review用的标志
    @ColumnInfo(name = "review")
    @SerializedName(value = "is_check", alternate = ["is_review"])
    var reviewFlg = 0
    /**
     * Kept in classification3, the column that getClassification3Data filters on.
     */
    @ColumnInfo(name = "classification3")
    var name: String? = null
    @ColumnInfo(name = "note")
    var note: String? = null
    @ColumnInfo(name = "status")
    var status: Int = 0
    @ColumnInfo(name = "eid")
    @SerializedName("eid")
    var evidenceId: String? = null
    @ColumnInfo(name = "server_path")
    @SerializedName("path")
    var serverPath: String? = null
    // 本机路径
    @ColumnInfo(name = "local_path")
    @SerializedName("local_path")
    var localPath: String? = null
    @ColumnInfo(name = "upload_mark")
    @SerializedName("upload_mark")
    var uploadFlg: String? = null
    // 从server上下载的标志
    @ColumnInfo(name = "download_mark")
    @SerializedName("download_mark")
    var downloadFlg: String? = null
    @ColumnInfo(name = "back_reason")
    @SerializedName("reason")
    var backReason: String? = null
    // server返回的data(json格式)
    @ColumnInfo(name = "json_data")
    @SerializedName("detail")
    var jsonData: String? = null
    /**
     * Not persisted, so a row loaded from Room keeps its default empty list.
     */
    @Ignore
    @ColumnInfo(name = "server_path_list")
    @SerializedName("server_path_list")
    var serverPathList: List<String> = ArrayList()
    @Ignore
    @ColumnInfo(name = "local_path_list")
    @SerializedName("local_path_list")
    var localPathList: List<String> = ArrayList()
}
