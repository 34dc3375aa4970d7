/*
 * Fills one list row per physical exam certificate, reading every shown field from the adapter's
 * certList at the bound position. RecyclerView creates rows with onCreateViewHolder and fills them
 * in onBindViewHolder. setData replaces the whole list and forces a full rebind, so callers pass
 * in a new list instead of editing the old one in place.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import app.binding.ItemQueryCySeamanFitCertBinding
import ship.declaration.PhysicalExamCertificate

class CySeamanFitCertAdapter(
    private var certList: List<PhysicalExamCertificate>,
) : RecyclerView.Adapter<CySeamanFitCertAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemQueryCySeamanFitCertBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQueryCySeamanFitCertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return certList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set visibility because bound views can be reused; a null or empty expiry
        // day hides its whole row rather than showing a blank label.
        if (!certList[position].getEXPIRY_DAY().isNullOrEmpty()) {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].getEXPIRY_DAY()
        } else {
            holder.binding.llExpiryDay.visibility = View.GONE
        }

       holder.binding.certNo.text = certList[position].getCERT_NO()
       // The validity label is the issue date and the expiry date, each run through
       // TimeUtil.formatDateString with pattern yyyy-MM-dd, joined by 至.
       holder.binding.validDate.text = TimeUtil.formatDateString(certList[position].getISSU_DATE(), "yyyy-MM-dd")+"至"+ TimeUtil.formatDateString(certList[position].getEXPIRY_DATE(), "yyyy-MM-dd")

       holder.binding.physexamOrgName.text = certList[position].getPHYSEXAM_ORG_NAME()
       holder.binding.mainPhysName.text=certList[position].getMAIN_PHYS_NAME()



        // isValid picks one of two complete states. Valid hides the reason row and uses
        // bg_status_8. Invalid shows the INVAREASON text and uses bg_status_3. A reused row
        // therefore keeps nothing from its last binding.
        if (certList[position].isValid){
            holder.binding.llInvareason.visibility = View.GONE
            holder.binding.status.text ="有效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
        }else{
            holder.binding.llInvareason.visibility = View.VISIBLE
            holder.binding.invareason.text = certList[position].getINVAREASON()
            holder.binding.status.text ="无效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
        }

    }

    /**
     * The reference is swapped and every row is redrawn; there is no per-item diffing.
     */
    fun setData(list: List<PhysicalExamCertificate>) {
        certList = list
        notifyDataSetChanged()
    }

}
