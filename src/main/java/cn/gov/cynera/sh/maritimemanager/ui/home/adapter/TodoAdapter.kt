package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ImageTextBinding2

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.TodoItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

import androidx.viewbinding.ViewBindings

/**
 * input: data
 * output: None
 * function: recyclerView的adapter
 * operation: None
 */
class TodoAdapter(private val data: MutableList<TodoItem>) :
    RecyclerView.Adapter<TodoAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called, and while it is null, row clicks are dropped.
     */
    var listener: OnItemClickListener? = null
    lateinit var onItemClick: ((view: View, position: Int) -> Unit)

    class ViewHolder(val binding: ImageTextBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建瞬间
     * param: parent
     * param: viewType
     * return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, and the parent
        // is passed only for its layout params.
        val view = ItemViewInflater.inflate2(parent, "parent", R.layout.item_todo, parent, false)
        // Bind the row's child views; a missing one is reported by its resource name
        var missingId = R.id.iv_icon
        val iconImage = ViewBindings.findChildViewById(view, R.id.iv_icon) as ImageView?
        if (iconImage != null) {
            missingId = R.id.todo_detail
            val detailText = ViewBindings.findChildViewById(view, R.id.todo_detail) as TextView?
            if (detailText != null) {
                missingId = R.id.todo_title
                val titleText = ViewBindings.findChildViewById(view, R.id.todo_title) as TextView?
                if (titleText != null) {
                    // The root of item_todo must be a ConstraintLayout, or this cast throws.
                    val layout = view as ConstraintLayout
                    val binding = ImageTextBinding2(layout, iconImage, titleText, detailText)
                    layout.setOnClickListener(this)
                    return ViewHolder(binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * 返回数量
     * return Int
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 刷新某条
     * param: holder
     * param: position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Types 10 and 19 share one icon, as do types 11 and 18; every other type except 9 falls
        // back to ic_todo.
        when (data[position].type) {
            9 ->
                holder.binding.iconImage.setImageResource(R.drawable.ic_remote_survey)
            10, 19 ->
                holder.binding.iconImage.setImageResource(R.drawable.ic_agent)
            11, 18 ->
                holder.binding.iconImage.setImageResource(R.drawable.ic_punish)
            else ->
                holder.binding.iconImage.setImageResource(R.drawable.ic_todo)
        }
        holder.binding.titleText.text = data[position].title
        holder.binding.valueText.text = data[position].content

        // onClick casts this tag back to Int to find the index of the tapped row.
        holder.itemView.tag = position
    }

    /**
     * 点击回调
     * param: view
     */
    override fun onClick(view: View) {
        if (listener != null) {
            listener!!.onItemClick(view, view.tag as Int)
        }
    }

    /**
     * 设置点击事件
     * param: listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
