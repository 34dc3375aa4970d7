/*
 * Lists returned review items, each with a category label, a display name and the reason it was
 * sent back. The label and name depend on classification and on whether name is empty. Tapping a
 * row reports its position to the OnItemClickListener. The next arrow reports the item's link
 * through bindClickHandler instead.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.ReviewBackInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import databinding.ItemResurveyBackInfoBinding

class BackInfoAdapter(private val data: List<ReviewBackInfo>) : RecyclerView.Adapter<BackInfoAdapter.ViewHolder>(), View.OnClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemResurveyBackInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Classification "0" with no name shows only the type, with the label hidden.
        if (data[position].name.isNullOrEmpty() && data[position].classification == "0") {
            holder.binding.tvType.visibility = View.GONE
            holder.binding.tvName.text = data[position].type
        } else {
            holder.binding.tvType.visibility = View.VISIBLE
            // Any classification other than "0", "1" or "3" leaves the label visible but empty.
            holder.binding.tvType.text = when (data[position].classification) {
                "0" -> "待上传信息"
                "1" -> "待确认信息"
                "3" -> "补充信息"
                else -> ""
            }
            // For example, type A, name B and classification "1" give "A（B）". Classification "3"
            // gives just "A" even when a name exists.
            holder.binding.tvName.text = if (data[position].name.isNullOrEmpty() || data[position].classification == "3") {
                data[position].type
            }else{
                String.format("%s（%s）", data[position].type, data[position].name)
            }
        }
        holder.binding.tvReasonValue.text = data[position].backReason
        // The arrow sends the item's link, unlike a row tap, which sends the position tag.
        holder.binding.ivNext.setOnClickListener { v -> bindClickHandler(this, position, v) }
        holder.itemView.tag = position
    }

    var listener: OnItemClickListener? = null

    override fun onClick(v: View) {
        // v.tag is the adapter position stored in onBindViewHolder.
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    class ViewHolder(val binding: ItemResurveyBackInfoBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Opens the tab of a returned item; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun bindClickHandler(adapter: BackInfoAdapter, position: Int, v: View) {
            adapter.listener?.onItemClick(v, adapter.data[position].link)
        }
    }
}
