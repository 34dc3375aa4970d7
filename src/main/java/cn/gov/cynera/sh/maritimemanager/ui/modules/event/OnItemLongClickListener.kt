/*
 * Callback contract for a long press, receiving the RecyclerView holder, its position and the
 * pressed view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.event

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface OnItemLongClickListener {
    fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int, v: View)
}
