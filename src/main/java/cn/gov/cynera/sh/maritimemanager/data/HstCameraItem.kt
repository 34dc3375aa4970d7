/*
 * Serializable camera record with position; altitude, online and org are var and can be reassigned
 * after construction.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstCameraItem(val name: String?, val id: String?, val lon:Double, val lat:Double, var altitude: Double, var online: Boolean, var org: String?):
    Serializable {
    /**
     * Lists all seven properties in constructor order.
     */
    override fun toString(): String {
        return "HstCameraItem(name=${name}, id=${id}, lon=${lon}, lat=${lat}, altitude=${altitude}, online=${online}, org=${org})"
    }
}
