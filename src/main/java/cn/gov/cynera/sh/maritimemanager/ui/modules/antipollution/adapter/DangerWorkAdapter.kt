/*
 * Lists danger work records in a RecyclerView through the ItemDangerWorkBinding layout. Each row
 * shows job type, application state, nameCN, job place and, when present, the consigned ship. The
 * host fills the list via setDataList and sets an OnItemClickListener. Each row's detail button
 * reports its position to that listener, and the companion's dispatchItemClick reaches the same
 * listener from outside.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemDangerWorkBinding

import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class DangerWorkAdapter(private var dataList: MutableList<DangerWorkData>) :
    RecyclerView.Adapter<DangerWorkAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemDangerWorkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDangerWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Turns off recycling for this holder so the row's views stay tied to it.
        holder.setIsRecyclable(false)
        holder.binding.hasJobType.text = dataList[position].wfJobTypeName
        holder.binding.applyState.text = dataList[position].wfApplyStateName
        holder.binding.nameCn.text = dataList[position].nameCN
        holder.binding.jobPlace.text = dataList[position].jobPlaceName
        val consignedCompanyShipName = dataList[position].consignedCompanyShipName
        // A null or empty name hides the consigned ship label and value together; any non-empty
        // name shows both and fills the value.
        if(consignedCompanyShipName==null || consignedCompanyShipName.isEmpty()){
            holder.binding.consignedShipLabel.visibility=View.GONE
            holder.binding.consignedShipValue.visibility=View.GONE
        }else{
            holder.binding.consignedShipLabel.visibility=View.VISIBLE
            holder.binding.consignedShipValue.visibility=View.VISIBLE
            holder.binding.consignedShipValue.text = dataList[position].consignedCompanyShipName
        }
        // The click reports the position captured at this bind, together with the detail button as
        // the view.
        holder.binding.detailButton.setOnClickListener {
            listener?.onItemClick(it, position)
        }
    }

    /**
     * Unlike DangerPollutionAdapter and DangerSupplyOilAdapter, this takes a non-null list. Its
     * items are copied into the owned list, and then every row is redrawn.
     */
    fun setDataList(dataList: List<DangerWorkData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun dispatchItemClick(adapter: DangerWorkAdapter, position: Int, view: View) {
            // Silently returns when no listener is set.
            adapter.listener?.onItemClick(view, position)
        }
    }
}
