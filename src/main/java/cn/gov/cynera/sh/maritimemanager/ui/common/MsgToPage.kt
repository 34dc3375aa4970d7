/*
 * Declares one callback taking a nullable status, a message and an ID.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import cn.gov.cynera.sh.maritimemanager.entity.MessageItem

/**
 * 描述: 消息模块跳转接口
 */
interface MsgToPage {
    fun goPage(status: String?, data: MessageItem, id: String)
}
