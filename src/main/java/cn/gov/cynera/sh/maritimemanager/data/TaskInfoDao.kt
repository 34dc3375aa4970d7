/*
 * Adds one query, getAll, to BaseDao's TaskInfo methods; it returns every stored download task.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TaskInfoDao : BaseDao<TaskInfo> {

    /**
     * 返回表中所有下载任务
     */
    @Query("SELECT * FROM TaskInfo")
    fun getAll(): List<TaskInfo>
}
