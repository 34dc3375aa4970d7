/*
 * Forwards every draw status change of the map view to the fragment's reDraw, whether drawing has
 * started or completed.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener

class MapFragmentDrawStatusListener(private val fragment: MapFragment): DrawStatusChangedListener {

    override fun drawStatusChanged(drawStatusChangedEvent: DrawStatusChangedEvent) {
        fragment.reDraw()
    }
}
