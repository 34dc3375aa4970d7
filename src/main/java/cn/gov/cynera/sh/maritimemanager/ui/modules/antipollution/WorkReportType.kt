/*
 * Enumerates the two work report kinds: ANTIPOLLUTION and LNG.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

/**
 * 作业报告类型
 */
enum class WorkReportType {
    ANTIPOLLUTION,
    LNG
}
