package cn.gov.cynera.sh.maritimemanager.util.tianditu

import android.content.Context

/**
 * 天地图服务：保存服务的授权信息（key/secret），供地图图层使用。
 */
class TianDiTuLayer private constructor() {
    var key: String? = null
        private set
    var secret: String? = null
        private set

    fun init(context: Context, key: String, secret: String) {
        this.key = key
        this.secret = secret
    }

    companion object {
        private var instance: TianDiTuLayer? = null

        @JvmStatic
        fun getInstance(): TianDiTuLayer? {
            if (instance == null) {
                instance = TianDiTuLayer()
            }
            return instance
        }
    }
}
