/*
 * Pairs a pollution type id with a decimal count, read from the capitalized keys PollutionTypeId
 * and Count.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PollutionTypeItem(
    @SerializedName("PollutionTypeId")
    val pollutionTypeId: Int? = null,
    @SerializedName("Count")
    val count: Double? = null
): Serializable
