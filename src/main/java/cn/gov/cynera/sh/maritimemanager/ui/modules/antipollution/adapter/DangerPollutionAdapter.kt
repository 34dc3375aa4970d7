/*
 * Shows each pollution-type entry of a danger work record as a RecyclerView row, filled through
 * the DangerContItemBinding layout. The host replaces the rows with setDataList and registers one
 * OnItemClickListener. onBindViewHolder then wires the finish and delete buttons to that listener
 * with the row position. Both buttons report the same position, so the listener must tell them
 * apart by the clicked View it receives.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.DangerContItemBinding

import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * The adapter owns this list and changes it in place: setDataList clears and refills it rather
 * than swapping the reference.
 */
class DangerPollutionAdapter(private var dataList: MutableList<DangerWorkData.ApplyPollutionType>) :
    RecyclerView.Adapter<DangerPollutionAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: DangerContItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView keeps this row's views instead of
        // reusing them for another position.
        holder.setIsRecyclable(false)
        holder.binding.hasFinishValue.text = dataList[position].pollutionTypeName
        // A null planned count is shown as "0".
        holder.binding.count.text = (dataList[position].planCount ?: 0).toString()
        // hasFinish is a nullable Boolean. Only true shows the actual-count views and the
        // completion label; false or null hides all four.
        if(dataList[position].hasFinish==true){
            holder.binding.countValue.visibility = View.VISIBLE
            holder.binding.factCount.visibility = View.VISIBLE
            holder.binding.factCountValue.visibility = View.VISIBLE
            holder.binding.hasFinish.visibility = View.VISIBLE
            // When factCount is null the TextView gets null text and shows an empty field.
            holder.binding.factCount.text = dataList[position].factCount?.toString()
            holder.binding.hasFinish.text = "已完成"
        }else{
            holder.binding.countValue.visibility = View.GONE
            holder.binding.factCount.visibility = View.GONE
            holder.binding.factCountValue.visibility = View.GONE
            holder.binding.hasFinish.visibility = View.GONE
        }
        // canFinish is an Int flag. 1 shows the button, while any other value, a null contInfo or
        // a null flag hides it.
        val canFinish = dataList[position].contInfo?.canFinish?.let {
            it == 1
        } ?: false
        if (canFinish) {
            holder.binding.btnFinish.visibility = View.VISIBLE
            holder.binding.btnFinish.setOnClickListener {
                listener?.onItemClick(it, position)
            }
        } else {
            holder.binding.btnFinish.visibility = View.GONE
        }
        // canDelete follows the same rule: only 1 shows the delete button, and its click reports
        // the same position as finish.
        val canDelete = dataList[position].contInfo?.canDelete?.let {
            it == 1
        } ?: false
        if (canDelete) {
            holder.binding.btnDelete.visibility = View.VISIBLE
            holder.binding.btnDelete.setOnClickListener {
                listener?.onItemClick(it, position)
            }
        } else {
            holder.binding.btnDelete.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DangerContItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null argument leaves the adapter empty; notifyDataSetChanged then redraws every row.
     */
    fun setDataList(dataList: List<DangerWorkData.ApplyPollutionType>?) {
        this.dataList.clear()
        dataList?.let { this.dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
