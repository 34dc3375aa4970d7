/*
 * Stores one keyword-to-value pair as a row of a Room table.
 */
package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class Config : Serializable {
    /**
     * Zero means not yet saved, and Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Nothing here makes keywords unique, so several rows can share one.
     */
    @ColumnInfo(name = "keyword")
    var keyword: String? = null

    @ColumnInfo(name = "value")
    var value: String? = null

}
