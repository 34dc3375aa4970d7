/*
 * Shows question-and-answer rows whose answers can be typed when canEdit is set. Each edit is
 * written back into the shared Question objects and raises isChanged. Row 0 is always hidden. Row
 * taps reach the registered OnItemClickListener with the index read from the view tag set during
 * binding.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import databinding.ItemAnswerBinding

class AnswerAdapter(private val data: List<InquiringData.Question>, private val canEdit: Boolean) :
    RecyclerView.Adapter<AnswerAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Only ever flips to true, and nothing here resets it.
     */
    var isChanged = false
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A fresh watcher is created on each bind and captures this position, so a recycled holder
        // writes into the row it now shows.
        val editTextListener = EditTextListener(position)
        holder.binding.hintText.text = this.data[position].question
        holder.binding.inputEdit.setText(this.data[position].answer)
        holder.itemView.tag = position

        // Row 0 stays in the data but is never displayed: zero size plus GONE make it take no
        // space.
        if(position == 0) {
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.height = 0
            params.width = 0
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = params
            return
        }
        // Visibility and size are restored because this holder may have been recycled from the
        // hidden row 0.
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (this.canEdit) {
            holder.binding.inputEdit.isEnabled = true
            // Only the focused field listens for text changes
            holder.binding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
                val editText = holder.binding.inputEdit
                // Attaching only on focus means that setText during binding, while the field is
                // unfocused, is not stored as an answer or counted in isChanged.
                if (hasFocus) {
                    editText.addTextChangedListener(editTextListener)
                } else {
                    editText.removeTextChangedListener(editTextListener)
                }
            }
        } else {
            holder.binding.inputEdit.isEnabled = false
        }
    }

    var listener: OnItemClickListener? = null

    override fun onClick(v: View) {
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class EditTextListener(private val position: Int) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            // Ignores a stale position after the list shrinks; for example, with 3 items, a
            // watcher for position 3 does nothing.
            if (this.position < data.size) {
                // Equal text leaves isChanged untouched, so refocusing without edits is not a
                // change.
                if (data[position].answer != editable.toString()) {
                    data[position].answer = editable.toString()
                    isChanged = true
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    class ViewHolder(val binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root)

}
