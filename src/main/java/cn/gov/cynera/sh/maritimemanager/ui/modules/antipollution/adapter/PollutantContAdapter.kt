/*
 * Shows one row per pollution type, with the type's name in the third text and two counts in the
 * first and second texts. Which pair of counts is shown depends on
 * AntipollutionUtil.isConsigned(context): false picks the consign count and tonnage, true picks
 * the consigned ones. setDataList refills the list given to the constructor and redraws every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class PollutantContAdapter(
    private val context: Context,
    private var dataList: MutableList<WorkReportData.WorkReportPollutionType>
) : RecyclerView.Adapter<PollutantContAdapter.ViewHolder>() {

    class ViewHolder(val binding: ConstraintTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pollutant_cont, parent, false)
        val binding = ConstraintTextBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Flags the holder so RecyclerView will not reuse it for another position while the flag
        // stays off.
        holder.setIsRecyclable(false)

        holder.binding.thirdText.text = dataList[position].pollutionTypeName

        // isConsigned is asked again for each branch, and the choice is made for every row on each
        // bind. A missing count is shown as "0", so a null consignTonCount with false selected
        // puts "0" in the second text.
        if (AntipollutionUtil.isConsigned(context) == false) {
            holder.binding.firstText.text = dataList[position].consignCount?.toString() ?: 0.toString()
            holder.binding.secondText.text = dataList[position].consignTonCount?.toString() ?: 0.toString()
        } else if (AntipollutionUtil.isConsigned(context) == true) {
            holder.binding.firstText.text = dataList[position].consignedCount?.toString() ?: 0.toString()
            holder.binding.secondText.text = dataList[position].consignedTonCount?.toString() ?: 0.toString()
        }
    }

    private var listener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<WorkReportData.WorkReportPollutionType>?) {
        // The adapter's own list is cleared and refilled rather than replaced, so a null argument
        // leaves it empty and shows no rows.
        this.dataList.clear()
        if (dataList != null) {
            this.dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
