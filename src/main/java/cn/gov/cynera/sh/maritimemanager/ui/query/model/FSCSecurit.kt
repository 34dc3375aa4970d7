/*
 * Holds one ship's identity, registration, tonnage and check, defect and detention counts as an
 * immutable value, along with a nested list of StateControl entries.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.model

/**
 * Equality and copy cover every field, StateControls may be null rather than an empty list, and
 * SHIP_WIND_LEVEL is typed Any, so callers must check its runtime type.
 */
data class FSCSecurit(
    val CheckCount: Int,
    val CountOf01: Int,
    val CountOf25: Int,
    val DefectCount: Int,
    val DetentionCount: Int,
    val MMSI: String,
    val REGPORT_CODE: String,
    val SAILINGAREA_CODE: String,
    val SHIP_BUILT_DATE: String,
    val SHIP_CALLSIGN: String,
    val SHIP_FIRSTREG_NO: String,
    val SHIP_GROSSTON: Double,
    val SHIP_ID: String,
    val SHIP_IMO: String,
    val SHIP_INSPECT_NO: String,
    val SHIP_MINIMUM_FREEBOARD: Double,
    val SHIP_NAME_CN: String,
    val SHIP_NAME_EN: String,
    val SHIP_NETTON: Double,
    val SHIP_REG_NO: String,
    val SHIP_TYPE_CODE: String,
    val SHIP_WIND_LEVEL: Any,
    val STATUS_FLAG: String,
    val StateControls: List<StateControl>?
)
