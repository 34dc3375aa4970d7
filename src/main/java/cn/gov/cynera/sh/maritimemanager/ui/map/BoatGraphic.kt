/*
 * Groups the up to four graphics that make up one boat so that clear removes each from its own
 * overlay. Null slots are skipped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import com.esri.arcgisruntime.mapping.view.Graphic

/**
 * 需把换船包涵的组件全包，防漏删。
 */
class BoatGraphic(
    var cogline: Graphic? = null,
    var boat: Graphic? = null,
    var name1: Graphic? = null,
    var name2: Graphic? = null
) {
    private fun clearGraphic(g: Graphic?) {
        if (g == null) return
        g.graphicsOverlay.graphics.remove(g)
    }

    fun clear() {
        clearGraphic(this.cogline)
        clearGraphic(this.boat)
        clearGraphic(this.name1)
        clearGraphic(this.name2)
    }
}
