/*
 * Postal address read from the snake_case keys province_city, address and postal_code, with every
 * field typed non-null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

data class PostAddress(
        @SerializedName("province_city")
        val provinceCity: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("postal_code")
        val postalCode: String
)
