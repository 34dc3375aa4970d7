/*
 * Renders DocumentCertificate records as rows with certificate number, an issue-to-expiry date
 * range, issuing organisation and a valid/invalid badge, plus optional remaining-days and
 * invalid-reason blocks. Binding follows the same steps as CySeamanCCAdapter, except that there is
 * no type-name field and the reason is shown untrimmed. setData replaces the list and rebinds all
 * rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemQueryCySeamanCertBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import ship.declaration.DocumentCertificate

class CySeamanCertAdapter(private var certList: List<DocumentCertificate>) :
    RecyclerView.Adapter<CySeamanCertAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemQueryCySeamanCertBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = certList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The block is shown only when getEXPIRY_DAY() is non-null and non-empty. Both branches
        // set visibility because holders are recycled.
        if (certList[position].getEXPIRY_DAY() != null && certList[position].getEXPIRY_DAY()!!.isNotEmpty()) {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].getEXPIRY_DAY()
        } else {
            holder.binding.llExpiryDay.visibility = View.GONE
        }

        holder.binding.certNo.text = certList[position].getCERT_NO()
        holder.binding.validDate.text =
            TimeUtil.formatDateString(certList[position].getISSU_DATE(), "yyyy-MM-dd") + "至" +
                    TimeUtil.formatDateString(certList[position].getEXPIRY_DATE(), "yyyy-MM-dd")
        holder.binding.orgNameValue.text = certList[position].getISSU_ORG_NAME()
        // An invalid record shows its reason block and the invalid badge, while a valid one hides
        // the reason. Every status field is rewritten on each bind, so recycled rows carry nothing
        // over.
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

    /**
     * The whole list reference is swapped, and notifyDataSetChanged rebinds every row with no
     * per-item change events.
     */
    fun setData(list: List<DocumentCertificate>) {
        certList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemQueryCySeamanCertBinding) :
        RecyclerView.ViewHolder(binding.root)

}
