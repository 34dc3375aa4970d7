/*
 * Lists work reports as rows with job type, consign and consigned states, company, ship, place
 * and, depending on the screen type, the consigned finish time. The report's wfApplyId picks which
 * company and ship fields are shown. A row click goes to the listener from setOnItemClickListener,
 * and handleItemClick sends a click to that same listener from outside the adapter. setDataList
 * refills the list given to the constructor and redraws all rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PollutantDisposalBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.AntipollutionType
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class PollutantDisposalAdapter(
    private var dataList: MutableList<WorkReportData>,
    private val type: AntipollutionType?
) : RecyclerView.Adapter<PollutantDisposalAdapter.ViewHolder>() {

    class ViewHolder(val binding: PollutantDisposalBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pollutant_disposal, parent, false)
        val binding = PollutantDisposalBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder from being reused for another position while the flag is off.
        holder.setIsRecyclable(false)

        holder.binding.type.text = dataList[position].wfJobTypeName
        holder.binding.consignedStatusValue.text = dataList[position].consignedReportStateName
        holder.binding.consignedShipValue.text = dataList[position].consignedCompanyShipName
        holder.binding.statusValue.text = dataList[position].consignReportStateName
        // Only the else branch writes companyValue and shipValue. For example, wfApplyId 0 hides
        // both fields, 7 hides only consignedShipValue, and 3 fills company and ship from the
        // consign fields.
        when (dataList[position].wfApplyId.let { it }) {
            0 -> {
                holder.binding.companyValue.visibility = View.GONE
                holder.binding.shipValue.visibility = View.GONE
            }
            7 -> {
                holder.binding.consignedShipValue.visibility = View.GONE
            }
            else -> {
                holder.binding.companyValue.text = dataList[position].consignCompanyName
                holder.binding.shipValue.text = dataList[position].consignCompanyShipName
            }
        }

        holder.binding.placeValue.text = dataList[position].jobPlaceName
        // A null type counts as not INCOMPLETE. Outside INCOMPLETE, the finish time is shown only
        // when consignedFinishTime has non-blank text, so "  " hides both the label and the value.
        if (type != AntipollutionType.INCOMPLETE) {
            if (dataList[position].consignedFinishTime.isNullOrBlank()) {
                holder.binding.finishTime.visibility = View.GONE
                holder.binding.finishTimeValue.visibility = View.GONE
            } else {
                holder.binding.finishTime.visibility = View.VISIBLE
                holder.binding.finishTimeValue.visibility = View.VISIBLE
                holder.binding.finishTimeValue.text = dataList[position].consignedFinishTime
            }
        } else {
            holder.binding.finishTime.visibility = View.GONE
            holder.binding.finishTimeValue.visibility = View.GONE
        }

        // The lambda keeps the position from bind time and reads listener only when clicked, so a
        // listener set after binding still gets the click.
        holder.binding.layout.setOnClickListener { view ->
            listener?.onItemClick(view, position)
        }


    }

    private var listener: OnItemClickListener? = null

    /**
     * Refills the same list in place instead of replacing it, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<WorkReportData>) {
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
        fun handleItemClick(adapter: PollutantDisposalAdapter, position: Int, view: View) {
            // When no listener has been set, this does nothing.
            adapter.listener?.onItemClick(view, position)
        }
    }
}
