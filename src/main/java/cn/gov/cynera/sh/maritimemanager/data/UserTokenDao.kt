/*
 * Room access to stored login tokens: clear empties the table, get reads one row.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserTokenDao : BaseDao<UserToken> {

    @Query("DELETE FROM user_token")
    fun clear()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM user_token limit 1")
    fun get(): UserToken?
}
