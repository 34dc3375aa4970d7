/*
 * Shows a list of label and value pairs, one two-text row each, and forwards taps on a row's
 * action area, with that row's position, to a single listener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextRowBinding
import cn.gov.cynera.sh.maritimemanager.entity.LabelValueModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * T only has to be a LabelValueModel, so a list of any subtype can be shown; this adapter only
 * reads the list.
 */
class TelephoneAdapter<T : LabelValueModel>(private val list: List<T>) : RecyclerView.Adapter<TelephoneAdapter.ViewHolder>() {

    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TwoTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.firstText.text = list[position].label
        holder.binding.secondText.text = list[position].value

        //绑定点击事件
        holder.binding.actionLayout.isClickable = true
        // The lambda captures the position passed to this bind, and a null listener makes the tap
        // a no-op.
        holder.binding.actionLayout.setOnClickListener {
            listener?.onItemClick(it, position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(val binding: TwoTextRowBinding) : RecyclerView.ViewHolder(binding.rootView)

    companion object {
        /** Passes a row click to the listener; the bridge called by AdapterClickListener. */
        @JvmStatic
        fun onItemClick(adapter: TelephoneAdapter<*>, position: Int, v: View) {
            // Uses the position the caller supplies rather than a bound one, and does nothing if
            // no listener is set.
            adapter.listener?.onItemClick(v, position)
        }
    }
}
