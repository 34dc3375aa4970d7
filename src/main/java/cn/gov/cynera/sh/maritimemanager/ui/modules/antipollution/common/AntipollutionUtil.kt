package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * 防污染业务帮助类：用户标识 openId，以及按缓存的防污染用户（Config "anti_pollution_user"，
 * 即 RegisterShipResult.Data 的 JSON）得出的用户类别
 */
object AntipollutionUtil {

    enum class UserType {
        /** 社会船舶（已注册的船，可提交免费接收） */
        SOCIAL_SHIP,
        /** 绑定了公司船舶 */
        COMPANY_SHIP_BINDING,
        /** 绑定了公司车辆 */
        COMPANY_CAR_BINDING,
        /** 公司用户，未绑定船舶或车辆 */
        COMPANY_UNBOUND
    }

    /**
     * The logged-in user's uuid; empty when nobody is logged in.
     */
    @get:JvmName("openId")
    val openId: String
        get() = getUserToken(AppDatabase)?.uuid ?: ""

    /**
     * The property getter is renamed to openId() on the JVM, so this explicit getOpenId() does not
     * clash with it.
     */
    fun getOpenId(): String = openId

    private fun user(context: Context): JsonObject? {
        val json = HSTDBHelper.getInstance(context).getValue("anti_pollution_user")
        // Blank stored text counts as no user.
        if (json.isNullOrBlank()) return null
        return JsonParser.parseString(json).asJsonObject
    }

    /**
     * True only when the key exists and its value is not JSON null.
     */
    private fun JsonObject.hasValue(key: String) = get(key)?.isJsonNull == false

    /**
     * Null while no anti-pollution user is stored (not registered yet, or cleared by a home
     * screen).
     */
    fun getUserType(context: Context): UserType? {
        val user = user(context) ?: return null
        // Order matters: a ship binding wins over a car binding, and any binding wins over
        // thirdCompanyId.
        return when {
            user.hasValue("companyShipId") -> UserType.COMPANY_SHIP_BINDING
            user.hasValue("companyCarId") -> UserType.COMPANY_CAR_BINDING
            user.hasValue("thirdCompanyId") -> UserType.COMPANY_UNBOUND
            else -> UserType.SOCIAL_SHIP
        }
    }

    /**
     * Whether the user is the consigned party of a pollutant transfer, that is a company ship or
     * vehicle; null when no anti-pollution user is stored.
     */
    fun isConsigned(context: Context): Boolean? {
        val type = getUserType(context) ?: return null
        return type == UserType.COMPANY_SHIP_BINDING || type == UserType.COMPANY_CAR_BINDING
    }
}
