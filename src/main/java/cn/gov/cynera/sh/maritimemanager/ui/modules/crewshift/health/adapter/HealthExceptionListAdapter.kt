/*
 * Shows rows of string values in which the value at index i of each row goes to view t i, for i
 * from 0 to 9.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.HealthExceptionItemBinding

/**
 * Every inner list needs at least ten entries; a row with fewer throws IndexOutOfBoundsException
 * when it is bound. The list is fixed at construction, and this class never notifies about changes
 * to it.
 */
class HealthExceptionListAdapter(private val context: Context, private val dataList: List<List<String>>)
    : RecyclerView.Adapter<HealthExceptionListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HealthExceptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Recycling is turned off for each holder, so views are not reused across positions.
        holder.setIsRecyclable(false)

        holder.binding.apply {

            t0.text = dataList[position][0]
            t1.text = dataList[position][1]
            t2.text = dataList[position][2]
            t3.text = dataList[position][3]
            t4.text = dataList[position][4]
            t5.text = dataList[position][5]
            t6.text = dataList[position][6]
            t7.text = dataList[position][7]
            t8.text = dataList[position][8]
            t9.text = dataList[position][9]
        }

    }

    class ViewHolder(val binding: HealthExceptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
