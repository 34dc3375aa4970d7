/*
 * Shows a list of agent applications in a RecyclerView, one ItemAgentBinding row each. Binding
 * maps the numeric agent_status to a label and background, fills in the case number and
 * organisation, shows an optional reject reason and trims the creation date. Each row's root sends
 * its clicks to the adapter, which reads the position stored in the row's tag and passes it to the
 * listener set through setOnItemClickListener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAgentBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.minLength

class AgentProcessAdapter(private val data: List<AgentApplicationInfo>) :
    RecyclerView.Adapter<AgentProcessAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Receives row clicks; while it is null, clicks are dropped.
     */
    var listener: OnItemClickListener? = null
    lateinit var onItemClick: (view: View, index: Int) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAgentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter itself handles every row click, and onClick depends on the tag set at the
        // end of onBindViewHolder.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of reuse, so views hidden or text left unset below cannot carry
        // over into a later row with different data.
        holder.setIsRecyclable(false)

        val context = holder.itemView.context
        val binding = holder.binding

            binding.overdueFineLayout.visibility = View.GONE
            // 设置状态
            when (data[position].agent_status) {
                1 -> {
                    binding.statusText.text = context.getString(R.string.status_pending_review)
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_1)
                }
                2 -> {
                    binding.statusText.text = context.getString(R.string.status_effective)
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_4)
                }
                4 -> {
                    binding.statusText.text = context.getString(R.string.status_reject)
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_2)
                }
                5 -> {
                    binding.statusText.text = context.getString(R.string.status_cancel)
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_3)
                }
                else -> {
                    binding.statusText.text = context.getString(R.string.status_invalid)
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_0)
                }
        }

        binding.caseNoValue.text = data[position].agent_case_no

        binding.orgNameValue.text = data[position].org_name
        val reject_reason = data[position].reject_reason
        // The label and the value are both hidden when the reason is null or empty; otherwise the
        // value shows the reason.
        if (reject_reason.isNullOrEmpty()) {
            binding.rejectReasonLabel.visibility = View.GONE
            binding.rejectReasonValue.visibility = View.GONE
        } else {
            binding.rejectReasonValue.text = data[position].reject_reason
        }
        // When minLength(10) passes, only the first ten characters are shown, so a 19-character
        // timestamp loses its last nine; otherwise the date view is left as it is.
        if (data[position].agent_created_date.minLength(10)) {
            binding.createDateValue.text =
                data[position].agent_created_date!!.substring(0, 10)
        }

        // Stores the bound position for onClick, which casts the tag back to Int.
        holder.itemView.tag = position
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: ItemAgentBinding): RecyclerView.ViewHolder(binding.root)

    override fun onClick(v: View) {
        if (listener != null) {
            val pos = v.tag as Int
            listener?.onItemClick(v, pos)
            
        }
    }
    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }
}
