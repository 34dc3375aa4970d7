/*
 * Serializable record of one warning: mostly nullable strings, non-null isCH and day, and a list
 * of property items, each holding coordinate points.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing this also writes each properties entry and its points, so those nested types must
 * stay Serializable.
 */
data class HstWarningItem(val navigationId: String?,
                          val isCH: Boolean,
                          val type: String?,
                          val transceiver: String?,
                          val releasePlace: String?,
                          val seaArea: String?,
                          val descType: String?,
                          val grade: String?,
                          val upToTime: String?,
                          val effectiveTime: String?,
                          val warningPlace: String?,
                          val day: Int,
                          val supplement: String?,
                          val shipInfo: String?,
                          val properties: ArrayList<HstWarningPropertiesItem>):Serializable {
}
