/*
 * Holds one investigation record for Gson and Java serialization. It carries a name, time and
 * place, three hint texts, a list of illegal acts, a seal with its time, three checkbox flags,
 * name, place and phone for a second and third party, and two admin ids. Only reviewDetailData is
 * renamed; other keys match the property names.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

class InvestigationData : java.io.Serializable {
    var name: String? = null
    var time: String? = null
    var place: String? = null
    var subTitleHint1: String? = null
    var subTitleHint2: String? = null
    var subTitleHint3: String? = null
    var illegalActs: ArrayList<String>? = null
    var seal: String? = null
    var sealTime: String? = null
    var checkbox1: Boolean = false
    var checkbox2: Boolean = false
    var checkbox3: Boolean = false
    var checkName2: String? = null
    var checkPlace2: String? = null
    var checkPhone2: String? = null
    var checkName3: String? = null
    var checkPlace3: String? = null
    var checkPhone3: String? = null
    /**
     * Both flags start false; their Gson keys are isCanEdit and isPayeeName as written.
     */
    var isCanEdit: Boolean = false
    var isPayeeName: Boolean = false
    var adminId1: String? = null
    var adminId2: String? = null

    @SerializedName("review_detail")
    var reviewDetailData: ReviewInfo? = null
}
