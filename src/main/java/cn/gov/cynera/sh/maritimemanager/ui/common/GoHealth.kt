/*
 * Opens the health-declaration detail screen for a message. It passes the constructor's epidemic
 * type so one screen can serve each declaration kind, along with the message id when the status is
 * not "1", the Int record id, list type "0" and request code 111.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthDetailActivity

/**
 * 健康申报
 * 消息跳转页面
 */
class GoHealth(private val epidemicType: EpidemicType) : MsgToPage {

    override fun goPage(status: String?, data: MessageItem, id: String) {
        val topActivity = App.topActivity ?: return
        val intent = Intent(topActivity, HealthDetailActivity::class.java)
        if (data.status != "1"){
            intent.putExtra("msg_id", data.id)
        }
        intent.putExtra("id", id.toInt())
        intent.putExtra("epidemic_type", epidemicType)
        intent.putExtra("listType", "0")
        topActivity.startActivityForResult(intent, 111)
    }
}
