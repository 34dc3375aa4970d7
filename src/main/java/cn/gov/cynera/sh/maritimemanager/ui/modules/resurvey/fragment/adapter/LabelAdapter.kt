/*
 * Lists label strings as text rows and reports taps with the row position. The adapter is the
 * click handler set on each row root at creation. Binding saves the position in the view tag, and
 * onClick passes that tag to the listener, if one is set.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemValueNextBinding
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * 电子标签显示adapter
 */
class LabelAdapter(private val data: List<String>) :
    RecyclerView.Adapter<LabelAdapter.ViewHolder>(),
    View.OnClickListener {
    class ViewHolder(val binding: ItemValueNextBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemClickListener? = null

    /** 函数功能   创建ViewHolder实例 */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemValueNextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every row shares this handler and is told apart by its tag.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    /** 函数功能 参数位置上的数据显示在试图容器中 */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.valueText.text = data[position]
        // onClick reads this tag as an Int, so it is set on every bind.
        holder.itemView.tag = position
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        // Taps are ignored while the listener is null.
        listener?.onItemClick(v, v.tag as Int)
    }

    // 定义设置注册监听器的方法
    fun setOnItemClickListener(listener: OnItemClickListener) {
        // This writes the same field as setListener, but only with a non-null listener.
        this.listener = listener
    }
}
