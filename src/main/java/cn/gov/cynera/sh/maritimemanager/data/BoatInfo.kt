/*
 * Holds one vessel's position, movement, identity, size and danger level as an immutable,
 * serializable value.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

/**
 * Every field is non-null, so whatever builds this must supply all of them, and equality compares
 * every field, update_time included.
 */
data class BoatInfo(
        val lon: Double,
        val lat: Double,
        val mmsi: Int,
        val sog: Double,
        val cog: Double,
        val hdg: Int,
        val destination: String,
        val eta: String,
        val name: String,
        val name_zh: String,
        val shiptype: Int,
        val callsign: String,
        val imo: String,
        val status: Int,
        val dima: Int,
        val dimb: Int,
        val dimc: Int,
        val dimd: Int,
        val draught: Int,
        val update_time: Long,
        val ship_id: String,
        val jinbohui: Int,
        val dangerLevel: Int
) : Serializable
