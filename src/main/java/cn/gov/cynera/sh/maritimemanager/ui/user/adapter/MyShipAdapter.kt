/*
 * Fills a RecyclerView list of ship cards from a fixed list of ShipBaseInfo, one row per entry.
 * onCreateViewHolder inflates an ItemMyShipBinding row, and onBindViewHolder copies the ship's
 * fields into it, hiding each optional label and value pair whose data is missing. The
 * adapter-wide bindFlg decides whether every row's status button offers unbind or bind. Two
 * listeners, set directly or through the setter methods, receive the status-button tap and the
 * whole-row tap along with the row's position. Listeners can be attached at any time, because they
 * are read only when a click happens.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMyShipBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * This adapter never changes data, so getItemCount always reports the size of the list it was
 * built with; bindFlg defaults to true, so an adapter built from only a list shows the unbind
 * wording on every row.
 */
class MyShipAdapter(private val data: List<ShipBaseInfo>, private val bindFlg: Boolean = true) : RecyclerView.Adapter<MyShipAdapter.ViewHolder>() {

    /**
     * Receives taps on a whole row; while it is null, row taps do nothing.
     */
    var listener: OnItemClickListener? = null
    /**
     * Receives taps on the status button, separately from listener, so callers can tell a button
     * tap from a row tap.
     */
    var bindListener: OnItemClickListener? = null

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyShipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMyShipBinding) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Every optional field below sets visibility in both branches, because a recycled holder keeps
     * whatever the previous ship left; if the GONE branch were skipped, stale labels would show.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.shipNameCn.text = data[position].shipNameCn
        holder.binding.shipNameEnValue.text = data[position].shipNameEn
        holder.binding.shipIdValue.text = data[position].shipId

        /**
         * takeUnless yields null for a null or blank IMO, which sends control to the elvis run and
         * hides the pair; also returns the non-null string, so run executes only in the hidden
         * case. For example, "   " hides the pair and "9123456" shows it.
         */
        data[position].shipImo.takeUnless { it.isNullOrBlank() }?.also {
            holder.binding.imoLabel.visibility = View.VISIBLE
            holder.binding.imoValue.visibility = View.VISIBLE
            holder.binding.imoValue.text = data[position].shipImo
        } ?: run {
            holder.binding.imoLabel.visibility = View.GONE
            holder.binding.imoValue.visibility = View.GONE
        }

        data[position].regportName.takeUnless { it.isNullOrBlank() }?.also {
            holder.binding.regportNameLabel.visibility = View.VISIBLE
            holder.binding.regportNameValue.visibility = View.VISIBLE
            holder.binding.regportNameValue.text = data[position].regportName
        } ?: run {
            holder.binding.regportNameLabel.visibility = View.GONE
            holder.binding.regportNameValue.visibility = View.GONE
        }

        data[position].shipTypeName.takeUnless { it.isNullOrBlank() }?.also {
            holder.binding.shipTypeLabel.visibility = View.VISIBLE
            holder.binding.shipTypeValue.visibility = View.VISIBLE
            holder.binding.shipTypeValue.text = data[position].shipTypeName
        } ?: run {
            holder.binding.shipTypeLabel.visibility = View.GONE
            holder.binding.shipTypeValue.visibility = View.GONE
        }

        /**
         * Numeric fields are filtered only on null, so a zero value is still shown, converted with
         * toString.
         */
        data[position].shipGrosston.takeUnless { it == null }?.also {
            holder.binding.shipGrosstonLabel.visibility = View.VISIBLE
            holder.binding.shipGrosstonValue.visibility = View.VISIBLE
            holder.binding.shipGrosstonValue.text = data[position].shipGrosston.toString()
        } ?: run {
            holder.binding.shipGrosstonLabel.visibility = View.GONE
            holder.binding.shipGrosstonValue.visibility = View.GONE
        }

        data[position].shipNetton.takeUnless { it == null }?.also {
            holder.binding.shipNettonLabel.visibility = View.VISIBLE
            holder.binding.shipNettonValue.visibility = View.VISIBLE
            holder.binding.shipNettonValue.text = data[position].shipNetton.toString()
        } ?: run {
            holder.binding.shipNettonLabel.visibility = View.GONE
            holder.binding.shipNettonValue.visibility = View.GONE
        }

        data[position].shipEnginePower.takeUnless { it == null }?.also {
            holder.binding.enginePowerLabel.visibility = View.VISIBLE
            holder.binding.enginePowerValue.visibility = View.VISIBLE
            holder.binding.enginePowerValue.text = data[position].shipEnginePower.toString()
        } ?: run {
            holder.binding.enginePowerLabel.visibility = View.GONE
            holder.binding.enginePowerValue.visibility = View.GONE
        }

        /**
         * Any non-blank flag shows the pair, but only the exact string "1" reads 是 (yes), so "0",
         * "Y" or "true" all read 否 (no).
         */
        data[position].mortgageFlag.takeUnless { it.isNullOrBlank() }?.also {
            holder.binding.mortgageFlagLabel.visibility = View.VISIBLE
            holder.binding.mortgageFlagValue.visibility = View.VISIBLE
            holder.binding.mortgageFlagValue.text = if (data[position].mortgageFlag == "1") "是" else "否"
        } ?: run {
            holder.binding.mortgageFlagLabel.visibility = View.GONE
            holder.binding.mortgageFlagValue.visibility = View.GONE
        }

        /**
         * Uses the same rule as the mortgage flag: exactly "1" gives 是, any other non-blank value
         * gives 否, and blank or null hides the pair.
         */
        data[position].bareboatFlag.takeUnless { it.isNullOrBlank() }?.also {
            holder.binding.bareboatFlagLabel.visibility = View.VISIBLE
            holder.binding.bareboatFlagValue.visibility = View.VISIBLE
            holder.binding.bareboatFlagValue.text = if (data[position].bareboatFlag == "1") "是" else "否"
        } ?: run {
            holder.binding.bareboatFlagLabel.visibility = View.GONE
            holder.binding.bareboatFlagValue.visibility = View.GONE
        }

        //绑定1解绑
        holder.itemView.setTag(position)
        /**
         * bindFlg is fixed for the whole adapter, so all rows show the same action: true gives the
         * unbind text on bg_status_6, false gives the bind text on bg_status_9.
         */
        if (bindFlg) {
            holder.binding.bindStatus.text = holder.itemView.context.getString(R.string.unbind)
            holder.binding.bindStatus.setBackgroundResource(R.drawable.bg_status_6)
        } else {
            holder.binding.bindStatus.text = holder.itemView.context.getString(R.string.bind)
            holder.binding.bindStatus.setBackgroundResource(R.drawable.bg_status_9)
        }


        /**
         * Both handlers read the position from the itemView tag rather than the captured
         * parameter, so they report the position the holder was last bound to; setTag runs earlier
         * in this bind, so the Int cast finds a value.
         */
        holder.binding.bindStatus.setOnClickListener {
            bindListener?.onItemClick(it, holder.itemView.getTag() as Int)
        }
        /**
         * Taps on the row root go to listener with the same tagged position.
         */
        holder.binding.rootView.setOnClickListener {
            listener?.onItemClick(it, holder.itemView.getTag() as Int)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Has the same effect as assigning bindListener directly; a later call replaces the earlier
     * listener.
     */
    fun setOnItemBindListener(listener: OnItemClickListener) {
        bindListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
