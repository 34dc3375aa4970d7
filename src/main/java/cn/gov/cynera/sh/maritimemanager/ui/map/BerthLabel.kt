/*
 * Draws berth graphics on the map for one label and fills the berth info panel when a berth
 * graphic is clicked. The init block installs two MapLabel callbacks. labelAllProc hands
 * drawHstBerth a fresh graphics map and a type derived from the hint. clickProc copies the clicked
 * graphic's attributes into the panel under mRoot. For pontoons the remaining width is fetched on
 * the main dispatcher, and clickSeq, bumped on each click, lets a reply for an older click be
 * dropped.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class BerthLabel (
    fragment: MapFragment,
    label_id: Int,
    infoLayout: Int,
    configKey: String,
    mHint: String,
) : MapLabel (fragment, label_id, infoLayout, configKey, mHint) {
    val TAG = "BerthLabel"
    /**
     * Maps the hint to the berth type passed to drawHstBerth: 锚地 gives 2, 浮筒 gives 3, and any
     * other hint gives 9.
     */
    // Counts berth clicks so a width reply for an earlier click is not shown.
    private var clickSeq: Int = 0

    private  val berthType: Int = when (mHint) {
        "锚地" -> 2
        "浮筒" -> 3
        else -> 9
    }

    init {
        this.mShowLabelScale = 0
        // A new HashMap replaces mGraphics on every run, so the map passed to drawHstBerth never
        // holds the previous draw's entries.
        this.labelAllProc = {
            fragment.run {
                this@BerthLabel.mGraphics = HashMap()
                this.mDrawLoop.drawHstBerth(this@BerthLabel, berthType, this@BerthLabel.mGraphics)
            }
        }
        // The sequence number is taken before any view work, and the pontoon request compares it
        // with clickSeq when its reply arrives.
        this.clickProc = { graphic ->
            val seq = ++this@BerthLabel.clickSeq
            mFragment.run {
                // This type comes from the clicked graphic, not from the label's hint. A missing
                // or non-numeric BerthType becomes 9, so "3" selects the pontoon branch while
                // "abc" goes to the else branch.
                val berthType: Int = graphic.attributes["BerthType"]?.toString()?.toIntOrNull() ?: 9
                // mRoot must be non-null when a graphic is clicked, or the !! throws.
                mRoot!!.apply {
                    // These three fields are filled before the branch, and every branch below
                    // writes them again from its own attributes.
                    findViewById<TextView>(R.id.berth_id).text =
                        graphic.attributes["BerthId"]?.toString()
                    findViewById<TextView>(R.id.berth_name).text =
                        graphic.attributes["BerthName"]?.toString()
                    findViewById<TextView>(R.id.marorg_name).text =
                        graphic.attributes["MarOrg_Name"]?.toString()

                    when (berthType) {
                        2 -> {
                            // berth_ll is shown only in the pontoon branch, so the other branches
                            // hide it to undo a previous pontoon click.
                            findViewById<View>(R.id.berth_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.berth_name_label).text = "锚地名称:"
                            findViewById<TextView>(R.id.berth_id).text =
                                graphic.attributes["BerthId"]?.toString()
                            findViewById<TextView>(R.id.berth_name).text =
                                graphic.attributes["BerthName"]?.toString()
                            findViewById<TextView>(R.id.marorg_name).text =
                                graphic.attributes["MarOrg_Name"]?.toString()
                        }
                        3 -> {
                            findViewById<View>(R.id.berth_ll).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.berth_id_label).text = "浮筒名称:"
                            findViewById<TextView>(R.id.berth_name_label).text = "剩余宽度:"
                            findViewById<TextView>(R.id.berth_id).text =
                                graphic.attributes["BerthName"]?.toString()
                            // This placeholder stays if the graphic has no id, the request fails,
                            // or the reply list is empty.
                            findViewById<TextView>(R.id.berth_name).text = "获取中"
                            findViewById<TextView>(R.id.marorg_name).text =
                                graphic.attributes["MarOrg_Name"]?.toString()

                            // Load the pontoon's remaining width asynchronously
                            val MainScope = CoroutineScope(Job() + Dispatchers.Main)
                            graphic.attributes["id"]?.toString()?.let {
                                // Exceptions from the request go to AisApi.errorHandler rather
                                // than to the click handler.
                                MainScope.launch (AisApi.errorHandler) {
                                    val resource = RepositoryRetriever
                                        .getInstance()
                                        .aisHstPontoon(it)
                                    // Example: click A gets seq 1 and click B gets seq 2. When A's
                                    // reply arrives, 1 != clickSeq 2, so it is discarded and only
                                    // B's width is shown.
                                    if (seq == this@BerthLabel.clickSeq && resource.isSuccess()) {
                                        resource.data?.let {
                                            if (it.isNotEmpty()) {
                                                // Only the first item is used, and restwidth is
                                                // shown with a 米 suffix.
                                                val item = it[0]
                                                findViewById<TextView>(R.id.berth_name).text =
                                                    "${item.restwidth}米"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            findViewById<View>(R.id.berth_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.berth_name_label).text = "码头名称:"
                            findViewById<TextView>(R.id.berth_id).text =
                                graphic.attributes["BerthId"]?.toString()
                            findViewById<TextView>(R.id.berth_name).text =
                                graphic.attributes["BerthName"]?.toString()
                            findViewById<TextView>(R.id.marorg_name).text =
                                graphic.attributes["MarOrg_Name"]?.toString()
                        }
                    }
                }
            }
        }
    }

}
