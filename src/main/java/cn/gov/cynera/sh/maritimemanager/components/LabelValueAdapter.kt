/*
 * Shows a list of LabelValueModel items in a RecyclerView, one item_label_value row per element,
 * with label in info_label and value in info_value. The list is a private val that is never
 * replaced, so the row count is always its size.
 */
package cn.gov.cynera.sh.maritimemanager.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.LabelValueModel

class LabelValueAdapter<T: LabelValueModel>(private val list: List<T>):
    RecyclerView.Adapter<LabelValueAdapter.ViewHolder>() {

    /**
     * Both TextViews are looked up once per inflated row, so each bind only sets text.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var labelView: TextView = itemView.findViewById(R.id.info_label) as TextView
        var textView: TextView = itemView.findViewById(R.id.info_value) as TextView
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list.get(position)
        holder.labelView.text = item.label
        holder.textView.text = item.value

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. parent is still passed
     * so the layout params from the XML apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_label_value, parent, false)
        return ViewHolder(v)
    }
}
