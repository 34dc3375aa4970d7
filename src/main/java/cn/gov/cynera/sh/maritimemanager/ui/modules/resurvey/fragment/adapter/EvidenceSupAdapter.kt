/*
 * Shows evidence files in a RecyclerView, with an optional trailing "add" cell, and loads a
 * thumbnail or icon for each file from the local path of its first review entry. While the list
 * holds fewer than selectMax entries, the item count reserves one extra slot, which binds as
 * TYPE_ADD_FILE. When eventOn is true, add and delete controls appear and report to
 * OnItemAddDelClickListener; taps on file cells go to OnItemClickListener. Review badges appear
 * only when status is 5. EditTextListener writes a changed name back to the database, using a
 * re-entry flag shared by all its instances.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemGvFileBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemAddDelClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
class EvidenceSupAdapter(
    private var mList: MutableList<EvidenceFileType>,
    private var eventOn: Boolean,
    private var status: Int?, private var isShowBackFile: Boolean = false, private var isShowReviewFile: Boolean = false
) : RecyclerView.Adapter<EvidenceSupAdapter.ViewHolder>() {
    /**
     * Caps how many files the grid offers to hold; with 29 files there are 30 cells (29 plus add),
     * with 30 files there are 30 cells and no add cell.
     */
    private var selectMax = 30

    private var mItemClickListener: OnItemClickListener? = null

    //自定义的回调接口
    private var mOnItemAddDelClickListener: OnItemAddDelClickListener? = null

    /**
     * Guard shared by every EditTextListener so that a write triggered inside afterTextChanged
     * cannot re-enter the save logic.
     */
    private var flag = false

    /**
     * Copies the given elements into a new ArrayList, so the adapter never keeps the caller's list
     * object, then redraws everything.
     */
    fun setList(list: List<EvidenceFileType>) {
        this.mList = ArrayList()
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Exposes the live backing list, not a copy; EditTextListener edits entries through it.
     */
    val data: List<EvidenceFileType>
        get() = mList

    /**
     * Only stores the new limit; cells are recounted on the next notify.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemAddDelClickListener(l: OnItemAddDelClickListener?) {
        mOnItemAddDelClickListener = l
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * The add cell sits one past the last file, at index size; once size reaches selectMax,
     * getItemCount stops at size and this index is never bound.
     */
    private fun isShowAddItem(position: Int): Boolean {
        val size = mList.size
        return position == size
    }

    override fun getItemCount(): Int {
        return if (mList.size < selectMax) {
            mList.size + 1
        } else {
            mList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_ADD_FILE
        } else {
            TYPE_SHOW_FILE
        }
    }

    /**
     * Same replacement as setList, but also sets which review badges onBindViewHolder may show.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEvidenceFileTypeList(
        isShowBackFile: Boolean, isShowReviewFile: Boolean, list: List<EvidenceFileType>
    ) {
        this.isShowBackFile = isShowBackFile
        this.isShowReviewFile = isShowReviewFile
        this.mList = java.util.ArrayList()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGvFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Stays empty when jsonData yields no review entries; the extension is then empty and the
        // PDF check below cannot match.
        var path = ""
        when (viewType) {
            TYPE_ADD_FILE -> {
                if (eventOn) {
                    holder.binding.fiv.setImageResource(R.drawable.ic_add_image)
                    if (mOnItemAddDelClickListener != null) {
                        holder.binding.fiv.setOnClickListener {
                            // The position is read at click time rather than captured at bind, so
                            // it follows later insertions or removals.
                            val adapterPosition = holder.absoluteAdapterPosition
                            mOnItemAddDelClickListener!!.onItemAddClick(adapterPosition)
                        }
                    }
                    // INVISIBLE rather than GONE keeps the delete icon's space, so the add cell
                    // lines up with file cells.
                    holder.binding.ivDel.visibility = View.INVISIBLE
                    holder.binding.etName.hint = ""
                } else {
                    holder.binding.etName.visibility = View.GONE
                }
            }
            TYPE_SHOW_FILE -> {
                if (eventOn) {
                    // Only entries with reviewFlg 0 can be deleted; any other value hides the
                    // delete icon.
                    if (data[position].reviewFlg == 0) {
                        holder.binding.ivDel.visibility = View.VISIBLE
                        holder.binding.ivDel.setOnClickListener {
                            val adapterPosition = holder.absoluteAdapterPosition
                            // Skips clicks while the holder is detached (NO_POSITION) or when the
                            // position lies past the end of the list, which can happen during a
                            // removal.
                            if (adapterPosition != RecyclerView.NO_POSITION && mList.size > adapterPosition) {
                                mOnItemAddDelClickListener?.onItemDelClick(adapterPosition, adapterPosition)
                            }
                        }
                    } else {
                        holder.binding.ivDel.visibility = View.GONE
                    }
                } else {
                    holder.binding.ivDel.visibility = View.GONE
                }
                val evidenceFileType = mList[position]
                // Only the first review entry decides which file is previewed.
                val reviewInfoList = ResurveyHelper.jsonToReviewList(evidenceFileType.jsonData)
                if (reviewInfoList.isNotEmpty()) {
                    path = reviewInfoList[0].localPath
                }
                Tools.logInfo("path=$path")
                // The extension is taken from the last dot, so "/x/scan.PDF" gives ".PDF", which
                // the case-insensitive check below treats as a PDF.
                val pictureType = path.lastIndexOf(".")
                val extension: String = if (pictureType >= 0) path.substring(pictureType) else ""
                if (Tools.isImageFile(path)) {
                    // With the memory cache skipped and the disk cache off, each bind decodes the
                    // file from its path again.
                    Glide.with(holder.itemView.context) // 获取Glide实例
                        .asBitmap() // 获取RequestBuilder对象
                        .load(path) // 准备加载的资源
                        .centerCrop()
                        .placeholder(R.drawable.default_image)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.binding.fiv) // 加载到目标View中
                } else {
                    if (Tools.isVideoFile(path)) {
                        // Glide decodes a frame of the local video as a bitmap; the plain colour
                        // shows until that frame is ready.
                        Glide.with(holder.itemView.context) // 获取Glide实例
                            .asBitmap() // 获取RequestBuilder对象
                            .load(path) // 准备加载的资源
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.binding.fiv) // 加载到目标View中
                    } else {
                        val res: Int
                        if (extension.equals(".pdf", ignoreCase = true)) {
                            res = R.drawable.ic_pdf
                        } else {
                            res = R.drawable.ic_file
                        }
                        holder.binding.fiv.setImageResource(res)
                        // Keeps the file path on the view for non-image, non-video entries.
                        holder.binding.fiv.tag = path
                    }
                }
                holder.binding.etName.setText(evidenceFileType.name)
                // With status 5, reviewFlg 1 and item status 1, the entry gets the NG badge;
                // reviewFlg 1 with any other item status gets the OK badge, each only if its flag
                // is on.
                if (status != null && status == 5) {
                    if (isShowBackFile && data[position].reviewFlg == 1 && data[position].status == 1) {
                        holder.binding.ivReview.visibility = View.VISIBLE
                        holder.binding.ivReview.setBackgroundResource(R.drawable.ic_review_ng)
                    } else if (isShowReviewFile && data[position].reviewFlg == 1 && data[position].status != 1) {
                        holder.binding.ivReview.visibility = View.VISIBLE
                        holder.binding.ivReview.setBackgroundResource(R.drawable.ic_review_ok)
                    } else {
                        holder.binding.ivReview.visibility = View.GONE
                    }
                } else {
                    holder.binding.ivReview.visibility = View.GONE
                }
                // The listener is read at bind time, so setOnItemClickListener must be called
                // before cells are bound.
                if (mItemClickListener != null) {
                    holder.itemView.setOnClickListener { view ->
                        val adapterPosition = holder.absoluteAdapterPosition
                        mItemClickListener!!.onItemClick(view, adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Holds the position fixed when the watcher is created; afterTextChanged checks it against the
     * current list size before use.
     */
    inner class EditTextListener(private val position: Int) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, i: Int, i1: Int, i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, i: Int, i1: Int, i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (flag) {
                return
            }
            flag = true
            // The list may have shrunk since the watcher was created, so a stale position is
            // ignored.
            if (position >= data.size) {
                flag = false
                return
            }
            val name = editable.toString()
            // A blank entry leaves the stored name unchanged.
            if (name.isNullOrBlank()) {
                flag = false
                return
            }
            // Saves only when the name really changed. The in-memory name is updated before
            // saving, so it stays changed even if the save throws; the exception is only logged.
            if (name != data[position].name) {
                data[position].name = name
                try {
                    AppDatabase.getInstance().evidenceFileTypeDao().save(data[position])
                } catch (e: java.lang.Exception) {
                    Tools.logInfo(e.stackTraceToString())
                }
            }
            flag = false
        }
    }

    class ViewHolder(binding: ItemGvFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemGvFileBinding = binding
    }

    companion object {
        /**
         * View types: 1 marks the trailing add cell and 2 marks a file cell, as chosen by
         * getItemViewType.
         */
        const val TYPE_SHOW_FILE = 2
        const val TYPE_ADD_FILE = 1
        const val TAG = "GridFileAdapter"
    }
}
