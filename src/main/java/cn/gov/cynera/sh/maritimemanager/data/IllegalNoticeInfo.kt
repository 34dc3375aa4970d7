/*
 * Holds one illegal-notice record, with every property read-only except parties_require, which can
 * be reassigned after construction. As a data class, its equality, hashing, toString and copy
 * cover all the listed properties. Serializable lets an instance go through Java object
 * serialization.
 */
package cn.gov.cynera.sh.maritimemanager.data

import java.io.Serializable
import java.util.ArrayList

/**
 * Each constructor parameter is non-null and has no default, so callers must supply every value.
 * The list properties are typed as java.util.ArrayList, which is Serializable, so serializing an
 * instance also writes their String elements.
 */
data class IllegalNoticeInfo(
    val case_no: String,
    val case_no_for_show: String,
    val case_reason_name: String,
    val case_status: Int,
    val create_date: String,
    val create_name: String,
    val current_operator_card_id: String,
    val current_operator_name: String,
    val delivery_date: String,
    val delivery_location: String,
    val delivery_person1: String,
    val delivery_person2: String,
    val dept_contact: String,
    val dept_tel: String,
    val id: Int,
    val illegal_fact: String,
    val notice_date: String,
    val notice_operator_card_id: String,
    val notice_operator_name: String,
    val org_address: String,
    val org_name: String,
    val punish_obj_name: String,
    val punish_object_id: Int,
    val punish_reference: String,
    val punish_result: String,
    var parties_require: String,
    val update_date: String,
    val update_name: String,
    val punish_notice_appeal_flag: Int,
    val punish_notice_appeal_reason: String,
    val punish_notice_appeal_attachment: ArrayList<String>,
    val punish_notice_witness_flag: Int,
    val punish_notice_witness_reason: String,
    val punish_notice_witness_attachment: ArrayList<String>,
    val punish_notice_sign: String,
    val punish_notice_sign_date: String,
    val case_status_hst: Int,
    val payment_deadline: String,
    val payment_success_date: String,
    val punish_notice_apply_tel: String,
    val punish_notice_apply_id: ArrayList<String>,
    val pdf: String,
) : Serializable
