/*
 * Describes one berth by location and dimensions, plus the boats attached to it; serializing an
 * item also writes those boats.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable
import java.util.ArrayList

/**
 * Only boats is a var, so the list can be swapped later, and it still counts in equals and
 * hashCode.
 */
data class HstPontoonItem( val id:Int,
                           val BerthName:String?,
                           val lat:Double,
                           val lon:Double,
                           val scope:Int,
                           val width:Double,
                           val BerthDepth:Double,
                           val restwidth:Double,
                           val restwidthf:Double,
var boats:ArrayList<HstPontoonBoatItem>

) : Serializable
