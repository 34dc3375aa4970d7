/*
 * Receives callbacks from the GeTui push SDK and turns them into logs, a backend bind call and
 * Android Messages. When a client id arrives, it is forwarded as RECEIVE_CLIENT_ID and bound to
 * the stored user through HSTApi over Volley. Pass-through messages are acknowledged to GeTui with
 * code 90001, and their payload is decoded to text and forwarded as RECEIVE_MESSAGE_DATA for
 * GeTuiHandler to parse. Online state is forwarded as well, while command results and notification
 * events are only logged.
 */
package cn.gov.cynera.sh.maritimemanager.push

import android.content.Context
import android.os.Message
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApi
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.android.volley.VolleyError

/**
 * 推送消息处理
 */
class GeTuiIntentService : GTIntentService() {

    /**
     * Only logs the process id reported for the SDK's service.
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        Tools.logInfo("onReceiveServicePid -> $pid")
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Tools.logInfo("onReceiveClientId -> clientid = $clientid")
        sendMessage(clientid, GeTuiHandler.RECEIVE_CLIENT_ID)
        //绑定pushid

        val token = getUserToken(AppDatabase)

        // If getUserToken returns null, an empty username and a null token are sent. Success goes
        // to logBindResult and a VolleyError goes to logResponse, and both only log.
        HSTApi.newInstance(context).bindPushId(
            clientid,
            token?.username ?: "",
            token?.token,
            Companion::logBindResult,
            Companion::logResponse
        ).also {
            // The request is only queued once it is added. A new queue from Tools.newRequestQueue
            // is made on every client-id callback.
            Tools.newRequestQueue(context).add(it)
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val appId = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val clientId = msg.clientId

        //向个推汇报透传消息的接收结果（反馈码90001）
        val feedbackRes =
            PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)
        // The returned flag is only logged. A failed report does not stop the payload below from
        // being forwarded.
        Tools.logInfo("call sendFeedbackMessage = ${if (feedbackRes) "success" else "failed"}")

        //log打印
        Tools.logInfo(
            ("" +
                    " onReceiveMessageData ->" +
                    " appid = " + appId +
                    " taskid = " + taskId +
                    " messageid = " + messageId +
                    " pkg = " + pkgName +
                    " cid = " + clientId + " ").trimIndent()
        )

        // A null payload is logged and nothing is forwarded, so GeTuiHandler never sees the
        // message.
        if (payload == null) {
            Tools.logInfo("receiver payload = null")
        } else {
            // String(ByteArray) decodes with the platform default charset. GeTuiHandler later
            // parses this text with Gson as a MessageItem, so it must be JSON.
            val data = String(payload)
            Tools.logInfo("receiver payload = $data")
            sendMessage(data, GeTuiHandler.RECEIVE_MESSAGE_DATA)
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        val connectState = if (online) "online" else "offline"
        Tools.logInfo("onReceiveOnlineState -> $connectState")
        // The state travels as the text "true" or "false", which GeTuiHandler only logs.
        sendMessage(online.toString(), GeTuiHandler.RECEIVE_ONLINE_STATE)
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        //log打印
        Tools.logInfo("onReceiveCommandResult -> $cmdMessage")
        val action = cmdMessage.action

        // Each action code picks the SDK message subclass it is cast to. A mismatched pair would
        // throw ClassCastException, and codes not listed are logged above and then ignored.
        when (action) {
            10009 -> setTagResult(cmdMessage as SetTagCmdMessage)
            10010 -> bindAliasResult(cmdMessage as BindAliasCmdMessage)
            10011 -> unbindAliasResult(cmdMessage as UnBindAliasCmdMessage)
            10006 -> feedbackResult(cmdMessage as FeedbackCmdMessage)
        }
    }

    /**
     * Arrival of a notification message is only logged; nothing is forwarded to the handler.
     */
    override fun onNotificationMessageArrived(
        context: Context,
        message: GTNotificationMessage
    ) {
        Tools.logInfo(
            (" onNotificationMessageArrived ->" +
                    " appid = " + message.appid +
                    " taskid = " + message.taskId +
                    " messageid = " + message.messageId +
                    " pkg = " + message.pkgName +
                    " cid = " + message.clientId +
                    " title = " + message.title +
                    " content = " + message.content + " ").trimIndent()
        )
    }

    /**
     * Clicks are also only logged, so no navigation happens from here.
     */
    override fun onNotificationMessageClicked(
        context: Context,
        message: GTNotificationMessage
    ) {
        Tools.logInfo(
            (" onNotificationMessageClicked ->" +
                    " appid = " + message.appid +
                    " taskid = " + message.taskId +
                    " messageid = " + message.messageId +
                    " pkg = " + message.pkgName +
                    " cid = " + message.clientId +
                    " title = " + message.title +
                    " content = " + message.content + " ").trimIndent()
        )
    }

    /**
     * Message.obtain takes a Message from the pool. what selects the handler branch, and obj
     * carries the string that the handler casts back.
     */
    private fun sendMessage(data: String, what: Int) {
        val msg = Message.obtain()
        msg.what = what
        msg.obj = data
        App.sendMessage(msg)
    }

    private fun setTagResult(setTagCmdMsg: SetTagCmdMessage) {
        val sn = setTagCmdMsg.sn
        val code = setTagCmdMsg.code
    }

    private fun bindAliasResult(bindAliasCmdMessage: BindAliasCmdMessage) {
        val sn = bindAliasCmdMessage.sn
        val code = bindAliasCmdMessage.code
    }

    private fun unbindAliasResult(unBindAliasCmdMessage: UnBindAliasCmdMessage) {
        val sn = unBindAliasCmdMessage.sn
        val code = unBindAliasCmdMessage.code
    }

    /**
     * Only gathers the feedback fields and writes them to the log as one line.
     */
    private fun feedbackResult(feedbackCmdMsg: FeedbackCmdMessage) {
        val appid = feedbackCmdMsg.appid
        val taskId = feedbackCmdMsg.taskId
        val actionId = feedbackCmdMsg.actionId
        val result = feedbackCmdMsg.result
        val timeStamp = feedbackCmdMsg.timeStamp
        val cid = feedbackCmdMsg.clientId

        Tools.logInfo(
            (" onReceiveCommandResult -> " + "appid = " + appid + " taskid = " + taskId + " actionid = "
                    + actionId + " result = " + result + " cid = " + cid + " timestamp = " + timeStamp
                    + " ").trimIndent()
        )
    }

    companion object {

        /**
         * 绑定pushId失败日志打印
         *
         * @param v VolleyError
         */
        private fun logResponse(v: VolleyError) {
            Tools.logInfo(v.toString())
        }

        /**
         * 绑定结果回调
         *
         * @param result 后台返回的结果
         */
        private fun logBindResult(result: HSTApiResult?) {
            // Only status 1 counts as success. A null result or any other status is logged as a
            // failure together with the result's string form.
            if (result?.status == 1) {
                Tools.logInfo("绑定成功: 调用后台API成功")
            } else {
                Tools.logInfo("绑定失败: 调用后台API失败->$result")
            }
        }
    }
}
