/*
 * Shows a list of accounts, one row each, with a name, a phone number, a status line and a toggle
 * button whose label and background follow the account's status. Rows are read from the fixed list
 * passed to the constructor. A tap on the toggle button is passed to the listener along with the
 * row position. The adapter itself never changes an account's status.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.CsAccountInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import databinding.ItemAccountBinding

class AccountAdapter(private val data: List<CsAccountInfo>) :
    RecyclerView.Adapter<AccountAdapter.ViewHolder>() {
    var listener: OnItemClickListener? = null


    class ViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = String.format("姓名：%s", data[position].realname)
        holder.binding.tvPhone.text = String.format("手机号：%s", data[position].mobile)

        // Status 0 counts as enabled, so the button offers to deactivate on the grey background;
        // any other value counts as stopped and the button offers to enable on the other circular
        // background.
        if (data[position].status == 0) { //账号已启用
            holder.binding.tvStatus.text = "当前状态：已启用"
            holder.binding.btnStatus.text = holder.itemView.getContext().getString(R.string.deactivate)
            holder.binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_circular_grey)
        } else { //账号已停用
            holder.binding.tvStatus.text = "当前状态：已停用"
            holder.binding.btnStatus.text = holder.itemView.getContext().getString(R.string.enable)
            holder.binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_circular_org)
        }

        // The position is stored in the row's tag at bind time and read back on click, so the
        // callback gets the index from the most recent bind.
        holder.itemView.tag = position
        holder.binding.btnStatus.setOnClickListener { view: View ->
            listener?.onItemClick(view, holder.itemView.tag as Int)
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    lateinit var onItemClick: (View, Int) -> Unit
}
