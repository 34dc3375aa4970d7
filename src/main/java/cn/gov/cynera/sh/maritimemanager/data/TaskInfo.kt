package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 下载任务记录（AwesomeDownloader），断点续传时从 downloadedBytes 处继续；
 * type 为 -1、-2 时直接下载 url，其余经转发接口下载
 */
@Entity
data class TaskInfo(
    @PrimaryKey
    var id: Long,
    var fileName: String,
    var filePath: String,
    var url: String,
    var downloadedBytes: Long,
    var totalBytes: Long,
    var status: Int,
    var type: Int
)
