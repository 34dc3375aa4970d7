/*
 * Dispatches push events by their what code on the thread whose Looper was current when the
 * handler was built. Message payloads are parsed from JSON into a MessageItem and routed to a
 * detail page through MyMessage. Client id and online state are only logged, and SHOW_TOAST text
 * is shown as a short toast. Every branch casts obj to String.
 */
package cn.gov.cynera.sh.maritimemanager.push

import android.os.Handler
import android.os.Message
import android.widget.Toast
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.google.gson.Gson

/**
 * 推送消息处理器
 */
class GeTuiHandler : Handler() {

    private val gson = Gson()

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            RECEIVE_MESSAGE_DATA -> {
                val log = msg.obj as String
                Tools.logInfo(log)

                // Gson fills a MessageItem from the same text that was just logged. If detail is
                // absent, the safe call passes a null id to getStatus.
                val message = gson.fromJson(log, MessageItem::class.java)

                //跳转到具体的信息详情页面
                MyMessage.getStatus(message.detail?.id, message.type) { msgStat ->
                    MyMessage.goPage(msgStat, message)
                }
            }
            RECEIVE_CLIENT_ID -> {
                val clientId = msg.obj as String
                Tools.logInfo("cid通知", clientId)
            }
            RECEIVE_ONLINE_STATE -> {
                val log = msg.obj as String
                Tools.logInfo(log)
            }
            SHOW_TOAST -> {
                val log = msg.obj as String
                Toast.makeText(App.context, log, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * These codes match the what values that GeTuiIntentService.sendMessage sets. A message
         * with any other what falls through the when and is ignored.
         */
        const val RECEIVE_MESSAGE_DATA = 0
        const val RECEIVE_CLIENT_ID = 1
        const val RECEIVE_ONLINE_STATE = 2
        const val SHOW_TOAST = 3
    }
}
