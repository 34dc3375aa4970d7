/*
 * Shows each PromiseItem as a pair of title and promise text, one row per item. The list comes
 * only from the constructor, and the adapter has no method to replace it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.PromiseItem
import app.binding.LinearTextBinding

class OtherAdapter(private val dataList: List<PromiseItem>) :
    RecyclerView.Adapter<OtherAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // As in CrewOnOffAdapter, holders are kept out of recycling, so rows are never reused.
        holder.setIsRecyclable(false)
        holder.binding.titleText.text = dataList[position].title
        holder.binding.valueText.text = dataList[position].promise
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = LinearTextBinding.inflate(inflate, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }
}
