/*
 * Camera monitoring point label layer: drawing goes to the fragment's draw loop, and a click fills
 * the camera info panel from the graphic's attributes.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.view.View
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R

class CameraLabel(fragment: MapFragment)
    : MapLabel(fragment, R.id.map_switch_videopoint, R.id.camera_info,
        "showCamera", "监控点") {

    private val TAG = "CameraLabel"

    init {
        labelAllProc = {
            fragment.mDrawLoop.drawHstCamera(this)
        }
        // Missing name or org attributes set the text to null; online shows yes only for the exact
        // string "true", and anything else, including absent, shows no.
        clickProc = {
            val graphic = it
            val root = mFragment.mRoot!!
            (root.findViewById<View>(R.id.camera_name) as TextView).text =
                graphic.attributes["name"]?.toString()
            (root.findViewById<View>(R.id.camera_online) as TextView).text =
                when (graphic.attributes["online"]?.toString()) {
                    "true" -> "是"
                    else -> "否"
                }
            (root.findViewById<View>(R.id.camera_org) as TextView).text =
                graphic.attributes["org"]?.toString()
        }
    }
}
