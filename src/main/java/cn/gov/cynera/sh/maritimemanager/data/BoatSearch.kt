/*
 * Keeps only an mmsi and a position as a serializable value.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class BoatSearch(
        val mmsi: Int,
        val lon: Double,
        val lat: Double
) : Serializable
