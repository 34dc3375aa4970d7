/*
 * Lists the pollution-type items of a FreeReceiveData record, showing each one's name, planned
 * count and acceptance state. Each row also has an action button, which appears only when canEdit
 * is true. A button tap reports the row position to the OnItemClickListener set from outside.
 * setDataList copies new items into the held list and switches the edit mode in one step.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ButtonTextBinding

import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class PollutantAdapter(
    private var dataList: MutableList<FreeReceiveData.FreeReceivePollutionTypesItem>,
    private var canEdit: Boolean
) :
    RecyclerView.Adapter<PollutantAdapter.ViewHolder>() {
    // 用于外部接收点击事件
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ButtonTextBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding= ButtonTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Turns off holder recycling for these rows.
        holder.setIsRecyclable(false)
        holder.binding.footerText.text = dataList[position].pollutionTypeName
        // A null planCount shows as 0.
        holder.binding.titleText.text = (dataList[position].planCount ?: 0).toString()
        holder.binding.subtitleText.text = dataList[position].acceptStateName
        if (!canEdit) {
            holder.binding.actionButton.visibility = View.GONE
        } else {
            holder.binding.actionButton.visibility = View.VISIBLE
            // The lambda captures position as it was at bind time.
            holder.binding.actionButton.setOnClickListener { v: View ->
                listener?.onItemClick(v, position)
            }
        }
    }

    /**
     * 设置数据
     */
    fun setDataList(
        dataList: List<FreeReceiveData.FreeReceivePollutionTypesItem>?,
        canEdit: Boolean
    ) {
        // Clears and refills the list passed to the constructor rather than replacing it, so that
        // list object changes too. A null argument leaves it empty.
        this.dataList.clear()
        if (dataList != null) {
            this.dataList.addAll(dataList)
        }
        this.canEdit = canEdit
        notifyDataSetChanged()
    }

    // 监听事件
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun dispatchItemClick(adapter: PollutantAdapter, position: Int, view: View) {
            // Reaches the private listener from outside the instance. Nothing happens if no
            // listener is set.
            adapter.listener?.onItemClick(view, position)
        }
    }
}
