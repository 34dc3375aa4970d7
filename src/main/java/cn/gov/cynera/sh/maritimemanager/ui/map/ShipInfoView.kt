/*
 * Fills the ship detail panel from the attribute map of one vessel. The panel layout is found
 * once, when the object is built, so mRoot must already exist; visibility reads and writes that
 * layout directly. setShipInfo2 asks the fragment to show the panel, then writes each field, using
 * "-" wherever a value is absent.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import java.text.SimpleDateFormat
import java.util.Date

class ShipInfoView(private val fragment: MapFragment) {
    private val TAG = "ShipInfoView"

    private val layout = fragment.mRoot!!.findViewById<LinearLayout>(R.id.ship_info)

    var visibility: Int
        get() = layout.visibility
        set(value) {
            layout.visibility = value
        }

    /**
     * Returns the value's text trimmed of spaces and control characters, or "-" when the map, key
     * or value is null; " 412345678 " gives "412345678", while an empty string stays empty.
     */
    private fun getMapValue(map: Map<String, Any?>?, key: String?) =
        map?.let { e -> key?.let { k -> e.get(k)?.toString()?.trim { it <= ' ' } } } ?: "-"

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    fun setShipInfo2(att: Map<String, Any?>?) {
        val mRoot = fragment.mRoot
        // A null map returns before the panel is made visible, so the panel is left as it was.
        if (att == null)
            return

        fragment.setBottomVisible(R.id.ship_info)

        with(mRoot!!) {
            val nameZh = getMapValue(att, "name_zh")
            val name = getMapValue(att, "name")
            // Joins both names with a slash when both exist, so "A" and "B" give "A/B"; otherwise
            // it shows whichever one is present, else "-".
            if (nameZh != "-" && name != "-") {
                findViewById<TextView>(R.id.name).text = "$nameZh/$name"
            } else if (nameZh != "-") {
                findViewById<TextView>(R.id.name).text = nameZh
            } else if (name != "-") {
                findViewById<TextView>(R.id.name).text = name
            } else {
                findViewById<TextView>(R.id.name).text = "-"
            }

            findViewById<TextView>(R.id.mmsi).text = getMapValue(att, "mmsi")
            findViewById<TextView>(R.id.shiptype).text = getMapValue(att, "shiptype")
            findViewById<TextView>(R.id.lon).text = getMapValue(att, "lon")
            findViewById<TextView>(R.id.lat).text = getMapValue(att, "lat")
            findViewById<TextView>(R.id.length).text = getMapValue(att, "length")
            findViewById<TextView>(R.id.width).text = getMapValue(att, "width")
            findViewById<TextView>(R.id.sog).text = getMapValue(att, "sog")
            findViewById<TextView>(R.id.cog).text = getMapValue(att, "cog")
            findViewById<TextView>(R.id.hdg).text = getMapValue(att, "hdg")
            findViewById<TextView>(R.id.status).text = getMapValue(att, "status")
            findViewById<TextView>(R.id.dest).text = getMapValue(att, "dest")
            findViewById<TextView>(R.id.eta).text = getMapValue(att, "eta")

            // update_time is read as epoch seconds from any number, and a missing or non-numeric
            // value gives "-"; 1700000000 becomes 1700000000000 ms.
            val updateTime = (att["update_time"] as? Number)?.toLong()
            // The date is formatted in the device's default time zone and locale.
            findViewById<TextView>(R.id.update_time).text = if (updateTime == null) "-" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                Date(updateTime * 1000)
            ).trim { it <= ' ' }
        }
    }
}
