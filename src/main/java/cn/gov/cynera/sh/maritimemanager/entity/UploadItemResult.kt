/*
 * Extends HSTApiResult with an optional uploadItem payload in data.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

class UploadItemResult : HSTApiResult() {
    var data: WorkReportData.uploadItem? = null
}
