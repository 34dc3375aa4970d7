/*
 * Serializable berth shape made of a coordinate type code, points and a radius.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstBerthCoordInfo(val CoordType: Int, val Points: Array<HerBerthPoint>, val Radius: Double):
    Serializable {
}
