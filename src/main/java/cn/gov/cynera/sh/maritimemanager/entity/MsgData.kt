package cn.gov.cynera.sh.maritimemanager.entity

import java.io.Serializable

/**
 * Outside code can only read this message record; every property has a private setter and starts
 * false or null.
 */
class MsgData : Serializable {

    var isHasSend: Boolean = false
        private set

    var content: String? = null
        private set

    var mobile: String? = null
        private set

    var name: String? = null
        private set
    var telephone: String? = null
        private set
}
