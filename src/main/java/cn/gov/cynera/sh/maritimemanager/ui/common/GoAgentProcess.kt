/*
 * Sends a message to one of two agent submission screens, but only for users at certification
 * level 1 or 2. A stored level of 1 or 2 opens the screen at once. Otherwise RealNameAuthCheck is
 * asked with level 1, and the screen opens only if the callback reports 1 or 2. The method returns
 * silently when there is no top activity or no stored user token.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.app.Activity
import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentSubmissionActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentSubmissionNewActivity

class GoAgentProcess : MsgToPage {

    /**
     * 打开代理申请页面
     */
    private fun goAgentDetail(
        topActivity: Activity,
        data: MessageItem,
        id: String
    ) {
        // 如果type等于10，打开原有模块
        val intent = if (data.type == 10) {
            Intent(topActivity, AgentSubmissionActivity::class.java)
        }
        else {
            Intent(topActivity, AgentSubmissionNewActivity::class.java)
        }

        if (data.status != "1"){
            intent.putExtra("msg_id", data.id)
        }

        // Unlike the other message handlers, the id is passed as a String under "agent_id" rather
        // than as an Int under "id".
        intent.putExtra("agent_id", id)
        topActivity.startActivityForResult(intent, 111)
    }

    override fun goPage(status: String?, data: MessageItem, id: String) {
        val topActivity = App.topActivity ?: return

        val user = AppDatabase.getUserToken() ?: return
        if (user.certification == 1 || user.certification == 2)
            goAgentDetail(topActivity, data, id)
        else {
            val checkAuth = RealNameAuthCheck(topActivity)
            checkAuth.checkUserCertification(user.username, user.usertype, 1){ success ->
                if (success == 1 || success == 2)
                    goAgentDetail(topActivity, data, id)
            }
        }
    }
}
