/*
 * Restores map-display options from HSTDBHelper key/value storage into MapFragment's static flags.
 * It also binds the settings panel's switches and seek bar so that user changes update those
 * flags, persist "1"/"0" strings and show a toast. Each layer has a qzOption* availability flag,
 * and a value of 0 forces its display flag to 0 and hides its row. initMapSetting only restores
 * flags, while initMapSettingView sets the switches from the current qzShow* values, so they
 * reflect storage only if initMapSetting ran first.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper

object MapSettingView {
    private val TAG = "OptionView"

    @SuppressLint("UseSwitchCompatOrMaterialCode", "SetTextI18n")
    fun initBoatPath(fragment : MapFragment) {
        val mRoot = fragment.mRoot ?: return
        val instance = HSTDBHelper.getInstance(mRoot.context)
        val btnShowPath : Switch = mRoot.findViewById(R.id.map_switch_path)
        val seekbarhour : SeekBar = mRoot.findViewById(R.id.seekbar_hour)
        val textviewhour : TextView = mRoot.findViewById(R.id.map_path_hour)
        //切换显示轨迹状态
        var colorhex : String = "#ACACAC"
        // Anything other than a stored "1", including a missing key, starts with the path hidden,
        // the seek bar disabled and the hour label grey.
        val res = instance.getValue("showPath")
        if(res != null && res == "1") {
            MapFragment.qzShowPath = 1
            colorhex = "#000000"
            btnShowPath.isChecked = true
            seekbarhour.setEnabled(true)
        }
        else {
            MapFragment.qzShowPath = 0
            btnShowPath.isChecked = false
            seekbarhour.setEnabled(false)
        }
        textviewhour.setTextColor(Color.parseColor(colorhex))
        // The listener is attached after isChecked is set, so the initial state neither writes
        // storage nor shows a toast.
        btnShowPath.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                MapFragment.qzShowPath = 1
                seekbarhour.setEnabled(true)
                textviewhour.setTextColor(Color.parseColor("#000000"))
                instance.setValue("showPath", "1")
                Toast.makeText(fragment.activity, "显示船舶轨迹", Toast.LENGTH_SHORT).show()
            } else {
                MapFragment.qzShowPath = 0
                seekbarhour.setEnabled(false)
                // Turning the path off also removes path graphics that are already drawn, not just
                // future ones.
                fragment.mGraphicsOverlayBoatpath?.getGraphics()?.clear()
                textviewhour.setTextColor(Color.parseColor("#ACACAC"))
                instance.setValue("showPath", "0")
                Toast.makeText(fragment.activity, "不显示船舶轨迹", Toast.LENGTH_SHORT).show()
            }
        }
        //轨迹时间
        val hours = intArrayOf(0, 1, 3, 6, 12,24, 48)
        val pathhour = instance.getValue("pathHour")
        var pathhourindex = if(pathhour == null) {
            1
        } else {
            // A non-numeric stored value makes toInt throw NumberFormatException.
            pathhour.toInt()
        }
        if(pathhourindex > 6 || pathhourindex < 1) pathhourindex = 1
        val hour = hours[pathhourindex]
        // Expiry is in seconds; for example, a stored "4" gives hours[4] = 12, qzPathExpire 43200
        // and seek bar progress 3.
        MapFragment.qzPathExpire = hour * 3600
        textviewhour.text = "${hour}H"
        seekbarhour.setProgress(pathhourindex - 1)
        seekbarhour.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Progress maps to index progress + 1; for example, progress 2 gives index 3,
                    // 6H and qzPathExpire 21600, and progress 0 yields index 1 through the
                    // fallback.
                    var index = progress + 1
                    if (progress > 6 || progress < 1) index = 1
                    val hour = hours[index]
                    MapFragment.qzPathExpire = hour * 3600
                    textviewhour.text = "${hour}H"
                    // The index, not the hour count, is persisted, which matches how it is read
                    // back on restore.
                    instance.setValue("pathHour", (index).toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
    }

    fun initMapSetting(fragment: MapFragment) {
        initSetting(fragment, MapFragment.qzOptionJBH, "showjbh") {
            MapFragment.qzShowJBH = it
        }
        initSetting(fragment, MapFragment.qzOptionDangerlevel, "showDangerLevel") {
            MapFragment.qzShowDangerlevel = it
        }
        initSetting(fragment, MapFragment.qzOptionCoastine, "showCoastline") {
            MapFragment.qzShowCoastine = it
        }
    }

    //地图图层开关的设置界面
    fun initMapSettingView(fragment: MapFragment) {
        val mRoot = fragment.mRoot ?: return
        initSettingView(fragment, MapFragment.qzOptionJBH, MapFragment.qzShowJBH,
            R.id.map_jbh, R.id.map_switch_jbh, "showjbh", "进博会模式") {
            MapFragment.qzShowJBH = it
        }
        initSettingView(fragment, MapFragment.qzOptionDangerlevel, MapFragment.qzShowDangerlevel,
            R.id.map_danger_level, R.id.map_switch_danger_level, "showDangerLevel", "船舶风险图层") {
            MapFragment.qzShowDangerlevel = it
        }
        initSettingView(fragment, MapFragment.qzOptionCoastine, MapFragment.qzShowCoastine,
            R.id.map_coastline, R.id.map_switch_coastline, "showCoastline", "领海基线") { op ->
            MapFragment.qzShowCoastine = op
            // The coastline layer's visibility is switched directly here, alongside the flag.
            fragment.mLayerCoastine?.setVisible(op == 1)
        }
        // The coastline label is hidden in addition to the row that initSettingView hides.
        if(MapFragment.qzOptionCoastine == 0) {
            val textview : TextView? = mRoot.findViewById(R.id.map_coastline_tv)
            textview?.setVisibility(View.GONE)
        }
        initBoatPath(fragment)
    }

    /**
     * Restores one display flag without touching views: an unavailable option becomes 0, a stored
     * 0 stays 0, and any other stored number becomes 1.
     */
    fun initSetting(fragment: MapFragment, option : Int, configkey : String, setoption : (Int)->Unit) {
        val mRoot = fragment.mRoot ?: return
        val instance = HSTDBHelper.getInstance(mRoot.context)
        if(option == 0) {
            setoption(0)
        } else {
            // When the key is missing, setoption is not called and the flag keeps its current
            // value.
            instance.getValue(configkey)?.also {
                val res = it.toInt()
                if(res == 0)
                    setoption(0)
                else
                    setoption(1)
            } ?: return
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun  initSettingView(
        fragment: MapFragment, option: Int, value: Int, id : Int, switchId : Int,
        configkey : String, hint : String, setoption : (Int)->Unit
    ) {
        val mRoot = fragment.mRoot ?: return
        val instance = HSTDBHelper.getInstance(mRoot.context)
        val switch : Switch = mRoot.findViewById(switchId)
        // For an unavailable option the row is hidden and the switch is left unset, but its
        // listener is still attached below.
        if(option == 0) {
            val layout : ConstraintLayout? = mRoot.findViewById(id)
            layout?.setVisibility(View.GONE)
        }
        else {
            switch.isChecked = (value == 1)
        }
        // The listener is set after the initial isChecked, so restoring state neither persists a
        // value nor shows a toast; the hint text forms the toast message.
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                setoption(1)
                //显示
                instance.setValue(configkey, "1")
                Toast.makeText(fragment.activity, "显示${hint}", Toast.LENGTH_SHORT).show()
            } else {
                setoption(0)
                //不显示
                instance.setValue(configkey, "0")
                Toast.makeText(fragment.activity, "不显示${hint}", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
