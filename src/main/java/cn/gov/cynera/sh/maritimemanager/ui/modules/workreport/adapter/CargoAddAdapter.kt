/*
 * Shows one editable row per ForeignReportGood in the list passed in, and writes typed text
 * straight back into those same objects. Each bind creates an EditTextListener fixed to that row's
 * position. A field's watcher is attached only while that field has focus, and each focus change
 * sets the shared index, which tells afterTextChanged which of the four properties to update. The
 * first row has no delete button. On the other rows, tapping delete only reports the position;
 * removeCargo does the removal, and it and addNewCargo redraw every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.entity.ForeignReportGood
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

import app.binding.ItemCargoAddBinding

class CargoAddAdapter(private val dataList: MutableList<ForeignReportGood>) : RecyclerView.Adapter<CargoAddAdapter.ViewHolder>() {

    /**
     * Set while afterTextChanged is running, so nested text changes raised during it are ignored.
     */
    private var flag = false
    /**
     * Holds the number of the field that last changed focus in any row: 1 name, 2 UN number, 3
     * pollution type, 4 weight.
     */
    private var index = 1

    class ViewHolder(val binding: ItemCargoAddBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so a recycled holder can drop the watcher of the row it showed before.
         */
        var textListener: TextWatcher? = null
    }

    private var deleteListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCargoAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val textListener = EditTextListener(position)
        val fields = listOf(holder.binding.etName, holder.binding.etNumber, holder.binding.etType, holder.binding.etWeight)
        // Without this, a recycled row would keep its old position's watcher and write edits into
        // another entry.
        holder.textListener?.let { old -> fields.forEach { it.removeTextChangedListener(old) } }
        holder.textListener = textListener
        holder.binding.tvName.text = String.format("货物%d（Cargo %d）", position + 1, position + 1)
        // These setText calls run while no watcher is attached to unfocused fields, so filling the
        // row does not write back.
        holder.binding.etName.setText(dataList[position].dangerGoodsName) // 危险货物名称
        holder.binding.etNumber.setText(dataList[position].unGoodsId) // 联合国货物编号
        holder.binding.etType.setText(dataList[position].polluteType) // 污染类别
        holder.binding.etWeight.setText(dataList[position].capacity) // 重量
        // A field that already has focus gets no new focus event, so it receives the new watcher
        // here.
        fields.filter { it.hasFocus() }.forEach { it.addTextChangedListener(textListener) }
        if (position == 0) holder.binding.tvDelete.visibility = View.GONE
        else {
            holder.binding.tvDelete.visibility = View.VISIBLE
            // The captured position stays correct because removeCargo rebinds every row.
            holder.binding.tvDelete.setOnClickListener {
                deleteListener?.onItemClick(it, position)
            }
        }

        // Runs on both gaining and losing focus, so index also changes when a field loses focus.
        holder.binding.etName.setOnFocusChangeListener { v, b ->
            index = 1
            if (b) holder.binding.etName.addTextChangedListener(textListener)
            else holder.binding.etName.removeTextChangedListener(textListener)
        }

        holder.binding.etNumber.setOnFocusChangeListener { v, b ->
            index = 2
            if (b) holder.binding.etNumber.addTextChangedListener(textListener)
            else holder.binding.etNumber.removeTextChangedListener(textListener)
        }

        holder.binding.etType.setOnFocusChangeListener { v, b ->
            index = 3
            if (b) holder.binding.etType.addTextChangedListener(textListener)
            else holder.binding.etType.removeTextChangedListener(textListener)
        }

        holder.binding.etWeight.setOnFocusChangeListener { v, b ->
            index = 4
            if (b) holder.binding.etWeight.addTextChangedListener(textListener)
            else holder.binding.etWeight.removeTextChangedListener(textListener)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class EditTextListener(private val position: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            if (flag) return
            flag = true
            // A watcher can outlive its row after a removal; this check skips a position past the
            // end of the list.
            if (position < dataList.size) {  // 位置超出数据范围时不操作数据
                val data = editable.toString()
                // Typing "12" into the weight field after it gains focus gives index 4, and
                // capacity becomes "12"; text equal to the stored value causes no write.
                if (index == 1 && !data.equals(dataList[position].dangerGoodsName)) {
                    dataList[position].dangerGoodsName = data // 危险货物名称
                } else if (index == 2 && !data.equals(dataList[position].unGoodsId)) {
                    dataList[position].unGoodsId = data // 联合国货物编号
                } else if (index == 3 && !data.equals(dataList[position].polluteType)) {
                    dataList[position].polluteType = data // 污染类别
                } else if (index == 4 && !data.equals(dataList[position].capacity)) {
                    dataList[position].capacity = data // 重量
                }
            }
            flag = false
        }
    }

    fun addNewCargo() {
        // The new empty entry goes at the end, so with two rows it shows as Cargo 3.
        dataList.add(ForeignReportGood())
        notifyDataSetChanged()
    }

    fun removeCargo(position: Int) {
        // A position at or past the list's size is ignored.
        if (dataList.size > position) {
            dataList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun setOnDeleteClickListener(listener: OnItemClickListener) {
        deleteListener = listener
    }

    companion object {
        /** The bridge called by AdapterClickListener: reports the row as its own listener does. */
        @JvmStatic
        fun onDeleteClick(adapter: CargoAddAdapter, position: Int, view: View) {
            adapter.deleteListener?.onItemClick(view, position)
        }
    }
}
