/*
 * Lists inland certificates of type CyInlandCert, with one CyInlandCertItemBinding row for each.
 * onBindViewHolder fills in the certificate number, the issue-to-expiry date range, the issuing
 * organisation, the route and a status badge. setData replaces the list and redraws all rows. All
 * binding runs inside one try block, and its failures go to ErrorReporter.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CyInlandCert
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import app.binding.CyInlandCertItemBinding

class CyInlandCertAdapter : RecyclerView.Adapter<CyInlandCertAdapter.ViewHolder> {
    private var dataList: List<CyInlandCert>

    constructor(dataList: List<CyInlandCert>) {
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = CyInlandCertItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // An exception at any step stops filling this row and is reported instead of thrown.
        // Fields after the failing step keep whatever they held before.
        try {
            // The expiry-day label is hidden when expiryDay is null or empty, and its text is set
            // only when the label is shown.
            if (dataList[position].expiryDay.isNullOrEmpty()) {
                holder.binding.expiryDayLabel.visibility = View.GONE
            } else {
                holder.binding.expiryDayLabel.visibility = View.VISIBLE
                holder.binding.expiryDay.text = dataList[position].expiryDay
            }
            holder.binding.certNo.text = dataList[position].certNo
            // Both dates are formatted with the yyyy-MM-dd pattern and joined by 至, giving the
            // form start至end.
            holder.binding.date.text = TimeUtil.formatDateString(
                dataList[position].issuDate,
                "yyyy-MM-dd"
            ) + "至" + TimeUtil.formatDateString(
                dataList[position].expiryDate, "yyyy-MM-dd"
            )
            holder.binding.orgName.text = dataList[position].issuOrgName
            holder.binding.routeValue.text = dataList[position].applRouteName
            // isValid is compared with true, so a null value takes the invalid branch with the
            // bg_status_3 background.
            if (dataList[position].isValid == true) {
                holder.binding.status.text = "有效"
                holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
            } else {
                holder.binding.status.text = "无效"
                holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    fun setData(list: MutableList<CyInlandCert>) {
        dataList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: CyInlandCertItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
