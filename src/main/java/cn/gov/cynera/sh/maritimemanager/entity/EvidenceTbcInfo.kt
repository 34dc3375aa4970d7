/*
 * Mutable evidence status holder; efId and localPath start empty, and the other fields start as
 * null or zero.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

class EvidenceTbcInfo : Serializable {
    var agree :String? = null
    var path :String? = null
    var reason :String? = null
    var status = 0
    var efId :String=""
    var localPath :String =""
}
