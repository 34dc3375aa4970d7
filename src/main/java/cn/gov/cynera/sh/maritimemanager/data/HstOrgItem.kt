/*
 * Serializable record of one organisation with read-only properties: nullable name, address and
 * phone plus non-null coordinates.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstOrgItem(val org_name: String?,
                      val org_address: String?,
                      val org_tel: String?,
                      val lon:Double,
                      val lat:Double):Serializable {
}
