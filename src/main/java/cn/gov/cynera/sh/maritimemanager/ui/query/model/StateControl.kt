/*
 * Holds one record of inspection-related values as a Kotlin data class, so equality, hashing, copy
 * and toString cover every constructor property; only shipName can be reassigned after
 * construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.model

import java.util.Date

/**
 * Properties typed Any accept any non-null value. copy() shares the same mutable Date in
 * INSPECT_DATE. NUMBER_OF_DEFECTS is a Double but NOT_CLOSE_DEFECTSNUM is a String, so comparing
 * them needs a conversion first.
 */
data class StateControl(
    var shipName: String,
    val CAPTAIN_CERT_NO: Any,
    val CAPTAIN_PHONE: Any,
    val CORRECT_MARK: String,
    val C_CB_SHIP_DATA: Any,
    val C_CB_STATE_CONTROL_DETAILs: Any,
    val DETENTION_MARK: String,
    val DOMESTIC_SECURITY_NUMBER: String,
    val FSC_BUSI_NO: String,
    val INSPECTOR_CODE: String,
    val INSPECTOR_NAME: String,
    val INSPECT_ACTION: Any,
    val INSPECT_DATE: Date,
    val INSPECT_TYPE: String,
    val IS_PASS_SPEC_INSP: String,
    val IS_SPECIAL_INSP: String,
    val NOT_CLOSE_DEFECTSNUM: String,
    val NUMBER_OF_DEFECTS: Double,
    val OTHER_DESC: Any,
    val PORT_CODE: String,
    val PRATICE_INSPECTOR_CODE: Any,
    val PRATICE_INSPECTOR_NAME: Any,
    val PRELIMINARY_REVIEW_SIGN: Int,
    val PREL_INVEST_DOMESTIC_SECNO: String,
    val PRIORITY_ORDER: String,
    val REMARK: Any,
    val RISK_ATTRIBUTE: String,
    val SECURITY_TYPE: Any,
    val SHIP_NO: String,
    val STATUS_CONTROL_ID: String,
    val TASK_ID: String,
    val VOYAGE_ID: Any
)
