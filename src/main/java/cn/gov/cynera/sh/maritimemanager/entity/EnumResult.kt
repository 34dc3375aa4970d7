/*
 * API result whose data is a list of key-value items, possibly null.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import java.util.ArrayList

class EnumResult : HSTApiResult() {
    var data: ArrayList<KeyValueItem>? = null
}
