/*
 * Configures a MapLabel for maritime organizations in the same way as the warning label: drawing
 * refills a fresh graphic map through drawHstOrg, and a click fills the name, address and
 * telephone fields.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import java.util.HashMap

class OrgLabel(fragment: MapFragment) : MapLabel(
    fragment,
    R.id.map_switch_org,
    R.id.org_info,
    "showOrg",
    "海事机构"
) {
    private val TAG = "OrgLabel"

    init {
        labelAllProc = {
            mGraphics = HashMap()
            fragment.mDrawLoop.drawHstOrg(this, mGraphics)
        }

        // A missing attribute gives null text, which the TextView shows as empty.
        clickProc = {
            mFragment.mRoot!!.apply {
                findViewById<TextView>(R.id.org_name).text = it.attributes["org_name"]?.toString()
                findViewById<TextView>(R.id.org_address).text = it.attributes["org_address"]?.toString()
                findViewById<TextView>(R.id.org_tel).text = it.attributes["org_tel"]?.toString()
            }
        }
    }
}
