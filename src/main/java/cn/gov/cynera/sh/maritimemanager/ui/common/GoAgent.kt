/*
 * Opens the agent-declaration detail screen for a message from the current top activity. It passes
 * the message id only when the message status is not "1", along with the record id as an Int and
 * list type "0", and uses request code 111.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentDetailActivity

/**
 * 代理申报
 * 消息跳转页面
 */
class GoAgent : MsgToPage {

    override fun goPage(status: String?, data: MessageItem, id: String) {
        val topActivity = App.topActivity ?: return
        val intent = Intent(topActivity, AgentDetailActivity::class.java)
        if (data.status != "1"){
            intent.putExtra("msg_id", data.id)
        }
        // The id must parse as an integer, or toInt throws NumberFormatException.
        intent.putExtra("id", id.toInt())
        intent.putExtra("listType", "0")
        topActivity.startActivityForResult(intent, 111)
    }
}
