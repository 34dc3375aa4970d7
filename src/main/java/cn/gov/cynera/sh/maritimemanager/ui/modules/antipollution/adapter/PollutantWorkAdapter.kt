/*
 * Shows editable name and value rows, writes what the user types back into the KeyValueItem
 * objects and reports each change. Each bind makes a TextWatcher for that position, which is added
 * only while the field has focus and removed when focus is lost. afterTextChanged stores the new
 * text and calls OnItemChangedListener.onChanged only when the text differs from the stored value.
 * setDataList refills the list given to the constructor and redraws all rows.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearEditTextBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener

class PollutantWorkAdapter(
    private var dataList: MutableList<KeyValueItem>
) : RecyclerView.Adapter<PollutantWorkAdapter.ViewHolder>() {

    class ViewHolder(val binding: LinearEditTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_pollutant_work, parent, false)
        val binding = LinearEditTextBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // One watcher per bind, held by the focus listener below, so the one removed on focus loss
        // is the same one that was added.
        val listener = EditTextListener(position)
        holder.binding.tvType.text = dataList[position].name
        // The watcher is added only when focus is gained, so on an unfocused field this setText is
        // not reported as an edit.
        holder.binding.etType.setText(dataList[position].value)

        // Only the focused field reports its edits
        holder.binding.etType.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.binding.etType.addTextChangedListener(listener)
            } else {
                holder.binding.etType.removeTextChangedListener(listener)
            }
        }
        holder.itemView.tag = position
    }

    private var changedListener: OnItemChangedListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<KeyValueItem>?) {
        this.dataList.clear()
        if (dataList != null) {
            this.dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener) {
        this.changedListener = listener
    }

    /**
     * Inner so that it can reach dataList and changedListener of the adapter that made it.
     */
    inner class EditTextListener(private val position: Int) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // A watcher can outlive a shorter list. After setDataList leaves two items, a watcher
            // for position 4 changes nothing.
            if (position < dataList.size) {
                val newValue = editable.toString()
                // Equal text is ignored, so typing back the value already stored does not call
                // onChanged.
                if (newValue != dataList[position].value) {
                    dataList[position].value = newValue
                    changedListener?.onChanged(position, newValue)
                }
            }
        }
    }
}
