/*
 * Callback contract for a tap on an item, given the tapped View and its position.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
