/*
 * Opens the screen that matches an illegal-case status, but only for users at certification level
 * 2. A stored level of 2 proceeds at once. Otherwise RealNameAuthCheck is asked with level 2, and
 * the screen opens only when the callback reports 2. The method returns silently when there is no
 * top activity or no stored user token.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.app.Activity
import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalDecisionActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalFineActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalNoticeActivity
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

/**
 * 违法违规
 * 消息跳转页面
 */
class GoIllegal : MsgToPage {

    private fun goIllegalDetail(
        status: String?,
        topActivity: Activity,
        id: String,
        data: MessageItem
    ) {
        var intent: Intent? = null
        // The status is parsed as an Int. A null status, or any number other than 1 to 5, leaves
        // intent null so nothing opens. A non-numeric status makes toInt throw.
        when (status?.toInt()) {
            1 -> {
                intent = Intent(topActivity, IllegalNoticeActivity::class.java)
            }
            // Status 2 shows only a waiting dialog and builds no intent, so the let block below is
            // skipped.
            2 -> {//processing 处理中
                val dialog = AlertDialog(topActivity)
                val msg = topActivity.getString(R.string.msg_status_waiting)
                dialog.show(message = msg)
            }
            3 -> {
                intent = Intent(topActivity, IllegalDecisionActivity::class.java)
            }
            4, 5 -> {
                intent = Intent(topActivity, IllegalFineActivity::class.java)
            }
        }
        intent?.let {
            // The id is passed as the case number String.
            it.putExtra("case_no", id)
            if (data.status != "1"){
                it.putExtra("msg_id", data.id)
            }
            // Message type 18 maps to 1, and every other type maps to 2.
            it.putExtra("type", if (data.type == 18) 1 else 2)
            topActivity.startActivityForResult(it, 111)
        }
    }

    override fun goPage(status: String?, data: MessageItem, id: String) {
        val topActivity = App.topActivity ?: return

        val user = AppDatabase.getUserToken() ?: return

        // Level 1 is not enough here, unlike the agent submission flow, which accepts 1 or 2.
        if (user.certification == 2)
            goIllegalDetail(status, topActivity, id, data)
        else {
            val checkAuth = RealNameAuthCheck(topActivity)
            checkAuth.checkUserCertification(
                user.username,
                user.usertype,
                2
            ) { success ->
                if (success == 2)
                    goIllegalDetail(status, topActivity, id, data)
            }
        }
    }
}
