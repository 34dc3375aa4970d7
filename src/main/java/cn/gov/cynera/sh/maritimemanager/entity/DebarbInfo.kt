/*
 * Holds the names, law card ids and paths of two admins, filled by Gson from snake_case JSON keys;
 * every field is optional and defaults to null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DebarbInfo(
    @SerializedName("admin1_law_card_id")
    val admin1LawCardId: String? = null,
    @SerializedName("admin1_name")
    val admin1Name: String? = null,
    @SerializedName("admin1_path")
    val admin1Path: String? = null,
    @SerializedName("admin2_law_card_id")
    val admin2LawCardId: String? = null,
    @SerializedName("admin2_name")
    val admin2Name: String? = null,
    @SerializedName("admin2_path")
    val admin2Path: String? = null
) : Serializable
