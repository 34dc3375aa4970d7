/*
 * Hosts an ArcGIS map built from a WMTS service and draws vessels, their tracks and labels over
 * it. onCreateView inflates the layout, creates the service from a configured URL and starts
 * loading it. When the load succeeds, a listener builds the symbols, basemap, location display and
 * buttons, then starts periodic redraws on a Timer thread alongside redraws triggered when the map
 * finishes drawing a new extent. reDraw picks between the tiled point layer and the drawn boat
 * overlay by map scale and hands the rest to helper objects that receive this fragment. Taps
 * select a vessel, show its details and can draw its track; the companion object holds settings
 * shared by every instance and one-shot move requests consumed on resume.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools

import com.esri.arcgisruntime.arcgisservices.LabelDefinition
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.layers.ImageTiledLayer
import com.esri.arcgisruntime.layers.WmtsLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.DrawStatus
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo
import com.esri.arcgisruntime.ogc.wmts.WmtsService
import com.esri.arcgisruntime.ogc.wmts.WmtsServiceInfo
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutionException

/**
 * Most view and map fields stay null until onCreateView or the WMTS done-loading listener assigns
 * them, so methods that dereference them with !! may run only after that point.
 */
class MapFragment : Fragment() {
    private val TAG: String = "MapFragment"
    /**
     * Alias of this for use inside anonymous objects, where this would refer to the object instead
     * of the fragment.
     */
    private val mFragment = this

    /**
     * Built during field initialisation with a reference to this fragment, before any view or map
     * exists.
     */
    val mDrawLoop = BoatDrawerLoop(mFragment)
    val mBoatSearch = BoatSearch(mFragment);
    /**
     * Created lazily on the main looper the first time onActivityResult runs.
     */
    var mHandler: Handler? = null
    /**
     * One Timer per fragment; onDestroy cancels it, and a cancelled java.util.Timer accepts no
     * further schedules.
     */
    private val timer = Timer()
    private var task: TimerTask? = null
    /**
     * Set by onDestroy so that any later reDraw call, including one from the timer thread, returns
     * at once.
     */
    private var mInExit = false;
    /**
     * Makes a reDraw that starts while another is still running return without doing anything; it
     * is cleared at the end of reDraw.
     */
    private var mInReDraw = false

    /**
     * Last recorded corners of the visible extent, as kept by ifMapViewMoved: the x of each point
     * goes into a Lon field and the y into a Lat field.
     */
    private var mViewLat1: Double = 0.0
    private var mViewLat2: Double = 0.0
    private var mViewLon1: Double = 0.0
    private var mViewLon2: Double = 0.0

    var mRoot: View? = null
    private var btnShipDetail: Button? = null
    private var btnShipMessage: Button? = null
    private var btnShipMonitor: Button? = null
    private var btnShipTask: Button? = null
    var mMapView: MapView? = null
    private var mWmtsService: WmtsService? = null
    var mSearchEditText: AutoCompleteTextView? = null
    var mDrawerLayout: DrawerLayout? = null

    /**
     * Only the values are read in this class, by showShipDangerLevel.
     */
    var mBoatGraphics: HashMap<Int, BoatGraphic>? = null

    var mLayerPoint: WmtsLayer? = null
    var mLayerCoastine: WmtsLayer? = null
    var mLocationDisplay: LocationDisplay? = null

    var mGraphicsOverlayBoat: GraphicsOverlay? = null
    var mGraphicsOverlayBoatpath: GraphicsOverlay? = null
    var mGraphicsOverlayLocation: GraphicsOverlay? = null
    var mPathPointSymbol: SimpleMarkerSymbol? = null
    var mPathLineSymbol: SimpleLineSymbol? = null
    var mOrgGraphicSymbol: PictureMarkerSymbol? = null
    var mGraphicsOverlayVideoMonitoringPoint: GraphicsOverlay? = null
    var mCameraGraphicSymbol: PictureMarkerSymbol? = null
    var mPositionLayout: PositionLayout? = null

    private var mFullscreen: ImageButton? = null
    var mShipInfoPopup: ShipInfoView? = null
    /**
     * Boat given a dashed outline by showShipDangerLevel; 0 means no boat is marked.
     */
    var mSearchMMSI: Int = 0
    /**
     * Set by clickBoat to the mmsi of the tapped boat and reset to 0 before each identify; 0 means
     * nothing is selected.
     */
    var mSelectMMSI: Int = 0
    var mSelected: Boolean = false
    var mTempId: Int = 0
    /**
     * Time() second count of the last redraw caused by a change of extent.
     */
    private var mLastRedraw: Int = 0
    private var lastX = -100;
    private var lastY: Int = -100

    private var mCurVideoId: String? = null
    private var mPreVideoId: String? = null
    private var mVedioId: String? = null
    private var mVedioTitle: String? = null
    private var mFLTitle: TextView? = null
    private var mFloatLayout: View? = null
    private var mVideoloading: ProgressBar? = null
    private var mVideoloadingSuccess: Boolean = false
    private var mPortraitFullScreen: Boolean = false
    private var qzShowVideo: Boolean = false
    private var switchDangerLevel: Switch? = null
    private var switchJBH: Switch? = null


    /**
     * Slides a bottom panel in or out; a call that asks for the current visibility returns before
     * anything changes. Showing first anchors the map buttons above the panel, then makes it
     * visible and slides it up from one panel height below. Hiding sets GONE at once and then
     * animates downward. The id must name a LinearLayout under mRoot, or the !! or the type cast
     * fails.
     */
    fun setBottomVisibility(id: Int, visibility: Int) {
        val lt: LinearLayout? = mRoot!!.findViewById(id)
        if (lt!!.visibility == visibility) return
        val from: Int
        val to: Int
        if (visibility == View.VISIBLE) {
            from = 1
            to = 0
            setImageAbove(id)
            lt.visibility = View.VISIBLE
        } else {
            from = 0
            to = 1
            lt!!.visibility = View.GONE
        }
        // With RELATIVE_TO_SELF, a Y value of 1 means one full height of the panel, so showing
        // moves it from 1 to 0 (below to in place) over 100 ms, and hiding does the reverse.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            from * 1f,
            Animation.RELATIVE_TO_SELF,
            to * 1f
        )
        animation.duration = 100
        lt.startAnimation(animation)
    }

    /**
     * Puts the zoom, gps and fullscreen buttons above the given panel by adding a
     * RelativeLayout.ABOVE rule. addRule replaces any earlier ABOVE subject, so the latest panel
     * shown wins. The buttons must sit in a RelativeLayout, and mFullscreen must already be set by
     * initButton.
     */
    fun setImageAbove(id: Int) {
        var b: ImageButton = mRoot!!.findViewById(R.id.zoomout)
        var p: RelativeLayout.LayoutParams = b.getLayoutParams() as RelativeLayout.LayoutParams
        p.addRule(RelativeLayout.ABOVE, id)
        b.layoutParams = p

        b = mRoot!!.findViewById(R.id.zoomin)
        p = b.getLayoutParams() as RelativeLayout.LayoutParams
        p.addRule(RelativeLayout.ABOVE, id)
        b.layoutParams = p

        b = mRoot!!.findViewById(R.id.gps)
        p = b.getLayoutParams() as RelativeLayout.LayoutParams
        p.addRule(RelativeLayout.ABOVE, id)
        b.layoutParams = p

        b = mFullscreen!!
        p = b.getLayoutParams() as RelativeLayout.LayoutParams
        p.addRule(RelativeLayout.ABOVE, id)
        b.layoutParams = p

    }

    /**
     * Whole seconds since the epoch, truncated toward zero; for example 1,700,000,000,999 ms gives
     * 1,700,000,000.
     */
    private fun Time(): Int {
        return (java.lang.System.currentTimeMillis() / 1000).toInt()
    }

    /**
     * Returns a layer for the first layer info whose title equals the given title ignoring case
     * ("Seamap" matches "seamap"). When no title matches, the layer is built from a null info.
     */
    fun findLayerId(layerList: MutableList<WmtsLayerInfo>, title: String): WmtsLayer {
        for (info in layerList) {
            if (info.title.compareTo(title, true) == 0) {
                return WmtsLayer(info)
            }
        }
        return WmtsLayer(null)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initSymbol() {
        mPathPointSymbol = SimpleMarkerSymbol(
            SimpleMarkerSymbol.Style.X,
            Companion.qzPathPointColor,
            Companion.qzPathPointSize.toFloat()
        )
        mPathLineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            Companion.qzPathLineColor,
            Companion.qzPathLineSize.toFloat()
        )

        var drawable =
            this.requireContext().resources.getDrawable(R.drawable.ic_map_org) as BitmapDrawable
        var pictureMarkerSymbol: PictureMarkerSymbol? =
            PictureMarkerSymbol.createAsync(drawable).get()
        mOrgGraphicSymbol = pictureMarkerSymbol
        mOrgGraphicSymbol!!.setWidth(qzOrgGraphicSymbolSize)
        mOrgGraphicSymbol!!.setHeight(qzOrgGraphicSymbolSize)

        drawable = this.requireContext().resources
            .getDrawable(R.drawable.ic_map_monitor_online) as BitmapDrawable
        pictureMarkerSymbol = PictureMarkerSymbol.createAsync(drawable).get()
        mCameraGraphicSymbol = pictureMarkerSymbol
        mCameraGraphicSymbol!!.setWidth(qzCameraGraphicSymbolSize)
        mCameraGraphicSymbol!!.setHeight(qzCameraGraphicSymbolSize)
    }

    /**
     * Recolours every drawn boat, but only while the point layer is hidden. With isshow true, the
     * String attribute danger_level picks the fill: "3" red, "2" yellow, anything else the normal
     * fill. With false, every boat gets the normal fill. In both cases the boat whose Int mmsi
     * equals mSearchMMSI keeps its danger fill but gets a dashed outline. For example,
     * danger_level "2" with mmsi equal to mSearchMMSI gives a yellow fill and a dashed outline.
     */
    private fun showShipDangerLevel(isshow: Boolean) {
        // Point-layer visibility is read once, before any symbols change.
        val visible = mLayerPoint!!.isVisible
        if (isshow) {
            if (!visible) {
                // One symbol per colour is shared by all boats of that colour; only the marked
                // boat gets its own instance.
                val redFillSymbol =
                    SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.RED, null)
                val yellowFillSymbol =
                    SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.YELLOW, null)
                val greenFillSymbol =
                    SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Companion.qzColorBoatFillNormal, null)
                val outLineSymbol =
                    SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Companion.qzColorBoatOutline, 1f)
                redFillSymbol.setOutline(outLineSymbol)
                yellowFillSymbol.setOutline(outLineSymbol)
                greenFillSymbol.setOutline(outLineSymbol)
                val graphics = mBoatGraphics!!.values
                for (graphic in graphics) {
                    val danger_level =
                        ((graphic.boat!!.getAttributes())["danger_level"]) as String
                    val mmsi = (graphic.boat!!.getAttributes())["mmsi"] as Int
                    if (mSearchMMSI != 0 && mSearchMMSI == mmsi) {
                        val fillColor: Int
                        if ("3" == danger_level) {
                            fillColor = Color.RED
                        } else if ("2" == danger_level) {
                            fillColor = Color.YELLOW
                        } else {
                            fillColor = qzColorBoatFillNormal
                        }
                        val layerFillSymbol =
                            SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, fillColor, null)
                        layerFillSymbol.setOutline(
                            SimpleLineSymbol(
                                SimpleLineSymbol.Style.DASH,
                                qzColorBoatOutline,
                                1f
                            )
                        )
                        graphic.boat?.setSymbol(layerFillSymbol)
                    } else if ("3" == danger_level) {
                        graphic.boat?.setSymbol(redFillSymbol)
                    } else if ("2" == danger_level) {
                        graphic.boat?.setSymbol(yellowFillSymbol)
                    } else {
                        graphic.boat?.setSymbol(greenFillSymbol)
                    }
                }
            }
        } else {
            if (!visible) {
                val fillSymbol =
                    SimpleFillSymbol(
                        SimpleFillSymbol.Style.SOLID,
                        qzColorBoatFillNormal,
                        null
                    )
                val lineSymbol =
                    SimpleLineSymbol(
                        SimpleLineSymbol.Style.SOLID,
                        qzColorBoatOutline,
                        1f
                    )
                fillSymbol.setOutline(lineSymbol)
                val graphics = mBoatGraphics!!.values
                for (graphic in graphics) {
                    // Every boat first gets the shared normal symbol; the marked boat's symbol is
                    // then replaced with the dashed one.
                    graphic.boat!!.setSymbol(fillSymbol)
                    val mmsi = (graphic.boat!!.getAttributes())["mmsi"] as Int
                    if (mSearchMMSI != 0 && mSearchMMSI == mmsi) {
                        val layerFillSymbol = SimpleFillSymbol(
                            SimpleFillSymbol.Style.SOLID,
                            qzColorBoatFillNormal,
                            null
                        )
                        layerFillSymbol.setOutline(
                            SimpleLineSymbol(
                                SimpleLineSymbol.Style.DASH,
                                qzColorBoatOutline,
                                1f
                            )
                        )
                        graphic.boat!!.setSymbol(layerFillSymbol)
                    }
                }
            }
        }
    }


    /**
     * Request code used for the location permission request; inside onActivityResult a parameter
     * with the same name hides this field.
     */
    private val requestCode = 3
    /**
     * Index 0 is the fine and index 1 the coarse location permission; the location status listener
     * checks them by these indexes.
     */
    var reqPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * The overlay permission is checked 500 ms after the result arrives, on the main looper, and
     * only for request code 110 on API 23 or later.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
        mHandler!!.postDelayed({
            // warn when the overlay permission was not granted
            if (Build.VERSION.SDK_INT >= 23 && requestCode == 110 && !Settings.canDrawOverlays(context)) {
                Toast.makeText(
                    context,
                    "\u60a8\u672a\u540c\u610f\u663e\u793a\u60ac\u6d6e\u7a97\u53e3\u7684\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd",
                    Toast.LENGTH_LONG
                ).show()
            }
        }, 500)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        // Local value that hides the fragment's context property; when it is null the WMTS URL
        // below is null too.
        val context: Context? = getContext()
        mRoot = inflater.inflate(R.layout.fragment_map, container, false)
        mMapView = mRoot!!.findViewById(R.id.mapView)
        MapSettingView.initMapSetting(mFragment)
        mShipInfoPopup = ShipInfoView(mFragment)
        mPositionLayout = mRoot!!.findViewById(R.id.position)
        mDrawerLayout = mRoot!!.findViewById<View>(R.id.drawer_layout) as DrawerLayout
        mMapView?.setAttributionTextVisible(false)
        // URL taken from the sea_map_wmts_url entry of the configuration loaded by ProperTies.
        val wmtsUrl: String? =
            if (context == null) null else ProperTies.loadHSTConfig(context).getProperty("sea_map_wmts_url")
        mWmtsService = WmtsService(wmtsUrl)
        mBoatGraphics = HashMap()
        // Created here but scheduled only after the service loads successfully; each run redraws
        // boats and then labels on the Timer thread.
        task = object : TimerTask() {
            override fun run() {
                reDraw()
                reDrawLabel()
            }
        }
        // On success, the setup runs in this order: map settings, symbols, basemap and overlays,
        // location display (which needs the map view's map), buttons, position panel, then the
        // draw-status listener and the timer. mLoaded becomes true only after all of that is in
        // place. On failure, no map is built and only a toast is shown.
        mWmtsService!!.addDoneLoadingListener {
            if (mWmtsService!!.loadStatus == LoadStatus.LOADED) {

                MapSettingView.initMapSettingView(this)
                initSymbol()

                initMapView()
                initLocationDisplay()
                initButton()

                mPositionLayout?.initPositionLayout()

                mMapView!!.addDrawStatusChangedListener(object : DrawStatusChangedListener {
                    override fun drawStatusChanged(drawStatusChangedEvent: DrawStatusChangedEvent) {
                        // redraw the boats once the map has settled on a new extent
                        if (drawStatusChangedEvent.drawStatus == DrawStatus.COMPLETED && ifMapViewMoved()) {
                            mLastRedraw = Time()
                            reDraw(true)
                        }
                    }
                })

                // First run after twice the interval, then every interval, both in seconds; with
                // the default of 30 that is 60,000 ms and then every 30,000 ms.
                timer.schedule(task, (qzRredrawIntval * 2000).toLong(), (qzRredrawIntval * 1000).toLong())
                mLoaded = true
            } else {
                ("Error loading WMTS Service: " + mWmtsService?.loadError).toString()
                // Uses the cause of the load error when there is one, otherwise the error itself.
                val mapViewError = mWmtsService!!.loadError?.cause ?: mWmtsService!!.loadError
                // The cause's message is shown when there is one, otherwise the load error's own
                // message.
                Toast.makeText(context, mapViewError?.message.toString(), Toast.LENGTH_LONG).show()
            }
        }
        // The tap handler is installed before the service loads. A single tap clears label
        // selection, identifies a boat at the point, then passes the same point to MapLabel.click.
        mMapView!!.setOnTouchListener(object : DefaultMapViewOnTouchListener(context, mMapView) {
            override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
                val point = android.graphics.Point(motionEvent.x.toInt(), motionEvent.y.toInt())
                MapLabel.clearSelection()
                clickBoat(point)
                MapLabel.click(point, mFragment)
                return true
            }
        })
        // Added before initMapView adds the boat overlays, so it comes first in the map view's
        // overlay list.
        mGraphicsOverlayLocation = GraphicsOverlay()
        mMapView!!.graphicsOverlays.add(mGraphicsOverlayLocation)
        // Loading starts only after the done-loading listener is registered, so the listener sees
        // the result.
        mWmtsService!!.loadAsync()
        return mRoot!!
    }

    /**
     * Builds the basemap from named WMTS layers, with tianditu at the bottom and seamap, coastine,
     * TiandituLabel and points added in that order. It disables rotation and sets the initial
     * viewpoint from the companion latitude, longitude and scale. It then adds the boat and track
     * overlays with their label definitions. It needs the service to be loaded, since it reads
     * serviceInfo.
     */
    fun initMapView() {
        val wmtsServiceInfo: WmtsServiceInfo = mWmtsService!!.serviceInfo
        val layerInfos = wmtsServiceInfo.layerInfos
        mLayerPoint = findLayerId(layerInfos, "points")
        val tiandituLayer: ImageTiledLayer = findLayerId(layerInfos, "tianditu")
        // BLANK is applied to the three tiled base layers; the coastline and point layers keep
        // their default behaviour.
        val noDataTileBehavior = ImageTiledLayer.NoDataTileBehavior.BLANK
        tiandituLayer.setNoDataTileBehavior(noDataTileBehavior)
        val tiandituLabelLayer: ImageTiledLayer = findLayerId(layerInfos, "TiandituLabel")
        tiandituLabelLayer.setNoDataTileBehavior(noDataTileBehavior)
        val seamapLayer: ImageTiledLayer = findLayerId(layerInfos, "seamap")
        seamapLayer.setNoDataTileBehavior(noDataTileBehavior)
        mLayerCoastine = findLayerId(layerInfos, "coastine")
        val basemap = Basemap(tiandituLayer)
        basemap.baseLayers.add(seamapLayer)
        // The coastline layer is shown only when qzShowCoastine is 1; reDraw switches the point
        // layer later.
        mLayerCoastine?.setVisible(qzShowCoastine == 1)
        basemap.baseLayers.add(mLayerCoastine)
        basemap.baseLayers.add(tiandituLabelLayer)
        basemap.baseLayers.add(mLayerPoint)
        basemap.loadAsync()
        val map = ArcGISMap(basemap)
        mMapView!!.setMap(map)
        val interactionOptions = mMapView!!.getInteractionOptions()
        interactionOptions.setRotateEnabled(false)
        mMapView!!.setInteractionOptions(interactionOptions)
        val viewpoint = Viewpoint(qzInitLat, qzInitLon, qzInitScale)
        mMapView!!.setViewpointAsync(viewpoint, 0f)
        MapLabel.initAll(this)
        mGraphicsOverlayBoat = GraphicsOverlay()
        mGraphicsOverlayBoatpath = GraphicsOverlay()
        // The track overlay is added after the boat overlay, so it follows it in the overlay list.
        mMapView!!.graphicsOverlays.add(mGraphicsOverlayBoat)
        mMapView!!.graphicsOverlays.add(mGraphicsOverlayBoatpath)
        // Boat labels use the feature's label attribute and track labels its datetime attribute.
        // Both JSON definitions set minScale 20000. Clearing first leaves exactly one definition
        // per overlay.
        val labelDefinition = LabelDefinition.fromJson(qzLabelsJson)
        mGraphicsOverlayBoat!!.labelDefinitions.clear()
        mGraphicsOverlayBoat!!.labelDefinitions.add(labelDefinition)
        mGraphicsOverlayBoat!!.setLabelsEnabled(true)
        val pathLabelDefinition = LabelDefinition.fromJson(qzBoatPathLabelsJson)
        mGraphicsOverlayBoatpath!!.labelDefinitions.clear()
        mGraphicsOverlayBoatpath!!.labelDefinitions.add(pathLabelDefinition)
        mGraphicsOverlayBoatpath!!.setLabelsEnabled(true)
    }

    /**
     * Identifies at most one graphic of the boat overlay within 10 dp of the tap, ignoring popups.
     * The result is handled on the future's done listener.
     */
    fun clickBoat(clickLocation: android.graphics.Point) {
        val future: ListenableFuture<IdentifyGraphicsOverlayResult> =
            mMapView!!.identifyGraphicsOverlayAsync(
                mGraphicsOverlayBoat, clickLocation, 10.0, false, 1
            )
        // Each identify first clears the selection, mSelectMMSI and the drawn track. Only a
        // graphic whose Boolean isline attribute is false is then selected, shown in the popup
        // and, when qzShowPath is 1, given a track. A tap on open water finds nothing, so
        // mSelectMMSI stays 0 and the ship_info panel is hidden. Every boat graphic must carry a
        // Boolean isline and an Int mmsi for the casts to succeed.
        future.addDoneListener {
            try {
                val graphics: List<Graphic> = future.get().graphics
                mGraphicsOverlayBoat!!.clearSelection()
                mSelectMMSI = 0
                mGraphicsOverlayBoatpath!!.graphics.clear()
                for (graphic in graphics) {
                    // Stored in the shared companion map for each identified graphic, including
                    // line graphics.
                    shipDetailMap = graphic.attributes
                    if (!(shipDetailMap!!["isline"] as Boolean)) {
                        graphic.isSelected = true
                        MapLabel.clearSelection()
                        mSelectMMSI = (shipDetailMap!!["mmsi"] as Int?)!!
                        if (qzShowPath == 1) {
                            mDrawLoop.drawBoatPath(shipDetailMap as MutableMap<String, Any>)
                        }
                        mShipInfoPopup!!.setShipInfo2(shipDetailMap)
                    }
                }
                if (mSelectMMSI == 0) {
                    setBottomVisibility(R.id.ship_info, View.GONE)
                }
                mSearchEditText?.clearFocus()
            } catch (e: InterruptedException) {
                // identify failures are ignored
            } catch (e: ExecutionException) {
                // identify failures are ignored
            }
        }
    }

    /**
     * Clears the qzShowVideo flag.
     */
    fun destroyfw() {
        try {
            qzShowVideo = false;
        } catch (ex: Exception) {
            Tools.logInfo("destroy: " + ex);
        }
    }

    /**
     * mInExit is set before the timer is cancelled and the map view disposed, so a reDraw reaching
     * the timer thread afterwards returns at once.
     */
    override fun onDestroy() {
        mInExit = true
        timer.cancel()
        mMapView?.dispose()
        super.onDestroy()
    }

    /**
     * The map view is paused and resumed together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        mMapView?.pause()
    }

    /**
     * Consumes one-shot move requests posted in the companion object: each flag triggers one
     * hstMove call with the name, 0, longitude and latitude, and is then cleared so it does not
     * run again on the next resume.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.resume()
        if (Companion.pontoonShow) {
            mBoatSearch.hstMove(
                "berth3",
                Companion.pontoonName,
                0,
                Companion.pontoonLon,
                Companion.pontoonLat
            )
            Companion.pontoonShow = false
        }
        if (Companion.warningShow) {
            mBoatSearch.hstMove(
                "warning",
                Companion.warningName,
                0,
                Companion.warningLon,
                Companion.warningLat
            )
            Companion.warningShow = false
        }
    }

    /**
     * Runs from the timer thread with forceRedraw false and from the draw-status listener with
     * true. A larger mapScale means further zoomed out. At scale 60,000 the point layer is shown
     * and the boat overlay hidden, yet the drawing loop still runs because 60,000 is below
     * 100,000. At 150,000 the loop is skipped. MapLabel.reDraw and BoatDrawer.removeOld run at
     * every scale.
     */
    fun reDraw(forceRedraw: Boolean = false) {
        if (mInExit) {
            return
        }
        if (mInReDraw) {
            return
        }
        if (mMapView == null) {
            return
        }
        mInReDraw = true
        val scope = MapScope.get(this)
        val mapScale = mMapView!!.mapScale
        // zoomed out: show the point layer instead of the drawn boats
        if (mapScale >= qzShowBoatScale) {
            mLayerPoint?.setVisible(true)
            mGraphicsOverlayBoat?.setVisible(false)
        } else {
            mLayerPoint?.setVisible(false)
            mGraphicsOverlayBoat?.setVisible(true)
        }
        MapLabel.reDraw(forceRedraw)
        if (mapScale < qzDrawBoatWhenDrawPointScale) {
            mDrawLoop.loop(scope, mapScale, forceRedraw)
        }
        BoatDrawer.removeOld(mFragment)
        mInReDraw = false
    }

    /**
     * Called by the timer task after each reDraw.
     */
    fun reDrawLabel() {
        MapLabel.reDrawLabel()
    }

    /**
     * With id 0, every visible panel among the four is hidden. Otherwise every other visible panel
     * is hidden and the requested one shown. For example, with ship_info visible and R.id.position
     * requested, ship_info slides out and position slides in, with the map buttons anchored above
     * it.
     */
    fun setBottomVisible(id: Int) {
        val lt_id: IntArray = intArrayOf(
            R.id.org_info,
            R.id.position,
            R.id.ship_info,
            R.id.berth_info
        )
        var lt: LinearLayout? = null
        if (id == 0) {
            for (lid in lt_id) {
                lt = mRoot!!.findViewById(lid)
                if (lt!!.visibility == View.VISIBLE) {
                    setBottomVisibility(lid, View.GONE)
                }
            }
        } else {
            for (lid in lt_id) {
                lt = mRoot!!.findViewById(lid)
                if (id != lid && lt!!.visibility == View.VISIBLE) {
                    setBottomVisibility(lid, View.GONE)
                }
            }
            if (lt == null) return
            setBottomVisibility(id, View.VISIBLE)
        }
    }

    /**
     * Must run after mRoot is inflated and the map view has a map. It hides the ship action
     * buttons and the fullscreen button, sets up search or hides it, and wires the zoom, gps,
     * settings and position controls.
     */
    fun initButton() {
        btnShipDetail = mRoot!!.findViewById(R.id.ship_detail)
        btnShipMessage = mRoot!!.findViewById(R.id.ship_message)
        btnShipTask = mRoot!!.findViewById(R.id.ship_task)
        if (btnShipDetail != null) btnShipDetail!!.setVisibility(View.GONE)
        if (btnShipMessage != null) btnShipMessage!!.setVisibility(View.GONE)
        if (btnShipTask != null) btnShipTask!!.setVisibility(View.GONE)

        // The search box belongs to the activity's layout, not to this fragment's root.
        mSearchEditText = activity?.findViewById(R.id.search_boat)
        if (qzShowSearch == 1) {
            mBoatSearch.initBoatSearch();
        } else if (mSearchEditText != null) {
            mSearchEditText!!.setVisibility(View.GONE);
        }

        mRoot!!.findViewById<ImageButton>(R.id.zoomout)
            .setOnClickListener {
                // Doubling the scale zooms out one step; for example 20,000 becomes 40,000.
                val mapScale = mMapView!!.mapScale
                mMapView!!.setViewpointScaleAsync(mapScale * 2)
            }
        mRoot!!.findViewById<ImageButton>(R.id.zoomin).setOnClickListener {
            val mapScale = mMapView!!.mapScale
            mMapView!!.setViewpointScaleAsync(mapScale * 0.5)
        }
        // Assigned here; setImageAbove dereferences it, so panels can be shown only after this
        // point.
        mFullscreen = mRoot!!.findViewById(R.id.fullscreen)
        if (mFullscreen != null) mFullscreen!!.setVisibility(View.GONE)
        mRoot!!.findViewById<ImageButton>(R.id.gps).setOnClickListener {
            // Recentering is set on every press; location starts, and zoom jumps to qzGPSScale
            // (default 50,000), only when the display is not already started.
            mLocationDisplay?.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER)
            if (!mLocationDisplay?.isStarted!!) {
                mLocationDisplay?.startAsync()
                mMapView!!.setViewpointScaleAsync(qzGPSScale.toDouble())
            }
        }

        var b = mRoot!!.findViewById<ImageButton>(R.id.map_settings);
        // When qzShowOption is 1 the button toggles the end-side drawer; otherwise it is hidden.
        if (qzShowOption == 1) {
            b.setOnClickListener {
                if (mDrawerLayout!!.isDrawerOpen(Gravity.END)) {
                    mDrawerLayout!!.closeDrawer(Gravity.END)
                } else {
                    mDrawerLayout!!.openDrawer(Gravity.END)
                }
            };
        } else {
            b.setVisibility(View.GONE);
        }
        mRoot!!.findViewById<ImageButton>(R.id.pos_settings)
            .setOnClickListener { mPositionLayout?.setPositionVisible(this) }

        mRoot!!.findViewById<Button>(R.id.pos_ok).setOnClickListener { mPositionLayout?.MoveToPosition(this) }
        // Cancel hides every bottom panel and removes the graphics from the location overlay.
        mRoot!!.findViewById<Button>(R.id.pos_cancel)
            .setOnClickListener {
                setBottomVisible(0)
                mGraphicsOverlayLocation!!.graphics.clear()
            }
    }

    /**
     * Converts the view's left-top and right-bottom corners to map points; these are the view's
     * own bounds within its parent. It returns false when either point is null, or when all four
     * coordinates are within 0.0001 of the stored values. Otherwise it stores the new values and
     * returns true. A pan that shifts the left x by 0.0002 therefore returns true, and calling
     * again without moving returns false.
     */
    private fun ifMapViewMoved(): Boolean {
        var v = mMapView;
        val left: Int = v!!.left
        val top: Int = v!!.top
        val right: Int = v!!.right
        val bottom: Int = v!!.bottom

        val p1: Point? = v!!.screenToLocation(android.graphics.Point(left, top));
        val p2: Point? = v!!.screenToLocation(android.graphics.Point(right, bottom));
        if (p1 == null || p2 == null) {
            return false;
        }
        if (Math.abs(p1!!.x - mViewLon1) < 0.0001 && Math.abs(p2!!.x - mViewLon2) < 0.0001 && Math.abs(p1!!.y - mViewLat1) < 0.0001 && Math.abs(p2!!.y - mViewLat2) < 0.0001) {
            return false;
        }
        mViewLon1 = p1.x;
        mViewLon2 = p2.x;
        mViewLat1 = p1.y;
        mViewLat2 = p2.y;
        return true;

    }

    /**
     * The listener reacts only to a failed start, meaning not started and with an error set. It
     * then requests both location permissions with requestCode 3 unless both are already granted.
     */
    fun initLocationDisplay() {
        mLocationDisplay = mMapView?.getLocationDisplay()

        mLocationDisplay!!.addDataSourceStatusChangedListener(object :
            LocationDisplay.DataSourceStatusChangedListener {
            override fun onStatusChanged(dataSourceStatusChangedEvent: LocationDisplay.DataSourceStatusChangedEvent) {
                if (dataSourceStatusChangedEvent.isStarted || dataSourceStatusChangedEvent.error == null) {
                    return
                }
                // location could not start: ask for the location permissions
                val fineGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    reqPermissions[0]
                ) == PackageManager.PERMISSION_GRANTED
                val coarseGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    reqPermissions[1]
                ) == PackageManager.PERMISSION_GRANTED
                if (!(fineGranted && coarseGranted)) {
                    requestPermissions(reqPermissions, requestCode)
                }
            }
        })
    }

    /**
     * Shared by every instance in the process; since most entries are vars, a change made anywhere
     * applies to all later reads.
     */
    companion object {
        const val mMaxLat = 42
        const val mMaxLon = 134
        const val mMinLat = 2
        const val mMinLon = 104
        private val mVideoTag = "map_float_window_tag"

        /**
         * Set true at the end of a successful service load; nothing in this class sets it back.
         */
        var mLoaded: Boolean = false
        /**
         * Pending pontoon move request; onResume acts on it when pontoonShow is true and then
         * clears the flag.
         */
        var pontoonLat: Double = 0.0
        var pontoonLon: Double = 0.0
        var pontoonShow: Boolean = false
        var pontoonName: String = ""
        /**
         * Pending warning move request, handled the same way as the pontoon one.
         */
        var warningLat: Double = 0.0
        var warningLon: Double = 0.0
        var warningShow: Boolean = false
        var warningName: String = ""
        /**
         * Attributes of the last graphic found by clickBoat.
         */
        var shipDetailMap: Map<String, Any>? = null

        var qzOptionDangerlevel: Int = 0
        var qzOptionJBH: Int = 0
        var qzOptionVideoMonitoringPoint: Int = 0
        var qzShowCoastine: Int = 0
        var qzShowDangerlevel: Int = 0
        var qzShowPath: Int = 0
        var qzShowVideoMonitoringPoint: Int = 0

        /**
         * Compared with mapScale in reDraw: at or above qzShowBoatScale the point layer replaces
         * the boat overlay, and below qzDrawBoatWhenDrawPointScale the drawing loop runs.
         */
        var qzShowBoatScale: Int = 40000
        var qzDrawBoatWhenDrawPointScale: Int = 100000
        var qzShowLabelScale: Int = 1500000
        /**
         * Redraw period in seconds for the timer; the first run waits twice this long.
         */
        var qzRredrawIntval: Int = 30
        var qzScaleBoat: Double = 8.92857142857143e-06
        var qzScaleCog: Int = 10
        /**
         * Colour settings are packed ARGB ints, the form the symbol constructors above take.
         */
        var qzColorCogLine: Int = -14671840
        var qzColorBoatFillNormal: Int = -2009744842
        var qzColorBoatFillHigh: Int = -65536
        var qzColorBoatFillMiddle: Int = -256
        var qzColorBoatOutline: Int = -14671840
        var qzColorBerth9: Int = 2147418112
        var qzColorBerth2: Int = 2147418112
        var qzColorBerth3: Int = -65536
        var qzRedisBerth3: Double = 10.0
        var qzHeadRatio: Int = 5
        var qzTailRatio: Int = 10
        var qzPathPointColor: Int = -237804
        var qzPathPointSize: Int = 4
        var qzPathLineColor: Int = -65536
        var qzPathLineSize: Double = 1.0
        var qzPathExpire: Int = 172800
        /**
         * Parsed by LabelDefinition.fromJson in initMapView for the boat overlay; the expression
         * shows each graphic's label attribute.
         */
        var qzLabelsJson: String? = "{\n  \"labelExpressionInfo\": \n  {\n    \"expression\": \"return \$feature.label;\"\n  },\n  \"allowOverlapOfFeatureBoundary\":\"avoid\",\n  \"labelPlacement\": \"esriServerPointLabelPlacementBelowRight\",\n  \"minScale\": 20000,\n  \"symbol\": \n  {\n    \"color\": [255,255,255,255],\n    \"font\": { \"size\": 8 },\n    \"backgroundColor\":  [0,0,0,99],\n    \"borderLineSize\": 2, \n    \"verticalAlignmet\": \"bottom\",\n    \"horizontalAlignment\": \"left\",\n    \"lineConnection\": \"unambiguousLabels\",\n    \"type\": \"esriTS\"\n  }\n}"
        /**
         * Track label definition, used the same way with the datetime attribute.
         */
        var qzBoatPathLabelsJson: String? = "{\n  \"labelExpressionInfo\": \n  {\n    \"expression\": \"return \$feature.datetime;\"\n  },\n  \"allowOverlapOfFeatureBoundary\":\"avoid\",\n  \"labelPlacement\": \"esriServerPointLabelPlacementBelowRight\",\n  \"minScale\": 20000,\n  \"symbol\": \n  {\n    \"color\": [255,72,20,228],\n    \"font\": { \"size\": 8 },\n    \"backgroundColor\":  [228,228,228,128],\n    \"borderLineSize\": 2,\n    \"verticalAlignmet\": \"bottom\",\n    \"horizontalAlignment\": \"left\",\n    \"lineConnect\": \" unambiguousLabels\",\n    \"type\": \"esriTS\"\n  }\n}"
        var qzOptionCoastine: Int = 1
        var qzOptionOrg: Int = 1
        var qzOptionCamera: Int = 1
        var qzOptionBerth: Int = 1
        var qzOptionWarning: Int = 1
        var qzShowJBH: Int = 1
        var qzShowSearch: Int = 1
        var qzShowOption: Int = 1
        var qzColorBoatFillForeign: Int = -1997090304
        var qzColorBoatFillChecked: Int = -2013231890
        var qzColorBoatFillUnchecked: Int = -1998716672
        /**
         * Initial viewpoint for initMapView, given as latitude, longitude and scale.
         */
        var qzInitLat: Double = 31.135
        var qzInitLon: Double = 121.7
        var qzInitScale: Double = 1000000.0
        var qzSearchScale: Int = 5000
        var qzGPSScale: Int = 50000
        var qzIgnoreBoatTime: Int = 1200
        var qzDrawBoatDirectory: Int = 2
        var qzOrgGraphicSymbolSize: Float = 16.0f
        var qzCameraGraphicSymbolSize: Float = 25.0f
        var qzApiQueueExpire: Long = 30000L
        var qzApiCallWait: Long = 200L
        var qzApiCallMax: Int = 30
        var BOATBLOCK: Int = 64

        /**
         * Sleeps the current thread; if it is interrupted the wait ends early, and because the
         * exception is caught, the thread's interrupt status stays cleared.
         */
        fun sleep(m: Long) {
            try {
                Thread.sleep(m)
            } catch (e: InterruptedException) {
            }
        }
    }

}
