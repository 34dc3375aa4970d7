/*
 * Message helpers backed by RepositoryRetriever. Each request runs in its own main-thread
 * coroutine scope, and a CoroutineExceptionHandler logs any failure. unReadCount, read and
 * getStatus return their results through callbacks. goPage maps a message's type to a MsgToPage
 * handler and passes it the given status, the message and its detail id. The calls keep no shared
 * state between them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.app.Activity
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 消息帮助类：未读数、标记已读、查询业务状态，并按消息类型跳转到业务页面
 */
object MyMessage {

    /**
     * 消息类型对应的跳转页面：5-8 安务调遣类（调遣、健康申报、救助、代理健康），9 远程调查，
     * 10/19 处罚代理，11/18 行政处罚
     */
    private fun pageOf(type: Int): MsgToPage? = when (type) {
        // Any type not listed here, such as 1 to 4 or 12 to 17, maps to null, and goPage then only
        // logs it.
        5 -> GoCrewShift()
        6 -> GoHealth(EpidemicType.HEALTH_EX)
        7 -> GoHealth(EpidemicType.RESCUE)
        8 -> GoAgent()
        9 -> GoResurvey()
        10, 19 -> GoAgentProcess()
        11, 18 -> GoIllegal()
        else -> null
    }

    /**
     * 未读消息数；失败或出错时回调 null
     */
    fun unReadCount(callBack: (Int?) -> Unit) {
        // The try covers only starting the coroutine; failures inside it go to the handler
        // instead.
        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                Tools.logInfo(throwable.stackTraceToString())
                // A request that throws still reaches the callback as null, the same value a non-1
                // status gives.
                callBack(null)
            }) {
                val res = RepositoryRetriever.getInstance().getMessageUnreadCnt()
                // The count arrives as a JSON number, which Gson reads as a Double.
                callBack(if (res.status == 1) (res.data as? Number)?.toInt() else null)
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex, Tools)
        }
    }

    /**
     * 标记消息已读；回调收到接口的 status，1 表示成功
     */
    fun read(msgId: String, callBack: ((Int) -> Unit)? = null) {
        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                Tools.logInfo(throwable.stackTraceToString())
            }) {
                val res = RepositoryRetriever.getInstance().readMessage(msgId)
                if (res.status != 1) {
                    Tools.logInfo(res.message ?: "read message $msgId failed")
                }
                // The callback receives the status even when it is not 1; if the request throws,
                // the callback is never called.
                callBack?.invoke(res.status)
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex, Tools)
        }
    }

    /**
     * 查询消息对应业务的当前状态，成功时以字符串回调（数字状态去掉小数部分）
     */
    fun getStatus(id: String?, type: Int, callBack: (String?) -> Unit) {
        // A null id returns at once, and the callback is never called.
        id ?: return
        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                Tools.logInfo(throwable.stackTraceToString())
            }) {
                val res = RepositoryRetriever.getInstance().getStatus(id, type)
                if (res.status == 1) {
                    // A numeric status such as 2.0 becomes "2". Any other value uses toString, and
                    // null data gives null.
                    val status = when (val data = res.data) {
                        is Number -> data.toInt().toString()
                        else -> data?.toString()
                    }
                    callBack(status)
                } else {
                    // On a non-1 status the callback is skipped. The server message, or a generic
                    // network error, is toasted on the top activity if one exists.
                    App.topActivity?.showToast(
                        res.message ?: App.context.getString(R.string.unknown_network_error)
                    )
                }
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex, Tools)
        }
    }

    /**
     * 按消息类型打开业务页面；页面从 App.topActivity 打开，activity 为发起跳转的页面（推送时为空）
     */
    fun goPage(status: String?, message: MessageItem, activity: Activity? = null) {
        // A message with no detail or no detail id opens nothing.
        val id = message.detail?.id ?: return
        val page = pageOf(message.type)
        if (page == null) {
            // The activity is used only to name the caller in this log line.
            Tools.logInfo("no page for message type ${message.type} from ${activity?.localClassName}")
            return
        }
        page.goPage(status, message, id)
    }
}
