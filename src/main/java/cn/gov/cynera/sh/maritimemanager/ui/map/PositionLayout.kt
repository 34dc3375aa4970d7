/*
 * Lets the user type a longitude and latitude in decimal degrees, degrees-minutes or
 * degrees-minutes-seconds, then moves the map there and drops a marker. initPositionLayout must
 * run first: it sets input limits on the six fields, and wires the D, M and S unit toggles and the
 * E/W and N/S toggles. The isSelected flag on each toggle view is the only mode state.
 * MoveToPosition reads those flags to sum the fields into signed decimal degrees, then hands the
 * result to MapFragment's boat search and location overlay. setPositionVisible clears any open
 * ship selection before showing this panel.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol

import java.util.concurrent.ExecutionException

class PositionLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val TAG = "MapPositionPopupLayout"

    /**
     * Reads the six coordinate fields in the current unit mode and converts them to decimal
     * degrees. It range-checks them, applies the hemisphere sign, hides the keyboard, calls
     * fragment.mBoatSearch.searchMove and replaces the location marker. Invalid or missing input
     * ends in a toast and nothing on the map changes.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun MoveToPosition(fragment: MapFragment){
        val boat_lon_degree = findViewById<EditText>(R.id.pos_lon_deg)
        val boat_lon_minute = findViewById<EditText>(R.id.pos_lon_min)
        val boat_lon_second = findViewById<EditText>(R.id.pos_lon_sec)
        val en_degree = findViewById<TextView>(R.id.pos_degree)
        val en_minute = findViewById<TextView>(R.id.pos_minute)
        val en_second = findViewById<TextView>(R.id.pos_second)
        // Input is rejected only when all three longitude fields are empty, so a value typed only
        // in the minute or second field is accepted. The degree part then parses as 0.0.
        if(boat_lon_degree.text.length == 0 && boat_lon_minute.text.length == 0 && boat_lon_second.text.length == 0){
            Toast.makeText(context, "请输入经度信息", Toast.LENGTH_LONG).show()
        }else{
            val boat_lat_degree = findViewById<EditText>(R.id.pos_lat_deg)
            val boat_lat_minute = findViewById<EditText>(R.id.pos_lat_min)
            val boat_lat_second = findViewById<EditText>(R.id.pos_lat_sec)
            if(boat_lat_degree.text.length == 0 && boat_lat_minute.text.length == 0 && boat_lat_second.text.length == 0){
                Toast.makeText(context, "请输入纬度信息", Toast.LENGTH_LONG).show()
            }else{
                var lon = 0.0
                var lat = 0.0
                // The unit mode comes from the toggle views' isSelected flags set by
                // initPositionLayout. If none is selected, for example before initialization, the
                // last branch treats the degree fields as decimal degrees.
                if(en_second.isSelected){
                    lon = getLonFromString(boat_lon_degree.text.toString())
                    lat = getLatFromString(boat_lat_degree.text.toString())
                    // Empty minute and second fields are skipped rather than parsed. For example,
                    // 121° 30' 36" gives 121 + 30/60 + 36/3600 = 121.51.
                    if(boat_lon_minute.text.length != 0){
                        lon += getLonFromString(boat_lon_minute.text.toString())/60
                    }
                    if(boat_lat_minute.text.length != 0){
                        lat += getLonFromString(boat_lat_minute.text.toString())/60
                    }
                    if(boat_lon_second.text.length != 0){
                        lon += getLonFromString(boat_lon_second.text.toString())/60/60
                    }
                    if(boat_lat_second.text.length != 0){
                        lat += getLonFromString(boat_lat_second.text.toString())/60/60
                    }
                }else if(en_minute.isSelected){
                    lon = getLonFromString(boat_lon_degree.text.toString())
                    lat = getLatFromString(boat_lat_degree.text.toString())
                    if(boat_lon_minute.text.length != 0){
                        lon += getLonFromString(boat_lon_minute.text.toString())/60
                    }
                    if(boat_lat_minute.text.length != 0){
                        lat += getLonFromString(boat_lat_minute.text.toString())/60
                    }
                }else{
                    lon = getLonFromString(boat_lon_degree.text.toString())
                    lat = getLatFromString(boat_lat_degree.text.toString())
                }
                // Only the upper bounds are tested, and equality passes. For example, 180° 0' 1"
                // sums to about 180.000278 and is rejected, while exactly 180 is accepted.
                if (lon > 180){
                    Toast.makeText(context, "经纬度错误", Toast.LENGTH_LONG).show()
                }else if(lat > 90){
                    Toast.makeText(context, "经纬度错误", Toast.LENGTH_LONG).show()
                }else {
                    // lonDegrees and latDegrees hold the texts of lon and lat; lonLabel and latLabel
                    // below add the hemisphere. Both are formatted to six decimals before the
                    // hemisphere sign is applied, so the toast shows unsigned values.
                    val lonDegrees:String = String.format("%.6f", lon)
                    val latDegrees:String = String.format("%.6f", lat)
                    // The hemisphere comes from the isSelected flag of the W and S views, which
                    // the E/W and N/S click handlers in initPositionLayout keep exclusive.
                    val ew = findViewById<TextView>(R.id.pos_w)
                    val lonLabel:String
                    if(ew.isSelected){
                        // Longitude is negated only after the range check and the text formatting,
                        // so the check sees the unsigned value and the toast shows "°W" with
                        // a positive number. For example, 121.5 with W selected is sent to the map
                        // as -121.5.
                        lon = 0 - lon
                        lonLabel = String.format("%s°W", Tools.trimZero(lonDegrees))
                    }else {
                        lonLabel = String.format("%s°E", Tools.trimZero(lonDegrees))
                    }
                    val ns = findViewById<TextView>(R.id.pos_s)
                    var latLabel:String = ""
                    if(ns.isSelected){
                        lat = 0 - lat
                        latLabel = String.format("%s°S", Tools.trimZero(latDegrees))
                    }else{
                        latLabel = String.format("%s°N", Tools.trimZero(latDegrees))
                    }
                    // 面板消失
                    val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses the search box's window token to close the soft keyboard before the
                    // toast and the map move.
                    imm.hideSoftInputFromWindow(
                        fragment.mSearchEditText?.getWindowToken(),
                        0
                    )
                    Toast.makeText(context, String.format("正在移动到%s,%s",lonLabel ,latLabel), Toast.LENGTH_LONG).show()
                    // Receives the signed decimal degrees, with west and south already negated.
                    fragment.mBoatSearch.searchMove(0, lon, lat)

                    // 定位点
                    try {
                        // The location overlay is emptied first, so at most one position marker is
                        // shown. The !! throws if the fragment has no location overlay, and that
                        // exception is not one of the two caught below.
                        fragment.mGraphicsOverlayLocation!!.graphics.clear()
                        val pinStarBlueDrawable = (fragment.requireContext().resources.getDrawable(R.drawable.ic_map_movetoposition) as BitmapDrawable)
                        // get() blocks the calling thread until the asynchronous symbol creation
                        // finishes. A failure surfaces as ExecutionException and an interrupt as
                        // InterruptedException.
                        val pinSymbol: PictureMarkerSymbol = PictureMarkerSymbol.createAsync(pinStarBlueDrawable).get()
                        pinSymbol.apply {
                            height = 25f;
                            width = 25f;
                        }
                        // Create a new graphic for the Picture Marker Symbol
                        val pointBoat = Point(
                            lon,lat,
                            SpatialReferences.getWgs84()
                        )
                        // The point uses WGS84 with x as longitude and y as latitude, the same
                        // signed values passed to searchMove.
                        val graphicMarker = Graphic(
                            pointBoat,
                            pinSymbol
                        )
                        fragment.mGraphicsOverlayLocation!!.graphics.add(graphicMarker)
                        // Returning here skips the failure toast below, which is reached only when
                        // one of the two caught exceptions is thrown.
                        return
                    } catch (e: InterruptedException) {
                    } catch (e: ExecutionException) {
                    }
                    // Show an error message if we weren't able to load the pin
                    Toast.makeText(context, "Failed to load pin drawable.",  Toast.LENGTH_LONG).show()
                }


            }
        }
    }

    /**
     * String转lat
     */
    fun getLatFromString(entry: String): Double {
        var value = 0.0
        try {
            value = entry.toDouble()
        } catch (e: NumberFormatException){
        }
        return value
    }

    /**
     * String转lon
     */
    fun getLonFromString(entry: String):Double{
        // Used for the longitude degree field and for every minute and second field of both axes,
        // including latitude ones, with the same 0.0 fallback.
        var value = 0.0
        try {
            value = entry.toDouble()
        } catch (e: NumberFormatException){
        }
        return value
    }

    /**
     * Sets up the panel once its views exist. It installs filters and min/max watchers on the six
     * fields, starts in degree mode with east and north selected, and registers the unit and
     * hemisphere click handlers. When the mode changes, each unit handler converts the values
     * already typed, so switching between D, D M and D M S keeps the position.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initPositionLayout(){
        //设置filter
        val boat_lon_degree = findViewById<EditText>(R.id.pos_lon_deg)
        val boat_lat_degree = findViewById<EditText>(R.id.pos_lat_deg)
        val boat_lon_minute = findViewById<EditText>(R.id.pos_lon_min)
        val boat_lon_minute_mark = findViewById<TextView>(R.id.pos_lon_min_mark)
        val boat_lon_second = findViewById<EditText>(R.id.pos_lon_sec)
        val boat_lon_second_mark = findViewById<TextView>(R.id.pos_lon_sec_mark)
        val boat_lat_minute = findViewById<EditText>(R.id.pos_lat_min)
        val boat_lat_minute_mark = findViewById<TextView>(R.id.pos_lat_min_mark)
        val boat_lat_second = findViewById<EditText>(R.id.pos_lat_sec)
        val boat_lat_second_mark = findViewById<TextView>(R.id.pos_lat_sec_mark)
        // Assigning filters replaces any filters set in the layout. The !! throws if a field id is
        // missing from this layout.
        boat_lon_degree!!.filters = arrayOf(InputFilterBit())
        boat_lon_minute!!.filters = arrayOf(InputFilterBit())
        boat_lon_second!!.filters = arrayOf(InputFilterBit())
        boat_lat_degree!!.filters = arrayOf(InputFilterBit())
        boat_lat_minute!!.filters = arrayOf(InputFilterBit())
        boat_lat_second!!.filters = arrayOf(InputFilterBit())
        // The watcher bounds are 0–180 for longitude degrees, 0–90 for latitude degrees and 0–60
        // for every minute and second field.
        boat_lon_degree.addTextChangedListener(TextWatcherMinMax(0, 180, boat_lon_degree))
        boat_lon_minute.addTextChangedListener(TextWatcherMinMax(0, 60, boat_lon_minute))
        boat_lon_second.addTextChangedListener(TextWatcherMinMax(0, 60, boat_lon_second))
        boat_lat_degree.addTextChangedListener(TextWatcherMinMax(0, 90, boat_lat_degree))
        boat_lat_minute.addTextChangedListener(TextWatcherMinMax(0, 60, boat_lat_minute))
        boat_lat_second.addTextChangedListener(TextWatcherMinMax(0, 60, boat_lat_second))
        val tb_deg = findViewById<TextView>(R.id.pos_degree)
        val tb_min = findViewById<TextView>(R.id.pos_minute)
        val tb_sec = findViewById<TextView>(R.id.pos_second)
        // Degree mode is the starting state. MoveToPosition then reads only the two degree fields
        // until another unit is chosen.
        tb_deg.isSelected = true
        // 给tb_deg设置方法
        tb_deg.setOnClickListener {
            // In degree mode only the two degree fields stay visible. Their values are folded in
            // below before the hidden fields are cleared.
            boat_lon_minute.visibility = View.GONE
            boat_lon_minute_mark?.visibility = View.GONE
            boat_lon_second.visibility = View.GONE
            boat_lon_second_mark?.visibility = View.GONE
            boat_lat_minute.visibility = View.GONE
            boat_lat_minute_mark?.visibility = View.GONE
            boat_lat_second.visibility = View.GONE
            boat_lat_second_mark?.visibility = View.GONE

            // Coming from minute or second mode, minutes fold into the degree field. For example,
            // 31° 15' becomes 31 + 15/60 = 31.25, formatted to six decimals and passed through
            // Tools.trimZero.
            if(tb_min.isSelected || tb_sec.isSelected){
                if(boat_lon_minute.text.length != 0){
                    val m: Double = getLonFromString(boat_lon_degree.text.toString())
                    val i: Double = getLonFromString(boat_lon_minute.text.toString())
                    val e: Double = m + i / 60
                    val me: String = String.format("%.6f",e)
                    boat_lon_degree.setText(Tools.trimZero(me))
                }
                if(boat_lat_minute.text.length != 0){
                    val n: Double = getLonFromString(boat_lat_degree.text.toString())
                    val i: Double = getLonFromString(boat_lat_minute.text.toString())
                    val t: Double = n + i / 60
                    val nt: String = String.format("%.6f",t)
                    boat_lat_degree.setText(Tools.trimZero(nt))
                }
            }
            // This second fold reads the degree text just rewritten above, so seconds are added on
            // top of the folded minutes. For example, 121 30 36 becomes 121.5 and then 121.5 +
            // 36/3600 = 121.51.
            if(tb_sec.isSelected){
                if(boat_lon_second.text.length != 0){
                    val m: Double = getLonFromString(boat_lon_degree.text.toString())
                    val i: Double = getLonFromString(boat_lon_second.text.toString())
                    val e: Double = m + i / 60 / 60
                    val me: String = String.format("%.6f",e)
                    boat_lon_degree.setText(Tools.trimZero(me))
                }
                if(boat_lat_second.text.length != 0){
                    val n: Double = getLonFromString(boat_lat_degree.text.toString())
                    val i: Double = getLonFromString(boat_lat_second.text.toString())
                    val t: Double = n + i / 60 / 60
                    val nt: String = String.format("%.6f",t)
                    boat_lat_degree.setText(Tools.trimZero(nt))
                }
            }
            // The minute and second fields are cleared only after both folds, because the folds
            // read them.
            boat_lon_minute.setText("")
            boat_lon_second.setText("")
            boat_lat_minute.setText("")
            boat_lat_second.setText("")
            tb_deg.isSelected = true
            tb_min.isSelected = false
            tb_sec.isSelected = false
            // The active unit is shown by its colour; the flags set just above are what
            // MoveToPosition reads.
            tb_deg.setTextColor(Color.parseColor("#00DDFF"))
            tb_min.setTextColor(Color.parseColor("#757575"))
            tb_sec.setTextColor(Color.parseColor("#757575"))

            // In every mode only the last visible field of each axis allows a decimal point.
            // Earlier fields are integer-only, as the other two handlers also set.
            boat_lon_degree.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            boat_lat_degree.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
        // 给tb_min设置方法
        tb_min.setOnClickListener {
            boat_lon_minute.visibility = View.VISIBLE
            boat_lon_minute_mark?.visibility = View.VISIBLE
            boat_lon_second.visibility = View.GONE
            boat_lon_second_mark?.visibility = View.GONE
            boat_lat_minute.visibility = View.VISIBLE
            boat_lat_minute_mark?.visibility = View.VISIBLE
            boat_lat_second.visibility = View.GONE
            boat_lat_second_mark?.visibility = View.GONE

            // Coming from degree mode, the decimal degree is split. For example, 31.25 gives
            // degree 31 and minute (31.25 − 31) × 60 = 15, formatted to six decimals.
            if (tb_deg.isSelected) {
                if (boat_lon_degree.text.length != 0) {
                    val e: Double = getLonFromString(boat_lon_degree.text.toString())
                    // toInt truncates toward zero, so the fractional part left for the minute
                    // field is what the degree field loses.
                    val m: Int = e.toInt()
                    boat_lon_degree.setText(m.toString())
                    val s: String = String.format("%.6f", (e - m) * 60)
                    boat_lon_minute.setText(Tools.trimZero(s))
                }
                if (boat_lat_degree.text.length != 0) {
                    val n: Double = getLonFromString(boat_lat_degree.text.toString())
                    val i: Int = n.toInt()
                    boat_lat_degree.setText(i.toString())
                    val t: String = String.format("%.6f", (n - i) * 60)
                    boat_lat_minute.setText(Tools.trimZero(t))
                }
            }

            // Coming from second mode, seconds fold into the minute field. For example, 30' 36"
            // becomes 30 + 36/60 = 30.6.
            if (tb_sec.isSelected) {
                if (boat_lon_second.text.length != 0) {
                    val l: Double = getLonFromString(boat_lon_minute.text.toString())
                    val o: Double = getLonFromString(boat_lon_second.text.toString())
                    val lon: Double = l + o / 60
                    val lo: String = String.format("%.6f", lon)
                    boat_lon_minute.setText(Tools.trimZero(lo))
                }
                if (boat_lat_second.text.length != 0) {
                    val la: Double = getLonFromString(boat_lat_minute.text.toString())
                    val a: Double = getLonFromString(boat_lat_second.text.toString())
                    val lat: Double = la + a / 60
                    val lt: String = String.format("%.6f", lat)
                    boat_lat_minute.setText(Tools.trimZero(lt))
                }
            }
            // The seconds are cleared after being folded in, so a later switch back to seconds
            // starts from the minute fraction.
            boat_lon_second.setText("")
            boat_lat_second.setText("")
            tb_deg.isSelected = false
            tb_min.isSelected = true
            tb_sec.isSelected = false
            tb_deg.setTextColor(Color.parseColor("#757575"))
            tb_min.setTextColor(Color.parseColor("#00DDFF"))
            tb_sec.setTextColor(Color.parseColor("#757575"))

            // The degree fields become integer-only and the minute fields accept decimals,
            // matching the split done above.
            boat_lon_degree.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lat_degree.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lon_minute.setInputType((InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))
            boat_lat_minute.setInputType((InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))
        }
        // 给tb_sec设置方法
        tb_sec.setOnClickListener {
            boat_lon_minute.visibility = View.VISIBLE
            boat_lon_minute_mark?.visibility = View.VISIBLE
            boat_lon_second.visibility = View.VISIBLE
            boat_lon_second_mark?.visibility = View.VISIBLE
            boat_lat_minute.visibility = View.VISIBLE
            boat_lat_minute_mark?.visibility = View.VISIBLE
            boat_lat_second.visibility = View.VISIBLE
            boat_lat_second_mark?.visibility = View.VISIBLE

            // The same degree split as in the minute handler runs first, so the minute-to-second
            // split below can work on its output.
            if (tb_deg.isSelected) {
                if (boat_lon_degree.text.length != 0) {
                    val e: Double = getLonFromString(boat_lon_degree.text.toString())
                    val m: Int = e.toInt()
                    boat_lon_degree.setText(m.toString())
                    val s: String = String.format("%.6f", (e - m) * 60)
                    boat_lon_minute.setText(Tools.trimZero(s))
                }
                if (boat_lat_degree.text.length != 0) {
                    val n: Double = getLonFromString(boat_lat_degree.text.toString())
                    val i: Int = n.toInt()
                    boat_lat_degree.setText(i.toString())
                    val t: String = String.format("%.6f", (n - i) * 60)
                    boat_lat_minute.setText(Tools.trimZero(t))
                }
            }

            // The minute split runs after the degree split above, so a value coming from degree
            // mode cascades D → D M → D M S. For example, 121.51 becomes 121° 30' 36".
            if (tb_deg.isSelected || tb_min.isSelected) {
                if (boat_lon_minute.text.length != 0) {
                    val e: Double = getLonFromString(boat_lon_minute.text.toString())
                    val m: Int = e.toInt()
                    boat_lon_minute.setText(m.toString())
                    val s: String = String.format("%.6f", (e - m) * 60)
                    boat_lon_second.setText(Tools.trimZero(s))
                }
                if (boat_lat_minute.text.length != 0) {
                    val n: Double = getLonFromString(boat_lat_minute.text.toString())
                    val i: Int = n.toInt()
                    boat_lat_minute.setText(i.toString())
                    val t: String = String.format("%.6f", (n - i) * 60)
                    boat_lat_second.setText(Tools.trimZero(t))
                }
            }
            // The flags are updated last; the conversions above test the previous mode's flags, so
            // reordering these lines would change which conversion runs.
            tb_deg.isSelected = false
            tb_min.isSelected = false
            tb_sec.isSelected = true
            tb_deg.setTextColor(Color.parseColor("#757575"))
            tb_min.setTextColor(Color.parseColor("#757575"))
            tb_sec.setTextColor(Color.parseColor("#00DDFF"))

            boat_lon_degree.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lat_degree.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lon_minute.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lat_minute.inputType = (InputType.TYPE_CLASS_NUMBER)
            boat_lon_second.setInputType((InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))
            boat_lat_second.setInputType((InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL))
        }
        // 切换东西经、南北纬
        val m_e = findViewById<TextView>(R.id.pos_e)
        val m_w = findViewById<TextView>(R.id.pos_w)
        val m_n = findViewById<TextView>(R.id.pos_n)
        val m_s = findViewById<TextView>(R.id.pos_s)
        // findViewById returns null when an id is absent, so each hemisphere toggle is
        // null-checked. The east and north toggles are selected by default.
        if(m_e != null) {
            m_e.isSelected = true
        }
        if (m_n != null) {
            m_n.isSelected = true
        }
        if (m_e != null) {
            // Selecting E switches W to its unselected drawable and accent colour, and E to its
            // selected drawable and white text. Only isSelected is read by MoveToPosition; the
            // drawables are visual only.
            m_e.setOnClickListener {
                m_w?.setBackground(resources?.getDrawable(R.drawable.bd_tv_tbr))
                m_w?.setTextColor(Color.parseColor("#00DDFF"))
                m_w?.isSelected = false
                m_e.setBackground(resources?.getDrawable(R.drawable.bd_tv_normal_selected))
                m_e.setTextColor(Color.parseColor("#FFFFFF"))
                m_e.isSelected = true
            }
        }
        if (m_w != null) {
            // Mirrors the E handler: W becomes selected and E is reset. MoveToPosition negates the
            // longitude while W is selected.
            m_w.setOnClickListener {
                m_e?.setBackground(resources?.getDrawable(R.drawable.bd_tv_normal))
                m_e?.setTextColor(Color.parseColor("#00DDFF"))
                m_e?.isSelected = false
                m_w.setBackground(resources?.getDrawable(R.drawable.bd_tv_tbr_selected))
                m_w.setTextColor(Color.parseColor("#FFFFFF"))
                m_w.isSelected = true
            }
        }
        if (m_n != null) {
            // The N and S handlers repeat the E/W pattern for latitude. MoveToPosition negates the
            // latitude while S is selected.
            m_n.setOnClickListener {
                m_s?.setBackground(resources?.getDrawable(R.drawable.bd_tv_tbr))
                m_s?.setTextColor(Color.parseColor("#00DDFF"))
                m_s?.isSelected = false
                m_n.setBackground(resources?.getDrawable(R.drawable.bd_tv_normal_selected))
                m_n.setTextColor(Color.parseColor("#FFFFFF"))
                m_n.isSelected = true
            }
        }
        if (m_s != null) {
            m_s.setOnClickListener {
                m_n?.setBackground(resources?.getDrawable(R.drawable.bd_tv_normal))
                m_n?.setTextColor(Color.parseColor("#00DDFF"))
                m_n?.isSelected = false
                m_s.setBackground(resources?.getDrawable(R.drawable.bd_tv_tbr_selected))
                m_s.setTextColor(Color.parseColor("#FFFFFF"))
                m_s.isSelected = true
            }
        }
    }

    /**
     * Opens this panel through fragment.setBottomVisible(R.id.position). When the ship info popup
     * is visible and the search box exists, it first clears search focus, the boat overlay
     * selection and the boat path graphics, so they do not remain on screen under the position
     * panel.
     */
    fun setPositionVisible(fragment: MapFragment){
        if (fragment.mShipInfoPopup != null && fragment.mShipInfoPopup!!.visibility == VISIBLE && fragment.mSearchEditText != null) {
            fragment.mSearchEditText?.clearFocus()
            fragment.mGraphicsOverlayBoat?.clearSelection()
            fragment.mGraphicsOverlayBoatpath?.graphics?.clear()
        }
        fragment.setBottomVisible(R.id.position)

    }

}
