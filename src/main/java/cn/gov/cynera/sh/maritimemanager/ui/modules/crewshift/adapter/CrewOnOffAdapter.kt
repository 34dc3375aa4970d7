/*
 * Shows crew going on or off a vessel in one RecyclerView, converting either OnCrewItem or
 * OffCrewItem records into a shared CsCrew row model. Each setDataList overload rebuilds the
 * private list and sets the adapter-wide isCrewOn flag. onBindViewHolder then reads that flag to
 * choose the status background and the labels for the time and extra fields. Clicks on a row's
 * content area go to the single registered OnItemClickListener, either directly or through
 * handleItemClick.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.OffCrewItem
import cn.gov.cynera.sh.maritimemanager.entity.OnCrewItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import app.binding.CrewExceptionItemBinding

class CrewOnOffAdapter : RecyclerView.Adapter<CrewOnOffAdapter.ViewHolder>() {
    private var dataList: MutableList<CsCrew> = mutableListOf()
    private var listener: OnItemClickListener? = null
    /**
     * One flag covers the whole list and is set by whichever setDataList overload ran last, so
     * every row shows the same labels and status background.
     */
    private var isCrewOn = true

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder as non-recyclable, so RecyclerView inflates fresh holders instead of
        // reusing bound ones.
        holder.setIsRecyclable(false)
        holder.binding.tvIdentityId.text = dataList[position].identityId
        holder.binding.tvStatus.text = dataList[position].status
        if (isCrewOn) {
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_status_4)
        } else {
            holder.binding.tvStatus.setBackgroundResource(R.drawable.bg_status_2)
        }
        holder.binding.tvNameLabel.text = "姓名："
        holder.binding.tvNationalityLabel.text = "国籍："
        if (isCrewOn) {
            holder.binding.tvTimeLabel.text = "实际上船时间："
            holder.binding.tvOtherStatusLabel.text = "疫苗接种信息："
        } else {
            holder.binding.tvTimeLabel.text = "实际下船时间："
            holder.binding.tvOtherStatusLabel.text = "出境航班（外籍）："
        }
        holder.binding.tvNameValue.text = dataList[position].name
        holder.binding.tvNationalityValue.text = dataList[position].nationality
        holder.binding.tvOtherStatusValue.text = dataList[position].otherStatus
        holder.binding.tvTimeValue.text = dataList[position].onOffTime

        // The lambda captures the position at bind time; it stays correct because each data change
        // goes through notifyDataSetChanged, which rebinds every row.
        holder.binding.itemContent.setOnClickListener {
            listener?.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = CrewExceptionItemBinding.inflate(inflate, parent, false)
        return ViewHolder(binding)
    }

    // 下船
    fun setDataList(dataList: Collection<OffCrewItem>) {
        // The overload is chosen by element type: a list of OffCrewItem cannot match
        // List<OnCrewItem>, so it lands here.
        this.isCrewOn = false
        this.dataList.clear()
        for (item in dataList) {
            val csCrew = CsCrew().also {
                it.id = item.id
                it.csId = item.csId
                it.identityId = item.identityId
                it.name = item.name
                it.nationality = item.nationality
                // A null or empty time leaves onOffTime at its null default rather than copying an
                // empty string, and the row then shows blank text.
                if (item.actualOffCrewTime.isNullOrEmpty().not()) {
                    it.onOffTime = item.actualOffCrewTime
                }
                it.status = item.statusName
                it.otherStatus = item.outboundAirline
            }
            this.dataList.add(csCrew)
        }
        notifyDataSetChanged()
    }

    // 上船
    fun setDataList(dataList: List<OnCrewItem>) {
        this.isCrewOn = true
        this.dataList.clear()
        for (item in dataList) {
            val csCrew = CsCrew().also {
                it.id = item.id
                it.csId = item.csId
                it.identityId = item.identityId
                it.name = item.name
                it.nationality = item.nationality
                // Same rule as the off-board branch: only a non-empty actualOnCrewTime is copied.
                if (item.actualOnCrewTime.isNullOrEmpty().not()) {
                    it.onOffTime = item.actualOnCrewTime
                }
                it.status = item.statusName
                it.otherStatus = item.vaccinationStatus
            }
            this.dataList.add(csCrew)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: CrewExceptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.listener = onItemClick
    }

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun handleItemClick(adapter: CrewOnOffAdapter, position: Int, view: View) {
            // Does nothing while no listener has been registered.
            adapter.listener?.onItemClick(view, position)
        }
    }
}
