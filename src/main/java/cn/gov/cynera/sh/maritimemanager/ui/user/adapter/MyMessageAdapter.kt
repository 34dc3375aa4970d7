/*
 * Lists the user's messages and reports three kinds of taps to one OnItemClickListener: opening a
 * row, marking it read and deleting it. Each call passes the clicked view and the row position.
 * The view's tag tells the caller which action it was: an Int for the row, or "read" or "delete"
 * for the buttons.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import databinding.ItemMessageBinding

class MyMessageAdapter(
    private var data: List<MessageItem>
) : RecyclerView.Adapter<MyMessageAdapter.ViewHolder>(), View.OnClickListener {

    class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The icon follows the numeric message type; for example, types 11 and 18 both show
            // ic_punish, and any type not listed falls back to ic_messages.
            when (data[position].type) {
                5 -> ivIcon.setImageResource(R.drawable.ic_crew_shift_type_1)
                6 -> ivIcon.setImageResource(R.drawable.ic_crew_shift_type_2)
                7 -> ivIcon.setImageResource(R.drawable.ic_crew_shift_type_3)
                8 -> ivIcon.setImageResource(R.drawable.ic_crew_shift_type_4)
                9 -> ivIcon.setImageResource(R.drawable.ic_remote_survey)
                18, 11 -> ivIcon.setImageResource(R.drawable.ic_punish)
                10, 19 -> ivIcon.setImageResource(R.drawable.ic_agent)
                else -> ivIcon.setImageResource(R.drawable.ic_messages)
            }
            title.text = data[position].title
            content.text = data[position].content
            date.text = data[position].createTime
            // 已读 1
            if (data[position].status == "1") {
                unreadMark.visibility = View.GONE
                btnRead.visibility = View.GONE
            } else {
                unreadMark.visibility = View.VISIBLE
                btnRead.visibility = View.VISIBLE
                // The read listener is set only while the row is unread; read rows hide the button
                // instead.
                btnRead.setOnClickListener { view ->
                    view.tag = "read"
                    listener?.onItemClick(view, position)
                }
            }
        }

        holder.binding.btnDelete.setOnClickListener { view ->
            view.tag = "delete"
            listener?.onItemClick(view, position)
        }
        // The tag is refreshed on every bind because onClick reads it as the position; the click
        // listener itself is attached once in onCreateViewHolder.
        holder.binding.clItem.tag = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.clItem.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun onClick(v: View) {
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setDataList(data: List<MessageItem>) {
        this.data = data
        // Replacing the whole list rebinds every visible row.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
