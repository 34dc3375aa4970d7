/*
 * Shows a vertical list of groups, where each group is a List<InfoItemModel> drawn in its own
 * nested RecyclerView through LabelValueAdapter. Each bind sets the nested list's layout manager,
 * over-scroll mode, shared divider and a new adapter for that group. setData replaces the outer
 * list and redraws every group.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.components.LabelValueAdapter
import cn.gov.cynera.sh.maritimemanager.entity.InfoItemModel
import app.binding.RecyclerListBinding

class CustomAdapter(
    private var list: List<List<InfoItemModel>>,
    private val context: Context
) : RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
    /**
     * A single vertical divider is built in init from the given context and shared by every nested
     * list.
     */
    val divider: DividerItemDecoration

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RecyclerListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // This marks the holder as not recyclable, so RecyclerView does not reuse its view for
        // another position while the flag stays set.
        holder.setIsRecyclable(false)
        holder.binding.list.layoutManager = LinearLayoutManager(context)
        holder.binding.list.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        holder.binding.list.addItemDecoration(divider)
        // A new LabelValueAdapter is created on every bind and holds only the group at this
        // position.
        val adapter = LabelValueAdapter(list[position])
        holder.binding.list.adapter = adapter
    }

    fun setData(list: List<List<InfoItemModel>>) {
        this.list = list
        notifyDataSetChanged()
    }

    class ViewHolder(binding: RecyclerListBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val binding: RecyclerListBinding

        init {
            this.binding = binding
        }
    }

    init {
        divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }
}
