/*
 * Like BoatSearch plus two names, which, unlike BoatInfo's, may be null.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class BoatSearchItem(
        val mmsi: Int,
        val name_zh: String?,
        val name: String?,
        val lon: Double,
        val lat: Double
) : Serializable
