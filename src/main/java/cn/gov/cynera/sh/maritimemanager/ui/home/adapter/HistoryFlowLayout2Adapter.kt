/*
 * Fills each flow-layout item from a string by putting the text into the tv_item TextView and
 * setting its text colour from the colorPrimary resource, resolved through the given context.
 * Nothing is done when the holder is null.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.gov.cynera.sh.maritimemanager.R
import flowlayout.FlowLayoutAdapter
import flowlayout.FlowViewHolder

/**
 * FlowLayout2适配器
 *
 */
class HistoryFlowLayout2Adapter(private val context: Context) :
    FlowLayoutAdapter<String, FlowViewHolder>(R.layout.item_flow_layout_2) {
    override fun convert(
        holder: FlowViewHolder?,
        position: Int,
        item: String?
    ) {
        if (holder != null) {
            (holder.getView(R.id.tv_item) as TextView).text = item
        }
        if (holder != null) {
            val backgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
            (holder.getView(R.id.tv_item) as TextView).setTextColor(backgroundColor)
        }
    }


}
