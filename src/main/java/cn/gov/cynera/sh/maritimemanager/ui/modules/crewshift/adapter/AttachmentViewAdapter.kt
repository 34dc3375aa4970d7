/*
 * Shows a list of attachment entries, where each row has a name, a thumbnail and an optional
 * delete button. Newly added entries get an editable name field, and other entries get a grey
 * read-only label. Files that count as images are decoded into the thumbnail, and any other file
 * shows a PDF icon. All row clicks go to the adapter's single onClick, which reads the row index
 * from the clicked view's tag. Name edits are written back into the shared dataList and reported
 * to the changed listener. Every listener is optional and set through a setter, so an event with
 * no listener set is dropped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemAttachmentViewBinding

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentItem
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnDeleteListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnViewListener
import cn.gov.cynera.sh.maritimemanager.util.Tools

class AttachmentViewAdapter(
    val context: Context, private val mPosition: Int, private val dataList: List<AttachmentItem.DetailItem>
) : RecyclerView.Adapter<AttachmentViewAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Resolved once at construction and applied to the label text of entries that are not newly
     * added.
     */
    val color = ContextCompat.getColor(context, R.color.grey)
    private var deleteListener: OnDeleteListener? = null
    private var changedListener: OnItemChangedListener? = null
    private var viewListener: OnViewListener? = null

    class ViewHolder(val binding: ItemAttachmentViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAttachmentViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh watcher bound to this row index is created on every bind; setText below runs
        // before it is attached, so filling the field does not write back into the list or fire
        // onChanged.
        val listener = EditTextListener(position)
        holder.apply {
            if (dataList[position].isNewAdd) {
                binding.tvName.visibility = View.GONE
                binding.etName.visibility = View.VISIBLE
                binding.etName.setText(dataList[position].name)
                // Watch the text only while the field has focus
                binding.etName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.etName.addTextChangedListener(listener)
                    } else {
                        binding.etName.removeTextChangedListener(listener)
                    }
                }
            } else {
                binding.tvName.visibility = View.VISIBLE
                binding.etName.visibility = View.GONE
                binding.tvName.text = dataList[position].name
                if (!dataList[position].isNewAdd) {
                    binding.tvName.setTextColor(color)
                }
            }

            // The file is decoded synchronously at full resolution on the bind path, with no
            // sampling options.
            if (Tools.isImageFile(dataList[position].localPath)) {
                val bitmap = BitmapFactory.decodeFile(dataList[position].localPath)
                binding.ivImage.setImageBitmap(bitmap)
            } else {
                binding.ivImage.setImageResource(R.drawable.ic_pdf)
            }

            binding.delete.apply {
                // A null buttonItem hides the button, and the button is enabled only when
                // buttonEnable is exactly true.
                if (dataList[position].buttonItem?.buttonShow == true) {
                    visibility = View.VISIBLE
                    binding.delete.text = dataList[position].buttonItem?.buttonName
                    binding.delete.isEnabled = dataList[position].buttonItem?.buttonEnable == true
                } else {
                    visibility = View.GONE
                }
            }
        }
        holder.binding.tvName.setOnClickListener(this)
        holder.binding.ivImage.setOnClickListener(this)
        holder.binding.delete.setOnClickListener(this)
        // The tags carry the row index that onClick reads; they are reset on every bind because
        // holders are reused across positions.
        holder.binding.tvName.tag = position
        holder.binding.ivImage.tag = position
        holder.binding.delete.tag = position

    }

    /**
     * The name label and the thumbnail both open the entry using its server and local paths.
     * Delete passes mPosition unchanged as the first argument, followed by the row index.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_name, R.id.iv_image -> {
                val item = dataList[v.tag as Int]
                viewListener?.onViewClick(item.serverPath, item.localPath)
            }

            R.id.delete -> {
                deleteListener?.onDeleteClick(mPosition, v.tag as Int)
            }
        }
    }

    /**
     * Tied to one row index rather than to the holder, so it keeps writing to that index for as
     * long as it stays attached.
     */
    inner class EditTextListener(private val position: Int) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Guards against the list having shrunk since binding. Text equal to the stored name
            // is ignored, so repeated identical callbacks do not fire onChanged. For example,
            // typing "x" after "doc" stores "docx" and reports (position, "docx").
            if (position < dataList.size) {
                val inputText = editable.toString()
                if (inputText != dataList[position].name) {
                    dataList[position].name = inputText
                    changedListener?.onChanged(position, inputText)
                }
            }
        }
    }

    fun setOnDeleteListener(listener: OnDeleteListener?) {
        this.deleteListener = listener
    }

    fun setOnItemChangedListener(listener: OnItemChangedListener?) {
        this.changedListener = listener
    }

    fun setOnViewListener(listener: OnViewListener?) {
        this.viewListener = listener
    }
}
