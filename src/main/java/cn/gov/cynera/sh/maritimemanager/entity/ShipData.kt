/*
 * Groups the three ship lists a response carries (detail, minimum safe manning and nationality);
 * any list missing from the JSON stays null rather than empty.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShipData(
    @SerializedName("ShipDetail")
    val shipDetail: List<ShipBaseInfo>? = null,
    @SerializedName("ShipMinimumSafe")
    val shipMinimumSafe: List<ShipManningCertInfo>? = null,
    @SerializedName("ShipNationality")
    val shipNationality: List<ShipNationalityInfo>? = null
) : Serializable {
}
