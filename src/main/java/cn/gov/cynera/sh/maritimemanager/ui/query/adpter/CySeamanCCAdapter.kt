/*
 * Renders QualificationCertificate records as rows. Each row shows the certificate number, the
 * COMP_TYPE_NAME value, the issuing organisation, an issue-to-expiry date range and a
 * valid/invalid badge, plus optional remaining-days and invalid-reason blocks. Every field is read
 * through the record's getter methods. setData replaces the list and refreshes every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SeamanCertItemBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import ship.declaration.QualificationCertificate

class CySeamanCCAdapter(private var certList: List<QualificationCertificate>) :
    RecyclerView.Adapter<CySeamanCCAdapter.ViewHolder>() {

    override fun getItemCount() = certList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The remaining-days block appears only when getEXPIRY_DAY() is non-null and non-empty.
        // The else branch is needed so a reused holder does not keep an earlier row's block
        // visible.
        if (certList[position].getEXPIRY_DAY() != null && certList[position].getEXPIRY_DAY()!!.isNotEmpty()) {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].getEXPIRY_DAY()
        } else {
            holder.binding.llExpiryDay.visibility = View.GONE
        }
        holder.binding.certNo.text = certList[position].getCERT_NO()
        holder.binding.compTypeName.text = certList[position].getCOMP_TYPE_NAME()
        holder.binding.orgNameValue.text = certList[position].getISSU_ORG_NAME()
        // The text is the issue date, then 至, then the expiry date, each passed to
        // TimeUtil.formatDateString with the yyyy-MM-dd pattern.
        holder.binding.validDate.text =
            TimeUtil.formatDateString(
                certList[position].getISSU_DATE(),
                "yyyy-MM-dd"
            ) + "至" + TimeUtil.formatDateString(
                certList[position].getEXPIRY_DATE(),
                "yyyy-MM-dd"
            )
        if (!certList[position].isValid) {
            holder.binding.llInvareason.visibility = View.VISIBLE
            // The invalid reason is trimmed of surrounding whitespace. A null reason stays null
            // through the safe call.
            holder.binding.invareason.text = certList[position].getINVAREASON()?.trim()
            holder.binding.status.text = "无效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
        } else {
            holder.binding.llInvareason.visibility = View.GONE
            holder.binding.status.text = "有效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SeamanCertItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    fun setData(list: List<QualificationCertificate>) {
        certList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: SeamanCertItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
