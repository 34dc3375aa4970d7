/*
 * Callback contract for a button tap, passing the position and its ButtonItem.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem

interface OnBtnListener {
    fun onBtnClick(position: Int, buttonItem: ButtonItem)
}
