/*
 * Lists attachment groups, each with an optional title and notice, an optional add button and a
 * nested list of the group's chosen files. Each group's files are shown by an
 * AttachmentViewAdapter built at bind time, which receives the view, delete and changed listeners
 * held here, so those listeners must be set before the rows bind to reach the nested lists. The
 * add button opens a dialog asking for a photo or a document and forwards the choice, with the
 * group position, to the file picker listener. setDataList replaces the whole list and redraws
 * every row.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnDeleteListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnFilePickerListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnViewListener
import cn.gov.cynera.sh.maritimemanager.widget.FileTypeDialog
import databinding.ItemAttachmentBinding

class AttachmentAdapter(
    private val activity: Activity,
    private var dataList: List<AttachmentItem>
) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    private var deleteListener: OnDeleteListener? = null
    private var viewListener: OnViewListener? = null
    private var changedListener: OnItemChangedListener? = null
    private var filePickerListener: OnFilePickerListener? = null

    class ViewHolder(val binding: ItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Recycling is switched off for this holder, so the views set up below, such as the nested
        // list, are not handed to another position.
        holder.setIsRecyclable(false) //不回收复用此ViewHolder

        //区分是否有title，有则显示
        holder.binding.llTitle.visibility = if (!dataList[position].title.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //区分是否有notice，有则显示
        holder.binding.notice.visibility = if (!dataList[position].notice.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.binding.title.text = dataList[position].title
        holder.binding.notice.text = dataList[position].notice
        // Notices holding one marker phrase turn green and those holding the other turn blue; any
        // other notice keeps the colour from the layout.
        if (dataList[position].notice?.contains("预审时需提交") == true) {
            holder.binding.notice.setTextColor(Color.parseColor("#008000"))
        } else if (dataList[position].notice?.contains("审核时需提交") == true) {
            holder.binding.notice.setTextColor(Color.parseColor("#0000FF"))
        }

        //有的模块可能无添加图片/文件按钮，区分是否显示
        if (dataList[position].buttonItem != null && dataList[position].buttonItem?.buttonShow == true) {
            holder.binding.add.text = dataList[position].buttonItem?.buttonName
            holder.binding.add.isEnabled = dataList[position].buttonItem?.buttonEnable ?: false
            holder.binding.add.setOnClickListener { showFileTypeDialog(this, position, it) }
        } else {
            holder.binding.add.visibility = View.GONE
        }

        //选择的文件即时显示
        if (dataList[position].detail?.isEmpty() == false) {
            val adapter = AttachmentViewAdapter(activity, position, dataList[position].detail!!)
            val layoutManager = LinearLayoutManager(activity)
            holder.binding.recyclerview.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            holder.binding.recyclerview.addItemDecoration(dividerItemDecoration)
            holder.binding.recyclerview.adapter = adapter

            adapter.setOnViewListener(viewListener)
            adapter.setOnDeleteListener(deleteListener)
            adapter.setOnItemChangedListener(changedListener)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: List<AttachmentItem>?) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.dataList = dataList ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnDeleteListener(listener: OnDeleteListener?) {
        deleteListener = listener
    }

    fun setOnViewListener(listener: OnViewListener?) {
        viewListener = listener
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener?) {
        changedListener = listener
    }

    fun setOnFilePickerListener(listener: OnFilePickerListener?) {
        filePickerListener = listener
    }

    companion object {
        /** Asks for a photo or a document for the row's attachment group; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun showFileTypeDialog(adapter: AttachmentAdapter, position: Int, view: View) {
            // The dialog is tied to the adapter's activity. Each choice reads filePickerListener
            // at the moment of the tap, so a listener set after the dialog opens still receives
            // it, and a null listener drops the choice.
            val typeDialog = FileTypeDialog(adapter.activity, true)
            typeDialog.setClickListener(object : FileTypeDialog.ClickListenerInterface {
                override fun doPhoto() {
                    adapter.filePickerListener?.onPhoto(position)
                }

                override fun doDocument() {
                    adapter.filePickerListener?.onDocument(position)
                }
            })
            typeDialog.show()
        }
    }
}
