/*
 * Pairs a key, coordinate type code and name with its points.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

/**
 * The generated equals and hashCode compare Points by array reference, not by contents.
 */
data class HstWarningPropertiesItem(val key: String?,
                                    val CoordType: Int,
                                    val CoordTypeName: String?,
                                    val Points: Array<HstWarningPoint>):Serializable {

}
