/*
 * Volley network layer for offline handling. performRequest passes every request unchanged to
 * BasicNetwork over the given HTTP stack.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import android.content.Context

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError

import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork

class OfflineNetwork(private val context: Context,
                     httpStack: BaseHttpStack?)
    : BasicNetwork(httpStack) {


    @Throws(VolleyError::class)
    private fun cachedRequestTask(request: OfflineRequest<*>){
    }

    @Throws(VolleyError::class)
    override fun performRequest(request: Request<*>): NetworkResponse {
        return super.performRequest(request)
    }
}
