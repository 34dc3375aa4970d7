package cn.gov.cynera.sh.maritimemanager.util.tianditu

import android.content.Context

/**
 * Holds the TianDiTu (天地图) service credentials for the map's base layers. MainActivity sets them
 * once at start-up; the tiles themselves are drawn by the layers of the map's WMTS service.
 */
class TianDiTuLayer private constructor() {
    private var key: String? = null
    private var secret: String? = null

    /**
     * The context is not kept; a second call replaces both the key and the secret.
     */
    fun init(context: Context, key: String, secret: String) {
        this.key = key
        this.secret = secret
    }

    companion object {
        private var instance: TianDiTuLayer? = null

        @JvmStatic
        fun getInstance(): TianDiTuLayer? {
            // Created on the first call, so this never returns null despite the nullable type.
            if (instance == null) {
                instance = TianDiTuLayer()
            }
            return instance
        }
    }
}
