/*
 * Binds a fixed list of modules to search result rows. The caller registers an OnItemClickListener
 * and looks up the clicked index in the same list it passed in.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener

/**
 * Search results for apps: one row per module with its icon and name. One shared click handler
 * serves every row and reads the row index back from the view tag.
 */
class SearchAppAdapter(private val data: List<AppModule.ModuleModel>) :
    RecyclerView.Adapter<SearchAppAdapter.ViewHolder>(), View.OnClickListener {

    private var listener: OnItemClickListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)!!
        val name: TextView = view.findViewById(R.id.tv_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_app, parent, false)
        // The listener is attached once for each inflated view, not on every bind, because the
        // position travels in the tag.
        view.setOnClickListener(this)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.icon.setImageResource(data[position].iconImageID)
        // Line breaks are removed from the displayed name, in the same way AppModule.getSearchList
        // strips them before matching.
        holder.name.text = data[position].name.replace("\n", "")
        // The tag is reset on every bind, so a recycled view reports its current position.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        // Clicks do nothing until a listener has been registered.
        listener?.onItemClick(v, v.tag as Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
