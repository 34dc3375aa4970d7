/*
 * Room DAO for the documents table that adds clearing, full reads and lookups by rs_id or
 * document_id on top of what BaseDao<Documents> declares.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

/**
 * The single-row lookups use limit 1 without ORDER BY, so when there are duplicates any one match
 * may come back. A null key compares as SQL NULL, matches no row and gives null.
 */
@Dao
interface DocumentsDao : BaseDao<Documents> {
    /**
     * 删除表中所有数据
     */
    @Query("DELETE FROM documents")
    fun clear()

    /**
     * 返回表中所有数据
     */
    @Query("SELECT * FROM documents")
    fun getAll(): List<Documents>

    /**
     * 返回表中特定rsId的标单数据
     */
    @Query("SELECT * FROM documents where rs_id=:rsId")
    fun getDataByRsId(rsId: String): List<Documents>?

    /**
     * 返回表中特定rsId的标单数据的第一条数据
     */
    @Query("SELECT * FROM documents where rs_id=:rsId limit 1")
    fun getFirstDataByRsId(rsId: String?): Documents?

    /**
     * 返回表中特定documentId的标单数据的第一条数据
     */
    @Query("SELECT * FROM documents where document_id=:documentId limit 1")
    fun getDataByDocId(documentId: String?): Documents?
}
