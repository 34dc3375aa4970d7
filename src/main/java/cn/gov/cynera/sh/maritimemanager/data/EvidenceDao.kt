/*
 * Room DAO for the evidence table that can clear it, read all rows, list rows by rs_id, or fetch
 * one by primary key id, which returns null when absent.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface EvidenceDao : BaseDao<Evidence> {
    /**
     * 删除表中所有数据
     */
    @Query("DELETE FROM evidence")
    fun clear()

    /**
     * 返回表中所有数据
     */
    @Query("SELECT * FROM evidence")
    fun getAll(): List<Evidence>

    /**
     * 返回表中特定rsId的证据数据
     */
    @Query("SELECT * FROM evidence where rs_id=:rsId")
    fun getDataByRsId(rsId: String): List<Evidence>

    /**
     * 返回表中特定id的证据数据
     */
    @Query("SELECT * FROM evidence where id=:evidenceId")
    fun getDataByEId(evidenceId: String): Evidence?
}
