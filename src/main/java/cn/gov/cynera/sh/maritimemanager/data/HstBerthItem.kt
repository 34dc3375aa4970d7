/*
 * Serializable record of one berth; only id is var, so it alone can be reassigned after
 * construction.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable

data class HstBerthItem(var id: Int, val BerthId: Int,
                        val BerthName: String?,
                        val MarOrg_Name: String?,
                        val BerthType: Int,
                        val CoordInfo: HstBerthCoordInfo?):Serializable {
}
