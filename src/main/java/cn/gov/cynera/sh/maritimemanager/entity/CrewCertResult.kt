/*
 * Groups certificate lists as Gson reads them, with one nullable ArrayList per JSON key. Each list
 * has its own element type, taken from this app's query models or the ship.declaration package. An
 * absent key leaves its list null, so callers must tell null apart from empty.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.ui.query.model.CyInlandCert
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli

import com.google.gson.annotations.SerializedName

import ship.declaration.CompetencyCertificate
import ship.declaration.DocumentCertificate
import ship.declaration.PhysicalExamCertificate
import ship.declaration.QualificationCertificate
import ship.declaration.TrainingCertificate

import java.io.Serializable

class CrewCertResult : Serializable {
    /**
     * Gson builds the elements from the declared generic type of the field, so changing the
     * element class changes how each entry is parsed.
     */
    @SerializedName("CySeamanCC")
    var cySeamanCCList: ArrayList<QualificationCertificate>? = null

    @SerializedName("CySeaTrainQuli")
    var cySeaTrainQuliList: ArrayList<CySeaTrainQuli>? = null

    @SerializedName("CyInlandTrainQuli")
    var cyInlandTrainQuliList: ArrayList<TrainingCertificate>? = null

    @SerializedName("CyInlandCrewCC")
    var cyInlandCrewCCList: ArrayList<CompetencyCertificate>? = null

    @SerializedName("CySeamanFitCert")
    var cySeamanFitCertList: ArrayList<PhysicalExamCertificate>? = null

    /**
     * Being var, each list can also be replaced or cleared after parsing by whoever holds the
     * instance.
     */
    @SerializedName("CyInlandCert")
    var cyInlandCertList: ArrayList<CyInlandCert>? = null

    @SerializedName("CySeamanCert")
    var cySeamanCertList: ArrayList<DocumentCertificate>? = null

}
