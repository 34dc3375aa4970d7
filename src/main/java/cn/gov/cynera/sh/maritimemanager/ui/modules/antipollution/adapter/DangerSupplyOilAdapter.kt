/*
 * Shows each supply-oil-type entry of a danger work record as a RecyclerView row, using the same
 * DangerContItemBinding layout as DangerPollutionAdapter. The host fills it through setDataList
 * and registers an OnItemClickListener. Rows report only finish clicks with their position,
 * because the delete button is hidden on every bind. The companion's dispatchItemClick gives
 * outside callers the same path into the private listener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.DangerContItemBinding

import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class DangerSupplyOilAdapter(private var dataList: MutableList<DangerWorkData.ApplySupplyOilType>) :
    RecyclerView.Adapter<DangerSupplyOilAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: DangerContItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is excluded from recycling, so each row keeps its own views.
        holder.setIsRecyclable(false)
        holder.binding.hasFinishValue.text = dataList[position].supplyOilTypeName
        // A null planned count is displayed as "0".
        holder.binding.count.text = (dataList[position].planCount ?: 0).toString()
        // Only a true hasFinish reveals the actual count and the completion label; false or null
        // hides them.
        if(dataList[position].hasFinish==true){
            holder.binding.countValue.visibility = View.VISIBLE
            holder.binding.factCount.visibility = View.VISIBLE
            holder.binding.factCountValue.visibility = View.VISIBLE
            holder.binding.hasFinish.visibility = View.VISIBLE
            // A null factCount yields null text, which shows as an empty field.
            holder.binding.factCount.text = dataList[position].factCount?.toString()
            holder.binding.hasFinish.text = "已完成"
        }else{
            holder.binding.countValue.visibility = View.GONE
            holder.binding.factCount.visibility = View.GONE
            holder.binding.factCountValue.visibility = View.GONE
            holder.binding.hasFinish.visibility = View.GONE
        }
        // Comparing the nullable flag to 1 gives false for a null contInfo, a null flag or any
        // other number. For example, canFinish = 0 hides the button.
        val canFinish = dataList[position].contInfo?.canFinish == 1
        if (canFinish) {
            holder.binding.btnFinish.visibility = View.VISIBLE
            holder.binding.btnFinish.setOnClickListener {
                listener?.onItemClick(it, position)
            }
        } else {
            holder.binding.btnFinish.visibility = View.GONE
        }
        // This row type never offers deletion, so the button is hidden on every bind.
        holder.binding.btnDelete.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DangerContItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies the items into the owned list. A null argument leaves it empty before every row is
     * redrawn.
     */
    fun setDataList(dataList: List<DangerWorkData.ApplySupplyOilType>?) {
        this.dataList.clear()
        dataList?.let { this.dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun dispatchItemClick(adapter: DangerSupplyOilAdapter, position: Int, view: View) {
            // Does nothing when no listener has been registered.
            adapter.listener?.onItemClick(view, position)
        }
    }
}
