/*
 * Shows navigation warnings in a RecyclerView and lets each row that has position data jump to the
 * map. Rows are bound from the current list, which setData replaces wholesale. A row's locate link
 * calls locateWarning, which picks a coordinate, stores it in MapFragment's static fields and
 * starts MainActivity with the toMap extra.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import app.binding.ItemMapWarningBinding

class WarningAdapter(private var data: List<HstWarningItem>) :
    RecyclerView.Adapter<WarningAdapter.ViewHolder>() {
    /**
     * Captured from the parent in onCreateViewHolder and null until the first holder is created;
     * locateWarning uses it for both the intent and the toast.
     */
    private var context: Context? = null

    class ViewHolder(val binding: ItemMapWarningBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Keeps the layout's original colors so that a recycled row that was grayed out can be
         * restored.
         */
        val positionColors = binding.position.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMapWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.supplement.text = data[position].supplement?.trimEnd().toString()
        holder.binding.type.text = data[position].type
        holder.binding.seaArea.text = data[position].seaArea
        holder.binding.grade.text = data[position].grade
        holder.binding.releasePlace.text = data[position].releasePlace
        holder.binding.time.text =
            data[position].upToTime + " - " + data[position].effectiveTime
        if (data[position].properties.isNullOrEmpty()) {
            holder.binding.position.text = "无位置信息"
            holder.binding.position.setTextColor(Color.GRAY)
            // Clearing the listener stops a recycled row from keeping a previous item's locate
            // action.
            holder.binding.position.setOnClickListener(null)
        } else {
            holder.binding.position.text = Html.fromHtml("<u>定位</u>")
            holder.binding.position.setTextColor(holder.positionColors)
            holder.binding.position.setOnClickListener { locateWarning(this, position, it) }
        }
    }

    fun setData(list: List<HstWarningItem>) {
        data = list
        notifyDataSetChanged()
    }

    companion object {
        /** Locates the warning's position on the map; also the bridge called by AdapterClickListener. */
        @JvmStatic
        fun locateWarning(adapter: WarningAdapter, position: Int, v: View) {
            var lon = 0.0
            var lat = 0.0
            // Every property whose CoordType is 1 or 0 and that has points overwrites lon and lat
            // with its first point, so the last such property wins; type 1 at (121.5, 31.2)
            // followed by type 0 at (122.0, 30.9) gives 122.0, 30.9. Other types are ignored, and
            // a null coordinate in that point throws.
            for (p in adapter.data[position].properties) {
                if (p.CoordType == 1) {
                    if (p.Points.isNullOrEmpty())
                        continue
                    lon = p.Points!![0].lon!!
                    lat = p.Points!![0].lat!!
                } else if (p.CoordType == 0) {
                    if (p.Points.isNullOrEmpty() || p.Points!!.isEmpty())
                        continue
                    lon = p.Points!![0].lon!!
                    lat = p.Points!![0].lat!!
                }
            }
            // A zero on either axis counts as no position and shows the failure toast.
            if (lon != 0.0 && lat != 0.0) {
                // These statics carry the target to the map, while the intent itself holds only
                // the toMap flag.
                MapFragment.warningShow = true
                MapFragment.warningName = adapter.data[position].navigationId.toString()
                MapFragment.warningLon = lon
                MapFragment.warningLat = lat

                val intent = Intent(adapter.context, MainActivity::class.java)
                intent.putExtra("toMap", true)
                adapter.context?.startActivity(intent)
            } else {
                Toast.makeText(adapter.context, "经纬度有误，定位失败。", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
