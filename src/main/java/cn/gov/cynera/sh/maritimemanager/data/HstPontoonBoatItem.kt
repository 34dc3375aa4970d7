/*
 * Holds one boat's position, motion, identity and size readings as an immutable value; being
 * Serializable, it can travel whole inside an HstPontoonItem boats list.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

/**
 * All fields are read-only, and every String field is nullable, so callers must handle missing
 * text.
 */
data class HstPontoonBoatItem(
    val lon:Double,
    val lat:Double,
    val mmsi:Int,
    val sog:Double,
    val cog:Double,
    val hdg:Double,
    val destination:String?,
    val eta:String?,
    val name:String?,
    val name_zh:String?,
    val shiptype:Double,
    val callsign:String?,
    val imo:String?,
    val status:Double,
    val dima:Double,
    val dimb:Double,
    val dimc:Double,
    val dimd:Double,
    val draught:Double,
    val update_time:Double,
    val ship_id:String?,
    val jinbohui:Double,
    val dangerLevel:Double,
    val width:String?,
    val dist:Double,
    val boatwidth:String?
) : Serializable
