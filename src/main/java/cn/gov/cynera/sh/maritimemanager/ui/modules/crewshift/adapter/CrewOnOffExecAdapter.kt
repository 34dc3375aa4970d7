/*
 * Lists crew records for carrying out an on-board or off-board crew change, and lets the user tick
 * rows, pick an actual time and press per-row action buttons. The direction is fixed at
 * construction by isCrewOn. Rows live in the caller's own mutable list, which setDataList clears
 * and refills in place. Checkbox changes are written straight into each OnOffItem, while picked
 * times and button presses are only reported outward, through OnItemChangedListener and
 * OnItemBtnListener.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemBtnListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.bigkoo.pickerview.builder.TimePickerBuilder
import databinding.ItemCrewShiftExecBinding
import java.util.Calendar

class CrewOnOffExecAdapter(
    private val context: Context,
    private val dataList: MutableList<CrewShiftExecData.OnOffItem>,
    private val isCrewOn: Boolean
) : RecyclerView.Adapter<CrewOnOffExecAdapter.ViewHolder>() {
    private var listener: OnItemBtnListener? = null
    private var changedListener: OnItemChangedListener? = null

    private fun setTime(position: Int, tvTime: TextView) {
        // The picker starts at the current time. On confirm, the formatted time goes into the
        // row's TextView and to changedListener, but not into dataList, so it survives a rebind
        // only if the listener stores it. A null date leaves the text empty and reports an empty
        // string.
        val pvTime = TimePickerBuilder(context) { date, _ ->
            tvTime.text = if (date == null) null else TimeUtil.formatDate2String(date, "yyyy-MM-dd HH:mm:ss")
            changedListener?.onChanged(position, tvTime.text.toString())
        }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .build()
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isCrewOn) {
            holder.binding.tvActualTime.text = "实际上船时间"
            // Airline views are hidden only for boarding; since isCrewOn never changes for an
            // adapter, no branch needs to make them visible again.
            holder.binding.tvOutboundAirline.visibility = View.GONE
            holder.binding.tvOutboundAirlineValue.visibility = View.GONE
        } else {
            holder.binding.tvActualTime.text = "实际下船时间"
        }
        // Dropping the old listener first keeps the isChecked assignment below from firing the
        // previous row's listener on a reused holder and overwriting that row's isCheck.
        holder.binding.cbCheck.setOnCheckedChangeListener(null)
        holder.binding.cbCheck.isChecked = dataList[position].isCheck
        holder.binding.tvName.text = dataList[position].name
        holder.binding.tvIdentityIdValue.text = dataList[position].identityId
        holder.binding.tvNationalityValue.text = dataList[position].nationality

        // 下船：出境航班
        holder.binding.tvOutboundAirlineValue.text = dataList[position].outboundAirline
        holder.binding.tvStatusValue.text = dataList[position].status
        // 实际上下船时间
        holder.binding.tvActualTimeValue.text = dataList[position].actualOnOffCrewTime

        // 按钮选择监听
        holder.binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            dataList[position].isCheck = isChecked
        }
        // 设置实际上下船时间
        if (dataList[position].actualOnOffCrewTimeCanEdit == true) {
            holder.binding.selectTimeView.setOnClickListener {
                setTime(position, holder.binding.tvActualTimeValue)
            }
        } else {
            // Clears any listener left by an editable row on a reused holder; a null
            // actualOnOffCrewTimeCanEdit counts as not editable.
            holder.binding.selectTimeView.setOnClickListener(null)
        }
        // Removes the buttons from the holder's last bind, which would otherwise pile up; a null
        // buttonItems list leaves the row without buttons.
        holder.binding.llBtn.removeAllViews()
        dataList[position].buttonItems?.forEach {
            if (it.buttonShow) {
                holder.itemView.tag = position
                createButton(holder.itemView.context, holder.binding, position, it)
            }
        }
    }

    private fun createButton(
        context: Context,
        binding: ItemCrewShiftExecBinding,
        position: Int,
        btnShowItem: ButtonItem
    ) {
        val linearLayout = LinearLayout(context)
        // Zero width with weight 1 lets the wrappers split a horizontal LinearLayout evenly: three
        // shown buttons each take a third of llBtn, with the 80 by 30 dp button centred inside
        // each wrapper.
        linearLayout.layoutParams = LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
        )
        linearLayout.gravity = Gravity.CENTER
        val button = Button(context)
        button.text = btnShowItem.buttonName
        button.setTextColor(ContextCompat.getColor(context, R.color.fontColor5))
        button.isEnabled = btnShowItem.buttonEnable
        button.layoutParams = ViewGroup.LayoutParams(Tools.dpToPX(context, 80), Tools.dpToPX(context, 30))
        button.background = context.getDrawable(R.drawable.bg_btn_circular_text)
        // Only the label 取消换员 overrides the default text colour, turning it orange.
        if ("取消换员" == btnShowItem.buttonName) {
            button.setTextColor(ContextCompat.getColor(context, R.color.orangeColor))
        }
        linearLayout.addView(button)
        binding.llBtn.addView(linearLayout)
        // Reports the bind-time position with its ButtonItem; a button disabled by buttonEnable
        // does not deliver clicks.
        button.setOnClickListener {
            listener?.onBtnClick(position, btnShowItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        val binding = ItemCrewShiftExecBinding.inflate(inflate, parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<CrewShiftExecData.OnOffItem>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        this.notifyDataSetChanged()
    }

    fun setOnItemBtnListener(listener: OnItemBtnListener) {
        this.listener = listener
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener) {
        this.changedListener = listener
    }

    class ViewHolder(val binding: ItemCrewShiftExecBinding) :
        RecyclerView.ViewHolder(binding.root)
}
