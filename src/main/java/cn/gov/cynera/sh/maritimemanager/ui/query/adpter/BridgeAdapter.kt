/*
 * Shows bridge records in a RecyclerView, with one BridgeItemBinding row for each BridgeInfo
 * entry. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list entry at
 * the given position. setData swaps in a new list and redraws every row. The list passed to the
 * constructor or to setData is kept by reference, not copied.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.ui.query.model.BridgeInfo
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import app.binding.BridgeItemBinding

class BridgeAdapter : RecyclerView.Adapter<BridgeAdapter.ViewHolder> {
    private var data: MutableList<BridgeInfo>

    constructor(data: MutableList<BridgeInfo>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: BridgeItemBinding = BridgeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The title joins the bridge name and the nav hole name with a hyphen, so "A" and "2" give
        // "A-2".
        holder.binding.bridgeName.text =
            data[position].bridgeName + "-" + data[position].navHoleName
        holder.binding.navHeightRequire.text = data[position].navHeightRequire
        // A null updateTime skips formatting and sets the text to null, which TextView shows as
        // empty.
        holder.binding.updateTime.text = data[position].updateTime?.let { TimeUtil.formatDateString(it) }
        // The whole description block is hidden when the text is null or empty. Otherwise the text
        // is shown and a fresh click listener is attached on each bind.
        if (data[position].description.isNullOrEmpty()) {
            holder.binding.llDescription.visibility = View.GONE
        } else {
            holder.binding.llDescription.visibility = View.VISIBLE
            holder.binding.description.text = data[position].description
            // Expand the description to all lines and hide the "more" hint
            holder.binding.ivMore.setOnClickListener {
                holder.binding.description.setSingleLine(false)
                holder.binding.descriptionTxt.visibility = View.GONE
            }
        }
    }

    fun setData(list: MutableList<BridgeInfo>) {
        data = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: BridgeItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
