/*
 * Callback contract for a button tap inside an item, delivering the item's position and its
 * ButtonItem.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem

interface OnItemBtnListener {

    /**
     * 点击事件
     */
    fun onBtnClick(position: Int, btnShowItem: ButtonItem)

}
