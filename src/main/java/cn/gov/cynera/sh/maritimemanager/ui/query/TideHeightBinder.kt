package cn.gov.cynera.sh.maritimemanager.ui.query

import android.widget.TextView
import ship.declaration.TideHour

/**
 * Fills a height cell of the hourly tide table with the reading's height.
 */
object TideHeightBinder {
    fun bind(tideHour: TideHour, view: TextView) {
        // Uses the height's own toString, so no rounding, padding or unit is added here.
        view.text = tideHour.height.toString()
    }
}
