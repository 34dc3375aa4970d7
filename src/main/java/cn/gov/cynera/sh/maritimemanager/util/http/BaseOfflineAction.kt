/*
 * Declares the single hook an offline action implements, turning a Volley request into an
 * OfflineResponse.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import com.android.volley.Request

interface BaseOfflineAction {
    abstract fun handler(request: Request<*>): OfflineResponse
}
