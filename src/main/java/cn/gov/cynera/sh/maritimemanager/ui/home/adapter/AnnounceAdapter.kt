/*
 * Shows a list of NewsBannerModel entries as rows with two texts, the title and the createTime,
 * and passes row taps to one OnItemClickListener. Binding stores each row's position in its view
 * tag. The adapter itself is set as the click listener on every row root and reads that tag back
 * when a row is tapped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearTwoTextBinding
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

class AnnounceAdapter(private val data: List<NewsBannerModel>) :
    RecyclerView.Adapter<AnnounceAdapter.ViewHolder>(), View.OnClickListener {

    var listener: OnItemClickListener? = null

    class ViewHolder(val binding: LinearTwoTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // binding of the item_announce layout
        val binding =
            LinearTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(this)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.binding.titleText.text = data[position].title
        holder.binding.valueText.text = data[position].createTime
        // The tag holds the position as an Int, and onClick casts it back, so the tag must be set
        // on every bound row.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // A tap is dropped when no listener has been set.
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    lateinit var onItemClick: (View, Int) -> Unit
}
