/*
 * Immutable, serializable record of one search hit: id, mmsi, lon/lat position and type.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstSearch(val id:Int,
                     val mmsi:Int,
                     val lon:Double,
                     val lat:Double,
                     val type:String):Serializable {
}
