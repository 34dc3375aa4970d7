/*
 * Pairs a longitude and latitude with an integer time as a serializable value.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class BoatPath(
        val lon: Double,
        val lat: Double,
        val time: Int
) : Serializable
