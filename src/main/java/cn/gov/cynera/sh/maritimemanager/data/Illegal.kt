package cn.gov.cynera.sh.maritimemanager.data

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 录入的船舶违法行为，存入数据库
 */
@Entity(primaryKeys = arrayOf("id"))
data class Illegal(var id: String, var rid: String?, @SerializedName("rsrId") var rsId: String?, @SerializedName(
    "conduct"
)
var illegalAct: String?) : Serializable
