/*
 * Room DAO over evidence_file_type that offers clearing, full reads, and filters by id, by one or
 * many eid values, and by each classification column.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

/**
 * getDataById returns null when no row has that id.
 */
@Dao
interface EvidenceFileTypeDao : BaseDao<EvidenceFileType> {
    /**
     * 删除表中所有数据
     */
    @Query("DELETE FROM evidence_file_type")
    fun clear()

    /**
     * 返回表中所有数据
     */
    @Query("SELECT * FROM evidence_file_type")
    fun getAll(): List<EvidenceFileType>

    /**
     * 返回表中特定eId的证据数据
     */
    @Query("SELECT * FROM evidence_file_type where eid=:eId")
    fun getDataByEId(eId: String): List<EvidenceFileType>?

    /**
     * 返回表中特定Id的可用证据清单数据
     */
    @Query("SELECT * FROM evidence_file_type where id=:id")
    fun getDataById(id: String): EvidenceFileType?

    /**
     * 返回表中特定eId的可用证据清单数据
     */
    @Query(
        "SELECT * FROM evidence_file_type where eid in " +
            "(:ids)"
    )
    /**
     * Room expands the list into one placeholder per element, so rows for all the given eids come
     * back in a single query, and an empty list matches nothing. There is no ORDER BY, so the
     * order of the results is unspecified.
     */
    fun getDataByEIds(ids: List<String>): List<EvidenceFileType>

    /**
     * 返回表中特定classification1的可用证据清单数据
     */
    @Query("SELECT * FROM evidence_file_type where classification1=:id")
    fun getClassification1Data(id: String): List<EvidenceFileType>

    /**
     * 返回表中特定classification2的可用证据清单数据
     */
    @Query("SELECT * FROM evidence_file_type where classification2=:id")
    fun getClassification2Data(id: String): List<EvidenceFileType>

    /**
     * 返回表中特定classification3的可用证据清单数据
     */
    @Query("SELECT * FROM evidence_file_type where classification3=:id")
    fun getClassification3Data(id: String): List<EvidenceFileType>
}
