/*
 * Describes one evidence item for upload. eid and kind bind to evidenceId and type, and relate
 * binds to fileTypeList, which defaults to an empty list. Only evidenceId is immutable.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class UploadEvidence(@SerializedName("eid") val evidenceId: String,
                          @SerializedName("kind") var type: String? = null,
                          var name: String? = null,
                          @SerializedName("relate") var fileTypeList:List<EvidenceRelate> = ArrayList(),
                          var classification:String? = null ) : Serializable {
    override fun toString(): String {
        return "UploadEvidence(evidenceId=$evidenceId, type=$type" +
                ", name=$name, fileTypeList=$fileTypeList, classification=$classification)"
    }
}
