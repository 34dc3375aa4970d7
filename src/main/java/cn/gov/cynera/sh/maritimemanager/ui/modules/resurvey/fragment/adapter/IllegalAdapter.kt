/*
 * Lists Illegal entries as text rows of the form "rid. illegalAct" and reports taps with the row
 * position. The adapter itself is the click handler for every row root, set once at creation.
 * Binding stores the position in the view tag, and onClick reads it back and forwards it to the
 * listener, if one is set.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemValueNextBinding
import cn.gov.cynera.sh.maritimemanager.data.Illegal
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * 违法行为列表显示adapter
 */
class IllegalAdapter(private val data: List<Illegal>) :
    RecyclerView.Adapter<IllegalAdapter.ViewHolder>(), View.OnClickListener {
    class ViewHolder(val binding: ItemValueNextBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    /** 函数功能   创建ViewHolder实例 */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemValueNextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One shared handler serves every row; the row is identified by the tag set at bind time.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    /** 函数功能   参数位置上的数据显示在试图容器中 */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This keeps the holder out of the recycle pool, so each row keeps its own view.
        holder.setIsRecyclable(false)
        holder.binding.valueText.text =
            String.format("%s. %s", data[position].rid, data[position].illegalAct)
        // onClick casts this tag to Int, so it must be set on every bind.
        holder.itemView.tag = position
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        // Taps are dropped while no listener is set.
        listener?.onItemClick(v, v.tag as Int)
    }

    // 定义设置注册监听器的方法
    fun setOnItemClickListener(listener: OnItemClickListener) {
        // This writes the same field as setListener, but does not accept null.
        this.listener = listener
    }
}
