/*
 * Shows a grid of review images from reviewList, followed by one add tile while the list holds
 * fewer than selectMax entries. setReviewList replaces the list and redraws every row, and
 * getItemCount and getItemViewType together place the add tile at the position equal to the list
 * size. A tap on the add tile calls onItemAddClick with typeIndex. Each picture tile loads
 * localPath through Glide, may show a delete badge that calls onItemDelClick, and may show a
 * review mark. The adapter changes reviewList only in setReviewList, so the host must pass in a
 * new list after an add or a delete.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SquareImageBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.ReviewInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemAddDelClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.listener.OnItemClickListener
/**
 * typeIndex is handed back in every add and delete callback; eventOn turns on editing; status and
 * reviewStatus decide when the add tile and the review marks appear.
 */
class GridImageAdapter(
    private val typeIndex: Int,
    private val eventOn: Boolean,
    private var status: Int?,
    private var reviewStatus: Int?,
    private val isShowBackFile: Boolean = false,
    private val isShowReviewFile: Boolean = false,
    private val mOnItemAddDelClickListener: OnItemAddDelClickListener
) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    class ViewHolder(val binding: SquareImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var reviewList: MutableList<ReviewInfo> = mutableListOf()
    /**
     * Cap that hides the add tile; it defaults to 9.
     */
    private var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setReviewList(list: List<ReviewInfo>) {
        // The entries are copied into a new list, so later changes to the caller's list do not
        // reach the adapter.
        reviewList = mutableListOf()
        this.reviewList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData(): List<ReviewInfo> {
        // Returns the adapter's own mutable list, not a copy.
        return reviewList
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SquareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun isShowAddItem(position: Int): Boolean {
        val size = reviewList.size
        // Only the extra slot after the last image has position equal to size, and getItemCount
        // adds that slot only below selectMax.
        return position == size
    }

    /**
     * 设置选择最大图片数
     */
    fun setSelectMax(selectMax: Int) {
        // This does not notify, so the new cap takes effect only when the item count is next read.
        this.selectMax = selectMax
    }

    override fun getItemCount(): Int {
        // For example, with 3 images and a cap of 9 the grid has 4 items, the last being the add
        // tile; with 9 images it has 9 items and no add tile.
        return if (reviewList.size < selectMax) {
            reviewList.size + 1
        } else {
            reviewList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A null reviewStatus counts as not 2, so the add tile is active; otherwise this
            // branch sets nothing on the holder.
            if (eventOn && (reviewStatus == null || reviewStatus != 2)) {
                holder.binding.imageFirst.setImageResource(R.drawable.ic_add_image)
                holder.binding.imageFirst.setOnClickListener { v ->
                    mOnItemAddDelClickListener.onItemAddClick(typeIndex)
                }
                holder.binding.imageSecond.visibility = View.INVISIBLE
            }
        } else {
            // The delete badge appears only on entries with reviewFlg 0, and only while editing is
            // on.
            if (eventOn && reviewList[position].reviewFlg == 0) {
                holder.binding.imageSecond.visibility = View.VISIBLE
                holder.binding.imageSecond.setOnClickListener { v ->
                    val position = holder.absoluteAdapterPosition
                    // 检查 position 是否有效
                    if (position != RecyclerView.NO_POSITION && reviewList.size > position) {
                        mOnItemAddDelClickListener.onItemDelClick(typeIndex, position)
                    }
                }
            } else {
                holder.binding.imageSecond.visibility = View.GONE
            }
            // Review marks are shown only when status is 5; in every other case the overlay is
            // hidden.
            if (status != null && status == 5) {
                // 是否显示“否定”标识
                if (isShowBackFile && reviewList[position].reviewFlg == 1 && reviewList[position].status == 1) {
                    holder.binding.imageThird.visibility = View.VISIBLE
                    holder.binding.imageThird.setBackgroundResource(R.drawable.ic_review_ng)
                }
                // 是否显示“确认”标识
                else if (isShowReviewFile && reviewList[position].reviewFlg == 1 && reviewList[position].status != 1) {
                    holder.binding.imageThird.visibility = View.VISIBLE
                    holder.binding.imageThird.setBackgroundResource(R.drawable.ic_review_ok)
                }
                // "确认"标识和"否定"标识都不显示
                else {
                    holder.binding.imageThird.visibility = View.GONE
                }
            } else {
                holder.binding.imageThird.visibility = View.GONE
            }

            val path = reviewList[position].localPath
            // Both the memory cache and the disk cache are skipped, so a file that changes under
            // the same path is loaded fresh.
            Glide.with(holder.itemView.context)
                .load(path) // 传递路径或 Uri
                .circleCrop() // 裁剪成圆形
                .placeholder(R.drawable.pic_img_fail) // 加载中显示的占位图
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 是否使用缓存
                .into(holder.binding.imageFirst) // 加载图片的目标 View

            // The row click is wired only if a listener was set before this row was bound, and add
            // tiles never get one.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener { v ->
                    val adapterPosition = holder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
        }
    }

    // 设置回调
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mItemClickListener = listener
    }

    companion object {
        const val TAG: String = "GridImageAdapter"
        /**
         * TYPE_CAMERA marks the add tile and TYPE_PICTURE marks an image.
         */
        const val TYPE_CAMERA: Int = 1
        const val TYPE_PICTURE: Int = 2
    }
}
