/*
 * Shows a list of illegal-case cards in a RecyclerView and sends taps on a card or its buttons to
 * caller-supplied listeners. onBindViewHolder fills each card's status badge, tip row, case
 * number, party and result. The agentType and type values then choose which extra rows, colours
 * and add/remove/apply buttons appear. Every tap lands in the adapter's single onClick, which
 * picks one of four listener fields by the tapped view's id. It reports the position stored in
 * that view's tag during binding. setDataList replaces the backing list and redraws every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIllegalBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter.AgentModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.minLength

/**
 * type 2 picks the plain status strings and any other value picks the "_new" variants; type 1 also
 * turns on tips, the two-line case number and white-on-orange buttons. context is used only for
 * button text colour, which is left unchanged when it is null.
 */
class IllegalAdapter(
    private var data: List<IllegalCaseInfo>,
    val agentType: AgentModel = AgentModel.NO,
    private var type: Int = 2,
    private val context: Context? = null
) : RecyclerView.Adapter<IllegalAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * These four fields stay null until their setters are called; a tap whose listener is null
     * does nothing.
     */
    private var listener: OnItemClickListener? = null
    private var addListener: OnItemClickListener? = null
    private var removeListener: OnItemClickListener? = null
    private var applyListener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemIllegalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The root's click listener is set once, at creation; the position it reports comes from
         * itemView.tag, which is set at the end of each bind.
         */
        return ViewHolder(ItemIllegalBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.root.setOnClickListener(this@IllegalAdapter)
        }
    }

    /**
     * Splits the string at the given index, so "ABCDEFGHIJKLMNOP" with 13 becomes
     * "ABCDEFGHIJKLM\nNOP"; a string of 13 or fewer characters comes back unchanged.
     */
    private fun insertNewLine(originalString: String, position: Int): String {
        if (originalString.length <= position) {
            return originalString
        }
        val firstPart = originalString.substring(0, position)
        val secondPart = originalString.substring(position)
        return "$firstPart\n$secondPart"
    }

    /**
     * 原案件增加操作按钮
     * @param position  当前位置
     * @param holder ViewHolder
     */
    private fun showOperationBtn(position: Int, holder: ViewHolder) {
        with(holder.binding) {
            // APPLY always shows the remove button, CAN shows remove or add depending on isAdded,
            // and every other mode shows neither; this method only ever makes buttons visible and
            // never hides them.
            when (agentType) {
                AgentModel.APPLY -> {
                    tvRemove.visibility = View.VISIBLE
                    // The tag carries the row position so onClick can pass it to the remove
                    // listener.
                    tvRemove.tag = position
                    tvRemove.setOnClickListener(this@IllegalAdapter)
                    if (type == 1) {
                        if (context != null) {
                            tvRemove.setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        tvRemove.setBackgroundResource(R.drawable.bg_btn_circular_org)
                    }
                }

                AgentModel.CAN -> {
                    if (data[position].isAdded) {
                        tvRemove.visibility = View.VISIBLE
                        tvRemove.tag = position
                        tvRemove.setOnClickListener(this@IllegalAdapter)
                        if (type == 1) {
                            if (context != null) {
                                tvRemove.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            tvRemove.setBackgroundResource(R.drawable.bg_btn_circular_org)
                        }
                    } else {
                        tvAdd.visibility = View.VISIBLE
                        tvAdd.tag = position
                        tvAdd.setOnClickListener(this@IllegalAdapter)
                        if (type == 1) {
                            if (context != null) {
                                tvAdd.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                            tvAdd.setBackgroundResource(R.drawable.bg_btn_circular_org)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is never reused, so each bind starts from freshly inflated views; this
        // matters because many branches below only hide views or change backgrounds and never
        // restore them.
        holder.setIsRecyclable(false)
        val context = holder.itemView.context
        with(holder.binding) {
            // The tip row starts hidden and is shown only for status 2, or for status 1 when type
            // is 1 and at least one notice flag equals 1.
            llTip.visibility = View.GONE
            // Status values 1 to 5 each set a label and badge background; any other value leaves
            // the badge as inflated.
            when (data[position].case_status_hst) {
                1 -> {
                    viewStatus.text =
                        context.getString(if (type == 2) R.string.status_notice else R.string.status_notice_new)
                    viewStatus.setBackgroundResource(R.drawable.bg_status_4)
                    if (type == 1) {
                        // When both flags are 1, the combined message is chosen over either single
                        // one.
                        if (data[position].punish_notice_appeal_flag == 1 &&
                            data[position].punish_notice_witness_flag == 1
                        ) {
                            llTip.visibility = View.VISIBLE
                            tvTip.text =
                                context.getString(R.string.msg_plead_and_inquiry_notice)
                        } else {
                            if (data[position].punish_notice_appeal_flag == 1) {
                                llTip.visibility = View.VISIBLE
                                tvTip.text =
                                    context.getString(R.string.msg_plead_notice)
                            } else if (data[position].punish_notice_witness_flag == 1) {
                                llTip.visibility = View.VISIBLE
                                tvTip.text =
                                    context.getString(R.string.msg_inquiry_notice)
                            }
                        }
                    }
                }

                2 -> {
                    viewStatus.text =
                        context.getString(if (type == 2) R.string.status_waiting else R.string.status_waiting_new)
                    viewStatus.setBackgroundResource(R.drawable.bg_status_9)
                    llTip.visibility = View.VISIBLE
                    tvTip.text =
                        context.getString(R.string.status_waiting_tip)
                }

                3 -> {
                    viewStatus.text =
                        context.getString(if (type == 2) R.string.status_decision else R.string.status_decision_new)
                    viewStatus.setBackgroundResource(R.drawable.bg_status_2)
                }

                5 -> {
                    viewStatus.text =
                        context.getString(if (type == 2) R.string.status_pay else R.string.status_pay_new)
                    viewStatus.setBackgroundResource(R.drawable.bg_status_3)
                }

                4 -> {
                    viewStatus.text =
                        context.getString(if (type == 2) R.string.status_unpaid else R.string.status_unpaid_new)
                    viewStatus.setBackgroundResource(R.drawable.bg_status_6)
                }
            }
            // In type 1 the case number may take two lines and is broken after its thirteenth
            // character.
            if (type == 1) {
                viewId.maxLines = 2
                viewId.text =
                    insertNewLine(data[position].case_no_for_show, 13)
            } else {
                viewId.text = data[position].case_no_for_show
            }

            viewLitigantValue.text = data[position].punish_obj_name
            viewResultValue.text = data[position].punish_result

            // Any agent mode other than NO hides the illegal-reason label and value.
            if (agentType != AgentModel.NO) {
                viewIllegal.visibility = View.GONE
                viewIllegalValue.visibility = View.GONE

                // This if/else returns a view, and the trailing ".visibility = View.GONE" applies
                // to it. Outside CAN, the deadline shows and both org-name views are hidden; in
                // CAN, the org name shows and both deadline views are hidden.
                if (agentType != AgentModel.CAN) {
                    // The day count is placed into the format_day string.
                    viewDeadlineValue.text =
                        java.lang.String.format(
                            context.getString(R.string.format_day),
                            data[position].agent_vildate_days
                        )
                    viewOrgName.visibility = View.GONE
                    viewOrgNameValue
                } else {
                    viewOrgNameValue.text = data[position].org_name
                    viewDeadline.visibility = View.GONE
                    viewDeadlineValue
                }.visibility = View.GONE

                // Only the first ten characters of the invalid date are shown; when the check
                // fails, both invalid-date views are hidden.
                if (data[position].agent_invalid_date.minLength(10)) {
                    viewInvalidDateValue.text =
                        data[position].agent_invalid_date!!.substring(
                            0,
                            10
                        )
                } else {
                    viewInvalidDate.visibility = View.GONE
                    viewInvalidDateValue.visibility = View.GONE
                }
                // A card whose is_invalid_date equals 1 gets a light grey background.
                if (data[position].is_invalid_date == 1) {
                    layoutItem.setBackgroundResource(R.drawable.bg_light_grey_circular)
                }
                showOperationBtn(position, holder)
            } else {
                viewIllegalValue.text = data[position].case_reason_name
                viewOrgName.visibility = View.GONE
                viewOrgNameValue.visibility = View.GONE
                viewDeadline.visibility = View.GONE
                viewDeadlineValue.visibility = View.GONE
                viewInvalidDate.visibility = View.GONE
                viewInvalidDateValue.visibility = View.GONE
            }

            // When the check fails, the create-date text keeps its inflated value.
            if (data[position].notice_date.minLength(10)) {
                viewCreateDateValue.text =
                    data[position].notice_date!!.substring(0, 10)
            }
            // reconsider_flag equal to 1 shows the apply button and tags it with the position; any
            // other value hides it.
            if (data[position].reconsider_flag == 1) {
                tvApply.visibility = View.VISIBLE
                tvApply.setOnClickListener(this@IllegalAdapter)
                tvApply.tag = position
            } else {
                tvApply.visibility = View.GONE
            }
        }
        // onClick reads this tag when the card itself is tapped.
        holder.itemView.tag = position
    }

    /**
     * The view id picks the listener, and the else branch covers the card root. Each branch casts
     * the tag to Int, so every clickable view must have been tagged with its position during
     * binding.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                addListener?.onItemClick(v, v.tag as Int)
            }

            R.id.tv_remove -> {
                removeListener?.onItemClick(v, v.tag as Int)
            }

            R.id.tv_apply -> {
                applyListener?.onItemClick(v, v.tag as Int)
            }

            else -> {
                listener?.onItemClick(v, v.tag as Int)
            }
        }
    }

    fun setDataList(list: List<IllegalCaseInfo>) {
        // The new ArrayList holds the caller's elements, so later adds or removes on the caller's
        // list do not change the adapter's rows.
        this.data = arrayListOf<IllegalCaseInfo>().apply {
            addAll(list)
        }
        // Every row is rebound, because no finer change notification is sent.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setOnAddItemClickListener(listener: OnItemClickListener) {
        this.addListener = listener
    }

    fun setOnRemoveItemClickListener(listener: OnItemClickListener) {
        this.removeListener = listener
    }

    fun setOnApplyItemClickListener(listener: OnItemClickListener) {
        this.applyListener = listener
    }
}
