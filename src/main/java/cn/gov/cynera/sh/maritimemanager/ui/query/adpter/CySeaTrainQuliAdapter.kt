/*
 * Lists training-qualification certificates with number, issue date, issuing organisation and
 * officer, and a valid/invalid badge. Optional blocks show the remaining days and the invalid
 * reason. onBindViewHolder shows or hides each optional block per item. Rows with a non-empty
 * detail list get a clickable detail area that calls onItemClick, which starts
 * CySeaCertTrainItemActivity with that list. setData swaps the list and rebinds every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemQueryCySeaTrainQuliBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.query.CySeaCertTrainItemActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil

class CySeaTrainQuliAdapter(
    private val context: Context,
    private var certList: List<CySeaTrainQuli>,
): RecyclerView.Adapter<CySeaTrainQuliAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemQueryCySeaTrainQuliBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = certList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each optional block is set to VISIBLE or GONE in both branches because RecyclerView
        // reuses holders. Without the else branch, a reused holder would keep showing an earlier
        // item's block. Here a null or empty expiryDay hides it.
        if (certList[position].expiryDay != null && certList[position].expiryDay!!.isNotEmpty()) {
            holder.binding.llExpiryDay.visibility = View.VISIBLE
            holder.binding.expiryDay.text = certList[position].expiryDay
        } else {
            holder.binding.llExpiryDay.visibility = View.GONE
        }
        holder.binding.certNo.text = certList[position].certNo
        holder.binding.issuDate.text =
            TimeUtil.formatDateString(certList[position].issuDate, "yyyy-MM-dd")
        holder.binding.orgNameValue.text = certList[position].issuOrgName
        holder.binding.issuOffiName.text = certList[position].issuOffiName
        // Only a true isValid counts as valid. Null falls into the invalid branch and also shows
        // the invalid-reason block.
        if (certList[position].isValid == true) {
            holder.binding.llInvareason.visibility = View.GONE
            holder.binding.status.text = "有效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_8)
        } else {
            holder.binding.llInvareason.visibility = View.VISIBLE
            holder.binding.invareason.text = certList[position].invareason
            holder.binding.status.text = "无效"
            holder.binding.status.setBackgroundResource(R.drawable.bg_status_3)
        }
        if (certList[position].detail == null || certList[position].detail!!.isEmpty()) {
            holder.binding.llDetail.visibility = View.GONE
        } else {
            holder.binding.llDetail.visibility = View.VISIBLE
            // The listener captures the position from this bind. setData calls
            // notifyDataSetChanged, which rebinds rows, so the captured index follows the new
            // list.
            holder.binding.llDetail.setOnClickListener { onItemClick(this, position, it) }
        }
    }

    fun setData(list: List<CySeaTrainQuli>) {
        certList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemQueryCySeaTrainQuliBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Opens the training items of the row; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun onItemClick(adapter: CySeaTrainQuliAdapter, position: Int, v: View) {
            val intent = Intent(adapter.context, CySeaCertTrainItemActivity::class.java)
            // The row's detail list is sent under the "detail" key, so the started activity must
            // read that same key.
            intent.putExtra("detail", adapter.certList[position].detail)
            adapter.context.startActivity(intent)
        }
    }
}
