/*
 * Opens one of two crew-shift screens for a message, chosen by the business status. The message
 * id, Int record id, list type "0" and request code 111 are passed the same way on both paths.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftExecuteActivity

/**
 * 安务调遣
 * 消息跳转页面
 */
class GoCrewShift : MsgToPage {

    override fun goPage(status: String?, data: MessageItem, id: String) {
        val topActivity = App.topActivity ?: return
        val intent: Intent
        // A non-null status outside "5" to "8" opens the detail screen, so "3" gives detail. A
        // null status, or "6", opens the execute screen.
        if (status != null && status !in listOf("5", "6", "7", "8")) {
            intent = Intent(topActivity, CrewShiftDetailActivity::class.java)
            if (data.status != "1"){
                intent.putExtra("msg_id", data.id)
            }
        }
        else {
            intent = Intent(topActivity, CrewShiftExecuteActivity::class.java)
            if (data.status != "1"){
                intent.putExtra("msg_id", data.id)
            }
        }
        intent.putExtra("id", id.toInt())
        intent.putExtra("listType", "0")
        topActivity.startActivityForResult(intent, 111)
    }
}
