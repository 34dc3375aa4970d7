/*
 * Extends the shared HSTApiResult response with a nullable UserToken payload held in data.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult

class LoginResult : HSTApiResult() {

    var data: UserToken? = null
}
