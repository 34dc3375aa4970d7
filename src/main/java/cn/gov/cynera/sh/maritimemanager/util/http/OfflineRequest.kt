package cn.gov.cynera.sh.maritimemanager.util.http

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response

abstract class OfflineRequest<T>
    /**
     * Creates a new request with the given method.
     *
     * @param method the request [Method] to use
     * @param url URL to request
     * @param listener Listener to receive errors
     */
    (method: Int, url: String?, listener: Response.ErrorListener?) : Request<T>(method, url, listener) {
    var model: OfflineModel? = null

    var offlineAction:BaseOfflineAction? = null

    var mark: String? = null

    var attach: String? = null

    var name: String? = null

    var type: Int = 0

    init {
        // 20 s timeout with no retries for every subclass; a subclass can override this after
        // construction.
        setRetryPolicy(DefaultRetryPolicy(20000, 0, 1f))
    }

    enum class OfflineModel {
        /**
         * 不缓存离线包
         */
        ONLINE,
        /**
         * 全部缓存离线数据包
         */
        ALL_OFFLINE,

        /**
         * 部分缓存
         */
        STEP_OFFLINE
    }
}
