/*
 * Helpers that check a new password against a set of rules, toasting the first rule it fails, and
 * that report whether any location provider is on.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.content.Context
import android.location.LocationManager

/**
 * 公共方法：密码规则检查、定位服务是否开启。
 */
object CommonFunction {

    /**
     * 检查密码是否符合规则（8-18位，含大小写字母、数字和特殊字符），不符合时提示第一条未满足的要求。
     */
    fun checkPassword(context: Context, password: String): Boolean {
        // Rules are checked in order and only the first failure is shown. For example, a
        // 5-character password reports the length rule even if it also lacks digits.
        val message = when {
            password.length < 8 || password.length > 18 -> "密码长度应为8-18位"
            !Regex("[a-z]").containsMatchIn(password) -> "密码需包含小写字母"
            !Regex("[A-Z]").containsMatchIn(password) -> "密码需包含大写字母"
            !Regex("[0-9]").containsMatchIn(password) -> "密码需包含数字"
            // \W matches anything except letters, digits and underscore, so an underscore does not
            // count as a special character.
            !Regex("\\W").containsMatchIn(password) -> "密码需包含特殊字符"
            else -> null
        }
        if (message != null) {
            context.showToast(message, 3)
        }
        return message == null
    }

    /**
     * GPS或网络定位任一开启即视为定位已开启。
     */
    fun isOPenGPS(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
