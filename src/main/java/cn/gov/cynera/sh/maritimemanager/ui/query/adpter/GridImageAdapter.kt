/*
 * Shows a grid of selected media thumbnails, with an extra add tile at the end while editing is
 * allowed and the list is below selectMax. The adapter keeps its own list. getItemCount and
 * getItemViewType work out the add tile from the list size, selectMax and canEdit.
 * onBindViewHolder wires the add, delete and open clicks through the companion helpers. The add
 * tile calls openPicture and a picture calls onItemClick on the listener, which must be set before
 * rows are bound. The removal paths edit the list and send notifications that keep the add tile in
 * step.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class GridImageAdapter(context: Context, result: List<LocalMedia>,  private val canEdit: Boolean = true)
    : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    /**
     * The adapter owns this list; init copies the elements of result into it, so later changes to
     * the caller's list do not show here.
     */
    private val list: MutableList<LocalMedia> = ArrayList()
    /**
     * The cap on pictures; once list.size reaches it, getItemCount drops the add tile.
     */
    var selectMax = 9
    private var mItemClickListener: OnItemClickListener? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    init {
        list.addAll(result)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // 未达到最大数量时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (canEdit) {
                viewHolder.mImg.setImageResource(R.drawable.ic_add_image)
                viewHolder.mImg.setOnClickListener { v: View -> bindAddItemClick(this,v) }
            }
            // INVISIBLE keeps the delete icon's space on the add tile, so it lines up with the
            // picture cells.
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            if (canEdit) {
                viewHolder.mIvDel.visibility = View.VISIBLE
                viewHolder.mIvDel.setOnClickListener { v: View? -> bindRemoveClick(viewHolder,this,v!!) }
            } else {
                viewHolder.mIvDel.visibility = View.GONE
            }

            var path: String
            val media = list[position]
            val mimeType = media.chooseModel
            path = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                // 原图
                media.path
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }

            val sb = "原图地址::" + media.path

            if (media.isCut) {
                val sb = "裁剪地址::" + media.cutPath
            }
            if (media.isCompressed) {
                val sb = "压缩地址::" + media.compressPath
                val l = File(media.compressPath).length() / 1024
            }

            if (media.isOriginal) {
                val sb = "开启原图功能后地址::" + media.originalPath
            }

            // 3 为音频类型
            if (mimeType == 3) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder)
            } else {
                Glide.with(viewHolder.itemView.context)
                    .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                        Uri.parse(path)
                    } else {
                        path
                    })
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg)
            }
            // The click is attached only if a listener exists at bind time. bindPictureClick
            // relies on this for its non-null assertion, and a listener set later reaches only
            // rows bound after that.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener { v: View -> bindPictureClick(viewHolder,this,v) }
            }
        }
    }

    /**
     * 选择的图片数据源
     */
    val data: List<LocalMedia>
        get() = list

    /**
     * Removes the item from the backing list without any notify call, so the caller must notify
     * RecyclerView for the grid to match.
     */
    fun remove(position: Int) {
        if (position < list.size) {
            list.removeAt(position)
        }
    }

    /**
     * Skips NO_POSITION and out-of-range indexes, then notifies the removal and rebinds the rows
     * from position onward so the later cells refresh.
     */
    fun delete(position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, list.size)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Replaces the contents but keeps the same list object, so data still points to the live list.
     */
    fun setList(list: List<LocalMedia>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 获取刷新后的size
     */
    override fun getItemCount(): Int {
        // Example: 3 pictures with selectMax 9 and canEdit true give 4 rows, the last being the
        // add tile. With 9 pictures, or with canEdit false, the count is exactly list.size.
        return if (list.size < selectMax && canEdit) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int{
        return if (isShowAddItem(position)) {
            // 最后一个位置显示添加图标，其余显示图片
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_gv_filter_image, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * 判断该位置是否显示添加图标
     *
     * @param position
     * @return
     */
    private fun isShowAddItem(position: Int): Boolean{
        // The add tile is the row just past the last picture. When getItemCount excludes it,
        // positions run only up to list.size - 1, so this is never true.
        return position == list.size
    }

    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById<View>(R.id.fiv) as ImageView
        var mIvDel: ImageView = view.findViewById<View>(R.id.iv_del) as ImageView
    }

    /**
     * 设置item点击事件
     *
     * @param l
     */
    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
        fun openPicture()
    }

    companion object {
        const val TAG = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2


        /**
         * Example: at the cap with 9 pictures there are 9 rows. Removing one leaves 8 pictures
         * plus the add tile, still 9 rows, so the reappearing add tile is reported as inserted at
         * list.size. Below the cap the count just drops by one and no insert is sent.
         */
        private fun bindRemoveClick(
            viewHolder: ViewHolder,
            adapter: GridImageAdapter,
            v: View
        ) {
            // The position is read at click time rather than captured at bind time, so it reflects
            // any earlier removals.
            val position = viewHolder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION && adapter.list.size > position) {
                val oldCount = adapter.itemCount
                adapter.list.removeAt(position)
                adapter.notifyItemRemoved(position)
                if (adapter.itemCount == oldCount) {
                    adapter.notifyItemInserted(adapter.list.size)
                }
                // Rebinds the shifted rows so their views match their new positions.
                adapter.notifyItemRangeChanged(position, adapter.list.size)
            }
        }

        private fun bindPictureClick(
            viewHolder: ViewHolder,
            adapter: GridImageAdapter,
            v: View
        ) {
            adapter.mItemClickListener!!.onItemClick(v, viewHolder.absoluteAdapterPosition)

        }

        /**
         * The add tile is wired even without a listener, so the listener is checked here and a tap
         * with none set does nothing.
         */
        private fun bindAddItemClick(
            adapter: GridImageAdapter,
            v: View
        ) {
            if (adapter.mItemClickListener != null) {
                adapter.mItemClickListener!!.openPicture()
            }

        }
    }
}
