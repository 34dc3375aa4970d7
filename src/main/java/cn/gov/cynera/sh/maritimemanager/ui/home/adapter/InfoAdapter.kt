/*
 * Binds news or banner items as image-and-title rows and reports taps to a listener set by the
 * caller. Glide loads the item's image, or xBannerUrl when image is null, with a default picture
 * shown while loading and on error. Each row's position is stored in its view tag, and onClick
 * passes it on with the view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import com.bumptech.glide.Glide
import databinding.ItemInfoBinding

class InfoAdapter(
    private val context: Context,
    private val data: List<NewsBannerModel>
):RecyclerView.Adapter<InfoAdapter.ViewHolder>(),View.OnClickListener {

    class ViewHolder(val binding:ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        binding.root.apply {
            setOnClickListener(this@InfoAdapter)
        }
       return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marking the holder as not recyclable keeps it out of the recycled pool, so RecyclerView
        // creates fresh holders instead of reusing them.
        holder.setIsRecyclable(false)
        val img =data[position].image
        if( img != null){
            Glide.with(context).load(img).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.binding.ivImg)
        }else{
            Glide.with(context).load(data[position].xBannerUrl).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.binding.ivImg)
        }
        holder.binding.tvTitle.text = data[position].title
        // Only the first 16 characters of releaseTime are shown. A shorter string is shown whole.
        holder.binding.tvDate.text = String.format(context.getString(R.string.format_release_time),data[position].releaseTime?.take(16))
        // onClick casts this tag back to Int to report which item was tapped.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // With no listener set, a tap does nothing.
        if(listener!=null) {
            listener?.onItemClick(v, v.tag as Int)
        }

    }

    var listener: OnItemClickListener ?=null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
