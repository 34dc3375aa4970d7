/*
 * Lists training certificates in CyInlandTrainQuliItemBinding rows. Each bind reads the
 * certificate's getters to fill in the training item name, the issue-to-expiry range and the
 * issuing organisation. It also sets an optional expiry-day row and a validity badge with an
 * invalid-reason row. setData replaces the list and redraws all rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ship.declaration.TrainingCertificate
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import app.binding.CyInlandTrainQuliItemBinding

class CyInlandTrainQuliAdapter : RecyclerView.Adapter<CyInlandTrainQuliAdapter.ViewHolder> {
    private var certList: List<TrainingCertificate>

    constructor(certList: List<TrainingCertificate>) {
        this.certList = certList
    }

    override fun getItemCount(): Int {
        return certList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = CyInlandTrainQuliItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The llExpiryDay row is hidden for a null or empty expiry day, and its text is written
        // only when the row is shown.
        if (certList[position].getEXPIRY_DAY().isNullOrEmpty()) {
            holder.binding.llExpiryDay.visibility = View.GONE
        } else {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].getEXPIRY_DAY()
        }
        holder.binding.trainItemName.text = certList[position].getTRAIN_ITEM_NAME()
        // The issue and expiry dates are each formatted as yyyy-MM-dd and joined by 至.
        holder.binding.validDate.text =
            TimeUtil.formatDateString(certList[position].getISSU_DATE(), "yyyy-MM-dd") + "至" + TimeUtil.formatDateString(
                certList[position].getEXPIRY_DATE(), "yyyy-MM-dd"
            )
        holder.binding.orgName.text = certList[position].getISSU_ORG_NAME()
        // An invalid certificate shows llInvareason with the reason untrimmed and the bg_status_3
        // badge. A valid one hides that row and uses bg_status_8. Both branches set the badge text
        // and background, so a reused row's status is fully overwritten.
        if (!certList[position].isValid) {
            holder.binding.llInvareason.visibility = View.VISIBLE
            holder.binding.invareason.text = certList[position].getINVAREASON()
            holder.binding.status.text = "无效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
        } else {
            holder.binding.llInvareason.visibility = View.GONE
            holder.binding.status.text = "有效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
        }
    }

    fun setData(list: List<TrainingCertificate>) {
        certList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: CyInlandTrainQuliItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
