/*
 * Shared Room operations for any entity T. Both insert methods replace a row with the same primary
 * key, and update and the deletes match rows by primary key.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<in T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(element: T)

    @Delete
    fun delete(element: T)
    @Delete
    fun deleteSome(vararg  element: T)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(models: List<T>)
    @Update
    fun update(element: T)
    @Delete
    fun deleteList(element: List<T>)

}
