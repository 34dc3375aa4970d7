/*
 * Wraps one DangerWorkData in data, which, unlike in DangerWorkListResult, has a public setter.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

class DangerWorkResult : HSTApiResult() {
    var data: DangerWorkData? = null
}
