/*
 * Turns two map corner points into a longitude/latitude box used for tiling. setPoint keeps the
 * raw points, orders each axis, clamps it to longitude 104–134 and latitude 2–42, and widens it
 * outward onto a grid of step 1/boatBlock. The companion builds such a box either from the visible
 * MapView corners projected to WGS84 or from the full clamp range. The getIntX/Y getters return
 * the grid bounds, while the getX/Y getters read the raw points.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences

//地图的经纬度范围,地图层需要切片用到
class MapScope {
    /**
     * Stored exactly as passed to setPoint, without the per-axis ordering, so getX1 can be greater
     * than getX2.
     */
    var pt1: Point? = null
        private set
    var pt2: Point? = null
        private set

    /**
     * Grid-aligned bounds computed by setPoint; they stay 0.0 if setPoint was never called.
     */
    private var intX1Bound = 0.0
    private var intX2Bound = 0.0
    private var intY1Bound = 0.0
    private var intY2Bound = 0.0

    fun getIntX1(): Double {
        return intX1Bound
    }
    fun getIntX2(): Double {
        return intX2Bound
    }
    fun getIntY1(): Double {
        return intY1Bound
    }
    fun getIntY2(): Double {
        return intY2Bound
    }

    /**
     * These raw getters throw a NullPointerException until setPoint has run.
     */
    fun getX1(): Double {
        return pt1!!.x
    }
    fun getX2(): Double {
        return pt2!!.x
    }

    fun getY1(): Double {
        return pt1!!.y
    }

    fun getY2(): Double {
        return pt2!!.y
    }

    fun setPoint(
        pt1: Point,
        pt2: Point,
        boatBlock: Int
    ) {
        this.pt1 = pt1
        this.pt2 = pt2

        var p1x = pt1.x
        var p2x = pt2.x
        var p1y = pt1.y
        var p2y = pt2.y
        // 保证 p1 为较小值, p2 为较大值
        if(pt2.x < p1x){
            p1x = p2x
            p2x = pt1.x
        }
        if(pt2.y < p1y){
            p1y = p2y
            p2y = pt1.y
        }
        // 生成图块的范围
        val d : Double = 1.0/boatBlock
        var _x1 : Double
        var _x2 : Double
        var _y1 : Double
        var _y2 : Double
        _x1 = p1x.toDouble()
        if(_x1 < 104) _x1 = 104.0
        if(_x1 > 134) _x1 = 134.0
        _x2 = p2x.toDouble()
        if(_x2 < 104) _x2 = 104.0
        if(_x2 > 134) _x2 = 134.0
        _y1 = p1y.toDouble()
        if(_y1 < 2) _y1 = 2.0
        if(_y1 > 42) _y1 = 42.0
        _y2 = p2y.toDouble()
        if(_y2 < 2) _y2 = 2.0
        if(_y2 > 42) _y2 = 42.0

        // Lower bounds snap down, and upper bounds snap down and then add one step. For example,
        // with d 0.1 an x range of 121.47–121.83 becomes 121.4–121.9, and an upper value already
        // on the grid still gains a full step.
        intX1Bound = _x1 - _x1 % d
        intX2Bound = _x2 - _x2 % d + d
        intY1Bound = _y1 - _y1 % d
        intY2Bound = _y2 - _y2 % d + d
    }

    companion object {

        //当前地图视图的范围
        fun get(fragment: MapFragment): MapScope {
            val scope = MapScope()
            // Uses the view's own corners (0, 0) and (width, height) as screen coordinates, which
            // are relative to the view itself.
            val left = 0
            val top = 0
            val right = fragment.mMapView!!.width
            val bottom = fragment.mMapView!!.height
            val pLeftTop = android.graphics.Point(left, top)
            val pRightBottom = android.graphics.Point(right, bottom)

            val point1 = fragment.mMapView!!.screenToLocation(pLeftTop)
            val point2 = fragment.mMapView!!.screenToLocation(pRightBottom)
            // If either corner cannot be mapped, the scope is returned with zero bounds and null
            // points.
            if (point1 != null && point2 != null) {
                val pt1 = GeometryEngine.project(
                    point1,
                    SpatialReferences.getWgs84()
                ) as Point
                val pt2 = GeometryEngine.project(
                    point2,
                    SpatialReferences.getWgs84()
                ) as Point
                //获取地图范围
                scope.setPoint(pt1, pt2, MapFragment.BOATBLOCK)
            }
            return scope
        }

        //最大地图范围
        fun max(fragment: MapFragment) : MapScope {
            val point1: Point = Point(104f.toDouble(), 2f.toDouble(), SpatialReferences.getWgs84())
            val point2: Point =
                Point(134f.toDouble(), 42f.toDouble(), SpatialReferences.getWgs84())
            val scope = MapScope()
            scope.setPoint(point1, point2, MapFragment.BOATBLOCK)
            return scope
        }
    }
}
