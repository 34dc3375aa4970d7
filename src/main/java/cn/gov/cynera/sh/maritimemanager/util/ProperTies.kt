/*
 * Reads a properties file bundled in the app's assets and copies the "_prod" value of a fixed set
 * of keys onto the plain key, so callers read names such as "query_url" or "hst_base_url" and get
 * the production address. Each loader builds a fresh Properties on every call and caches nothing.
 * Any failure is swallowed, and the caller gets whatever was loaded so far, which may be empty.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.content.Context

import java.util.Properties

object ProperTies {
    private const val hstConfig = "HST.properties"
    private const val dataShareApiConfig = "DataShare_API.properties"

    /**
     *  读取共享数据接口配置文件
     */
    fun loadDataShareConfig(context: Context): Properties {
        val properties = Properties()
        try {
            // If the asset is missing or unreadable, the empty catch takes the exception and an
            // empty Properties is returned.
            val stream = context.assets.open(dataShareApiConfig)
            properties.load(stream)
            // 使用生产环境的地址
            properties.setProperty("query_url", properties.getProperty("query_url_prod"))
            properties.setProperty("anti_url", properties.getProperty("anti_url_prod"))
            properties.setProperty("foreign_vessel_url", properties.getProperty("foreign_vessel_url_prod"))
        } catch (e: Exception) {
        }

        return properties
    }

    /**
     *  读取HST接口配置文件
     */
    fun loadHSTConfig(context: Context): Properties {
        val properties = Properties()
        try {
            val stream = context.assets.open(hstConfig)
            properties.load(stream)
            // 使用生产环境的地址
            properties.setProperty("hst_base_url", properties.getProperty("hst_base_url_prod"))
            properties.setProperty("hst_web_base_url", properties.getProperty("hst_web_base_url_prod"))
            properties.setProperty("hst_help_url", properties.getProperty("hst_help_url_prod"))
            properties.setProperty("hst_punish_help_url", properties.getProperty("hst_punish_help_url_prod"))
            properties.setProperty("hst_agent_auth_help_url", properties.getProperty("hst_agent_auth_help_url_prod"))
            properties.setProperty("hst_enter_sh_help_url", properties.getProperty("hst_enter_sh_help_url_prod"))
            properties.setProperty("ywtg_base_url", properties.getProperty("ywtg_base_url_prod"))
            properties.setProperty("sea_map_wmts_url", properties.getProperty("sea_map_wmts_url_prod"))
            properties.setProperty("hst_version_url", properties.getProperty("hst_version_url_prod"))
            properties.setProperty("hst_admin_recon_url", properties.getProperty("hst_admin_recon_url_prod"))
            properties.setProperty("antipollution_work_url",properties.getProperty("antipollution_work_url_prod"))
        } catch (e: Exception) {
        }

        return properties
    }
}
