package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

/**
 * 查询、添加新的违法行为记录、清空记录等
 */
@Dao
interface IllegalDao : BaseDao<Illegal>{

    /**
     * 删除表所有数据
     */
    @Query("delete from Illegal")
    fun clear()

    /**
     * 从sqlite中获取所有数据
     */
    @Query("select * from Illegal ORDER BY RSID")
    fun getAll(): List<Illegal>

    /**
     * 根据rsId从sqlite中获取数据
     */
    @Query("select * from Illegal where RSID = :rsId")
    fun getDataByRsId(rsId: String): List<Illegal>

}
