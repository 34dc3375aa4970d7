/*
 * Serializable lon/lat pair, one entry in a HstWarningPropertiesItem's Points array.
 */
package cn.gov.cynera.sh.maritimemanager.data

data class HstWarningPoint(val lon:Double, val lat: Double) : java.io.Serializable {
}
