/*
 * Builds and maintains the map graphics for boats. draw turns a BoatInfo into a rotated, filled
 * hull polygon and, when the speed allows, a course line, then adds both to the fragment's boat
 * overlay and stores them in mBoatGraphics keyed by mmsi. A boat is redrawn only when its
 * update_time changes. Boats older than qzIgnoreBoatTime seconds are skipped by draw and removed
 * by removeOld, except mSearchMMSI, which keeps being drawn with a dashed outline. Offsets are
 * rotated by heading and multiplied by qzScaleBoat to become lon/lat degrees.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import kotlin.math.cos
import kotlin.math.sin

object BoatDrawer {

    private val TAG = "BoatDrawer"

    /**
     * 获得船体默认外边框（倾斜）
     */
    private fun getBoatPolygon(boat: AisBoatsResult): Polygon {
        var a = boat.dima.toDouble()
        var b = boat.dimb.toDouble()
        var c = boat.dimc.toDouble()
        var d = boat.dimd.toDouble()
        val hdg = boat.hdg.toFloat()
        val cog = boat.cog.toFloat()
        // Uses hdg when it is within 20 of cog, otherwise cog: hdg 90 with cog 100 gives 90, and
        // hdg 90 with cog 200 gives 200. The difference does not wrap, so hdg 355 with cog 5
        // differs by 350 and falls back to cog.
        val hdg_radian =
            Math.toRadians(
                if (Math.abs(hdg - cog) <= 20) {
                    hdg
                } else {
                    cog
                }.toDouble()
            )

        // Dimensions whose length (a+b) is over 300 or whose width (c+d) is over 100 are replaced
        // by a fixed 80 by 20 outline.
        if (a + b > 300 || c + d > 100) {
            a = 40.0
            b = 40.0
            c = 10.0
            d = 10.0
        }

        // 船体外边框各顶点相对于船位参考点的横纵坐标
        val dx = doubleArrayOf(
            d / 2 - c / 2,
            d,
            d,
            d * 4 / 5 - c / 5,
            d / 5 - c * 4 / 5,
            -c,
            -c
        )
        // There are seven vertices: the bow tip at a, two shoulders set back by (a+b)/qzHeadRatio,
        // two stern corners at -b, and two quarters raised by (a+b)/qzTailRatio. Positive dx is on
        // the d side.
        val dy = doubleArrayOf(
            a,
            a - (a + b) * (1.0 / MapFragment.qzHeadRatio),
            (a + b) * (1.0 / MapFragment.qzTailRatio) - b,
            -b,
            -b,
            (a + b) * (1.0 / MapFragment.qzTailRatio) - b,
            a - (a + b) * (1.0 / MapFragment.qzHeadRatio)
        )
        val sin = Math.sin(hdg_radian)
        val cos = Math.cos(hdg_radian)
        val points = PointCollection(SpatialReferences.getWgs84())
        var i = 0
        // Rotates each offset clockwise from north. With heading 90 the bow tip (0, a) maps to x =
        // a, y = 0, which points east. The loop covers indexes 0 to 6, matching the seven
        // vertices.
        do {
            val x = dx[i] * cos + dy[i] * sin
            val y = dx[i] * (-sin) + dy[i] * cos
            points.add(
                boat.lon + x * MapFragment.qzScaleBoat,
                boat.lat + y * MapFragment.qzScaleBoat
            )   // 偏移量乘以 MapFragment.qzScaleBoat 换算为经纬度
            i++
        } while (i <= 6)
        return Polygon(points)
    }

    /**
     * 画一个圆
     */
    fun getCircleSymbol(
        lon: Double,
        lat: Double,
        r: Double,     // 半径，单位为米
        c: Int = 64   // 划分多少个点，点越多越平滑
    ): Polygon {
        val PI2 = 3.1415926 * 2
        // Converts the radius into degree offsets for each axis. For example, r = 1000 gives
        // 0.0104 in lon and 0.009 in lat.
        val ratio_lon = r / 96000
        val ratio_lat = r / 111000
        val points = PointCollection(SpatialReferences.getWgs84())
        var angle: Double
        val a = PI2 / c
        var i = 0
        // The loop adds c+1 points. The last point, at angle 2π, repeats the first one, so c = 64
        // yields 65 points.
        while (i <= c) {
            angle = a * i
            points.add(lon + ratio_lon * cos(angle), lat + ratio_lat * sin(angle))

            if (i == c) break
            i += 1
        }
        return Polygon(points)
    }

    /**
     * 画或更新船
     */
    fun draw(
        data: BoatInfo,
        fragment: MapFragment
    ) {
        val boat = AisBoatsResult(data)
        val mmsi = data.mmsi
        var style = SimpleLineSymbol.Style.SOLID

        // Both update_time and the current time are in seconds.
        if (System.currentTimeMillis() / 1000 - data.update_time > MapFragment.qzIgnoreBoatTime) {
            if (mmsi != fragment.mSearchMMSI) // 定位目标 仍然显示（且更新）
                return
            style = SimpleLineSymbol.Style.DASH
        }

        val newGraphics: BoatGraphic
        if (fragment.mBoatGraphics!!.containsKey(mmsi)) {
            val boatGraphics = fragment.mBoatGraphics!![mmsi]!!
            // Compares against the update_time stored in the attributes of the previous hull
            // graphic. An unchanged value leaves the existing graphics in place.
            if (data.update_time == (boatGraphics.boat?.attributes?.get("update_time") as Number).toLong()) {
                // 如果数据没更
                return
            } else {
                // Removes the old graphics from the overlay before the new ones are added, so the
                // boat is not drawn twice.
                boatGraphics.clear()  // 若更新，删除旧，再画新
                newGraphics = BoatGraphic()
            }
        } else {
            newGraphics = BoatGraphic()
        }

        /**
         * 方位线
         */
        val cogline = getBoatCog(boat)
        if (cogline != null) {
            newGraphics.cogline = Graphic(
                cogline,
                SimpleLineSymbol(
                    SimpleLineSymbol.Style.SOLID,
                    MapFragment.qzColorCogLine,
                    1F
                )
            )
            // The isline flag separates the course line (true) from the hull (false).
            newGraphics.cogline?.attributes?.put("isline", true)
            fragment.mGraphicsOverlayBoat?.graphics?.add(newGraphics.cogline)
        }

        /**
         * 船体外边框（倾斜）
         */
        var qzBoatFillColor: Int = MapFragment.qzColorBoatFillNormal
        // Danger-level colouring takes precedence over jinbohui colouring. Only levels 3 and 2
        // change the colour.
        if (MapFragment.qzShowDangerlevel == 1) {
            when (data.dangerLevel) {
                3 -> {
                    qzBoatFillColor = MapFragment.qzColorBoatFillHigh
                }
                2 -> {
                    qzBoatFillColor = MapFragment.qzColorBoatFillMiddle
                }
                else -> {}
            }
        } else if (MapFragment.qzShowJBH == 1) {
            if (data.jinbohui == 0) {
                qzBoatFillColor = MapFragment.qzColorBoatFillNormal
            } else {
                // Keeps the digits above the millions. For example, 413123456 gives 413.
                val mmmsi = mmsi / 1000000
                if (mmmsi != 413 && mmmsi != 412 && mmmsi != 414) {
                    qzBoatFillColor = MapFragment.qzColorBoatFillForeign
                } else {
                    if (2 == data.jinbohui) {
                        qzBoatFillColor = MapFragment.qzColorBoatFillUnchecked
                    } else {
                        qzBoatFillColor = MapFragment.qzColorBoatFillChecked
                    }
                }
            }
        }
        val boatPolygon = getBoatPolygon(boat)
        newGraphics.boat = Graphic(
            boatPolygon,
            SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, qzBoatFillColor, null).apply {
                this.outline =
                    SimpleLineSymbol(style, MapFragment.qzColorBoatOutline, 1F)
            }
        )
        newGraphics.boat?.let {
            it.attributes?.putAll(boat.getAll())
            it.attributes?.put("isline", false)
            fragment.mGraphicsOverlayBoat?.graphics?.add(it)
        }

        // For the selected boat, this marks the hull as selected, optionally draws its path, and
        // publishes its attributes to shipDetailMap.
        if (fragment.mSelectMMSI != 0 && fragment.mSelectMMSI == mmsi) {
            // 选中状态
            newGraphics.boat?.isSelected = true
            if (MapFragment.qzShowPath == 1) {
                fragment.mDrawLoop.drawBoatPath(newGraphics.boat!!.attributes)
            }
            MapFragment.shipDetailMap = newGraphics.boat?.attributes
        }
        // Replaces any previous entry for this mmsi.
        fragment.mBoatGraphics!![mmsi] = newGraphics
    }

    /**
     * 获得船方向线象
     */
    fun getBoatCog(boat: AisBoatsResult): Polyline? {

        // Speeds outside 0.1 to 102.2 produce no line. Speeds inside that range are clamped to 0.5
        // to 15 and then square-rooted, so a speed of 4 gives 2 and a speed of 20 gives about
        // 3.87, before scaling by qzScaleCog.
        var sog = boat.getSog()
        if (sog < 0.1 || sog > 102.2)
            return null
        /**
         * 船头线
         */
        if (sog < 0.5) sog = 0.5
        if (sog > 15) sog = 15.0
        sog = Math.sqrt(sog)

        var a = boat.dima.toDouble()
        var b = boat.dimb.toDouble()
        var c = boat.dimc.toDouble()
        var d = boat.dimd.toDouble()
        val hdg = boat.hdg.toFloat()
        val cog = boat.cog.toFloat()
        val hdg_radian =
            Math.toRadians(
                if (Math.abs(hdg - cog) <= 20) {
                    hdg
                } else {
                    cog
                }.toDouble()
            )
        val cog_radian = Math.toRadians(boat.cog.toDouble())

        // 船首中点相对于船位参考点的偏移
        val yy = a * Math.sin(hdg_radian) + (d / 2 - c / 2) * Math.cos(hdg_radian)
        val xx = a * Math.cos(hdg_radian) - (d / 2 - c / 2) * Math.sin(hdg_radian)
        val x1 = 0.0
        val y1 = sog * MapFragment.qzScaleCog

        val x = boat.lon + MapFragment.qzScaleBoat * yy
        val y = boat.lat + MapFragment.qzScaleBoat * xx
        // The line extends from the bow along cog itself, not along the chosen heading. Because x1
        // is 0, only the y1 terms contribute.
        val x2 = MapFragment.qzScaleBoat * (y1 * Math.sin(cog_radian) + x1 * Math.cos(cog_radian)) + x
        val y2 = MapFragment.qzScaleBoat * (y1 * Math.cos(cog_radian) - x1 * Math.sin(cog_radian)) + y
        // 串起 2点成线
        val square = PointCollection(SpatialReferences.getWgs84())
        square.add(x, y)
        square.add(x2, y2)
        /**
         * 创建一个polyline
         */
        return Polyline(square)
    }

    /**
     * 删除过长时间未更数据的船
     */
    fun removeOld(fragment: MapFragment) {
        val nowSec = System.currentTimeMillis() / 1000
        // Removals are collected first and applied after the loop, so the map is not changed while
        // it is being iterated.
        val mToBeRemove: MutableList<Int> = ArrayList()
        fragment.mBoatGraphics?.let {
            for ((mmsi, boatGraphic) in it) {
                // Assumes every entry has a hull graphic, which draw always sets before storing
                // the entry.
                if (nowSec - (boatGraphic.boat!!.attributes["update_time"] as Number).toLong() > MapFragment.qzIgnoreBoatTime) {
                    if (mmsi != fragment.mSearchMMSI)       // 查询目标不删除
                        mToBeRemove.add(mmsi)
                }
            }
        }
        for (mmsi in mToBeRemove) {
            fragment.mBoatGraphics?.get(mmsi)?.clear()
            fragment.mBoatGraphics?.remove(mmsi)
        }
    }
}
