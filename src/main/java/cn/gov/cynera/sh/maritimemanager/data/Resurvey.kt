/*
 * Holds one resurvey record as mapped from JSON, with SerializedName linking differing keys to
 * property names. Flags, paths, status, signature and update time are var, so they can change
 * after creation. Being Serializable, its lists need Serializable elements.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Resurvey(
  val id: String,
  @SerializedName("name")
  val subjectName: String,
  val admin: String,
  @SerializedName("admin_phone")
  val adminPhone: String,
  @SerializedName("admin1_law_card_id")
  val admin1LawCardId: String,
  @SerializedName("admin1_name")
  val admin1Name: String,
  @SerializedName("admin2_law_card_id")
  val admin2LawCardId: String,
  @SerializedName("admin2_name")
  val admin2Name: String,
  val type: String?,
  @SerializedName("main")
  val subjectType: Int,
  @SerializedName("subject_obj_type")
  val subjectObjType: Int,
  @SerializedName("delivery_address_flg")
  var deliveryAddressFlg: Int = 0,
  @SerializedName("delivery_address_path")
  var deliveryAddressPath: String? = null,
  var downloadFlg: String? = null,
  @SerializedName("time")
  val createdTime: Int,
  var status: Int,
  @SerializedName("case_status")
  val caseStatus: Int,
  @SerializedName("msg_text")
  val msgText: String,
  val area: Int,
  @SerializedName("party_name")
  val username: String,
  @SerializedName("law_enforcement_phone")
  val lawEnforcementPhone: String,
  val phone: String,
  @SerializedName("object_no")
  val objectNo: String,
  val tid: Int,
  val org: String,
  @SerializedName("user_sign")
  var userSign: String?,
  @SerializedName("sign_ime")
  var signTime: String?,
  @SerializedName("updated_at")
  var updatedAt: Int
) : Serializable {

  /**
   * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
   * starts with a new empty list.
   */
  val illegals: MutableList<Illegal> = mutableListOf()

  /**
   * Like illegals, so two records that differ only in evidences still compare equal.
   */
  val evidences: MutableList<Evidence> = mutableListOf()
}
