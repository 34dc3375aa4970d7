/*
 * Queues AIS map-drawing requests and fetches the data that draws boats and boat tracks on a
 * MapFragment. queryBoatInfo and queryBoatPath each build a HashMap request whose "func" key names
 * the drawing method. append stamps the request with the current time, adds it to the shared
 * apilist under lock, then calls run, which starts an AisApiThread when none is alive. callapi
 * turns a request map back into a drawBoatInfo or drawBoatPath call. removeOld drops stale
 * requests from the front of the queue.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import cn.gov.cynera.sh.maritimemanager.data.BoatPath
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AisApi {
    /**
     * Any exception thrown inside the coroutines launched below ends up here and is shown in an
     * AlertDialog built on App.context, with the exception's localized message.
     */
    val errorHandler = CoroutineExceptionHandler { _, exception ->
        val dialog = AlertDialog(App.context)
        dialog.show("错误", exception.localizedMessage)
    }

    /**
     * Pending requests in insertion order; besides "func" and "time", each map holds the arguments
     * of its drawing method, and the methods here touch it only while holding lock.
     */
    val apilist: ArrayList<HashMap<String, Any>> = ArrayList()
    val lock = ReentrantLock()
    /**
     * Raised when drawBoatInfo starts a fetch and lowered when its response returns, so it counts
     * boat-info fetches in flight.
     */
    var apiCallCount = 0
    private var thread: AisApiThread? = null

    private const val TAG = "AisApi"

    fun append(data:HashMap<String, Any>) {
        lock.lock()
        // removeOld compares this stamp against the current time; because every request is stamped
        // on append, the oldest request sits at the front.
        data["time"] = System.currentTimeMillis()
        apilist.add(data)
        lock.unlock()
        run()
    }

    /**
     * A "func" value other than the two handled names does nothing, and a value of the wrong type
     * under any key throws on its cast.
     */
    fun callapi(data:HashMap<String, Any>) {
        val func = data["func"] as String
        if (func == "drawBoatInfo") {
            val x = data["x"] as Double
            val y = data["y"] as Double
            val tempID = data["tempID"] as Int
            val fragment = data["fragment"] as MapFragment
            val loop = data["loop"] as BoatDrawerLoop
            drawBoatInfo(x, y, tempID, fragment, loop)
        } else if(func == "drawBoatPath") {
            val att = data["att"] as Map<String, Any>?
            val fragment = data["fragment"] as MapFragment
            drawBoatPath(att, fragment)
        }
    }

    /**
     * 绘制船只信息
     * @param x: 经度
     * @param y: 纬度
     * @param tempID: 请求标识
     * @param fragment: 地图页面触发绘制动作的对象
     */
    fun drawBoatInfo(
        x: Double,
        y: Double,
        tempID: Int,
        fragment:MapFragment,
        loop: BoatDrawerLoop
    ) {
        lock.lock()
        apiCallCount++
        lock.unlock()
        // Each call gets its own scope and Job on the Main dispatcher; the query box spans one
        // block from (x, y) to (x + 1/BOATBLOCK, y + 1/BOATBLOCK), e.g. 0.1 degrees wide when
        // BOATBLOCK is 10.
        CoroutineScope(Job() + Dispatchers.Main).launch(errorHandler) {
            val ret = RepositoryRetriever.getInstance().getAisBoats(
                x,
                y,
                x + 1.0 / MapFragment.BOATBLOCK,
                y + 1.0 / MapFragment.BOATBLOCK,
                "android:$tempID"
            )
            lock.lock()
            apiCallCount--
            lock.unlock()
            if (ret.isSuccess()) {
                val boatArrayList = ret.data as ArrayList<BoatInfo>
                for (data in boatArrayList) {
                    BoatDrawer.draw(data, fragment)
                }
                // The loop learns this block is drawn only after a successful response and after
                // every boat in it has been drawn.
                loop.setDrawBoat(x, y)
            } else if (ret.status != 1) {
                val msg = ret.message ?: fragment.getString(R.string.ais_data_error)
                showToast(fragment, msg, 4)
            }
        }
    }

    /**
     * 绘制船只路径
     * @param att: 船只属性
     * @param fragment: 地图页面对象
     */
    @SuppressLint("SimpleDateFormat")
    fun drawBoatPath(att: Map<String, Any>?, fragment: MapFragment) {
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        // A null att throws here, and mmsi must be stored as an Int.
        val mmsi = att!!["mmsi"] as Int
        val expire = MapFragment.qzPathExpire
        // -999.0 marks that no earlier point exists yet, so the first kept point gets a dot but no
        // connecting segment.
        var x0 = -999.0
        var y0 = 0.0
        var x1 = 0.0
        var y1 = 0.0
        scope.launch(errorHandler) {
            val ret = RepositoryRetriever.getInstance().getAisBoatPath(mmsi, expire)
            if (ret.isSuccess()) {
                val path = (ret.data as ArrayList<BoatPath>)
                val boatLastUpTime = (att["update_time"] as Number).toLong()
                for (p in path) {
                    // Track points newer than the boat's last update_time are skipped.
                    if (p.time > boatLastUpTime)  continue
                    x1 = p.lon
                    y1 = p.lat
                    if (x0 != -999.0) {
                        val polylinebuilder = PointCollection(SpatialReferences.getWgs84())
                        polylinebuilder.add(x0, y0)
                        polylinebuilder.add(x1, y1)
                        val polyline = Polyline(polylinebuilder)
                        val polylineGraphic = Graphic(polyline, fragment.mPathLineSymbol)
                        fragment.mGraphicsOverlayBoatpath?.graphics?.add(polylineGraphic)
                    }
                    val buoyGraphic1 = Graphic(
                        Point(x1, y1, SpatialReferences.getWgs84()),
                        fragment.mPathPointSymbol
                    )
                    // The track time is multiplied by 1000 to turn seconds into milliseconds, and
                    // it is formatted in the device's default time zone.
                    val date = Date((p.time) * 1000L)
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    buoyGraphic1.attributes["datetime"] = formatter.format(date)
                    fragment.mGraphicsOverlayBoatpath?.graphics?.add(buoyGraphic1)
                    x0 = x1
                    y0 = y1
                }

                // Closes the track at the boat's current position. For kept points A, B and C,
                // this draws dots A, B, C and the segments A-B and B-C, then adds segment
                // C-current and a dot at the current position. When no point is kept, only the
                // current dot is drawn. A missing or non-Double coordinate is caught and logged,
                // so that last point is left off.
                try {
                    x1 = att["lon_double"] as Double
                    y1 = att["lat_double"] as Double // 添加最新轨迹
                    if (x0 != -999.0) {
                        val polylinebuilder = PointCollection(SpatialReferences.getWgs84())
                        polylinebuilder.add(x0, y0)
                        polylinebuilder.add(x1, y1)
                        val polyline = Polyline(polylinebuilder)
                        val polylineGraphic = Graphic(polyline, fragment.mPathLineSymbol)
                        fragment.mGraphicsOverlayBoatpath?.graphics?.add(polylineGraphic)
                    }

                    val pointGraphic = Graphic(
                        Point(x1, y1, SpatialReferences.getWgs84()),
                        fragment.mPathPointSymbol
                    )
                    fragment.mGraphicsOverlayBoatpath?.graphics?.add(pointGraphic)
                } catch (e: Exception) {
                    Tools.logInfo(e.toString())
                }
            } else {
                val msg = ret.message ?: fragment.getString(R.string.ais_data_error)
                showToast(fragment, msg, 4)
            }
        }
    }

    /**
     * 添加绘制船只信息的API请求
     */
    fun queryBoatInfo(x: Double, y: Double, tempID: Int, fragment:MapFragment, loop: BoatDrawerLoop) {
        // A drawBoatInfo request with exactly equal x and y already in the queue makes this call
        // return without queuing, after releasing the lock.
        lock.lock()
        // 去除重复的API请求
        for (i in this.apilist) {
            if ((i["func"] as String) == "drawBoatInfo") {
                val oldx = i["x"] as Double
                val oldy = i["y"] as Double

                if (x == oldx && y == oldy) {
                    lock.unlock()
                    return
                }
            }
        }
        lock.unlock()
        val data = HashMap<String, Any>()
        data["func"] = "drawBoatInfo"
        data["x"] = x
        data["y"] = y
        data["tempID"] = tempID
        data["fragment"] = fragment
        data["loop"] = loop
        append(data)
    }

    /**
     * 添加绘制船只路径的API请求
     */
    fun queryBoatPath(att: Map<String, Any>?, fragment:MapFragment) {
        val data = HashMap<String, Any>()
        data["func"] = "drawBoatPath"
        // A null att fails this cast, so nothing is queued.
        data["att"] = att as Map<String, Any>
        data["fragment"] = fragment
        append(data)
    }

    fun removeOld() {
        lock.lock()
        //移除API池中超期的API请求
        val curtime = System.currentTimeMillis()
        // Removes requests from the head while they are older than qzApiQueueExpire milliseconds
        // and stops at the first younger one. With a 5000 ms limit, a head stamped 6000 ms ago is
        // removed, and the loop stops at one stamped 3000 ms ago.
        while (true) {
            if (apilist.isEmpty()) break
            val first = apilist.first()
            if (curtime - (first["time"] as Long) > MapFragment.qzApiQueueExpire) {
                apilist.remove(first)
            } else {
                break
            }
        }
        lock.unlock()
    }

    fun run() {
        // A thread that is still alive is left running; a new AisApiThread starts only when none
        // exists or the last one has finished.
        if (thread != null) {
            if (!thread!!.isAlive) {
                thread = AisApiThread()
                thread!!.start()
            }
        } else {
            thread = AisApiThread()
            thread!!.start()
        }
    }
}
