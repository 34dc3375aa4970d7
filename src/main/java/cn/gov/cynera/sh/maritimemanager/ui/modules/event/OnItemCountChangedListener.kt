/*
 * Callback contract that is notified with a position when an item count changes.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

interface OnItemCountChangedListener {
    fun onItemCountChanged(position: Int)
}
