/*
 * Defines the Room row for the documents table, and Gson also reads and writes it under snake_case
 * JSON keys. Only type and rsId are constructor properties, so they alone drive the generated
 * equals, hashCode, toString and copy. As a result, two rows with the same type and rsId compare
 * equal even when their ids differ, and copy() resets the id, paths and flags to their defaults.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "documents")
data class Documents(
    @ColumnInfo(name = "type")
    var type: Int,
    @ColumnInfo(name = "rs_id")
    @SerializedName("rs_id")
    var rsId: String? = null
) : Serializable {
    /**
     * Zero marks a row that has not been saved yet, and Room assigns the next id on insert. In
     * JSON this local key is local_id, while the server's id key fills documentsId.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("local_id")
    var id: Long = 0
    @ColumnInfo(name = "document_id")
    @SerializedName("id")
    var documentsId: String? = null
    @ColumnInfo(name = "server_path")
    @SerializedName("server_path")
    var serverPath: String? = null
    @ColumnInfo(name = "local_path")
    @SerializedName("local_path")
    var localPath: String? = null
    // 是否必需,默认0 0：否 1：是
    @ColumnInfo(name = "is_required")
    @SerializedName("is_required")
    var requiredFlg: Int = 0
    // 是否已下载文件 0：未 1：是
    @ColumnInfo(name = "has_downloaded_file")
    @SerializedName("has_downloaded_file")
    var hasDownloadedFile: Int = 0
    @ColumnInfo(name = "is_new")
    @SerializedName("is_new")
    var newFlg: Int = 0
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    var createdAt: Int = 0
    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    var updatedAt: Int = 0
    @ColumnInfo(name = "data", typeAffinity = ColumnInfo.TEXT)
    var data: String? = null
}
