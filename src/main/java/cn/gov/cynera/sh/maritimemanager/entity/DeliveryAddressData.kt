/*
 * Mutable, serializable holder for one delivery address and its contact channels, with flags for
 * editing and selection.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

class DeliveryAddressData : Serializable {
    var type = 0
    var path: String? = null
    var localPath: String? = null
    var name: String? = null
    var mobile: String? = null
    var wechat: String? = null
    var email: String? = null
    var fax: String? = null
    var payee: String? = null
    var time: String? = null
    var other: String? = null
    var postcode: String? = null
    var sign: String? = null
    var address: String? = null
    var isCanEdit = false

    /**
     * Unlike isCanEdit, this is a nullable Boolean that starts as null, so it has a third state
     * besides true and false.
     */
    var isChecked: Boolean? = null
}
