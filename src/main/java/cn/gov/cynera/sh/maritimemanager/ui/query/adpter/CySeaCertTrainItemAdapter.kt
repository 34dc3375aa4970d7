/*
 * Shows a list of training-item details as rows. Each row has the item name, an issue-to-expiry
 * date range, the issuing organisation and a status badge. RecyclerView calls onCreateViewHolder
 * to inflate a row binding and onBindViewHolder to fill it by position. The list can only be given
 * through the constructor, because there is no setter.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CySeaCertTrainItemBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools

class CySeaCertTrainItemAdapter(private var dataList: List<CySeaTrainQuli.DetailDTO>) :
    RecyclerView.Adapter<CySeaCertTrainItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CySeaCertTrainItemBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    /**
     * Any exception while filling a row goes to ErrorReporter and is swallowed. The row then keeps
     * whatever text it had before the failing step, which may come from a recycled item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.binding.name.text = dataList[position].trainItemName
            holder.binding.date.text =
                TimeUtil.formatDateString(dataList[position].issuDate, "yyyy-MM-dd") + "至" +
                        TimeUtil.formatDateString(dataList[position].expiryDate, "yyyy-MM-dd")
            holder.binding.orgNameValue.text = dataList[position].issuOrgName
            // isValid is compared with true, so null counts as invalid. Both branches set text and
            // background because holders are reused.
            if (dataList[position].isValid == true) {
                holder.binding.status.text = "有效"
                holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
            } else {
                holder.binding.status.text = "无效"
                holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
            }
        } catch (e: java.lang.Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    class ViewHolder(val binding: CySeaCertTrainItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
