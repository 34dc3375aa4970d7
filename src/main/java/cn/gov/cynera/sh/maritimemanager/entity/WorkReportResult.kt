/*
 * Single-report response; Gson binds data by its unannotated property name.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

class WorkReportResult: HSTApiResult() {
	var data:cn.gov.cynera.sh.maritimemanager.entity.WorkReportData? = null
}
