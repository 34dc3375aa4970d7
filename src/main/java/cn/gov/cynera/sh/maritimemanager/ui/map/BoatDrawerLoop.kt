/*
 * Divides the map view into a grid of cells and asks AisApi for vessel data one cell at a time. It
 * also fetches berth, camera, organisation and navigation-warning records and draws them as ArcGIS
 * graphics. loop samples the cells of a MapScope, orders them row by row or in rings, and passes
 * each one to drawBoat. drawBoat throttles requests by comparing the current epoch second with
 * timestamps kept in two per-cell arrays. At its start, each loop writes a fresh id to
 * fragment.mTempId, which lets a newer pass stop an older one. Each draw* function launches a
 * main-thread coroutine, adds graphics to a MapLabel overlay, can index them in a caller-supplied
 * map, and sets mLoaded when done.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.graphics.Color

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HstBerthItem
import cn.gov.cynera.sh.maritimemanager.data.HstCameraItem
import cn.gov.cynera.sh.maritimemanager.data.HstOrgItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.util.showToast

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.Symbol

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.min

class BoatDrawerLoop(private val fragment: MapFragment) {
    val TAG = "BoatDrawerLoop"

    /**
     * Grid width in degrees of longitude east of 104. It is multiplied by MapFragment.BOATBLOCK
     * cells per degree to size the arrays.
     */
    val mAreaWidth = 32 // 海湾覆盖度 (104E) *BOATBLOCK
    /**
     * Grid height in degrees of latitude north of 2, scaled by BOATBLOCK in the same way.
     */
    val mAreaHeight = 42 // 海湾覆盖度 (2N)*BOATBLOCK

    /**
     * Per-cell epoch second at which a draw was last recorded by setDrawBoat; 0 means never. Its
     * dimensions are literals equal to mAreaWidth and mAreaHeight.
     */
    val mBoatDrawLast = Array(32 * MapFragment.BOATBLOCK) { IntArray(42 * MapFragment.BOATBLOCK) }    //绘制船舶位置缓存
    /**
     * Per-cell epoch second of the last query. A coordinate maps to index
     * ((x-104)*BOATBLOCK).toInt(), ((y-2)*BOATBLOCK).toInt(). With a BOATBLOCK of 4, for example,
     * x=121.3 gives column 69.
     */
    val mBoatQueryLast = Array(mAreaWidth * MapFragment.BOATBLOCK) { IntArray(mAreaHeight * MapFragment.BOATBLOCK) } //查询船舶位置缓存

    init {
        // Runs after both arrays exist, because property initialisers execute in order before this
        // block.
        initMapPoints()

    }

    /**
     * Requests vessel data for one cell when isClean forces it, or when the draw or query time of
     * that cell is more than MapFragment.qzRredrawIntval seconds old. The query time is stored
     * before the request, so a repeat of the same cell in a quick following pass is skipped.
     * tempID is handed to AisApi together with the fragment and this drawer.
     */
    private fun drawBoat(x: Double, y: Double, scale: Double, tempID: Int, isClean: Boolean) {
        if (isClean || shouldRedrawBoat(x, y) || shouldQueryBoat(x, y)) {
            setQueryBoat(x, y)
            AisApi.queryBoatInfo(x, y, tempID, fragment, this)
        }
    }

    /**
     * Only the draw cache is reset here; mBoatQueryLast keeps the zeros it was created with.
     */
    private fun initMapPoints() {
        // 清空绘制船舶位置缓存
        for (i in 0 until MapFragment.BOATBLOCK * mAreaWidth) {
            for (j in 0 until MapFragment.BOATBLOCK * mAreaHeight) {
                mBoatDrawLast[i][j] = 0
            }
        }
    }

    /**
     * Stamps the cell with the current epoch second, using the same index formula as the checks
     * below.
     */
    private fun setQueryBoat(x: Double, y: Double) {
        val timeStampSeconds = System.currentTimeMillis()/1000
        val curtime=timeStampSeconds.toInt()
        mBoatQueryLast[((x-104)* MapFragment.BOATBLOCK).toInt()][((y-2)* MapFragment.BOATBLOCK).toInt()]=curtime
    }

    /**
     * True when more than qzRredrawIntval seconds have passed since the cell was last queried. A
     * cell that was never queried holds 0, so the difference is the whole epoch-second count and
     * the result is true. Points outside the grid give false.
     */
    private fun shouldQueryBoat(x: Double, y: Double): Boolean {
        val timeStampSeconds = System.currentTimeMillis()/1000

        val curtime=timeStampSeconds.toInt()

        // toInt truncates toward zero, so a point just west of 104 still passes the lower test.
        // For example, 103.9 with a BOATBLOCK of 4 gives -0.4, which truncates to 0.
        if (((x- 104)* MapFragment.BOATBLOCK).toInt() <0 || ((x- 104)* MapFragment.BOATBLOCK).toInt()>  mAreaWidth*MapFragment.BOATBLOCK-1 ||
                ((y- 2)* MapFragment.BOATBLOCK).toInt()<0 || ((y- 2)* MapFragment.BOATBLOCK).toInt()> mAreaHeight*MapFragment.BOATBLOCK-1) {

            return false
        }

        val res= curtime-mBoatQueryLast[((x-104)* MapFragment.BOATBLOCK).toInt()][((y-2)* MapFragment.BOATBLOCK).toInt()]>MapFragment.qzRredrawIntval

         return res
    }

    /**
     * The same test as shouldQueryBoat, but against mBoatDrawLast. A cell is therefore stale when
     * either of its timestamps is old.
     */
    private fun shouldRedrawBoat(x: Double, y: Double): Boolean {
        val timeStampSeconds = System.currentTimeMillis()/1000

        val curtime=timeStampSeconds.toInt()

        if (((x- 104)* MapFragment.BOATBLOCK).toInt() <0 || ((x- 104)* MapFragment.BOATBLOCK).toInt()>  mAreaWidth*MapFragment.BOATBLOCK-1 ||
            ((y- 2)* MapFragment.BOATBLOCK).toInt()<0 || ((y- 2)* MapFragment.BOATBLOCK).toInt()> mAreaHeight*MapFragment.BOATBLOCK-1) {

            return false
        }

        val res= curtime-mBoatDrawLast[((x-104)* MapFragment.BOATBLOCK).toInt()][((y-2)* MapFragment.BOATBLOCK).toInt()]>MapFragment.qzRredrawIntval

        return res
    }

    //绘制航迹轨迹
    @SuppressLint("SimpleDateFormat")
    fun drawBoatPath(att: Map<String,Any>) {
        // Removes the previous track before AisApi draws the new one from att.
        fragment.mGraphicsOverlayBoatpath?.graphics?.clear()
        AisApi.drawBoatPath(att, fragment)
    }
    /*泊位*/
     fun drawHstBerth(mapLabel: MapLabel, type: Int = 9, graphics: HashMap<String, Graphic>) {
        // A new Job for each call keeps this request independent of the others; exceptions from
        // the fetch go to AisApi.errorHandler.
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val response = RepositoryRetriever.getInstance().aisHstBerth(type)
            if (response.isSuccess()) {
                val data = response.data as ArrayList<HstBerthItem>
                data.forEach {
                       // Berths without coordinates or points are skipped; return@forEach moves on
                       // to the next berth.
                       if (it.CoordInfo==null)
                           return@forEach
                     if (it.CoordInfo!!.Points.isEmpty()) return@forEach
                    // BerthType 2 and 3 get their own fill colours, and every other value uses the
                    // type-9 colour.
                    val color= when(it.BerthType) {
                           2-> MapFragment.qzColorBerth2
                           3-> MapFragment.qzColorBerth3
                           else->MapFragment.qzColorBerth9
                       }
                    // CoordType 1 is a point berth, drawn as a circle of radius 600.0 around its
                    // first point. 0 is a shape, and any other value adds nothing.
                    when( it.CoordInfo!!.CoordType) {
                        1 ->{
                            var dd =  BoatDrawer.getCircleSymbol(it.CoordInfo!!.Points[0].lng,it.CoordInfo!!.Points[0].lat,600.0)
                            var lineSymbol = SimpleFillSymbol(
                                SimpleFillSymbol.Style.SOLID,
                                color, null
                            )

                            val graphic = Graphic(dd, lineSymbol)
                            graphic.attributes["BerthName"] = it.BerthName
                            graphic.attributes["MarOrg_Name"] = it.MarOrg_Name
                            graphic.attributes["BerthId"] = it.BerthId
                            graphic.attributes["BerthType"] = it.BerthType
                            graphic.attributes["id"] = it.id
                            mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                            // Keyed by BerthName. A later berth with the same name replaces the
                            // earlier map entry, while both graphics stay on the overlay.
                            graphics.put(it.BerthName.toString(), graphic)
                        }
                        0 ->{
                        // Type-3 berths with CoordType 0 are still drawn as a circle around their
                        // first point, with radius MapFragment.qzRedisBerth3.
                        if(it.BerthType==3) {
                            var dd =  BoatDrawer.getCircleSymbol(it.CoordInfo!!.Points[0].lng,it.CoordInfo!!.Points[0].lat,
                                MapFragment.qzRedisBerth3) //半径
                            var lineSymbol = SimpleFillSymbol(
                                SimpleFillSymbol.Style.SOLID,
                                color, null
                            )

                            val graphic = Graphic(dd, lineSymbol)
                            graphic.attributes["BerthName"] = it.BerthName
                            graphic.attributes["MarOrg_Name"] = it.MarOrg_Name
                            graphic.attributes["BerthId"] = it.BerthId
                            graphic.attributes["BerthType"] = it.BerthType
                            graphic.attributes["id"] = it.id
                            mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                            graphics.put(it.BerthName.toString(), graphic)
                        }
                            else {
                            // A shape needs at least two points; this return skips the whole
                            // berth.
                            if (it.CoordInfo!!.Points.size < 2) return@forEach
                            val pointCollection = PointCollection(SpatialReferences.getWgs84())
                            var line = false
                            val first = it.CoordInfo!!.Points.first()
                            val last = it.CoordInfo!!.Points.last()
                            // A last point equal to the first marks a closed ring. It is used
                            // below to tell a closed three-point list apart from a triangle.
                            if (last.lng == first.lng && last.lat == first.lat) {
                                line = true
                            }
                            it.CoordInfo!!.Points.forEach {
                                pointCollection.add(it.lng, it.lat)
                            }
                            val polygon = Polygon(pointCollection)
                            var lineSymbol2:Symbol
                            // A line is drawn for two points, or for three points where the third
                            // repeats the first. For example, A,B,A has only two distinct
                            // vertices. Everything else becomes a filled polygon.
                            val isLine = it.CoordInfo!!.Points.size == 2 || (it.CoordInfo!!.Points.size == 3 && line)
                            if (isLine) { // 线
                                lineSymbol2 = SimpleLineSymbol(
                                    SimpleLineSymbol.Style.SOLID,
                                    Color.BLUE, 10f
                                )

                            } else { // 面
                                lineSymbol2 = SimpleFillSymbol(
                                    SimpleFillSymbol.Style.SOLID,
                                    color, null
                                )
                            }
                                // The polygon is used only on the fill branch; lines reuse the
                                // same point collection as a Polyline.
                                val graphic=Graphic(if (isLine) Polyline(pointCollection) else polygon, lineSymbol2)

                                graphic.attributes["BerthName"] = it.BerthName
                                graphic.attributes["MarOrg_Name"] = it.MarOrg_Name
                                graphic.attributes["BerthId"] = it.BerthId
                                graphic.attributes["BerthType"] = it.BerthType
                                graphic.attributes["id"] = it.id
                                mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                                graphics.put(it.BerthName.toString(), graphic)

                        }
                        }
                        else ->{}

                    }
                }
                // Set only after every berth is processed, and only on success; on failure mLoaded
                // keeps its previous value.
                mapLabel.mLoaded = true
            } else {
                // Shows the server message if there is one, otherwise the generic AIS error
                // string.
                showToast(mapLabel.mFragment,  response.message ?: mapLabel.mFragment.getString(R.string.ais_data_error), 4 )
            }
        }
    }
    /*摄像头*/
     fun drawHstCamera(mapLabel: MapLabel) {
        // Cameras are plain points drawn with the fragment's shared camera symbol and are not
        // indexed in any map. Their attributes keep name, id, online state and org for later
        // display.
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val response = RepositoryRetriever.getInstance().aisHstCamera()
            if (response.isSuccess()) {
                val data = response.data as ArrayList<HstCameraItem>
                data.forEach {
                    val point = Point(it.lon, it.lat, SpatialReferences.getWgs84())
                    val symbol = mapLabel.mFragment.mCameraGraphicSymbol
                    val graphic = Graphic(point, symbol)
                    graphic.attributes["name"] = it.name
                    graphic.attributes["id"] = it.id
                    graphic.attributes["online"] = it.online
                    graphic.attributes["org"] = it.org
                    mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                }
                mapLabel.mLoaded = true
            } else {
                showToast(mapLabel.mFragment,  response.message ?: mapLabel.mFragment.getString(R.string.ais_data_error), 4 )
            }
        }
    }
    /*机构*/
     fun drawHstOrg(mapLabel: MapLabel, graphics: HashMap<String, Graphic>) {
        // Organisations become points with the shared org symbol, indexed by org_name; a duplicate
        // name overwrites the earlier map entry.
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val response = RepositoryRetriever.getInstance().aisHstOrg()
            if (response.isSuccess()) {
                val data = response.data as ArrayList<HstOrgItem>
                data.forEach {
                    val point = Point(it.lon, it.lat, SpatialReferences.getWgs84())
                    val symbol = mapLabel.mFragment.mOrgGraphicSymbol
                    val graphic = Graphic(point, symbol)
                    graphic.attributes["org_name"] = it.org_name
                    graphic.attributes["org_address"] = it.org_address
                    graphic.attributes["org_tel"] = it.org_tel
                    mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                    graphics.put(it.org_name.toString(), graphic)
                }
                mapLabel.mLoaded = true
            } else {
                showToast(mapLabel.mFragment,  response.message ?: mapLabel.mFragment.getString(R.string.ais_data_error), 4 )
            }
        }
    }

    /*航行警告*/
     fun drawHstWarning(mapLabel: MapLabel, graphics: HashMap<String, Graphic>) {
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val response = RepositoryRetriever.getInstance().aisHstWarning()
            if (response.isSuccess()) {
                // The overlay is cleared only after a successful response, so a failed refresh
                // keeps the previous warnings on screen.
                mapLabel.mGraphicsOverlay.graphics?.clear()
                val data = response.data as ArrayList<HstWarningItem>
                data.forEach {

                    // Each warning record holds several shapes in properties. Each shape becomes
                    // its own graphic and copies the record's attributes.
                    it.properties.forEach { warning ->
                        var polygon: Polygon?
                        var lineSymbol: Symbol?
                        if (warning.CoordType == 1) {
                            if (null==warning.Points||warning.Points.isEmpty())
                                // return@forEach leaves the innermost lambda, the one over
                                // properties, so only this shape is skipped.
                                return@forEach

                           // CoordType 1 shapes are circles of radius 200.0 around the first
                           // point. They are added to the overlay but not to the graphics map.
                           var dd =  BoatDrawer.getCircleSymbol(warning.Points[0].lon,warning.Points[0].lat,200.0)
                            lineSymbol = SimpleFillSymbol(
                                SimpleFillSymbol.Style.SOLID,
                                0x7FFF0000, null
                            )


                            val graphic = Graphic(dd, lineSymbol)
                            graphic.attributes["releasePlace"] = it.releasePlace
                            graphic.attributes["time"] = it.upToTime + " - " + it.effectiveTime
                            // A null supplement becomes the text "null", because toString is
                            // applied to the null result of the safe call.
                            graphic.attributes["supplement"] = it.supplement?.trimEnd().toString()
                            mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                        }else {
                            if (warning.CoordType == 0) {
                                if (null==warning.Points||warning.Points.isEmpty())
                                    return@forEach // 替换  continue
                                val pointCollection = PointCollection(SpatialReferences.getWgs84())
                                var line = false
                                val first = warning.Points.first()
                                // Reached only with a non-empty list, since the empty case already
                                // returned above.
                                if (warning.Points.size < 2) return@forEach// 替换  continue
                                val last = warning.Points.last()
                                if (last.lon == first.lon && last.lat == first.lat) {
                                    line = true
                                }
                                warning.Points.forEach {
                                    pointCollection.add(it.lon, it.lat)
                                }
                                polygon = Polygon(pointCollection)

                                // The same line-or-polygon rule as for berths: two points, or
                                // three with the last equal to the first, give a line.
                                val isLine = warning.Points.size == 2 || (warning.Points.size == 3 && line)
                                if (isLine) { // 线
                                    lineSymbol = SimpleLineSymbol(
                                        SimpleLineSymbol.Style.SOLID,
                                        Color.BLUE, 10f
                                    )
                                } else { // 面

                                    lineSymbol = SimpleFillSymbol(
                                        SimpleFillSymbol.Style.SOLID,
                                        0x7FFF0000,
                                        null
                                    )
                                }
                                    val graphic = Graphic(if (isLine) Polyline(pointCollection) else polygon, lineSymbol)
                                    graphic.attributes["releasePlace"] = it.releasePlace
                                    graphic.attributes["time"] = it.upToTime + " - " + it.effectiveTime
                                    graphic.attributes["supplement"] = it.supplement?.trimEnd().toString()
                                    mapLabel.mGraphicsOverlay.graphics?.add(graphic)
                                    // Keyed by navigationId. When one record has several shapes,
                                    // they all share that key, so the map keeps the last one
                                    // added.
                                    graphics.put(it.navigationId.toString(), graphic)

                            }
                        }

                    }
                }
                // Marks the label loaded only after every record has been handled.
                mapLabel.mLoaded = true
            } else {

                showToast(
                    mapLabel.mFragment,
                    response.message ?: "获取航信通告失败，请稍后再试", 4
                )

            }
        }
    }

    /**
     * Records the current second as the draw time of the cell containing (x, y); shouldRedrawBoat
     * compares against this value.
     */
    fun setDrawBoat(x: Double, y: Double) {
        val timeStampSeconds = System.currentTimeMillis()/1000
        val curtime=timeStampSeconds.toInt()
        mBoatDrawLast[((x- 104)* MapFragment.BOATBLOCK).toInt()][((y- 2)* MapFragment.BOATBLOCK).toInt()]=curtime
    }


    fun loop(scope: MapScope, scale: Double, forceRedraw: Boolean) {
        // The new id is a random number from 1 to 1000000 plus the epoch second. A pass still
        // running from an earlier call sees the changed value and stops at its next check.
        fragment.mTempId=(Math.random() * 1000000 + 1).toInt() + (System.currentTimeMillis()/1000).toInt()

        // 保存一个，当前cpmloop线程的id
        var i=fragment.mTempId
        "生成新的TempID i: $i"
        // One cell's size in degrees, so the samples line up with the cache grid.
        val step: Double = 1.toDouble() / MapFragment.BOATBLOCK
        val maxX = scope.getIntX2()
        val minX = scope.getIntX1()
        val maxY = scope.getIntY2()
        val minY = scope.getIntY1()

        // Counts cells with both ends included. For example, minX 120 and maxX 122 with a step of
        // 0.25 give 2/0.25+1 = 9 columns.
        val lenx: Int = ((maxX - minX) / step + 1).toInt()
        val leny: Int = ((maxY - minY) / step + 1).toInt()

        // A scope with no cells requests nothing.
        if(lenx<=0||leny<=0){
            "lenx, leny$lenx,$leny,${scope}范围在海图外，不用画"
            return
        }
        "lenx, leny$lenx,$leny,${scope}范围在海图内"
        val mapX = Array(lenx) { DoubleArray(leny) }
        val mapY = Array(lenx) { DoubleArray(leny) }

        // Fills the sample grids from the top row (maxY) downward, so [k][0] is the top edge and
        // [k][leny-1] the bottom edge. Each index is the distance from minX or maxY divided by
        // step.
        var y = maxY
        do {
            val leny1: Int = ((maxY - y) / step).toInt()
            var x = minX
            do {
                val lenx1: Int = ((x - minX) / step).toInt()
                mapX[lenx1][leny1] = x
                mapY[lenx1][leny1] = y
                x = x + step
                if (x > maxX) break
            } while (true)
            y = y - step
            if (y < minY) {
                break
            }
        } while (true)

        // 绘制有序 目前有3种绘制顺序：0 竖直绘制 1与2环形绘制(1为内到外，2为外到内)
        if (MapFragment.qzDrawBoatDirectory != 1 && MapFragment.qzDrawBoatDirectory != 2) { // 0 普通从左到右 从上到下绘制
            // Mode 0 walks rows from top to bottom, each row left to right. The check before each
            // row returns; the one inside only breaks out of the row, and the next row's check
            // then returns.
            for (j in 0 until leny) {
                if(i!=fragment.mTempId) {
                    return
                }

                for (k in 0 until lenx) {
                    if(i!=fragment.mTempId) {
                        break
                    }

                    drawBoat(mapX[k][j], mapY[k][j], scale,i, forceRedraw)
                }
            }
        } else  { // 环形绘制

            // Collects cells ring by ring, outermost first. Each ring takes the bottom row, the
            // right column going up, the top row going left, then the left column going down.
            // Inside the for loop below, i is the ring index and hides the pass id.
            val Arrx = ArrayList<Double>()
            val Arry = ArrayList<Double>()
            // The ring count is half the shorter side, rounded up; for example, 9 by 5 cells give
            // (5+1)/2 = 3 rings.
            val a = min(lenx,leny)
            for(i in 0..(a+1)/2-1){

                for(k in i+1..lenx-i-1){
                    //竖直
                    Arrx.add(mapX[k][leny-1-i])
                    Arry.add(mapY[k][leny-1-i])
                    }

                for(k in i+1..leny-i-1-1){//水平
                    // Skips the right column when the ring has collapsed to a single column.
                    if(lenx-i-1>i)  {
                        Arrx.add(mapX[lenx - i - 1][leny-1-k])
                        Arry.add(mapY[lenx - i - 1][leny-1-k])
                    }
                    }
                for(k in i..lenx-i-1-1) { //竖直
                    // Skips the top row when the ring has collapsed to a single row.
                    if(leny-i-1>i){
                    Arrx.add(mapX[lenx-1-k][i])
                    Arry.add(mapY[lenx-1-k][i])

                }
                }
                for(k in i..leny-i-1){ //水平
                Arrx.add(mapX[i][k])
                Arry.add(mapY[i][k])
            }

            }
            // Mode 1 reads the list backwards, so requests start at the centre and spread outward.
            // Otherwise the list is read forwards, from the outside in.
            if(MapFragment.qzDrawBoatDirectory==1)
            for (k in Arrx.size-1 downTo 0) {
                if(i!=fragment.mTempId) {
                    return
                }
                drawBoat(Arrx[k], Arry[k], scale,i, forceRedraw)
                }
            else
            for(k in 0..Arrx.size-1) {
                if(i!=fragment.mTempId) {
                    return
                }
                drawBoat(Arrx[k], Arry[k], scale,i, forceRedraw)

            }

        }
    }


}
