/*
 * Shows subscription items in a RecyclerView, each with a title, optional content and note lines,
 * a checkbox and a row that expands when tapped. User changes are written straight back into the
 * SubscribeItem objects that were passed in: the checkbox sets status and a row tap flips flg. The
 * caller therefore reads the choices from its own list.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import databinding.ItemMessageSubscribeBinding

class MessageSubscribeAdapter(val data: List<SubscribeItem>) :
    RecyclerView.Adapter<MessageSubscribeAdapter.ViewHolder>() {

    var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemMessageSubscribeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            title.text = data[position].title
            // Null or blank text hides the line with GONE so no empty gap remains; the note below
            // follows the same rule.
            if (data[position].content.isNullOrBlank()) {
                content.visibility = View.GONE
            } else {
                content.visibility = View.VISIBLE
                content.text = data[position].content
            }
            if (data[position].description.isNullOrBlank()) {
                note.visibility = View.GONE
            } else {
                note.visibility = View.VISIBLE
                note.text = data[position].description
            }
            // 复用的条目先解除旧监听，避免设置勾选状态时改写上一个位置的数据
            cbSubscribe.setOnCheckedChangeListener(null)
            cbSubscribe.isChecked = data[position].status == 1
            // A checked box stores status 1 and an unchecked one stores 0, the same mapping used
            // to set isChecked above.
            cbSubscribe.setOnCheckedChangeListener { _, isChecked ->
                data[position].status = if (isChecked) 1 else 0
            }

            // 点击条目在单行和多行显示之间切换
            clItem.setOnClickListener {
                // flg is applied before it is flipped: with flg false all three lines turn
                // multi-line and flg becomes true, so the next tap collapses them to single-line.
                Tools.logInfo("data[position].flg=${data[position].flg}")
                holder.binding.title.setSingleLine(data[position].flg)
                holder.binding.content.setSingleLine(data[position].flg)
                holder.binding.note.setSingleLine(data[position].flg)
                data[position].flg = !data[position].flg
            }
        }

        holder.itemView.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessageSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
