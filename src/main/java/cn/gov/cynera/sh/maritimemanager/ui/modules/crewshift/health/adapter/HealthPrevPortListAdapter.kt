/*
 * Fills four date-labelled views of a card from the first four entries of each string row, one
 * card per row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.HealthPrevPortItemBinding

class HealthPrevPortListAdapter(
    private val dataList: List<List<String>>
) : RecyclerView.Adapter<HealthPrevPortListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HealthPrevPortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.binding.apply {
            // Entries are placed out of index order: 3 goes to leaveDateText, 2 to leaveDateView,
            // 0 to arrivalDateText and 1 to arrivalDateView. A row shorter than four entries
            // throws when it is bound.
            leaveDateText.text = dataList[position][3]
            leaveDateView.text = dataList[position][2]
            arrivalDateText.text = dataList[position][0]
            arrivalDateView.text = dataList[position][1]
        }
    }

    class ViewHolder(val binding: HealthPrevPortItemBinding) : RecyclerView.ViewHolder(binding.root)
}
