/*
 * Shows the picked LocalMedia items as an image grid, with an extra add tile after them while
 * there are fewer than selectMax items. The view type depends on position alone: the slot equal to
 * list.size is the add tile, and every other slot is a media item. All taps go to one
 * OnItemClickListener. The add tile calls addPicture, an image calls onItemClick, and the delete
 * icon removes its item from the held list in place before calling deletePicture with that item's
 * id.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import cn.gov.cynera.sh.maritimemanager.R

import com.bumptech.glide.Glide

import com.luck.picture.lib.entity.LocalMedia

class GridImageAdapter(context: Context, private var list: MutableList<LocalMedia>) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Upper limit on shown items. Once list.size reaches it, itemCount leaves out the add tile.
     */
    var selectMax = 9

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            // 添加
            viewHolder.mImg.setImageResource(R.drawable.ic_add_image)
            viewHolder.mImg.setOnClickListener {
                mItemClickListener?.addPicture()
            }
            viewHolder.mIvDel.visibility = View.INVISIBLE
        } else {
            // 显示图片
            viewHolder.mIvDel.visibility = View.VISIBLE
            viewHolder.mIvDel.setOnClickListener {
                // The holder's current position is read at tap time, because the position it was
                // bound with may be stale after earlier removals.
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION || list.size <= position) {
                    return@setOnClickListener
                }
                val pictureId = list[position].id
                // Example with selectMax 9: a full list of 9 gives itemCount 9. After one removal
                // the list has 8 items and itemCount is again 9, because the add tile returns, so
                // an insertion at index 8 is reported. With 5 items the count drops from 6 to 5
                // and no insertion is sent.
                val oldCount = itemCount
                list.removeAt(position)
                notifyItemRemoved(position)
                if (itemCount == oldCount) {
                    notifyItemInserted(list.size)
                }
                // Rebinds the rows from the removed index onward, so their images and click
                // handlers match their new positions.
                notifyItemRangeChanged(position, list.size)
                mItemClickListener?.deletePicture(pictureId)
            }
            val media = list[position]
            val mediaType = media.chooseModel
            val imagePath = media.path
            // 音频
            if (mediaType == 3) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder)
            } else {
                Glide.with(viewHolder.itemView.context)
                    .load(imagePath)
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.mImg)
            }
            // Image taps are wired only if a listener was set before this bind.
            if (mItemClickListener != null) {
                viewHolder.mImg.setOnClickListener { v ->
                    mItemClickListener!!.onItemClick(
                        v,
                        viewHolder.absoluteAdapterPosition
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With 3 items and selectMax 9 this returns 4, and the last of those is the add tile.
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_gv_filter_image, viewGroup, false)
        return ViewHolder(view)
    }

    private fun isShowAddItem(position: Int): Boolean {
        // True only for the slot right after the last item, and that slot exists only while the
        // list is shorter than selectMax.
        return position == list.size
    }

    val data: List<LocalMedia>
        get() = list

    fun setList(list: MutableList<LocalMedia>) {
        // Keeps the caller's list object, so later deletions change that list directly.
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    interface OnItemClickListener {
        /**
         * 添加图片
         */
        fun addPicture()

        /**
         * 删除图片
         */
        fun deletePicture(uploadId: Long)
        fun onItemClick(v: View, position: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById(R.id.fiv)
        var mIvDel: ImageView = view.findViewById(R.id.iv_del)

    }

    companion object {
        const val TAG = "PictureSelector"
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
    }
}
