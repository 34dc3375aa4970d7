/*
 * Pairs a position with a danger level, a reduced subset of BoatInfo.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class BoatPointInfo(
        val lon: Double,
        val lat: Double,
        val dangerLevel: Int
) : Serializable
