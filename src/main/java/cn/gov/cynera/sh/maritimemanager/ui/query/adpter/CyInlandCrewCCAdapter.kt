/*
 * Lists competency certificates in SeamanCertItemBinding rows. onBindViewHolder reads each field
 * through the certificate's getters and shows the date range and issuing organisation. It shows an
 * expiry-day row only when one is present. It also switches a status badge and an invalid-reason
 * row based on isValid. setData replaces the list and redraws every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ship.declaration.CompetencyCertificate
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import app.binding.SeamanCertItemBinding

class CyInlandCrewCCAdapter : RecyclerView.Adapter<CyInlandCrewCCAdapter.ViewHolder> {
    private var certList: List<CompetencyCertificate>

    constructor(certList: List<CompetencyCertificate>) {
        this.certList = certList
    }

    override fun getItemCount(): Int {
        return certList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // A null or empty expiry day hides the whole llExpiryDay row, and its text is written only
        // when the row is shown.
        if (certList[position].getEXPIRY_DAY().isNullOrEmpty()) {
            holder.binding.llExpiryDay.visibility = View.GONE
        } else {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].getEXPIRY_DAY()
        }
        holder.binding.certNo.text = certList[position].getCERT_NO()
        holder.binding.compTypeName.text = certList[position].getCOMP_TYPE_NAME()
        // status holds the issue-to-expiry range, with both dates formatted as yyyy-MM-dd and
        // joined by 至. The validity badge goes in orgNameValue instead.
        holder.binding.status.text =
            TimeUtil.formatDateString(certList[position].getISSU_DATE(), "yyyy-MM-dd") + "至" + TimeUtil.formatDateString(
                certList[position].getEXPIRY_DATE(), "yyyy-MM-dd"
            )
        holder.binding.orgName.text = certList[position].getISSU_ORG_NAME()
        // Both branches set the visibility, text and background, so a reused row does not keep the
        // previous certificate's badge. For an invalid certificate, the trimmed invalid reason is
        // written into expiryDayLabel inside llInvareason. A null reason stays null through the
        // safe call.
        if (!certList[position].isValid) {
            holder.binding.llInvareason.visibility = View.VISIBLE
            holder.binding.expiryDayLabel.text = certList[position].getINVAREASON()?.trim()
            holder.binding.orgNameValue.text = "无效"
            holder.binding.orgNameValue.setBackgroundResource(R.drawable.bg_status_3)
        } else {
            holder.binding.llInvareason.visibility = View.GONE
            holder.binding.orgNameValue.text = "有效"
            holder.binding.orgNameValue.setBackgroundResource(R.drawable.bg_status_8)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = SeamanCertItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    fun setData(list: List<CompetencyCertificate>) {
        certList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: SeamanCertItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
