package cn.gov.cynera.sh.maritimemanager.ui.query

import android.widget.TextView
import ship.declaration.TideHour

/**
 * Fills a time cell of the hourly tide table: the reading's hour as "HH:00".
 */
object TideTimeBinder {
    fun bind(tideHour: TideHour, view: TextView) {
        // Hour 7 shows as "07:00"; the minutes are always written as 00, whatever the reading
        // holds.
        view.text = String.format("%02d:00", tideHour.hour)
    }
}
