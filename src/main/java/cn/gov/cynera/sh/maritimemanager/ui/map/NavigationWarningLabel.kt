/*
 * Configures a MapLabel for navigation warnings: its drawing callback rebuilds the graphic map
 * through the draw loop, its click callback copies three attributes of the tapped item into the
 * warning panel, and a button opens the warning list screen. mFragment.mRoot must be set before
 * construction, because init dereferences it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import cn.gov.cynera.sh.maritimemanager.R
import java.util.HashMap

class NavigationWarningLabel(fragment: MapFragment) : MapLabel(
    fragment,
    R.id.map_switch_warning,
    R.id.navigation_warning,
    "showWarning",
    "航行警告"
) {
    private val TAG = "WarningLabel"

    init {
        // Starts from a new empty HashMap on each call, so the previous graphic map is dropped
        // before drawHstWarning fills it.
        labelAllProc = {
            mGraphics = HashMap()
            fragment.mDrawLoop.drawHstWarning(this, mGraphics)
        }

        clickProc = {
            mFragment.mRoot!!.apply {
                findViewById<TextView>(R.id.warning_release_place).text = it.attributes["releasePlace"]?.toString()
                findViewById<TextView>(R.id.warning_supplement).text = it.attributes["supplement"]?.toString()
                findViewById<TextView>(R.id.warning_time).text = it.attributes["time"]?.toString()
            }
        }

        // 航警按钮：打开航警列表
        mFragment.mRoot!!.findViewById<ImageButton>(R.id.map_btn_warning)
            .setOnClickListener {
                mFragment.mDrawerLayout!!.closeDrawer(GravityCompat.END)

                val intent = Intent(mFragment.context, WarningListActivity::class.java)
                mFragment.startActivity(intent)
            }
    }
}
