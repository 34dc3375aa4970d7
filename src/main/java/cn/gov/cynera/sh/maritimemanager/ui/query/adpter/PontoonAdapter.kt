/*
 * Lists pontoon berths with their remaining width, depth and a mooring status, and can show a
 * table of each berth's moored boats in a WebView. The status and its colour come from comparing
 * restwidth with 0.0 and with the berth's width. Whether the boat table shows follows the shared
 * bShowBoats flag; showBoats and hideBoats toggle it and redraw every row. Tapping the underlined
 * position text writes the berth's name and coordinates into MapFragment's static fields, then
 * starts MainActivity with the "toMap" extra.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.adpter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HstPontoonItem
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment
import app.binding.ItemQueryPontoonBinding
import java.text.SimpleDateFormat

class PontoonAdapter(private var pontoonList: List<HstPontoonItem>, private val context: Context) : RecyclerView.Adapter<PontoonAdapter.ViewHolder>() {

    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    /**
     * One flag for all rows. A berth that is full or partly occupied shows its boat table only
     * while this is true, and a free berth never shows it.
     */
    private var bShowBoats: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemQueryPontoonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return pontoonList.size
    }

    fun showBoats() {
        bShowBoats = true
        notifyDataSetChanged()
    }

    fun hideBoats() {
        bShowBoats = false
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are kept out of the recycle pool, so one row's WebView content and colours are
        // not handed to another position.
        holder.setIsRecyclable(false)

        val restWidth = pontoonList[position].restwidth

        holder.binding.berthName.text = pontoonList[position].BerthName

        holder.binding.restWidth.text = "${pontoonList[position].restwidth}米"
        holder.binding.berthDepth.text = "${pontoonList[position].BerthDepth}米"
        // With width 20.0: a restwidth of 0.0 gives the red status, 20.0 gives the green status
        // with the boat table hidden, and 8.5 falls through to the yellow branch. The comparisons
        // are exact Double equality, so a restwidth of 19.999 counts as partly occupied.
        if (restWidth==0.0) {
            holder.binding.tvStatus.text = "不可系泊，已满"
            holder.binding.tvStatus.setTextColor(Color.RED)
            holder.binding.restWidth.setTextColor(Color.RED)
            holder.binding.pontoonBoats.visibility =if (bShowBoats) View.VISIBLE else View.GONE
            holder.binding.pontoonBoatsBottom.visibility =if (bShowBoats) View.VISIBLE else View.GONE
        } else if (restWidth == pontoonList[position].width) {
            holder.binding.tvStatus.text = "可系泊，空闲"
            holder.binding.tvStatus.setTextColor(Color.GREEN)
            holder.binding.restWidth.setTextColor(Color.GREEN)
            holder.binding.pontoonBoats.visibility =View.GONE
            holder.binding.pontoonBoatsBottom.visibility =View.GONE
        } else {
            holder.binding.tvStatus.text = "可系泊"
            holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.Yellow))
            holder.binding.restWidth.setTextColor(context.resources.getColor(R.color.Yellow))
            holder.binding.pontoonBoats.visibility =if (bShowBoats) View.VISIBLE else View.GONE
            holder.binding.pontoonBoatsBottom.visibility =if (bShowBoats) View.VISIBLE else View.GONE
        }

        holder.binding.pontoonPosition.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        holder.binding.pontoonPosition.setOnClickListener { handleItemClick(this, position, it) }

        // Table of moored boats shown in the WebView
        var web = "<table style=\"background-color:#fff;width:100%;border-collapse:collapse;text-align:center;font-size:12px\"><tr><th style=\"width:50%;vertical-align:middle;border: 1px solid#eee\">系泊船名</th><th style=\"width:50%;vertical-align:middle;border: 1px solid#eee\">MMSI</th></tr>"
        // Each boat's name is trimmed and HTML-encoded and its mmsi is encoded, so the text cannot
        // break the table markup. An empty boats list leaves only the header row.
        for (boat in pontoonList[position].boats) {
            web += "<tr><td style=\"vertical-align:middle;border: 1px solid#eee\">${TextUtils.htmlEncode(boat.name_zh.toString().trim())}</td>"
            web += "<td style=\"vertical-align:middle;border: 1px solid#eee\">${TextUtils.htmlEncode(boat.mmsi.toString())}</td></tr>"
        }
        web+="</table>"
        // The content is loaded with no base URL, so the table depends only on its inline styles.
        holder.binding.pontoonBoats.loadDataWithBaseURL(null,web,"text/html", "UTF-8",null)

    }


    fun setData(list: List<HstPontoonItem>) {
        this.pontoonList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemQueryPontoonBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Shows the pontoon on the map; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun handleItemClick(adapter: PontoonAdapter, position: Int, v: View) {
            // These shared static fields on MapFragment are written before MainActivity is started
            // below, and each tap overwrites the previous values.
            MapFragment.pontoonShow =true
            MapFragment.pontoonName = adapter.pontoonList[position].BerthName.toString()
            MapFragment.pontoonLon = adapter.pontoonList[position].lon
            MapFragment.pontoonLat = adapter.pontoonList[position].lat
            adapter.context.startActivity(Intent(adapter.context, MainActivity::class.java).apply {
                putExtra("toMap",true)
            })
        }
    }
}
