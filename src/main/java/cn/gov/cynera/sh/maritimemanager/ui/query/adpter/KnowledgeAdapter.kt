/*
 * Shows KnowledgeInfo titles in a RecyclerView and passes row taps to an optional
 * OnItemClickListener. Each bind sets the row's title and a click handler. That handler goes
 * through the companion's handleItemClick, which reads the adapter's listener when the tap
 * happens, so a listener set after binding still gets clicks. setData replaces the whole list and
 * redraws every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.KnowledgeInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import databinding.ItemKnowledgeBinding

class KnowledgeAdapter(private var data: List<KnowledgeInfo>) : RecyclerView.Adapter<KnowledgeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemKnowledgeBinding) : RecyclerView.ViewHolder(binding.root)

    var listener : OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemKnowledgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = data[position].title
        // The position is captured when the row is bound. If no listener is set, the tap does
        // nothing.
        holder.binding.root.setOnClickListener { handleItemClick(this, position, it) }
    }

    fun setData(list: List<KnowledgeInfo>) {
        this.data = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        /** Passes a row click to the listener; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun handleItemClick(adapter: KnowledgeAdapter, position: Int, v: View) {
            adapter.listener?.onItemClick(v, position)
        }
    }
}
