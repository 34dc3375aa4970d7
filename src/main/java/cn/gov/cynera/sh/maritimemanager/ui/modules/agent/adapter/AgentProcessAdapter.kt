/*
 * Binds a list of AgentApplicationInfo records into RecyclerView rows, one row per record in list
 * order. Each bind maps the numeric agent status to a label and background, hides the
 * reject-reason views when there is no reason, and shortens the creation date. The adapter itself
 * is the click handler for every row. onBindViewHolder stores the row position in the item view's
 * tag, and onClick reads that tag back and forwards it to the listener registered through
 * setOnItemClickListener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter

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
    lateinit var onItemClick: (View, Int) -> Unit
    var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemAgentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAgentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Every row root shares this adapter as its click handler, so onClick depends on the tag
         * that onBindViewHolder sets.
         */
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is marked as not recyclable, so reject-reason views hidden for one record are
        // never reused for another record that has a reason. Without this, those views would need
        // to be made visible again explicitly.
        holder.setIsRecyclable(false)
        val context = holder.itemView.context
        with(holder.binding) {
            overdueFineLayout.visibility = (View.GONE)
            // Codes 1, 2, 4 and 5 each get their own label and background. Any other value, such
            // as 0 or 3, falls through to the invalid status.
            when (data[position].agent_status) {
                1 -> {
                    statusText.text = context.getString(R.string.status_pending_review)
                    statusText.setBackgroundResource(R.drawable.bg_status_1)
                }
                2 -> {
                    statusText.text = context.getString(R.string.status_effective)
                    statusText.setBackgroundResource(R.drawable.bg_status_4)
                }
                4 -> {
                    statusText.text = context.getString(R.string.status_reject)
                    statusText.setBackgroundResource(R.drawable.bg_status_2)
                }
                5 -> {
                    statusText.text = context.getString(R.string.status_cancel)
                    statusText.setBackgroundResource(R.drawable.bg_status_3)
                }
                else -> {
                    statusText.text = context.getString(R.string.status_invalid)
                    statusText.setBackgroundResource(R.drawable.bg_status_0)
                }
            }

            idText.text = data[position].agent_id
            caseNoValue.text = data[position].agent_case_no
            orgNameValue.text = data[position].org_name

            // A null or empty reject reason hides both the label and the value. Otherwise only the
            // value text is set and the layout's default visibility applies.
            var isGone = if (data[position].reject_reason.isNullOrEmpty()) {
                true
            } else {
                false
            }
            if (isGone) {
                rejectReasonLabel.visibility = (View.GONE)
                rejectReasonValue.visibility = (View.GONE)
            } else {
                rejectReasonValue.text = data[position].reject_reason
            }

            // Only the first 10 characters of the creation date are kept. For example, a
            // 19-character timestamp keeps characters 0 to 9. If minLength rejects the string, the
            // field keeps its layout text.
            if (data[position].agent_created_date.minLength(10))
                createDateValue.text = data[position].agent_created_date.substring(0, 10)

        }
        // The tag holds the bind-time position, which onClick casts back to Int.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // If no listener is registered, the click is ignored.
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
