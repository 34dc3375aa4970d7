/*
 * Manages map layers that the user can switch on and off. Each instance owns one GraphicsOverlay,
 * binds it to a Switch in the fragment's root view, and saves its on/off state in HSTDBHelper
 * under mConfigKey. The shared registry mapLabels is filled by createLabels from the fragment's
 * option flags. initLables then runs each label's labelAllProc and attaches its overlay to the map
 * view, and initAll calls the two in that order. An overlay is visible only when its saved flag is
 * on and the scale test passes, and the shared flag mSelectedLabel lets only one selection stand
 * until clearSelection resets it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.View
import android.widget.ImageButton
import android.widget.Switch
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

/**
 * mGraphics maps graphic names to graphics so that selectGraphic can find a graphic by its name.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
open class MapLabel(var mFragment: MapFragment, var mOptionSwitch:Int, var mInfoLayout:Int,
               var mConfigKey:String, var mHint:String = "", var mShowLabelScale:Int = -1,
               var mGraphics : HashMap<String,Graphic> = HashMap<String,Graphic>()) {

    /**
     * Each label keeps one overlay for its whole life; showing and hiding only toggle its
     * visibility and leave its graphics in place.
     */
    var mGraphicsOverlay : GraphicsOverlay = GraphicsOverlay()

    /**
     * It is a var, so it can be replaced after construction; show() calls it after every toggle.
     */
    var checkedProc : ((Boolean)->Unit)? =null
    /**
     * Only labels with a non-null clickProc take part in tap identification in click().
     */
    var clickProc : ((Graphic)->Unit)? = null
    var labelAllProc : (() -> Unit)? = null
    var mShow: Boolean = false
    /**
     * This class only reads this flag, in the two ifLoaded checks.
     */
    var mLoaded = false

    init {
        // The default handler hides the org_info panel when the label is switched off, but only if
        // the label has an info layout (a non-zero id), whatever that layout is.
        checkedProc = { b:Boolean ->
            if (!b) {
                if (mInfoLayout != 0) {
                    mFragment.setBottomVisibility(R.id.org_info, View.GONE)
                }
            }
        }

        // Needs the fragment's root view to exist already; the !! throws if mRoot is null.
        val vRoot = mFragment.mRoot!!
        val vContext = vRoot.context
        val hstDb = HSTDBHelper.getInstance(vContext)
        // With no stored value, mShow stays false; a stored value that is not an integer makes
        // toInt throw.
        val showOrg = hstDb.getValue(mConfigKey)
        if (showOrg != null) {
            mShow = (showOrg.toInt() != 0)
        }
        // The switch state is set before the listener is attached, so this assignment does not
        // call show() and does not rewrite the stored value.
        val sw = vRoot.findViewById<Switch>(mOptionSwitch)
        sw.isChecked = mShow
        mGraphicsOverlay.isVisible = mShow
        // The warning label also controls the separate warning button on the map.
        if (mConfigKey == "showWarning") {
            val btnWarning = vRoot.findViewById<ImageButton>(R.id.map_btn_warning)
            btnWarning.visibility = if (!mShow) View.GONE else View.VISIBLE
        }
        sw.setOnCheckedChangeListener { _, isChecked -> show(isChecked) }
    }

    // A scale of 0 means always shown, -1 means the global label scale applies
    private fun ifShow() : Boolean {
        var scale = mShowLabelScale
        if (scale == 0) return mShow
        else if (scale == -1) scale = MapFragment.qzShowLabelScale

        // The scale is a denominator, so a smaller value means zoomed in further. For example,
        // with a threshold of 50000, a mapScale of 20000 shows the overlay if mShow is true, and
        // 80000 hides it.
        return (mFragment.mMapView!!.mapScale < scale) && mShow
    }

    /**
     * Only recomputes visibility from the current scale, which is why it can be called after any
     * zoom change.
     */
    fun reDraw(forceRedraw: Boolean = false) {
        mGraphicsOverlay.isVisible = ifShow()
    }

    fun reDrawLabel() {
        if (mConfigKey == "showWarning") {
            Tools.logInfo("reDraw MapLabel: " + mConfigKey)
            // A new map replaces the old one before drawing, so drawHstWarning fills a fresh name
            // table; only the warning label rebuilds its graphics here.
            mGraphics = HashMap<String, Graphic>()
            mFragment.mDrawLoop.drawHstWarning(this, mGraphics)
        }
    }

    fun selectGraphic(name: String?) {
        if (name == null) return
        // Clears the selection only in this overlay, then show(true) turns the layer on and stores
        // "1". The graphic is then selected, the shared flag is set, and the info panel is opened.
        if (mGraphics.containsKey(name)) {
            val g = mGraphics[name] ?: return
            mGraphicsOverlay.clearSelection()
            show(true)
            g.isSelected = true
            mSelectedLabel = true
            if (clickProc != null) clickProc!!.invoke(g)
            mFragment.setBottomVisible(mInfoLayout)

        }
    }

    fun show(show:Boolean){
        val vRoot = mFragment.mRoot!!
        val vContext = vRoot.context
        val hstDb = HSTDBHelper.getInstance(vContext)

        // The earlier state is kept so that the switch update and the toast happen only on a real
        // change. When the switch itself triggers show(), isChecked already matches, so setting it
        // again does not call the listener again.
        val curentShow = mShow
        if (show) {
            mShow = true
            // The state is stored before visibility is recomputed; visibility can still be off
            // here if the scale test fails.
            hstDb.setValue(mConfigKey, "1")
            mGraphicsOverlay.isVisible = ifShow()
            if (mHint.length > 0 && !curentShow) {
                vRoot.findViewById<Switch>(mOptionSwitch).isChecked = true
                Toast.makeText(mFragment.activity, "显示" + mHint, Toast.LENGTH_SHORT).show()
                if (mConfigKey == "showWarning") {
                    vRoot.findViewById<ImageButton>(R.id.map_btn_warning).visibility = View.VISIBLE
                }
            }
        }
        else {
            mShow = false
            mGraphicsOverlay.isVisible = ifShow()
            hstDb.setValue(mConfigKey, "0")
            if (mHint.length > 0 && curentShow) {
                vRoot.findViewById<Switch>(mOptionSwitch).isChecked = false
                Toast.makeText(mFragment.activity, "不显示" + mHint, Toast.LENGTH_SHORT).show()
                if (mConfigKey == "showWarning") {
                    vRoot.findViewById<ImageButton>(R.id.map_btn_warning).visibility = View.GONE
                }
            }
        }
        // Gets the requested state even when it did not change.
        if (checkedProc != null) checkedProc!!.invoke(show)
    }

    companion object {
        /**
         * Keys are layer names such as "org" or "berth9", used by selectGraphic and by
         * ifLoaded(typename).
         */
        var mapLabels : HashMap<String, MapLabel> = HashMap<String, MapLabel>()
        /**
         * One flag for all labels: while it is true, click() selects nothing new in any overlay.
         */
        var mSelectedLabel = false

        const val TAG ="MapLabel"

        fun initAll(fragment: MapFragment) {
            MapLabel.createLabels(fragment)
            MapLabel.initLables(fragment)
        }

        /**
         * Returns true when no labels are registered.
         */
        fun ifLoaded() : Boolean {
            for ((k, v) in mapLabels) {
                if (!v.mLoaded) return false
            }
            return true
        }

        /**
         * Returns false for a name that is not registered.
         */
        fun ifLoaded(typename:String) : Boolean {
            if (mapLabels.containsKey(typename)) {
                return mapLabels[typename]!!.mLoaded
            }
            return false
        }

        fun createLabels(fragment: MapFragment) {
            val mRoot = fragment.mRoot
            if (mRoot == null)
                return

            // Each feature is created only when its option flag equals 1; otherwise its switch
            // container is hidden. The ?. calls allow for layouts that lack that container.
            if (MapFragment.qzOptionOrg == 1) {
                mapLabels.put("org", OrgLabel(fragment))
            }
            else {
                val orgContainer = mRoot.findViewById<ConstraintLayout>(R.id.map_org)
                orgContainer?.visibility = View.GONE
            }

            if (MapFragment.qzOptionCamera == 1) {
                mapLabels.put("camera", CameraLabel(fragment))
            }
            else {
                val videoPointContainer = mRoot.findViewById<ConstraintLayout>(R.id.map_videopoint)
                videoPointContainer?.visibility = View.GONE
            }

            if (MapFragment.qzOptionBerth == 1) {
                // The three berth labels share one info layout and differ only in switch, config
                // key and hint.
                mapLabels.put("berth9", BerthLabel(fragment, R.id.map_switch_berth9, R.id.berth_info, "showBerth9", "码头"))
                mapLabels.put("berth2", BerthLabel(fragment, R.id.map_switch_berth2, R.id.berth_info, "showBerth2", "锚地"))
                mapLabels.put("berth3", BerthLabel(fragment, R.id.map_switch_berth3, R.id.berth_info, "showBerth3", "浮筒"))
            }
            else {
                val berth9Container = mRoot.findViewById<ConstraintLayout>(R.id.map_berth9)
                berth9Container?.visibility = View.GONE
                val berth2Container = mRoot.findViewById<ConstraintLayout>(R.id.map_berth2)
                berth2Container?.visibility = View.GONE
                val berth3Container = mRoot.findViewById<ConstraintLayout>(R.id.map_berth3)
                berth3Container?.visibility = View.GONE
            }

            if (MapFragment.qzOptionWarning == 1) {
                mapLabels.put("warning", NavigationWarningLabel(fragment))
            }
            else {
                val warningContainer = mRoot.findViewById<ConstraintLayout>(R.id.map_warning)
                warningContainer?.visibility = View.GONE
            }

        }

        /**
         * labelAllProc runs before the overlay is attached; the contains check stops an overlay
         * from being added twice when this is called again.
         */
        fun initLables(fragment: MapFragment) {
            for ((k, v) in mapLabels) {
                if (v.labelAllProc != null) {
                    v.labelAllProc!!.invoke()
                }
                if (!v.mFragment.mMapView!!.graphicsOverlays.contains(v.mGraphicsOverlay)) {
                    v.mFragment.mMapView!!.graphicsOverlays.add(v.mGraphicsOverlay)
                }
            }
        }

        /**
         * Each clickable overlay is queried asynchronously with a 10 dp tolerance, without popups
         * only, and for at most one graphic.
         */
        fun click(clickLocation: Point, fragment: MapFragment) {
            val me = fragment.mMapView
            // A Ref.BooleanRef gives the done listeners a mutable flag they can all write to.
            val noClick = Ref.BooleanRef()
            noClick.element = true
            for ((k, v) in mapLabels) {
                if (v.clickProc != null) {
                    val identifyGraphics: ListenableFuture<IdentifyGraphicsOverlayResult> =
                        me!!.identifyGraphicsOverlayAsync(v.mGraphicsOverlay, clickLocation, 10.0, false, 1)
                    identifyGraphics.addDoneListener {
                        try {
                            val identifyGraphicsOverlayResultGraphics = identifyGraphics.get().graphics
                            if (identifyGraphicsOverlayResultGraphics.isNotEmpty()) noClick.element = false
                            // A hit is selected only when no vessel is selected (mSelectMMSI is 0)
                            // and no other label already holds a selection.
                            if (fragment.mSelectMMSI == 0) {
                                if (!mSelectedLabel) {
                                    // only the first identified graphic is selected
                                    for (g in identifyGraphicsOverlayResultGraphics) {
                                        g.isSelected = true
                                        mSelectedLabel = true
                                        v.clickProc!!.invoke(g)
                                        fragment.setBottomVisible(v.mInfoLayout)
                                        break
                                    }
                                }
                            }
                        } catch (e: InterruptedException) {
                            // Failed lookups are ignored, so a failed overlay neither selects
                            // anything nor clears noClick.
                            e.toString()
                        } catch (e: ExecutionException) {
                            e.toString()
                        }
                    }
                }
            }
            // This runs right after the listeners are registered. Every label's info layout is
            // hidden if no listener has cleared noClick by this point.
            if (noClick.element) {
                for ((k,v) in mapLabels) {
                    fragment.setBottomVisibility(v.mInfoLayout, View.GONE)
                }
            }
        }

        /**
         * Resets the shared flag so that the next tap can select again.
         */
        fun clearSelection() {
            for ((k, v) in mapLabels) {
                v.mGraphicsOverlay.clearSelection()
            }
            mSelectedLabel = false
        }

        fun reDraw(forceRedraw: Boolean = false) {
            for ((k, v) in mapLabels) {
                v.reDraw(forceRedraw)
            }
        }

        fun reDrawLabel() {
            for ((k, v) in mapLabels) {
                v.reDrawLabel()
            }
        }

        /**
         * An unknown layer name is ignored; an unknown graphic name is ignored inside
         * selectGraphic.
         */
        fun selectGraphic(layerName:String, graphicName:String) {
            val lb = mapLabels[layerName]
            if (lb != null) lb!!.selectGraphic(graphicName)
        }
    }

}
