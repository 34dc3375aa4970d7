/*
 * Serializable lng and lat pair, used as HstBerthCoordInfo points.
 */
package cn.gov.cynera.sh.maritimemanager.data

data class HerBerthPoint(var lng: Double, var lat: Double) : java.io.Serializable
