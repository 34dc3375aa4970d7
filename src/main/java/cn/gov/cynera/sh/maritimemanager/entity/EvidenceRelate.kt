/*
 * Serializable evidence record; the JSON key relate_id maps to evidenceFileTypeId, and the other
 * fields use their own names.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvidenceRelate(
    @SerializedName("relate_id") val evidenceFileTypeId :String,
    val path :String,
    val detail :String,
    val type :String,
    val name :String):Serializable
