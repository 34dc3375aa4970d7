/*
 * Turns a search into a map move. Text typed and submitted from the keyboard goes through
 * boatSearch, which asks the repository for a result; a picked autocomplete item is used directly.
 * Both paths branch on type: "boat" goes to searchMove, which centres the map, marks the ship
 * selected and records its MMSI on the fragment. Any other type goes to hstMove, which waits for
 * that label layer to load and then has moveToHst centre the map and select the named label on the
 * main thread. initBoatSearch needs the fragment's search field to exist, since it dereferences it
 * with !!.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HstSearch
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment.Companion.qzSearchScale
import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment.Companion.shipDetailMap
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.Graphic
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BoatSearch(private val fragment: MapFragment) {
    private val TAG = "BoatSearch"
    /**
     * Backing list for the autocomplete adapter set up in initBoatSearch; nothing in this class
     * adds to it.
     */
    val aisShipSearchModels: ArrayList<HstSearchItem> = ArrayList()
    fun boatSearch(searchText: String) {
        //点击搜索
        val job = Job()
        // Anything thrown inside the launched search, such as a repository error or the !! on null
        // data below, is shown in a dialog instead of crashing.
        val handler = CoroutineExceptionHandler { _, exception ->
            AlertDialog(App.context)
                .show("错误", exception.localizedMessage)
            exception.stackTraceToString()
        }
        // Each search gets its own scope on the main dispatcher, so the Toasts and map calls after
        // the repository call run on the UI thread; earlier searches are not cancelled.
        CoroutineScope(job + Dispatchers.Main).launch(handler) {
            val uiState = RepositoryRetriever.getInstance().aisHstSearch(searchText)
            if (uiState.isSuccess()) {
                //显示提示"正在移动到 $searchText"
                Toast.makeText(App.context, "正在移动到 ${searchText}", Toast.LENGTH_LONG).show()
                // A success with null data throws here and ends up in the handler above.
                val hstSearch =(uiState.data as HstSearch?)!!
                if (hstSearch.type == "boat") {
                    searchMove(hstSearch.mmsi ,hstSearch.lon, hstSearch.lat)
                } else {
                    // Non-boat results carry no MMSI, so 0 is passed, and the typed text serves as
                    // the label name to select.
                    hstMove(hstSearch.type, searchText, 0, hstSearch.lon, hstSearch.lat)
                }
            } else {
                //显示提示"找不到指定船只"
                Toast.makeText(App.context, "找不到指定船只", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun searchMove(mmsi: Int, lon: Double, lat: Double) {
        if(fragment.mMapView == null) return
        // An MMSI of 0 means there is no ship to mark, so the map only moves.
        if(mmsi!=0)     fragment.mSearchMMSI = mmsi // 搜索目标要绘制在ship的前面，所以要在onDraw设置锁定后进行

        // Viewpoint takes latitude first, then longitude; the 1f passed below is the animation
        // length in seconds.
        val viewpoint = Viewpoint(lat,lon, qzSearchScale.toDouble())
        fragment.mMapView!!.setViewpointAsync(viewpoint, 1f)

        if(mmsi!=0) {
            fragment.reDraw(true)
            fragment.mGraphicsOverlayBoat!!.clearSelection()       // 先清除原来所有的标红，再设置新的
            // If this MMSI has no graphic, nothing is highlighted and the popup is left unchanged,
            // but the MMSI is still stored below.
            if(fragment.mBoatGraphics!!.containsKey(mmsi)) {
                val gra = fragment.mBoatGraphics!![mmsi]!!
                val boat:Graphic = gra.boat!!
                boat.isSelected = true
                // The boat's attributes go into the shared companion field and, if the info popup
                // exists, are shown there.
                shipDetailMap = boat.attributes
                val map = fragment.mShipInfoPopup
                if (map != null) {
                    map.setShipInfo2(shipDetailMap as MutableMap<String, Any>)
                }
                // 界面切换的时候船会被删除，所以要记住MMSI
            }
            fragment.mSelectMMSI = mmsi
        }
    }

    fun hstMove(type: String, name: String?, mmsi:Int, lon:Double, lat:Double) {
        // Uses the default dispatcher because it loops until the layer for type reports loaded; a
        // type of "boat" skips that wait.
        CoroutineScope(Job()).launch {
            // 等待对应图层加载完成
            while (type != "boat" && (!MapLabel.ifLoaded(type))) ;
            Tools.logInfo("海图加载完成")
            val mainHandler: Handler = Handler(Looper.getMainLooper())
            val move = Runnable { moveToHst(this@BoatSearch, type, mmsi, lon, lat, name) }
            // The move touches views, so it runs directly only on the main looper and is otherwise
            // posted to it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                move.run()
            } else {
                mainHandler.post(move)
            }
        }
    }
    /**
     * For "boat" it first runs searchMove, then clears mSearchMMSI and all boat selections before
     * moving the view. Scale is 100000 for "warning" and the search scale otherwise, so a search
     * at warning location lands on a different zoom.
     */
    private fun moveToHst(search: BoatSearch, type: String, mmsi: Int, lon: Double, lat: Double, name: String?) {
        if(search.fragment.mMapView == null) return
        if(type == "boat") {
            search.searchMove(mmsi, lon, lat)
        }
        search.fragment.mSearchMMSI = 0

        search.fragment.mGraphicsOverlayBoat!!.clearSelection()
        val scale = if (type=="warning") {
            100000.0
        }else{
            qzSearchScale.toDouble()
        }
        val viewpoint = Viewpoint(lat,lon, scale)

        search.fragment.mMapView!!.setViewpointAsync(viewpoint, 1f)

        val mapLabels: Map<String, MapLabel?> = MapLabel.mapLabels
        // With no name the map still moves, but no label is selected.
        if(name == null) return
        if(mapLabels.containsKey(type)) {
            // Types with no entry in mapLabels, or a null entry, are skipped.
            if (mapLabels[type] != null) mapLabels[type]!!.selectGraphic(name)
        }
    }

    /**
     * Wires up the search field. Suggestions from aisShipSearchModels appear after one character.
     * A picked suggestion moves straight to its stored coordinates with no repository call. The
     * keyboard search action sends the typed text to boatSearch.
     */
    fun initBoatSearch() {
        val activity = fragment.activity
        // Set the filter for the SearchView
        val adapter = HstSearchListAdapter(aisShipSearchModels, App.context)
        fragment.mSearchEditText!!.setAdapter(adapter)
        fragment.mSearchEditText!!.threshold = 1

        fragment.mSearchEditText!!.setOnItemClickListener { _, _, pos, _ ->
            val item = adapter.getItem(pos) as HstSearchItem
            val imm: InputMethodManager =
                activity!!.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(fragment.mSearchEditText!!.windowToken, 0)

            //显示提示"正在移动到 $name_zh"
            Toast.makeText(App.context, "正在移动到 ${item.name_zh}", Toast.LENGTH_LONG).show()
            if (item.type == "boat") {
                searchMove(item.mmsi, item.lon, item.lat)
            } else {
                hstMove(item.type, item.name_zh, 0, item.lon, item.lat)
            }
            // After moving, the field shows the picked item's name and loses focus.
            fragment.mSearchEditText!!.setText(item.name_zh)
            fragment.mSearchEditText!!.clearFocus()
        }

        //第一次启动时，隐藏键盘
        fragment.mSearchEditText!!.clearFocus()
        //点击键盘回车
        fragment.mSearchEditText!!.setOnEditorActionListener { tv, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    activity!!.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(tv.windowToken, 0)
                val s: String = tv.text.toString()
                boatSearch(s)
                fragment.mSearchEditText!!.clearFocus()
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }


}
