/*
 * A RecyclerView adapter that lists the ReviewInfo entries of one evidence file type, chosen by
 * index, with a thumbnail, an agree or disagree choice and a reason on each row. Edits from the
 * radio group and the reason field change the shared ReviewInfo objects in reviewList in place.
 * changedData then merges the edited entry into evidenceFileTypes[index].jsonData, saves that
 * record through the DAO and sets changed. Callers fill the rows with setReviewList, read the
 * result through data, isChanged and getAgreeCount, and receive onItemCountChanged(index) after
 * each agree toggle.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSignImageBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.entity.InquiringData
import cn.gov.cynera.sh.maritimemanager.entity.InvestigationData
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemCountChangedListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.listener.OnItemClickListener
/**
 * index selects the element of evidenceFileTypes that every edit is written back to; eventOn
 * decides editing together with each item's status, while the status parameter only controls the
 * review badges.
 */
class SingleSignAdapter(
    private val activity: Activity,
    private val index:Int,
    private val evidenceFileTypes: List<EvidenceFileType>,
    private var eventOn:Boolean,
    private var status:Int?,
    private var isShowBackFile:Boolean = false,// 待处理
    private var isShowReviewFile:Boolean = false,// 已通过
    private val mOnItemCountChangedListener:OnItemCountChangedListener
): RecyclerView.Adapter<SingleSignAdapter.ViewHolder>() {

    /**
     * setReviewList copies the elements into this list rather than keeping the caller's list, but
     * the ReviewInfo objects are shared and are changed in place.
     */
    private var reviewList:MutableList<ReviewInfo> = mutableListOf()
    /**
     * Set to true while afterTextChanged runs, so a nested call from the same watcher returns at
     * once.
     */
    private var flag:Boolean = false
    private val gson = Gson()

    /**
     * Becomes true after the first merge that gets past parsing, and nothing in this class resets
     * it.
     */
    private var changed:Boolean = false

    fun isChanged(): Boolean {
        return changed
    }

    /**
     * Returns the backing list itself, so callers see later edits without copying.
     */
    val data: List<ReviewInfo>
        get() {
            return this.reviewList
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val editTextListener = EditTextListener(position)

        // The listener is removed before isChecked is set, so the programmatic check does not fire
        // a recycled row's old callback, which would save data and notify the parent for an item
        // the user never touched.
        holder.binding.rgAgree.setOnCheckedChangeListener(null)
        if (data[position].agree == "1") {
            holder.binding.rbAgreeYes.isChecked = true
            holder.binding.tvReason.visibility = View.GONE
            holder.binding.etReason.visibility = View.GONE
        }else if (data[position].agree == "0") {
            holder.binding.rbAgreeNo.isChecked = true
            holder.binding.tvReason.visibility = View.GONE
            holder.binding.etReason.visibility = View.VISIBLE
            holder.binding.etReason.setText(data[position].reason)
            holder.binding.tvReason.text = data[position].reason
        }else {
            holder.binding.tvReason.visibility = View.GONE
            holder.binding.etReason.visibility = View.GONE
        }

        // A row is editable only when eventOn is true and the item's status is not 2. Otherwise it
        // is shown read-only through tvReason.
        if (eventOn && data[position].status != 2) {
            holder.binding.rbAgreeYes.isEnabled = true
            holder.binding.rbAgreeNo.isEnabled = true
            holder.binding.etReason.isEnabled = true
            // The watcher is attached only while the field has focus. Because of this, the setText
            // calls made during binding and before requestFocus do not trigger a save.
            holder.binding.etReason.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    holder.binding.etReason.addTextChangedListener(editTextListener)
                } else {
                    holder.binding.etReason.removeTextChangedListener(editTextListener)
                }
            }
            // A toggle first stores "1" or "0" in the shared item, then persists it and tells the
            // parent so it can recount.
            holder.binding.rgAgree.setOnCheckedChangeListener { _, id ->
                if (id == R.id.rb_agree_yes) {
                    holder.binding.etReason.visibility = View.GONE
                    this.data[position].agree = "1"
                    holder.binding.etReason.clearFocus()
                }else {
                    holder.binding.etReason.visibility = View.VISIBLE
                    holder.binding.etReason.setText(this.data[position].reason)
                    this.data[position].agree = "0"
                    holder.binding.etReason.requestFocus()
                }
                changedData(position)
                mOnItemCountChangedListener.onItemCountChanged(index)
            }
        }else {
            holder.binding.rbAgreeYes.isEnabled = false
            holder.binding.rbAgreeNo.isEnabled = false
            holder.binding.tvReason.visibility = View.VISIBLE
            holder.binding.etReason.visibility = View.GONE
            // In read-only mode the reason text is shown only when agree is "0".
            holder.binding.tvReason.text = if (this.data[position].agree == "0") this.data[position].reason else null
            holder.binding.tvReason.setOnClickListener(null)
            if (this.data[position].agree == "0") {
                val reason = this.data[position].reason
                if (!reason.isNullOrEmpty()) {
                    if (reason.length > 36) {
                        holder.binding.tvReason.setOnClickListener { showReasonDialog(this, position, it) }
                    }
                }
            }
        }


        // 显示评审状态待处理和已通过
        if (status != null && status == 5) {
            // Badges appear only when status is 5. The NG badge needs isShowBackFile, reviewFlg 1
            // and item status 1. The OK badge needs isShowReviewFile, reviewFlg 1 and any other
            // item status.
            if (isShowBackFile && data[position].reviewFlg == 1 && data[position].status == 1) {
                holder.binding.ivReview.visibility = View.VISIBLE
                holder.binding.ivReview.setBackgroundResource(R.drawable.ic_review_ng)
            } else {
                //已通过
                if (isShowReviewFile && data[position].reviewFlg == 1 && data[position].status != 1) {
                    holder.binding.ivReview.visibility = View.VISIBLE
                    holder.binding.ivReview.setBackgroundResource(R.drawable.ic_review_ok)
                } else {
                    holder.binding.ivReview.visibility = View.GONE
                }
            }

        }else {
            holder.binding.ivReview.visibility = View.GONE
        }

        // 设置image
        val imagePath = activity.filesDir.toString() + File.separator + this.data[position].path

        // Memory and disk caching are turned off, so each bind reads the file again instead of
        // reusing a cached bitmap for the same path.
        if (Tools.isImageFile(imagePath)) {
            Glide.with(holder.itemView.context)
                .load(imagePath)
                .centerCrop()
                .placeholder(R.drawable.default_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.binding.fiv)
        } else {
            // Files that are not images get a video icon or a generic file icon, and the full path
            // is kept in the view's tag.
            holder.binding.fiv.setImageResource(
                if (Tools.isVideoFile(imagePath))
                    R.drawable.ucrop_ic_default_video
                else
                    R.drawable.ic_file
            )
            holder.binding.fiv.tag = imagePath
        }

        // The click listener is attached only if one was set before this bind. The position is
        // read when the click happens, so it follows later moves of the row.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener { view ->
                val position = holder.absoluteAdapterPosition
                mItemClickListener!!.onItemClick(view, position)
            }
        }
    }

    companion object {
        /** Shows a long disagreement reason in full; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun showReasonDialog(adapter: SingleSignAdapter, position: Int, v: View) {
            val dialog = cn.gov.cynera.sh.maritimemanager.widget.AlertDialog(adapter.activity)
            dialog.show(message = adapter.data[position].reason!!)
        }

        const val TAG = "SingleSignAdapter"
    }

    /**
     * Holds the position from bind time and writes reason edits into that item.
     */
    inner class EditTextListener(_position:Int): TextWatcher {
        private val position = _position
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i2: Int,
            i3: Int
        ) {}

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i2: Int,
            i3: Int
        ) {}

        override fun afterTextChanged(editable: Editable) {
            if (flag) return
            flag = true
            // The bounds check skips the write if the list has shrunk since this row was bound.
            if (position < data.size) {
                val content = editable.toString()
                // Saves only when the text really differs, which avoids a database write for an
                // unchanged reason.
                if (content != data[position].reason) {
                    data[position].reason = content
                    changedData(position)
                }
            }
            flag = false
        }
    }

    class ViewHolder(val binding: ItemSignImageBinding) : RecyclerView.ViewHolder(binding.root)
    private var mItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(clickListener: OnItemClickListener?) {
        this.mItemClickListener = clickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(ItemSignImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * This method does not notify the adapter, so the caller must refresh the view after calling
     * it.
     */
    fun setReviewList(list: List<ReviewInfo>) {
        this.reviewList.clear()
        this.reviewList.addAll(list)
    }

    private fun changedData(position:Int) {
        try {
            // An index beyond the list leaves everything untouched.
            if (evidenceFileTypes.size <= index) return
            when (evidenceFileTypes[index].type) {
                "询问笔录" -> {
                    // For the first two type strings, jsonData holds one object, and its
                    // reviewDetailData is replaced by the whole edited ReviewInfo.
                    val data = Gson().fromJson(evidenceFileTypes[index].jsonData,
                        InquiringData::class.java)
                    if (data != null) {
                        if (data.reviewDetailData == null) {
                            data.reviewDetailData = ReviewInfo()
                        }
                        data.reviewDetailData = reviewList[position]
                        evidenceFileTypes[index].jsonData =  gson.toJson(data)
                    }
                }
                "调查通知单" -> {
                    val data = Gson().fromJson(evidenceFileTypes[index].jsonData,
                        InvestigationData::class.java)
                    if (data != null) {
                        if (data.reviewDetailData == null) {
                            data.reviewDetailData = ReviewInfo()
                        }
                        data.reviewDetailData = reviewList[position]
                        evidenceFileTypes[index].jsonData =  gson.toJson(data)
                    }
                }
                else -> {
                    // For any other type, jsonData is a list of ReviewInfo. Every entry whose path
                    // equals the edited one, duplicates included, receives the edited agree and
                    // reason.
                    val data = Gson().fromJson<MutableList<ReviewInfo>>(
                        evidenceFileTypes[index].jsonData, object : TypeToken<List<ReviewInfo>?>() {}.type
                    )
                    data.forEach {
                        if (it.path.equals(reviewList[position].path)) {
                            it.agree = reviewList[position].agree
                            it.reason = reviewList[position].reason
                        }
                    }
                    evidenceFileTypes[index].jsonData = gson.toJson(data)
                }
            }
            // This flag is set before the save, so it stays true even if the save itself throws.
            changed = true
            AppDatabase.getInstance().evidenceFileTypeDao().save(evidenceFileTypes[index])
        } catch (e: Exception) {
            Tools.logInfo(e.stackTraceToString())
        }
    }

    /**
     * Counts the entries whose agree is "1". For example, the values "1", "0", null and "1" give
     * 2.
     */
    fun getAgreeCount():Int {
        var count = 0
        reviewList.forEach {
            if (it.agree == "1") {
                count++
            }
        }
        return count
    }
}
