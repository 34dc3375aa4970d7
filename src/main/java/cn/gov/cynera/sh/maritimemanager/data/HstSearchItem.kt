/*
 * Same fields as HstSearch plus two nullable names, so callers must handle either name being
 * absent.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstSearchItem(val id:Int,
                         val mmsi:Int,
                         val name_zh:String?,
                         val name:String?,
                         val lon:Double,
                         val lat:Double,
                         val type:String):Serializable {
}
