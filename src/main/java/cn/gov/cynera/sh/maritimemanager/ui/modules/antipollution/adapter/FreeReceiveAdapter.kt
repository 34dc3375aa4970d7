/*
 * Shows each FreeReceiveData record as a card in a RecyclerView, filling the card's text fields
 * from that record on each bind. Every row root shares this adapter as its click handler. Each
 * bind stores the row's position in the view tag, and onClick reads that tag back to tell the
 * registered OnItemClickListener which row was tapped. Taps made before a listener is set are
 * dropped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.FreeReceiveItemBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class FreeReceiveAdapter(private val context: Context, private val dataList: List<FreeReceiveData>) :
    RecyclerView.Adapter<FreeReceiveAdapter.ViewHolder>(), OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called, and onClick reaches it through a safe
     * call.
     */
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: FreeReceiveItemBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FreeReceiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * One adapter instance handles clicks for every row, relying on the position tag set in
         * onBindViewHolder.
         */
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.nameValue.text = dataList[position].nameCN
        holder.binding.stateValue.text = dataList[position].freeRecieveStateName
        // Only state 3 shows the four reserve views. Any other value, including null, hides all
        // four, so a recycled holder does not keep the reserve text of an earlier record.
        when(dataList[position].freeRecieveState){
            3 -> {
                // 状态为3时显示预约人和预约信息
                holder.binding.reserveUserLabel.visibility  = View.VISIBLE
                holder.binding.reserveUserValue.visibility  = View.VISIBLE
                holder.binding.reserveInfoValue.visibility  = View.VISIBLE
                holder.binding.reserveInfoLabel.visibility  = View.VISIBLE
                holder.binding.reserveUserValue.text = dataList[position].reserveUser
                holder.binding.reserveInfoValue.text = dataList[position].reserveInfo
            }
            else ->{
                holder.binding.reserveUserLabel.visibility  = View.GONE
                holder.binding.reserveUserValue.visibility  = View.GONE
                holder.binding.reserveInfoLabel.visibility  = View.GONE
                holder.binding.reserveInfoValue.visibility  = View.GONE
            }
        }
        holder.binding.name.text = dataList[position].nameCN
        holder.binding.workTimeStartValue.text = dataList[position].workTimeStart
        // A null isFixedPlace falls through to the fixed_place_0 text, the same as false.
        holder.binding.fixedPlaceValue.text = if (dataList[position].isFixedPlace == true){
            context.getString(R.string.fixed_place_1)
        }else{
            context.getString(R.string.fixed_place_0)
        }
        holder.binding.jobPlaceNameValue.text = dataList[position].jobPlaceName
        holder.binding.corpNameValue.text = dataList[position].corpName
        holder.binding.consignedCompanyNameValue.text = dataList[position].consignedCompanyName //处置公司
        holder.binding.createTimeValue.text = dataList[position].createTime
        // onClick reads this back. It is set again on every bind, so it follows the position the
        // holder was last bound to.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // The cast holds because every root bound here carries an Int tag.
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener?){
        this.listener = onItemClick
    }

}
