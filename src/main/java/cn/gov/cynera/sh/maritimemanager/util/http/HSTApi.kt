/*
 * Builds Volley requests for the app server's user endpoints. newInstance loads configuration
 * through ProperTies and replaces the built-in base URL with the hst_base_url property. Each
 * request method appends its path to that URL and returns a new HSTApiRequest, which the caller
 * still has to add to a request queue.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import android.content.Context
import android.util.Base64

import cn.gov.cynera.sh.maritimemanager.entity.LoginResult
import cn.gov.cynera.sh.maritimemanager.util.ProperTies

import java.util.Properties

import com.android.volley.Request
import com.android.volley.Response

class HSTApi{
    var prop: Properties? = null
    var baseURL : String = "https://app-server.example/appapi/"
        private set

    companion object {
        fun newInstance(context : Context):HSTApi{
            var api = HSTApi()
            api.prop = ProperTies.loadHSTConfig(context)
            api.baseURL = api.prop?.getProperty("hst_base_url") + ""
            return api
        }
    }

    /**
     * 上传图像登录
     *
     * @param bs  图片数据
     * @param uuid UUID
     */
    fun FaceLogin(bs : ByteArray?, uuid: String, listener: Response.Listener<LoginResult>, errorListener: Response.ErrorListener?): Request<*> {
        val url = StringBuffer().append(this.baseURL).append("user/loginface").toString()

        val params = HashMap<String, String>()
        // NO_WRAP keeps the encoded image on a single line, so the form parameter carries no
        // embedded newlines.
        val base64Img = Base64.encodeToString(bs, Base64.NO_WRAP)

        params["image"] = base64Img
        params["camerauuid"] = uuid
        params["device_type"] = "1" // 安卓手机都设置为 1
        return HSTApiRequest(url, params, LoginResult::class.java, listener, errorListener)
    }



    /**
     * 添加pushId
     *
     * @param chanelId 通道信息
     * @param userId     用户Id
     */
    fun bindPushId(chanelId : String, userId: String, token: String?, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener): HSTApiRequest<HSTApiResult> {
        val url = StringBuffer().append(this.baseURL).append("user/pushid").toString()
        val params = HashMap<String, String>()
        params["channelid"] = chanelId
        params["userid"] = userId
        // Uses the token constructor, which turns a non-null token into a Bearer Authorization
        // header and gives the request a 30 second timeout with no retry.
        return HSTApiRequest(url, token, params, HSTApiResult::class.java, listener, errorListener)
    }

}
