/*
 * Shows disposal records one card each, writing the type, the submit time and six text fields of
 * every DisposalItem into the matching views.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.entity.DisposalItem

import app.binding.HealthDisposalItemBinding

/**
 * The list is read as given: this class offers no way to replace it and never calls a notify
 * method, so later changes to its contents are not signalled from here.
 */
class HealthDisposalListAdapter(private val dataList: List<DisposalItem>)
    : RecyclerView.Adapter<HealthDisposalListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HealthDisposalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each holder is excluded from recycling, so every bound card keeps its own views.
        holder.setIsRecyclable(false)

        holder.apply {
            binding.title.text = dataList[position].type
            binding.time.text = dataList[position].submitTime
            binding.t0.text = dataList[position].disposal
            binding.t1.text = dataList[position].next
            binding.t2.text = dataList[position].others
            binding.t3.text = dataList[position].change
            binding.t4.text = dataList[position].reportIns
            binding.t5.text = dataList[position].report
        }
    }


    class ViewHolder(val binding: HealthDisposalItemBinding) : RecyclerView.ViewHolder(binding.root)
}
