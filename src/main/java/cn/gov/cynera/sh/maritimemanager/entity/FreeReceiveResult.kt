/*
 * Carries a single FreeReceiveData record as the data of an API result.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

class FreeReceiveResult  : HSTApiResult() {
    var data: FreeReceiveData? = null
}
