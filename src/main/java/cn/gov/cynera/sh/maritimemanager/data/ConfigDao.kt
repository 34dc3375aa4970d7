package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ConfigDao : BaseDao<Config> {

    /**
     * Removes every row, not only one keyword.
     */
    @Query("DELETE FROM Config")
    fun clear()

    /**
     * Null when no row has the keyword (HSTDBHelper then creates one); duplicate keywords make
     * the returned row unspecified.
     */
    @Query("SELECT * FROM Config WHERE keyword = :key")
    fun getByKey(key: String): Config?

    @Query("SELECT * FROM Config")
    fun getAll(): List<Config>

}
