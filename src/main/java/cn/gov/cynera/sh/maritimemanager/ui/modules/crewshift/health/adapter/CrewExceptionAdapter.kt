/*
 * Shows one card per row of string values, copying fixed indices of each row into labelled text
 * fields and colouring a status badge by its value. setDataList replaces all rows and redraws the
 * whole list. Taps on a row's click area, and calls through the companion bridge, both go to the
 * single listener set by setOnItemClickListener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

import app.binding.CrewExceptionItemBinding

/**
 * Each inner list must hold at least nine entries, since binding reads index 8; a shorter row
 * throws IndexOutOfBoundsException when it is shown.
 */
class CrewExceptionAdapter(private val dataList: MutableList<List<String>>) : RecyclerView.Adapter<CrewExceptionAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and the safe call ignores taps made
     * before then.
     */
    private var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CrewExceptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setIsRecyclable(false)
        holder.binding.iggLabel.visibility = View.VISIBLE
        holder.binding.column8Text.visibility = View.VISIBLE

        // 姓名
        holder.binding.nameText.text = dataList[position][2]

        holder.apply {
            binding.apply {
                nameLabel.text = "姓名："
                nationalityLabel.text = "国籍："
                igmLabel.text = "IGM抗体检测结果："
                iggLabel.text = "IGG抗体检测结果："
                birthDateLabel.text = "出生日期："
                column0Text.text = dataList[position][0]
                column3Text.text = dataList[position][3]
                column7Text.text = dataList[position][7]
                column8Text.text = dataList[position][8]
                column4Text.text = dataList[position][4]
                statusText.text = dataList[position][6]
                // Exactly "未检测" picks bg_status_1 and exactly "阴性" picks bg_status_2; any other
                // status text falls through to bg_status_6.
                statusText.setBackgroundResource(if ("未检测" == dataList[position][6]) {
                R.drawable.bg_status_1
                } else if ("阴性" == dataList[position][6]) {
                R.drawable.bg_status_2
                } else {
                R.drawable.bg_status_6
                })
            }
        }
        // The position is captured when the row is bound, so the listener receives the index from
        // that bind rather than one read at tap time.
        holder.binding.clickArea.setOnClickListener { view ->
            listener?.onItemClick(view, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<List<String>>?) {
        // The constructor's own list object is cleared and refilled, so a caller still holding
        // that list sees the change. A null argument throws at list!!.
        dataList.clear()
        dataList.addAll(list!!)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(val binding: CrewExceptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun handleItemClick(adapter: CrewExceptionAdapter, position: Int, view: View) {
            adapter.listener?.onItemClick(view, position)
        }
    }
}
