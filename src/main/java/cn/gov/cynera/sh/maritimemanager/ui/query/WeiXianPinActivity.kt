/*
 * Looks up one dangerous-goods or pollutant declaration and shows the reply as labelled rows in
 * RecyclerView sections of one screen. A click on the search button checks two text inputs, queues
 * one DataShareApi request on a new Volley queue with two WeiXianPinResponseListener objects, and
 * shows a LoadingDialog. The companion function forwardQueryResult draws a reply. It reads three
 * tab states, fills the itemList fields with rows, turns coded values into labels through the
 * tables that initMap fills in onCreate, and wires each shown section's recycler.
 * handleRequestError shows the error views instead. Both hide the dialog they receive and end with
 * one addAccessResult call, flagged 1 by forwardQueryResult and 0 by handleRequestError.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import e2.WeiXianPinItemAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import app.binding.WeiXianPinBinding
import ship.declaration.WeiXianPinItem
import api.response.ShipDeclarationResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import com.android.volley.VolleyError

/**
 * Screen that shows the result of a dangerous-goods or pollutant declaration query. Three tabs
 * (shipAplTab, liquidTab, foreignTradeTab) each count as "on" only when selectedTab == 1, so there
 * are eight combinations. Each combination fills a different set of detail sections.
 */
class WeiXianPinActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set once in onCreate from the inflated layout. Every view access goes through it, including
     * those in the companion's forwardQueryResult, so no method here may run before onCreate.
     * Reading a lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WeiXianPinBinding

    /**
     * Holds the declaration status labels for codes 1 to 7. forwardQueryResult looks up
     * result.data.dangerStatus here once per reply with data, so a code such as 0 or 8 gives null
     * for the status row of whichever branch runs.
     */
    private val dangerStatusMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds the same two entries as trade_FlagMap. This table is read for the cargo main record
     * and for the liquid bill. Both carry a boolean that forwardQueryResult turns into 1 or 0
     * before the lookup. trade_FlagMap serves the sPassingCargoInfos entries, whose flag is looked
     * up as it stands.
     */
    private val isForeignTradeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Shares the codes 10 to 17 with cargoDirectionTypeMap, but only 10 and 11 have the same
     * labels in both. Code 12, for example, reads 过境 here and 港内驳运 there, so the table a field is
     * looked up in decides the text on screen.
     */
    private val dangerCargoDirectMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds the delivery-form labels for codes 1 to 5, read from
     * cargoMainInfoList.dangerCargoType. Only the all-off and foreign-trade-only branches use it,
     * because those are the only branches that read cargoMainInfoList.
     */
    private val dangerCargoTypeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds labels for codes 1 to 3 of gCargoInfo.dangerLiquidCargoType. It is read only when the
     * liquid tab is on and the ship-application tab is off, which are the two branches that use
     * gCargoInfo.
     */
    private val dangerLiquidCargoTypeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds labels for codes 1 to 3 of the gWashingTankInfos entries. One lookup runs per washing
     * entry, so a reply with two entries causes two lookups.
     */
    private val washingModeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds labels for codes 1 to 4. All four ship-application branches use it: they look up
     * vesselShipInfo.vesselDirection when liquid is off and sShipInfo.vesselDirection when liquid
     * is on.
     */
    private val vesselDirectionMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds eight ship-type labels for codes 1 to 8. It is read only from
     * sShipInfo.dangerVesselType, which means only when both the ship-application and liquid tabs
     * are on.
     */
    private val dangerVesselTypeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Has only two entries, 1 and 2, so any other sShipInfo.dangerVesselKind value, 0 included,
     * gives null.
     */
    private val dangerVesselKindMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Keyed 0 and 1. It is looked up with the integer trade_Flag of each sPassingCargoInfos entry
     * as it is, with no boolean-to-number step like the one used before isForeignTradeMap.
     */
    private val trade_FlagMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Starts at key 0, unlike most tables here. A bilgeWaterType of 0 is therefore a real type and
     * shows a label instead of null. Keys run from 0 to 5.
     */
    private val bilgeWaterTypeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds two groups of codes, 11 to 13 and 21 to 23. Codes in the gap, such as 14 or 20, have
     * no entry and produce null.
     */
    private val water_CategoryMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds labels for drainage destination codes 1 to 4, looked up once per sBilgeWaterInfos
     * entry.
     */
    private val drainageDestMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * Holds nine labels for codes 10 to 18. Only the sPassingCargoInfos entries of the two
     * branches with both ship application and liquid on are looked up here.
     */
    private val cargoDirectionTypeMap: MutableMap<Int, String> = LinkedHashMap()
    /**
     * The only table keyed by String. A unit's OPENED value must equal "2.1.1" or "2.1.2"
     * character for character. Values such as "2.1" or " 2.1.1" give null.
     */
    private val openedMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Holds the declaration rows. Every rendering branch assigns a fresh ArrayList here before
     * adding anything, so rows from the previous reply never carry over into this list.
     */
    private var itemList1: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the ship rows. Each branch sets this field to whatever ListHelper.append returns for
     * itemList1 plus one more item, and then keeps adding to that returned list.
     */
    private var itemList2: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the cargo rows. In every branch it comes from ListHelper.append on itemList2, and the
     * cargo fields of the chosen data source are added after that.
     */
    private var itemList3: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the passing-cargo rows, filled only in the liquid branches. Without ship application
     * it comes from ListHelper.append on itemList3. With ship application it starts as a new empty
     * list.
     */
    private var itemList4: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the package rows, filled only in the all-off and foreign-trade-only branches. It comes
     * from ListHelper.append on itemList3, followed by six direct adds per package entry.
     */
    private var itemList5: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the cargo-unit rows, filled in the same two branches as itemList5. It starts from an
     * empty list on each render.
     */
    private var itemList6: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the tank-washing rows, filled only when liquid is on and ship application is off.
     */
    private var itemList7: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the additive rows, filled in the same branches as itemList7. The rows come from
     * gAdditiveInfo, or from empty-string values under the same five labels when gAdditiveInfo is
     * null.
     */
    private var itemList8: MutableList<WeiXianPinItem> = ArrayList()
    /**
     * Holds the bilge-water rows, filled only when both ship application and liquid are on. Any
     * list that a branch leaves alone keeps its rows from an earlier reply, but the reset in
     * forwardQueryResult keeps that list's section hidden.
     */
    private var itemList9: MutableList<WeiXianPinItem> = ArrayList()

    /**
     * Assigned first inside forwardQueryResult, so nothing may read it before a reply with data
     * has been rendered. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var weiXianPinItemAdapter: WeiXianPinItemAdapter

    /**
     * Sets things up in the order later code needs. The binding exists before anything touches
     * views, and the tables are filled before the search listener is attached. So no search can
     * start, and no reply can be rendered, before every table holds its labels.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from the ModuleName extra of the starting intent. getStringExtra returns
        // null when that extra is absent.
        setTitle(intent.getStringExtra("ModuleName"))
        binding = WeiXianPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initMap()
        // Only the search button is registered. The activity itself is the listener, so onClick
        // still compares the view id before acting.
        binding.search.setOnClickListener(this)
    }

    // Fills the label tables for the codes shown in the query results
    private fun initMap() {
        // put on a LinkedHashMap replaces the value of an existing key, so a second call to
        // initMap would leave every table the same size. The insertion order that LinkedHashMap
        // keeps is never used, because every read in this class is a keyed get.
        dangerStatusMap.put(1, "待受理")
        dangerStatusMap.put(2, "受理通过")
        dangerStatusMap.put(3, "受理未通过")
        dangerStatusMap.put(4, "审核通过")
        dangerStatusMap.put(5, "审核未通过")
        dangerStatusMap.put(6, "三级审批同意")
        dangerStatusMap.put(7, "三级审批不同意")
        // The 0 and 1 keys match the conversion in forwardQueryResult: false becomes 0 and reads
        // 内贸, and true becomes 1 and reads 外贸.
        isForeignTradeMap.put(0, "内贸")
        isForeignTradeMap.put(1, "外贸")
        // Cargo-direction codes 10 to 17. Code 18 has an entry only in cargoDirectionTypeMap
        // further down, so the number 18 gives a label there and null here.
        dangerCargoDirectMap.put(10, "出口")
        dangerCargoDirectMap.put(11, "进口")
        dangerCargoDirectMap.put(12, "过境")
        dangerCargoDirectMap.put(13, "内转外")
        dangerCargoDirectMap.put(14, "外转内")
        dangerCargoDirectMap.put(15, "内转内")
        dangerCargoDirectMap.put(16, "国际中转")
        dangerCargoDirectMap.put(17, "港内驳运")
        // The five delivery-form codes. For example, dangerCargoType 3 reads 散货包装 and 5 reads
        // 散货液体.
        dangerCargoTypeMap.put(1, "杂货")
        dangerCargoTypeMap.put(2, "成组件")
        dangerCargoTypeMap.put(3, "散货包装")
        dangerCargoTypeMap.put(4, "散货固体")
        dangerCargoTypeMap.put(5, "散货液体")
        // Three liquid cargo kinds. A dangerLiquidCargoType of 3 reads 散装油类, and 0 or 4 has no
        // entry.
        dangerLiquidCargoTypeMap.put(1, "散装化学品")
        dangerLiquidCargoTypeMap.put(2, "液化气")
        dangerLiquidCargoTypeMap.put(3, "散装油类")
        // Codes 1, 2 and 3, where 3 reads 其它. A code such as 4 still has no entry and gives null,
        // because nothing in this table is a default.
        washingModeMap.put(1, "通风")
        washingModeMap.put(2, "机洗")
        washingModeMap.put(3, "其它")
        // Four direction codes. The liquid and non-liquid ship-application branches share this one
        // table even though they read vesselDirection from different objects.
        vesselDirectionMap.put(1, "进港")
        vesselDirectionMap.put(2, "出港")
        vesselDirectionMap.put(3, "移驳")
        vesselDirectionMap.put(4, "过境")
        // Eight ship types. For example, dangerVesselType 7 reads 滚装船 and 8 reads 车客渡船.
        dangerVesselTypeMap.put(1, "杂货船")
        dangerVesselTypeMap.put(2, "集装箱船")
        dangerVesselTypeMap.put(3, "化学品船")
        dangerVesselTypeMap.put(4, "液化气船")
        dangerVesselTypeMap.put(5, "油轮")
        dangerVesselTypeMap.put(6, "油/化船")
        dangerVesselTypeMap.put(7, "滚装船")
        dangerVesselTypeMap.put(8, "车客渡船")
        // Two ship kinds only; no third code is defined here.
        dangerVesselKindMap.put(1, "海船")
        dangerVesselKindMap.put(2, "内河船")
        // Has the same two entries as isForeignTradeMap, but it is filled and read separately, so
        // changing a label in one table does not change the other.
        trade_FlagMap.put(0, "内贸")
        trade_FlagMap.put(1, "外贸")
        // Begins at 0 and defines six types, 0 to 5.
        bilgeWaterTypeMap.put(0, "专用压载舱")
        bilgeWaterTypeMap.put(1, "清洁压载舱")
        bilgeWaterTypeMap.put(2, "液货舱")
        bilgeWaterTypeMap.put(3, "首尖舱")
        bilgeWaterTypeMap.put(4, "淡水舱")
        bilgeWaterTypeMap.put(5, "其他")
        // For example, water_Category 12 reads 含油压载水 and 21 reads 含油洗舱污水.
        water_CategoryMap.put(11, "清洁压载水")
        water_CategoryMap.put(12, "含油压载水")
        water_CategoryMap.put(13, "含化学品压载水")
        water_CategoryMap.put(21, "含油洗舱污水")
        water_CategoryMap.put(22, "含化学品污水")
        water_CategoryMap.put(23, "舱底水")
        // Four drainage destinations. drainageDest 4 reads 留存船上.
        drainageDestMap.put(1, "港口接收设施")
        drainageDestMap.put(2, "直接排放")
        drainageDestMap.put(3, "水上船舶接收")
        drainageDestMap.put(4, "留存船上")
        // Nine codes from 10 to 18, the widest range of any table here. Code 18 reads 整船货物过境.
        cargoDirectionTypeMap.put(10, "出口")
        cargoDirectionTypeMap.put(11, "进口")
        cargoDirectionTypeMap.put(12, "港内驳运")
        cargoDirectionTypeMap.put(13, "过驳")
        cargoDirectionTypeMap.put(14, "进口中转")
        cargoDirectionTypeMap.put(15, "出口中转")
        cargoDirectionTypeMap.put(16, "港内过境")
        cargoDirectionTypeMap.put(17, "码头过境")
        cargoDirectionTypeMap.put(18, "整船货物过境")
        // These two dotted strings are the only keys, so an OPENED value of any other form gets no
        // label.
        openedMap.put("2.1.1", "分开敞式")
        openedMap.put("2.1.2", "封闭式")
    }

    /**
     * Checks the two inputs, clears the previous error and results, then queues a single query and
     * shows the loading dialog. onClick is its only caller in this file.
     */
    private fun requestData() {
        // limitStartDate holds the trimmed dangerous-cargo code, and limitEndDate on the next line
        // holds the trimmed transaction id. Both are used only for the emptiness check below.
        val limitStartDate = binding.dangerousCargoCodeInput.text.toString().trim()
        val limitEndDate = binding.transactionIdInput.text.toString().trim()
        // Because of the trim, an input of only spaces counts as blank. toString never returns
        // null here, so isNullOrBlank acts as a blank test. If either input is blank, the method
        // returns before it hides any view, creates the dialog or builds a queue.
        if (limitStartDate.isNullOrBlank() || limitEndDate.isNullOrBlank()) {
            // The message names both fields whichever one is blank. It stays visible until a later
            // search passes this check, because requestData hides errorText only after validation.
            binding.errorText.text = "审核回执号和申报员代码不能为空"
            binding.errorText.visibility = View.VISIBLE
            return
        }
        // Both views are hidden before the request goes out, so a new search starts from a screen
        // without the previous error text or result area.
        binding.errorText.visibility = View.GONE
        binding.resultLayout.visibility = View.GONE
        hideKeyboard()
        // A new dialog is created for each search and passed to both listener objects below, so
        // each request carries its own dialog instead of sharing one across searches.
        val dialog = LoadingDialog(this)
        // Tools.newRequestQueue is called on every search, so each query gets its own queue.
        val rq = Tools.newRequestQueue(this)
        val api = DataShareApi.newInstance(this)
        // Each of these flags is true only when its tab's selectedTab equals 1. They are read at
        // click time and sent with the request. forwardQueryResult reads a different set of tabs,
        // shipAplTab, liquidTab and foreignTradeTab, when the reply is rendered.
        val opendTypeSelected = binding.openedTypeTab.selectedTab == 1
        val hasADCNoSelected = binding.adcNoTab.selectedTab == 1
        val verifyStateSelected = binding.verifyStateTab.selectedTab == 1
        // These two values are the untrimmed texts, so spaces around an input that passed the
        // trimmed check are sent as typed. The request takes the transaction id before the
        // dangerous-cargo code in its argument list.
        val transactionIdString = binding.transactionIdInput.getText().toString()
        val dangerousCargoCodeString = binding.dangerousCargoCodeInput.getText().toString()
        // Both listener objects get the same dialog and activity. They differ only in their last
        // argument, 0 for the first and 1 for the second.
        rq.add(
            api.getWeiXianPinOne(
                opendTypeSelected,
                hasADCNoSelected,
                verifyStateSelected,
                transactionIdString,
                dangerousCargoCodeString,
                WeiXianPinResponseListener(dialog, this, 0),
                WeiXianPinResponseListener(dialog, this, 1)
            )
        )
        // The dialog is shown only after the request has been added to the queue.
        dialog.show()
    }

    // Shows the error state and records the failed query with its conditions.
    fun handleRequestError(loadingDialog: LoadingDialog, error: VolleyError?) {
        // The dialog is hidden before any view changes, which is also the first step
        // forwardQueryResult takes.
        loadingDialog.hide()
        // errorText gets the general data-error string from resources. This replaces the
        // blank-input text that requestData may have put there on an earlier failed check.
        binding.errorText.text = getString(R.string.convenience_get_data_error)
        binding.errorText.visibility = View.VISIBLE
        // errorLayout stays visible until forwardQueryResult renders a reply with data, because
        // that path hides it. errorText is hidden again only by the next search that passes the
        // check in requestData.
        binding.errorLayout.visibility = View.VISIBLE
        // Content is hidden while the error views are shown, so the screen never shows stale
        // results next to the error.
        binding.contentLayout.visibility = View.GONE

        // The second argument is 0 here and 1 in forwardQueryResult, so the access record can tell
        // failed requests from answered ones. With all three tabs on, user "u2", number "n2" and
        // error message "timeout", the text is condition[isShipApl=true isLiquid=true
        // isForeignTrade=true AplUserId=u2] AdutNo=n2] error[timeout].
        addAccessResult(
            "危险品/污染物申报",
            0,
            buildString {
                append("condition[isShipApl=")
                // Each tab flag is logged as true only when that tab's selected index is 1. Any
                // other index, including 0, logs false.
                append((binding.shipAplTab.selectedTab == 1))
                append(" isLiquid=")
                append((binding.liquidTab.selectedTab == 1))
                append(" isForeignTrade=")
                append((binding.foreignTradeTab.selectedTab == 1))
                append(" AplUserId=")
                // The user id and the number are written untrimmed, through toString on each
                // input's text.
                append(binding.aplUserIdInput.text.toString())
                append("] AdutNo=")
                append(binding.adutNoInput.text.toString())
                append("] error[")
                // A null error is passed straight to append, so the log reads "error[null]" and
                // nothing throws.
                append(error?.message)
                append(']')
            }
        )
    }

    /**
     * The activity registers itself as the search button's listener in onCreate, so this method is
     * the only path into requestData.
     */
    override fun onClick(v: View) {
        // Clicks from any view other than the search button are ignored.
        if (v.id == R.id.search) {
            requestData()
        }
    }

    /**
     * forwardQueryResult sits in the companion object, so callers need no activity instance in
     * scope. It receives the activity as a parameter. Because the companion belongs to the class,
     * it can still read the activity's private binding, tables and lists.
     */
    companion object {

        /**
         * Renders a query result into the activity's detail sections and then records the access.
         * It hides the loading dialog first, so the dialog is dismissed on both the no-data path
         * and the data path. It always ends with exactly one addAccessResult call, whichever
         * branch ran.
         */
        fun forwardQueryResult(
            loadingDialog: LoadingDialog,
            activity: WeiXianPinActivity,
            result: ShipDeclarationResult
        ) {
            loadingDialog.hide()
            // One builder serves both paths. Each path appends its whole log text to it, and
            // nothing is appended after the if/else ends.
            val builder = StringBuilder()
            // Status 2 is the only "no data" case handled here. A null status, or any other value,
            // falls through to the data path, which reads result.data unconditionally.
            if (result.status != null && result.status == 2) {
                // On the no-data path, only the error message and error layout become visible. All
                // nine detail sections are hidden, so no leftover content from an earlier query
                // stays on screen.
                activity.binding.messageText.setText(activity.getString(R.string.convenience_input_error))
                // messageText, not errorText, carries this message. Nothing in this file sets
                // messageText back to GONE, including the data path below.
                activity.binding.messageText.visibility = View.VISIBLE
                // contentLayout is not changed on this path, so it keeps whatever visibility the
                // last render or error gave it. Only the nine section layouts that follow are
                // hidden.
                activity.binding.errorLayout.visibility = View.VISIBLE
                activity.binding.declarationLayout.visibility = View.GONE
                activity.binding.shipLayout.visibility = View.GONE
                activity.binding.cargoLayout.visibility = View.GONE
                activity.binding.passingCargoLayout.visibility = View.GONE
                activity.binding.packageLayout.visibility = View.GONE
                activity.binding.cargoUnitLayout.visibility = View.GONE
                activity.binding.tankWashingLayout.visibility = View.GONE
                activity.binding.additiveLayout.visibility = View.GONE
                activity.binding.bilgeWaterLayout.visibility = View.GONE
                // The log line records the three tab states as booleans plus the two inputs. With
                // shipApl on, liquid off, foreign trade off, user "u1" and number "n1", it reads:
                // condition[isShipApl=true isLiquid=false isForeignTrade=false AplUserId=u1]
                // AdutNo=n1] message[暂未查到数据].
                builder
                    .append("condition[isShipApl=")
                    .append(activity.binding.shipAplTab.selectedTab == 1)
                    .append(" isLiquid=")
                    .append(activity.binding.liquidTab.selectedTab == 1)
                    .append(" isForeignTrade=")
                    .append(activity.binding.foreignTradeTab.selectedTab == 1)
                    .append(" AplUserId=")
                    .append(activity.binding.aplUserIdInput.text)
                    .append("] AdutNo=")
                    .append(activity.binding.adutNoInput.text)
                    .append("] message[暂未查到数据]")
            } else {
                // This is looked up once and shared by all eight branches. A dangerStatus code
                // with no entry in dangerStatusMap yields null, and that null is passed to
                // ListRequestCallback.addItem.
                val status = activity.dangerStatusMap[result.data.dangerStatus]
                // Every section is hidden before the branch checks. Each branch then turns on only
                // its own sections, so sections from a previously selected combination never stay
                // visible. An earlier query's error goes, and the content hidden with it shows again.
                activity.binding.errorLayout.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.VISIBLE
                activity.binding.declarationLayout.visibility = View.GONE
                activity.binding.shipLayout.visibility = View.GONE
                activity.binding.cargoLayout.visibility = View.GONE
                activity.binding.passingCargoLayout.visibility = View.GONE
                activity.binding.packageLayout.visibility = View.GONE
                activity.binding.cargoUnitLayout.visibility = View.GONE
                activity.binding.tankWashingLayout.visibility = View.GONE
                activity.binding.additiveLayout.visibility = View.GONE
                activity.binding.bilgeWaterLayout.visibility = View.GONE
                // The eight blocks below are mutually exclusive. Each one tests all three tabs, so
                // exactly one block runs for any tab state. This block is the case where all three
                // tabs are off: it uses the cargoShipInfoList, cargoMainInfoList and
                // cargoDetailInfoList data.
                if (activity.binding.shipAplTab.selectedTab != 1) {
                    // Each level tests != 1 or == 1, never == 0, so any selectedTab value other
                    // than 1 counts as off. A tab reporting 2 behaves exactly like one reporting 0
                    // when the branch is chosen.
                    if (activity.binding.liquidTab.selectedTab != 1) {
                        if (activity.binding.foreignTradeTab.selectedTab != 1) {
                            // This combination shows five sections: declaration, ship, cargo,
                            // package and cargo unit. Passing cargo, tank washing, additive and
                            // bilge water stay hidden from the reset above.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.packageLayout.visibility = View.VISIBLE
                            activity.binding.cargoUnitLayout.visibility = View.VISIBLE
                            // This list is replaced, not cleared. Adapters built from the previous
                            // list keep their own reference and are unaffected.
                            activity.itemList1 = ArrayList()
                            // The declaration number here is APLID alone. All four
                            // ship-application branches, and the liquid-plus-foreign-trade branch,
                            // show APLID, "/" and LOGID instead.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            // Status, trade form, direction and other coded fields go through
                            // ListRequestCallback.addItem rather than a direct add. This keeps
                            // map-derived values, which may be null, on one path.
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            // PROCESSTIME, like every time field in this method, goes into the row
                            // exactly as the reply holds it. No date parsing or formatting happens
                            // here.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            // aplUserInfoList is read as one object with a USERNAME property, and
                            // aplOrgInfoList as one object with ORGNAME, so each gives exactly one
                            // row. Every branch reads these two fields the same way.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // ListHelper.append's result becomes itemList2. Later adds to
                            // itemList2 therefore depend on what append returns: if it returns the
                            // same list, the declaration section would also show the ship rows.
                            // Keep this chaining in mind before reordering the adds.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // All five ship rows of this branch come from cargoShipInfoList. They
                            // are added to the list returned by ListHelper.append, not to
                            // itemList1 directly.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.cargoShipInfoList.VESSELNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.cargoShipInfoList.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.cargoShipInfoList.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.cargoShipInfoList.VESSELNAMEEN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.cargoShipInfoList.VESSELID
                                )
                            )
                            // The operating place is passed to append together with itemList2. The
                            // returned list, itemList3, then receives the trade, direction and
                            // delivery rows that follow.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.cargoShipInfoList.OperPlace_Name
                                )
                            )
                            // The boolean flag is mapped to key 1 (true) or 0 (false) in
                            // isForeignTradeMap. If the map has no entry for that key, null
                            // reaches addItem.
                            val isForeignTrade =
                                if (result.data.cargoMainInfoList.isForeignTrade) 1 else 0
                            // For example, isForeignTrade true becomes key 1, which reads 外贸, and
                            // false becomes 0, which reads 内贸. The label depends on the reply's
                            // flag, not on foreignTradeTab.
                            ListRequestCallback.addItem(
                                "贸易形式",
                                activity.isForeignTradeMap[isForeignTrade],
                                activity.itemList3
                            )
                            // dangerCargoDirect 14 reads 外转内. A code outside 10 to 17, such as 9
                            // or 18, has no entry, and null goes to addItem.
                            ListRequestCallback.addItem(
                                "货物流向",
                                activity.dangerCargoDirectMap[result.data.cargoMainInfoList.dangerCargoDirect],
                                activity.itemList3
                            )
                            // dangerCargoType 5 reads 散货液体, while 0 or 6 gives null.
                            ListRequestCallback.addItem(
                                "交付装运形式",
                                activity.dangerCargoTypeMap[result.data.cargoMainInfoList.dangerCargoType],
                                activity.itemList3
                            )
                            // BILLNO goes into the row with no conversion or lookup.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "提单号",
                                    result.data.cargoMainInfoList.BILLNO
                                )
                            )
                            // The port code and name are joined with a space here. The liquid
                            // branches join them with "/" instead.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "装货港",
                                    result.data.cargoMainInfoList.LOADPORTCODE + " " + result.data.cargoMainInfoList.LOADPORTNAME
                                )
                            )
                            // For example, UNLOADPORTCODE "CNNGB" with UNLOADPORTNAME "宁波" gives
                            // "CNNGB 宁波". If the code is a nullable String holding null, Kotlin's
                            // string concatenation writes the text null, giving "null 宁波".
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "卸货港",
                                    result.data.cargoMainInfoList.UNLOADPORTCODE + " " + result.data.cargoMainInfoList.UNLOADPORTNAME
                                )
                            )
                            // BOOKINGAGENCY appears only in the two branches that read
                            // cargoMainInfoList.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "订舱单位",
                                    result.data.cargoMainInfoList.BOOKINGAGENCY
                                )
                            )
                            // From here down to the flash point, the rows come from
                            // cargoDetailInfoList, which is read as one object, so these rows
                            // describe a single cargo.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（中文）",
                                    result.data.cargoDetailInfoList.SHIPPINGNAMECN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（英文）",
                                    result.data.cargoDetailInfoList.SHIPPINGNAMEEN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "联合国编号",
                                    result.data.cargoDetailInfoList.UNNO
                                )
                            )
                            // UNNONATIVE fills the domestic-number row. The liquid branches put
                            // gCargoInfo.UNNO1 under the same label.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "国内危险品编号",
                                    result.data.cargoDetailInfoList.UNNONATIVE
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "危险类别",
                                    result.data.cargoDetailInfoList.HAZARDCLASS
                                )
                            )
                            // HAZARDCLASS1 fills the secondary-class row, which appears only in
                            // the two branches that use cargoDetailInfoList.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "副危险类别",
                                    result.data.cargoDetailInfoList.HAZARDCLASS1
                                )
                            )
                            // TOTALWEIGHT is converted with toString(), so a numeric 0 is shown as
                            // "0", not as blank.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "货物总重量",
                                    result.data.cargoDetailInfoList.TOTALWEIGHT.toString()
                                )
                            )
                            // FLASHPOINT is passed without toString, unlike the weight above it,
                            // so it already has the type that WeiXianPinItem takes as its value.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "闪点[度]",
                                    result.data.cargoDetailInfoList.FLASHPOINT
                                )
                            )
                            // The emergency contact and itemList3 go to append, and the returned
                            // list becomes itemList5. The package section is therefore built on
                            // whatever append returned rather than on a new list.
                            activity.itemList5 = ListHelper.append(
                                activity.itemList3,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.cargoDetailInfoList.EMGCONTACT
                                )
                            )
                            // Each package entry adds exactly six rows in a fixed order. With 2
                            // packages, 12 rows are added after the emergency contact row.
                            for (i in 0 until result.data.cargoPackageInfosList.size) {
                                // An empty cargoPackageInfosList skips the loop, which leaves
                                // itemList5 exactly as append returned it.
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包装类别",
                                        result.data.cargoPackageInfosList[i].packageKind_Name
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包装类",
                                        result.data.cargoPackageInfosList[i].PACKAGECLASS
                                    )
                                )
                                // PACKAGENUM and NETWEIGHT are the two values in each block that
                                // are converted with toString. A PACKAGENUM of 40 shows as "40".
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包件数量",
                                        result.data.cargoPackageInfosList[i].PACKAGENUM.toString()
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "货物净重量",
                                        result.data.cargoPackageInfosList[i].NETWEIGHT.toString()
                                    )
                                )
                                // EMSNO and MFAGNO are passed as they are, without conversion or
                                // lookup.
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "危险品应急措施号",
                                        result.data.cargoPackageInfosList[i].EMSNO
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "医疗急救指南号",
                                        result.data.cargoPackageInfosList[i].MFAGNO
                                    )
                                )
                            }
                            // itemList6 starts empty and is not chained from itemList5. The
                            // cargo-unit section therefore shows only unit rows: 3 per unit.
                            activity.itemList6 = ArrayList()
                            for (i in 0 until result.data.cargoUnitInfoList.size) {
                                // A unit with OPENED "2.1.1" gets the label 分开敞式 in its second
                                // row, and one with "2.1.2" gets 封闭式.
                                activity.itemList6.add(
                                    WeiXianPinItem(
                                        "组件类型",
                                        result.data.cargoUnitInfoList[i].unitType_Name
                                    )
                                )
                                ListRequestCallback.addItem(
                                    "是否开敞",
                                    activity.openedMap[result.data.cargoUnitInfoList[i].OPENED],
                                    activity.itemList6
                                )
                                // SIZE_ is converted with toString, so a numeric size of 20 shows
                                // as "20".
                                activity.itemList6.add(
                                    WeiXianPinItem(
                                        "集装箱/罐柜尺寸",
                                        result.data.cargoUnitInfoList[i].SIZE_.toString()
                                    )
                                )
                            }
                            // Only this first layout manager is created here. Each later layout
                            // manager is whatever AdapterHelper.bind returns for the previous
                            // recycler, and is then assigned to the next recycler.
                            var linearLayoutManager = LinearLayoutManager(activity)
                            // The declaration recycler gets its layout manager before
                            // AdapterHelper.bind is called on it. The branches that set adapters
                            // first work differently: their chain begins with bind on the last
                            // section's recycler.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            // The arguments false and 1 are passed through to
                            // RecyclerViewHelper.createDivider unchanged in every section. They
                            // must match across sections for the dividers to look the same.
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            // The divider drawable is applied before the decoration is added to
                            // the recycler, so the very first layout already uses the drawable.
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            // addItemDecoration appends; it does not replace. Each call to this
                            // method adds one more divider decoration to the same recycler.
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            // weiXianPinItemAdapter is overwritten once per section. After this
                            // branch it refers to the last section's adapter (cargo unit here),
                            // not the declaration one.
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            // In this branch the chain runs declaration, ship, cargo, package and
                            // cargo unit. Each recycler's bind result becomes the next recycler's
                            // layout manager.
                            linearLayoutManager = AdapterHelper.bind(
                                activity.binding.declarationRecycler,
                                activity.weiXianPinItemAdapter,
                                activity
                            )
                            // shipRecycler takes its layout manager from the value that bind just
                            // returned for declarationRecycler.
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            // The ship adapter is built over itemList2, the list that
                            // ListHelper.append returned earlier in this branch.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // cargoRecycler receives the value that bind returned for
                            // shipRecycler.
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            // The cargo adapter covers itemList3, which holds the trade,
                            // direction, bill, port and detail rows.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // packageRecycler receives the layout manager returned by binding
                            // cargoRecycler.
                            activity.binding.packageRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.packageRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.packageRecycler.addItemDecoration(dividerItemDecoration)
                            // The package section shows itemList5, not itemList4. This branch
                            // never touches itemList4.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList5,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.packageRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // cargoUnitRecycler takes the last value in the chain, the one
                            // returned by binding packageRecycler.
                            activity.binding.cargoUnitRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoUnitRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoUnitRecycler.addItemDecoration(dividerItemDecoration)
                            // The cargo-unit adapter covers itemList6, the list that started empty
                            // above, so this section holds only unit rows.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList6,
                                activity
                            )
                            // The last section gets its adapter set directly, with no
                            // AdapterHelper.bind call. Its layout manager came from the previous
                            // bind.
                            activity.binding.cargoUnitRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where ship application is on and both other tabs are off. The
                // ship data comes from vesselShipInfo, and only three sections are shown.
                if (activity.binding.shipAplTab.selectedTab == 1) {
                    if (activity.binding.liquidTab.selectedTab != 1) {
                        if (activity.binding.foreignTradeTab.selectedTab != 1) {
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // The declaration number is shown as APLID and LOGID joined by "/".
                            // For example, APLID "A1" and LOGID "7" give "A1/7".
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID + "/" + result.data.LOGID
                                )
                            )
                            // The receipt number is ADUTNO alone in every branch, unlike the
                            // number row above it.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // As in the all-off branch, the declaration date is the item passed to
                            // append, so this method never adds the date to itemList1 directly.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // This branch reads none of cargoShipInfoList, cargoMainInfoList or
                            // cargoDetailInfoList. All of its ship and cargo rows come from
                            // vesselShipInfo.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.vesselShipInfo.VESSELNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.vesselShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.vesselShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.vesselShipInfo.VESSELNAMEEN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.vesselShipInfo.VESSELID
                                )
                            )
                            // Here the operating place is an ordinary ship row added to itemList2.
                            // In the all-off branch it is the item that starts itemList3.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.vesselShipInfo.OperPlace_Name
                                )
                            )
                            // vesselDirection 3 reads 移驳. A code of 0 or 5 has no entry, and null
                            // is passed to addItem.
                            ListRequestCallback.addItem(
                                "进/出港",
                                activity.vesselDirectionMap[result.data.vesselShipInfo.vesselDirection],
                                activity.itemList2
                            )
                            // The nationality comes from NATIONCODE here. The sShipInfo branches
                            // read NATIONALITYCODE under the same label.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶国籍",
                                    result.data.vesselShipInfo.NATIONCODE
                                )
                            )
                            // In this branch the manager row sits between nationality and arrival
                            // time. In the sShipInfo branches MANAGER is the last ship row, the
                            // one passed to append.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶经营人",
                                    result.data.vesselShipInfo.MANAGER
                                )
                            )
                            // Arrival and departure times go into the rows as the reply holds
                            // them.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "抵港时间",
                                    result.data.vesselShipInfo.ARRIVEDTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "离港时间",
                                    result.data.vesselShipInfo.SAILLINGTIME
                                )
                            )
                            // The last loading port is shown as code and name joined by "/". For
                            // example, "CNSHA" and "上海" give "CNSHA/上海".
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "危险品最后装货港",
                                    result.data.vesselShipInfo.LASTPORTCODE + "/" + result.data.vesselShipInfo.LASTPORTNAME
                                )
                            )
                            // The vessel's emergency contact and itemList2 go to append, and the
                            // detail loop below adds to the returned itemList3.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.vesselShipInfo.VESSELEMGCONTACT
                                )
                            )
                            // Each vesselDetailInfos entry adds six rows after the emergency
                            // contact row. An empty list leaves only the chained ship rows.
                            for (i in 0 until result.data.vesselShipInfo.vesselDetailInfos.size) {
                                // These six rows describe each carried cargo, taken from
                                // vesselShipInfo.vesselDetailInfos. With three entries the loop
                                // adds 18 rows, grouped entry by entry.
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危险类别",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].HAZARDCLASS
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "联合国编号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].UNNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "提单号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].BILLNO
                                    )
                                )
                                // CARGOADUTNO fills the cargo receipt row here. The sShipInfo
                                // branches fill the same label from AUDITID.
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危货申报审核回执号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].CARGOADUTNO
                                    )
                                )
                            }
                            // The layout manager and divider setup matches the all-off branch, but
                            // for three recyclers. The cargo recycler gets its adapter directly at
                            // the end.
                            var linearLayoutManager = LinearLayoutManager(activity)
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            // The chain in this branch runs declaration, then ship, then cargo.
                            // The package and cargo-unit recyclers are not touched.
                            linearLayoutManager = AdapterHelper.bind(
                                activity.binding.declarationRecycler,
                                activity.weiXianPinItemAdapter,
                                activity
                            )
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                activity.binding.shipRecycler,
                                activity.weiXianPinItemAdapter,
                                activity
                            )
                            // cargoRecycler gets the value returned by binding shipRecycler. bind
                            // is never called on cargoRecycler in this branch.
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where liquid is on and both other tabs are off. The data comes
                // from gBillInfo, gShipInfo, gCargoInfo and the lists gPassingCargoInfos and
                // gWashingTankInfos. Six sections are shown.
                if (activity.binding.shipAplTab.selectedTab != 1) {
                    if (activity.binding.liquidTab.selectedTab == 1) {
                        if (activity.binding.foreignTradeTab.selectedTab != 1) {
                            // Tank washing and additive appear only in the liquid branches without
                            // ship application. Package and cargo unit stay hidden here.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.passingCargoLayout.visibility = View.VISIBLE
                            activity.binding.tankWashingLayout.visibility = View.VISIBLE
                            activity.binding.additiveLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // APLID is shown alone here, as in the all-off branch.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // In this branch the declaration date is added to itemList1 itself,
                            // not appended via ListHelper, so the declaration section has seven
                            // rows.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // In the liquid branches the emergency contact opens the ship list. It
                            // goes to append together with itemList1, and the ship name rows are
                            // added after it.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.gBillInfo.EMERGENCYCONTACT
                                )
                            )
                            // The ship rows read gShipInfo, whose name fields are SHIPNAMECN and
                            // SHIPNAMEEN rather than the VESSELNAME fields of the other ship
                            // sources.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.gShipInfo.SHIPNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.gShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.gShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.gShipInfo.SHIPNAMEEN
                                )
                            )
                            // SHIPID fills the initial-registration row in this branch.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.gShipInfo.SHIPID
                                )
                            )
                            // The operating place comes from the bill, gBillInfo.Dock_Name. It is
                            // the item passed to append with itemList2.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.gBillInfo.Dock_Name
                                )
                            )
                            // The trade form here comes from gBillInfo.isForeignTrade and uses the
                            // same 1/0 key scheme as the solid-cargo branches.
                            val isForeignTrade =
                                if (result.data.gBillInfo.isForeignTrade) 1 else 0
                            ListRequestCallback.addItem(
                                "贸易形式",
                                activity.isForeignTradeMap[isForeignTrade],
                                activity.itemList3
                            )
                            // gBillInfo.dangerCargoDirect uses the same table as the solid-cargo
                            // branches: 16 reads 国际中转 and 13 reads 内转外.
                            ListRequestCallback.addItem(
                                "货物流向",
                                activity.dangerCargoDirectMap[result.data.gBillInfo.dangerCargoDirect],
                                activity.itemList3
                            )
                            // In the liquid branches BILLNO comes from gBillInfo rather than from
                            // a cargo record.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "提单号",
                                    result.data.gBillInfo.BILLNO
                                )
                            )
                            // Ports in this branch are joined with "/": "CNNGB" and "宁波" give
                            // "CNNGB/宁波". If either part is a nullable String holding null, the
                            // text null appears in its place.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "装货港",
                                    result.data.gBillInfo.LOADPORTCODE + "/" + result.data.gBillInfo.LOADPORTNAME
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "卸货港",
                                    result.data.gBillInfo.UNLOADPORTCODE + "/" + result.data.gBillInfo.UNLOADPORTNAME
                                )
                            )
                            // From here down to the melting point, the cargo rows come from
                            // gCargoInfo, a single object, so they describe one cargo.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（中文）",
                                    result.data.gCargoInfo.SHIPPINGNAMECN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（英文）",
                                    result.data.gCargoInfo.SHIPPINGNAMEEN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "联合国编号",
                                    result.data.gCargoInfo.UNNO
                                )
                            )
                            // UNNO1 fills the domestic dangerous-goods number row.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "国内危险品编号",
                                    result.data.gCargoInfo.UNNO1
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "危险类别",
                                    result.data.gCargoInfo.HAZARDCLASS
                                )
                            )
                            // TOTALWEIGHT is converted with toString. A weight of 500 shows as
                            // "500" if it is an Int and as "500.0" if it is a Double.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "货物总重量",
                                    result.data.gCargoInfo.TOTALWEIGHT.toString()
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "闪点[度]",
                                    result.data.gCargoInfo.FLASHPOINT
                                )
                            )
                            // MELTINGPOINT is shown with toString(), so a null value, if the type
                            // allows one, would show as the text "null".
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "熔点",
                                    result.data.gCargoInfo.MELTINGPOINT.toString()
                                )
                            )

                            // dangerLiquidCargoType 2 reads 液化气. The table has only codes 1 to 3,
                            // so 0 or 4 gives null.
                            ListRequestCallback.addItem(
                                "货物种类",
                                activity.dangerLiquidCargoTypeMap[result.data.gCargoInfo.dangerLiquidCargoType],
                                activity.itemList3
                            )
                            // SENDERINFOCN and RECEIVERINFOCN are passed through unchanged.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "发货人",
                                    result.data.gBillInfo.SENDERINFOCN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "收货人",
                                    result.data.gBillInfo.RECEIVERINFOCN
                                )
                            )
                            // The three lightering rows, application id, vessel count and
                            // operator, all come from gBillInfo.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "过驳作业申请编号",
                                    result.data.gBillInfo.LIGHTERINGID
                                )
                            )
                            // LIGHTERINGVESSELCOUNT is converted with toString, so a count of 2
                            // shows as "2" and 0 shows as "0".
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "过驳艘次",
                                    result.data.gBillInfo.LIGHTERINGVESSELCOUNT.toString()
                                )
                            )
                            // The operator and itemList3 go to append. The returned list becomes
                            // itemList4 and receives the passing-cargo rows.
                            activity.itemList4 = ListHelper.append(
                                activity.itemList3,
                                WeiXianPinItem(
                                    "过驳经营人",
                                    result.data.gBillInfo.LIGHTERINGOPERATOR
                                )
                            )
                            // For passing cargo in this branch, the type and trade form are shown
                            // as raw toString() values and are not mapped. Each entry adds seven
                            // rows.
                            for (i in 0 until result.data.gPassingCargoInfos.size) {
                                // For example, a cargoDirectionType of 12 shows as the text "12"
                                // and is not looked up in either direction table.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物类型",
                                        result.data.gPassingCargoInfos[i].cargoDirectionType.toString()
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "贸易形式",
                                        result.data.gPassingCargoInfos[i].isForeignTrade.toString()
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.gPassingCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.gPassingCargoInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                // Each passing cargo's TOTALWEIGHT is converted with toString.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物总重量",
                                        result.data.gPassingCargoInfos[i].TOTALWEIGHT.toString()
                                    )
                                )
                                // Each passing cargo gets its own port pair, with code and name
                                // joined by "/".
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "装货港",
                                        result.data.gPassingCargoInfos[i].LOADPORTCODE + "/" + result.data.gPassingCargoInfos[i].LOADPORTNAME
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "卸货港",
                                        result.data.gPassingCargoInfos[i].UNLOADPORTCODE + "/" + result.data.gPassingCargoInfos[i].UNLOADPORTNAME
                                    )
                                )
                            }
                            // itemList7 starts empty, so an empty gWashingTankInfos leaves the
                            // tank-washing section with no rows.
                            activity.itemList7 = ArrayList()
                            // Each washing entry adds five rows, so two entries give ten rows,
                            // grouped entry by entry.
                            for (i in 0 until result.data.gWashingTankInfos.size) {

                                // washingMode 2 reads 机洗. A code of 4 has no entry, and null goes
                                // to addItem.
                                ListRequestCallback.addItem(
                                    "洗舱方式",
                                    activity.washingModeMap[result.data.gWashingTankInfos[i].washingMode],
                                    activity.itemList7
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "洗舱介质",
                                        result.data.gWashingTankInfos[i].MEDIUM
                                    )
                                )
                                // WASTELIQUIDE is converted with toString. The receiving and
                                // treating company codes below are passed as they are.
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "洗舱废液数量",
                                        result.data.gWashingTankInfos[i].WASTELIQUIDE.toString()
                                    )
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "拟送接收单位",
                                        result.data.gWashingTankInfos[i].RECEIVECOMPANYCODE
                                    )
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "拟送处置单位",
                                        result.data.gWashingTankInfos[i].TREATCOMPANYCODE
                                    )
                                )
                            }
                            // itemList8 is replaced on each render of this branch, so additive
                            // rows from an earlier reply do not stay in it.
                            activity.itemList8 = ArrayList()
                            // With additive info present, five real rows are added. Without it,
                            // the same five labels are added with empty values, so the section
                            // always has five rows either way.
                            if (result.data.gAdditiveInfo != null) {
                                // All five additive fields, ADDITIVENUM included, are passed
                                // without conversion.
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂名称",
                                        result.data.gAdditiveInfo.ADDITIVENAME
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂数量",
                                        result.data.gAdditiveInfo.ADDITIVENUM
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "加入添加剂日期",
                                        result.data.gAdditiveInfo.ADDITIVEDATE
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "有效使用日期",
                                        result.data.gAdditiveInfo.ADDITIVEEXPIREDATE
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂生产厂家",
                                        result.data.gAdditiveInfo.MANUFACTURER
                                    )
                                )
                            } else {
                                // These placeholder rows use ListRequestCallback.addItem with an
                                // empty string. The last one is added directly as a WeiXianPinItem
                                // with "".
                                ListRequestCallback.addItem("添加剂名称", "", activity.itemList8)
                                ListRequestCallback.addItem("添加剂数量", "", activity.itemList8)
                                ListRequestCallback.addItem(
                                    "加入添加剂日期",
                                    "",
                                    activity.itemList8
                                )
                                ListRequestCallback.addItem("有效使用日期", "", activity.itemList8)
                                activity.itemList8.add(WeiXianPinItem("添加剂生产厂家", ""))
                            }
                            // In this branch, adapters are first set directly on all six
                            // recyclers. The divider and bind pass follows, and it replaces every
                            // adapter except the last one.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            // This first adapter is set on declarationRecycler before this method
                            // gives that recycler a layout manager. The chain below assigns one
                            // later and binds a new adapter over the same list.
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            activity.binding.passingCargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList7,
                                activity
                            )
                            activity.binding.tankWashingRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList8,
                                activity
                            )
                            // The first layout manager comes from binding the additive recycler.
                            // It is then assigned to the declaration recycler, and the chain
                            // continues from there.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.additiveRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // The chain in this branch runs additive, declaration, ship, cargo,
                            // passing cargo, tank washing and back to additive. The additive
                            // recycler is handled at both ends: it is bound at the start and given
                            // a fresh adapter directly at the end.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // shipRecycler receives the value returned by binding
                            // declarationRecycler.
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // cargoRecycler takes what binding shipRecycler returned.
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // passingCargoRecycler takes what binding cargoRecycler returned. It
                            // shows itemList4.
                            activity.binding.passingCargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.passingCargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.passingCargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.passingCargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // tankWashingRecycler takes what binding passingCargoRecycler
                            // returned. It shows itemList7.
                            activity.binding.tankWashingRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.tankWashingRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.tankWashingRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList7,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.tankWashingRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // The additive recycler receives the layout manager produced by
                            // binding the tank-washing recycler. Its adapter is then set directly
                            // again with a fresh adapter over itemList8.
                            activity.binding.additiveRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.additiveRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            // In this branch the additive recycler gets its divider decoration
                            // only here, after it was already bound at the start of the chain.
                            activity.binding.additiveRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList8,
                                activity
                            )
                            activity.binding.additiveRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where ship application and liquid are on and foreign trade is
                // off. The data comes from sShipInfo, sDockInfos, sOperationInfo and the lists
                // sCargoInfos, sPassingCargoInfos and sBilgeWaterInfos.
                if (activity.binding.shipAplTab.selectedTab == 1) {
                    if (activity.binding.liquidTab.selectedTab == 1) {
                        if (activity.binding.foreignTradeTab.selectedTab != 1) {
                            // Bilge water is shown only in the two branches where both ship
                            // application and liquid are on. Tank washing and additive stay hidden
                            // here even though liquid is on.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.passingCargoLayout.visibility = View.VISIBLE
                            activity.binding.bilgeWaterLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // For example, APLID "A9" and LOGID "12" give "A9/12". If LOGID is a
                            // nullable value holding null, the row reads "A9/null".
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID + "/" + result.data.LOGID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // As in the liquid-only branch, the declaration date is added to
                            // itemList1 directly, so the item passed to append is the emergency
                            // contact.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // sShipInfo.EMERGENCYCONTACT and itemList1 go to append. The nineteen
                            // ship calls that follow all add to the returned itemList2.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.sShipInfo.EMERGENCYCONTACT
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.sShipInfo.SHIPNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.sShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.sShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.sShipInfo.SHIPNAMEEN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.sShipInfo.SHIPID
                                )
                            )
                            // Only the first dock entry is read. sDockInfos must have at least one
                            // element, because an empty list throws IndexOutOfBoundsException
                            // here.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.sDockInfos[0].Dock_Name
                                )
                            )
                            // vesselDirection 4 reads 过境 in this table.
                            ListRequestCallback.addItem(
                                "进/出港",
                                activity.vesselDirectionMap[result.data.sShipInfo.vesselDirection],
                                activity.itemList2
                            )
                            // NATIONALITYCODE fills the nationality row in both sShipInfo
                            // branches.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶国籍",
                                    result.data.sShipInfo.NATIONALITYCODE
                                )
                            )
                            // dangerVesselType 6 reads 油/化船, while 0 or 9 gives null.
                            ListRequestCallback.addItem(
                                "船舶种类",
                                activity.dangerVesselTypeMap[result.data.sShipInfo.dangerVesselType],
                                activity.itemList2
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "抵港时间",
                                    result.data.sShipInfo.ARRIVEDTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "离港时间",
                                    result.data.sShipInfo.SAILLINGTIME
                                )
                            )
                            // dangerVesselKind 1 reads 海船 and 2 reads 内河船.
                            ListRequestCallback.addItem(
                                "海船内河船",
                                activity.dangerVesselKindMap[result.data.sShipInfo.dangerVesselKind],
                                activity.itemList2
                            )
                            // The start and end times also come from sDockInfos[0]. Any further
                            // dock entries are never shown.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "预计开始作业时间",
                                    result.data.sDockInfos[0].STARTOPERATIONTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "预计结束作业时间",
                                    result.data.sDockInfos[0].ENDOPERATIONTIME
                                )
                            )
                            // The four operation rows, for tank washing with water, cleaning
                            // agents, crude oil washing and gas freeing, are taken from
                            // sOperationInfo as they are, with no table lookup.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "使用水清洗货舱",
                                    result.data.sOperationInfo.TANKWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "使用清洗剂/添加剂",
                                    result.data.sOperationInfo.ADDITIVEWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "原油洗舱",
                                    result.data.sOperationInfo.OILWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "驱气作业",
                                    result.data.sOperationInfo.GASFREEING
                                )
                            )
                            // OWNER is the last row added directly to itemList2. The manager
                            // follows through append.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶所有人",
                                    result.data.sShipInfo.OWNER
                                )
                            )
                            // The ship manager row ends the ship list, and itemList3 is built from
                            // it. Cargo rows follow, six per sCargoInfos entry.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "船舶经营人",
                                    result.data.sShipInfo.MANAGER
                                )
                            )
                            // An empty sCargoInfos leaves itemList3 as append returned it, and
                            // three entries add 18 rows.
                            for (i in 0 until result.data.sCargoInfos.size) {
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.sCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.sCargoInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危险类别",
                                        result.data.sCargoInfos[i].HAZARDCLASS
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "联合国编号",
                                        result.data.sCargoInfos[i].UNNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "提单号",
                                        result.data.sCargoInfos[i].BILLNO
                                    )
                                )
                                // AUDITID fills the cargo receipt row. The vesselShipInfo entries
                                // use CARGOADUTNO for the same label.
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危货申报审核回执号",
                                        result.data.sCargoInfos[i].AUDITID
                                    )
                                )
                            }
                            // itemList4 starts empty in this branch, not chained, so the
                            // passing-cargo section shows only its own rows. Each entry adds five
                            // rows, and the type and trade form are mapped through
                            // cargoDirectionTypeMap and trade_FlagMap.
                            activity.itemList4 = ArrayList()
                            for (i in 0 until result.data.sPassingCargoInfos.size) {
                                // This value goes straight into WeiXianPinItem rather than through
                                // addItem, so an unmapped cargoDirectionType reaches the item as
                                // null.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物流向",
                                        activity.cargoDirectionTypeMap[result.data.sPassingCargoInfos[i].cargoDirectionType]
                                    )
                                )
                                // trade_Flag 1 reads 外贸 and 0 reads 内贸. The value goes straight
                                // into WeiXianPinItem, so an unmapped flag such as 2 arrives there
                                // as null.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "贸易形式",
                                        activity.trade_FlagMap[result.data.sPassingCargoInfos[i].trade_Flag]
                                    )
                                )
                                // Only the Chinese shipping name is shown for these entries. The
                                // English name and weight rows of the gPassingCargoInfos block
                                // have no counterpart here.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.sPassingCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "装货港",
                                        result.data.sPassingCargoInfos[i].LOADPORTCODE + "/" + result.data.sPassingCargoInfos[i].LOADPORTNAME
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "卸货港",
                                        result.data.sPassingCargoInfos[i].UNLOADPORTCODE + "/" + result.data.sPassingCargoInfos[i].UNLOADPORTNAME
                                    )
                                )
                            }
                            // Each bilge-water entry adds five rows. Three of them are mapped
                            // codes: the type, the water category and the drainage destination.
                            // The other two are quantities converted with toString().
                            activity.itemList9 = ArrayList()
                            // An empty sBilgeWaterInfos leaves itemList9 as an empty list, and two
                            // entries give ten rows.
                            for (i in 0 until result.data.sBilgeWaterInfos.size) {
                                // bilgeWaterType 0 reads 专用压载舱 and 5 reads 其他, while 6 gives null.
                                ListRequestCallback.addItem(
                                    "压载水/污水舱类型",
                                    activity.bilgeWaterTypeMap[result.data.sBilgeWaterInfos[i].bilgeWaterType],
                                    activity.itemList9
                                )
                                // water_Category 23 reads 舱底水. A value of 14 falls in the gap
                                // between the two groups and gives null.
                                ListRequestCallback.addItem(
                                    "水质种类",
                                    activity.water_CategoryMap[result.data.sBilgeWaterInfos[i].water_Category],
                                    activity.itemList9
                                )
                                // QUANTITY and DRAINAGEQUANTITY are the two values in each block
                                // that are converted with toString.
                                activity.itemList9.add(
                                    WeiXianPinItem(
                                        "总量",
                                        result.data.sBilgeWaterInfos[i].QUANTITY.toString()
                                    )
                                )
                                // drainageDest 2 reads 直接排放.
                                ListRequestCallback.addItem(
                                    "污水排放去向",
                                    activity.drainageDestMap[result.data.sBilgeWaterInfos[i].drainageDest],
                                    activity.itemList9
                                )
                                activity.itemList9.add(
                                    WeiXianPinItem(
                                        "预计排放污水数量",
                                        result.data.sBilgeWaterInfos[i].DRAINAGEQUANTITY.toString()
                                    )
                                )
                            }
                            // Four adapters are set directly here, on the declaration, ship, cargo
                            // and passing-cargo recyclers. The fifth, over itemList9, goes into
                            // the first bind call below.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            activity.binding.passingCargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList9,
                                activity
                            )
                            // The bind chain starts from the bilge-water recycler, and the
                            // bilge-water recycler is also the last one to receive a layout
                            // manager and adapter.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.bilgeWaterRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // The chain runs bilge water, declaration, ship, cargo, passing cargo,
                            // then bilge water again, and it ends with an adapter set directly on
                            // that last recycler.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // shipRecycler takes what binding declarationRecycler returned.
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // In this branch passingCargoRecycler shows itemList4, which was built
                            // from an empty list rather than from append.
                            activity.binding.passingCargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.passingCargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.passingCargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.passingCargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // bilgeWaterRecycler receives its divider only here, after it was
                            // bound at the start of the chain.
                            activity.binding.bilgeWaterRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.bilgeWaterRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.bilgeWaterRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList9,
                                activity
                            )
                            activity.binding.bilgeWaterRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where foreign trade is on and both other tabs are off. It
                // matches the all-off branch, except that the IMO number takes the place of the
                // initial registration number.
                if (activity.binding.shipAplTab.selectedTab != 1) {
                    if (activity.binding.liquidTab.selectedTab != 1) {
                        if (activity.binding.foreignTradeTab.selectedTab == 1) {
                            // This branch shows the same five sections as the all-off branch.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.packageLayout.visibility = View.VISIBLE
                            activity.binding.cargoUnitLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // APLID is shown alone, as in the all-off branch.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // The declaration date is the item passed to append with itemList1.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // The ship rows read cargoShipInfoList again, the same source as in
                            // the all-off branch.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.cargoShipInfoList.VESSELNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.cargoShipInfoList.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.cargoShipInfoList.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.cargoShipInfoList.VESSELNAMEEN
                                )
                            )
                            // In foreign-trade branches, the IMO number replaces the initial
                            // registration number as the fifth ship row.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "IMO编号",
                                    result.data.cargoShipInfoList.IMONO
                                )
                            )
                            // The operating place and itemList2 go to append, and the returned
                            // list becomes itemList3.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.cargoShipInfoList.OperPlace_Name
                                )
                            )
                            // Having foreignTradeTab on does not set this row. The key still comes
                            // from cargoMainInfoList.isForeignTrade, so a reply whose flag is
                            // false shows 内贸 here.
                            val isForeignTrade =
                                if (result.data.cargoMainInfoList.isForeignTrade) 1 else 0
                            ListRequestCallback.addItem(
                                "贸易形式",
                                activity.isForeignTradeMap[isForeignTrade],
                                activity.itemList3
                            )
                            // This uses the same direction table as the all-off branch, with the
                            // same codes 10 to 17.
                            ListRequestCallback.addItem(
                                "货物流向",
                                activity.dangerCargoDirectMap[result.data.cargoMainInfoList.dangerCargoDirect],
                                activity.itemList3
                            )
                            ListRequestCallback.addItem(
                                "交付装运形式",
                                activity.dangerCargoTypeMap[result.data.cargoMainInfoList.dangerCargoType],
                                activity.itemList3
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "提单号",
                                    result.data.cargoMainInfoList.BILLNO
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "装货港",
                                    result.data.cargoMainInfoList.LOADPORTCODE + " " + result.data.cargoMainInfoList.LOADPORTNAME
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "卸货港",
                                    result.data.cargoMainInfoList.UNLOADPORTCODE + " " + result.data.cargoMainInfoList.UNLOADPORTNAME
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "订舱单位",
                                    result.data.cargoMainInfoList.BOOKINGAGENCY
                                )
                            )
                            // The detail rows again come from cargoDetailInfoList, read as a
                            // single object.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（中文）",
                                    result.data.cargoDetailInfoList.SHIPPINGNAMECN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（英文）",
                                    result.data.cargoDetailInfoList.SHIPPINGNAMEEN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "联合国编号",
                                    result.data.cargoDetailInfoList.UNNO
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "国内危险品编号",
                                    result.data.cargoDetailInfoList.UNNONATIVE
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "危险类别",
                                    result.data.cargoDetailInfoList.HAZARDCLASS
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "副危险类别",
                                    result.data.cargoDetailInfoList.HAZARDCLASS1
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "货物总重量",
                                    result.data.cargoDetailInfoList.TOTALWEIGHT.toString()
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "闪点[度]",
                                    result.data.cargoDetailInfoList.FLASHPOINT
                                )
                            )
                            // The emergency contact and itemList3 go to append, and the result
                            // becomes itemList5 for the package rows.
                            activity.itemList5 = ListHelper.append(
                                activity.itemList3,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.cargoDetailInfoList.EMGCONTACT
                                )
                            )
                            // Each package entry adds six rows, so the package section grows by
                            // six per entry after the rows that append returned.
                            for (i in 0 until result.data.cargoPackageInfosList.size) {
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包装类别",
                                        result.data.cargoPackageInfosList[i].packageKind_Name
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包装类",
                                        result.data.cargoPackageInfosList[i].PACKAGECLASS
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "包件数量",
                                        result.data.cargoPackageInfosList[i].PACKAGENUM.toString()
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "货物净重量",
                                        result.data.cargoPackageInfosList[i].NETWEIGHT.toString()
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "危险品应急措施号",
                                        result.data.cargoPackageInfosList[i].EMSNO
                                    )
                                )
                                activity.itemList5.add(
                                    WeiXianPinItem(
                                        "医疗急救指南号",
                                        result.data.cargoPackageInfosList[i].MFAGNO
                                    )
                                )
                            }
                            // itemList6 starts empty, so the cargo-unit section lists only unit
                            // rows.
                            activity.itemList6 = ArrayList()
                            for (i in 0 until result.data.cargoUnitInfoList.size) {
                                activity.itemList6.add(
                                    WeiXianPinItem(
                                        "组件类型",
                                        result.data.cargoUnitInfoList[i].unitType_Name
                                    )
                                )
                                // The OPENED string is looked up exactly as received, so "2.1.2"
                                // reads 封闭式.
                                ListRequestCallback.addItem(
                                    "是否开敞",
                                    activity.openedMap[result.data.cargoUnitInfoList[i].OPENED],
                                    activity.itemList6
                                )
                                activity.itemList6.add(
                                    WeiXianPinItem(
                                        "集装箱/罐柜尺寸",
                                        result.data.cargoUnitInfoList[i].SIZE_.toString()
                                    )
                                )
                            }
                            // As in the liquid branches, adapters are set directly first, then the
                            // divider and bind pass runs, ending at the cargo-unit recycler.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                            // The package adapter covers itemList5.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList5,
                                activity
                            )
                            activity.binding.packageRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList6,
                                activity
                            )
                            // The chain here runs cargo unit, declaration, ship, cargo, package
                            // and back to cargo unit.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoUnitRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // declarationRecycler takes what binding cargoUnitRecycler returned.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // packageRecycler takes what binding cargoRecycler returned.
                            activity.binding.packageRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.packageRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.packageRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList5,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.packageRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // cargoUnitRecycler receives its divider here, after it was bound at
                            // the start of the chain.
                            activity.binding.cargoUnitRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoUnitRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoUnitRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList6,
                                activity
                            )
                            activity.binding.cargoUnitRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where ship application and foreign trade are on and liquid is
                // off. It is the same as the ship-application-only branch, including the three
                // sections and the vesselDetailInfos rows.
                if (activity.binding.shipAplTab.selectedTab == 1) {
                    if (activity.binding.liquidTab.selectedTab != 1) {
                        if (activity.binding.foreignTradeTab.selectedTab == 1) {
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // As in the ship-only branch, the number row joins APLID and LOGID
                            // with "/".
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID + "/" + result.data.LOGID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.vesselShipInfo.VESSELNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.vesselShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.vesselShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.vesselShipInfo.VESSELNAMEEN
                                )
                            )
                            // Although foreign trade is on, this branch fills the
                            // initial-registration row from VESSELID. Neither vesselShipInfo
                            // branch reads IMONO.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.vesselShipInfo.VESSELID
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.vesselShipInfo.OperPlace_Name
                                )
                            )
                            // This uses the same direction table as the ship-only branch, so
                            // vesselDirection 1 reads 进港 and 2 reads 出港.
                            ListRequestCallback.addItem(
                                "进/出港",
                                activity.vesselDirectionMap[result.data.vesselShipInfo.vesselDirection],
                                activity.itemList2
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶国籍",
                                    result.data.vesselShipInfo.NATIONCODE
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶经营人",
                                    result.data.vesselShipInfo.MANAGER
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "抵港时间",
                                    result.data.vesselShipInfo.ARRIVEDTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "离港时间",
                                    result.data.vesselShipInfo.SAILLINGTIME
                                )
                            )
                            // The last loading port joins code and name with "/", as in the
                            // ship-only branch.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "危险品最后装货港",
                                    result.data.vesselShipInfo.LASTPORTCODE + "/" + result.data.vesselShipInfo.LASTPORTNAME
                                )
                            )
                            // The vessel's emergency contact and itemList2 go to append, and the
                            // returned itemList3 receives the cargo detail rows.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.vesselShipInfo.VESSELEMGCONTACT
                                )
                            )
                            // Each vesselDetailInfos entry adds six rows. An empty list leaves
                            // itemList3 as append returned it.
                            for (i in 0 until result.data.vesselShipInfo.vesselDetailInfos.size) {
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危险类别",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].HAZARDCLASS
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "联合国编号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].UNNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "提单号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].BILLNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危货申报审核回执号",
                                        result.data.vesselShipInfo.vesselDetailInfos[i].CARGOADUTNO
                                    )
                                )
                            }
                            // Adapters are set directly on the declaration and ship recyclers. The
                            // third, over itemList3, goes into the first bind call below.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            // The bind chain starts from the cargo recycler. Its layout manager is
                            // handed to the declaration recycler.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // The chain runs cargo, declaration, ship and back to cargo.
                            // cargoRecycler is bound first and receives an adapter directly last.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // shipRecycler takes what binding declarationRecycler returned.
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // cargoRecycler takes what binding shipRecycler returned, after
                            // already being bound at the start.
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where liquid and foreign trade are on and ship application is
                // off. It differs from the liquid-only branch in two places: the declaration
                // number includes LOGID, and the ship list has the IMO number.
                if (activity.binding.shipAplTab.selectedTab != 1) {
                    if (activity.binding.liquidTab.selectedTab == 1) {
                        if (activity.binding.foreignTradeTab.selectedTab == 1) {
                            // This branch shows the same six sections as the liquid-only branch.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.passingCargoLayout.visibility = View.VISIBLE
                            activity.binding.tankWashingLayout.visibility = View.VISIBLE
                            activity.binding.additiveLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // Unlike the liquid-only branch, this declaration number includes "/"
                            // and LOGID.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID + "/" + result.data.LOGID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // The declaration date is added to itemList1 directly, as in the other
                            // liquid branches.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // The bill's emergency contact and itemList1 go to append, so the
                            // contact leads the ship list.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.gBillInfo.EMERGENCYCONTACT
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.gShipInfo.SHIPNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.gShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.gShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.gShipInfo.SHIPNAMEEN
                                )
                            )
                            // gShipInfo.IMONO fills the fifth ship row under the IMO label. SHIPID
                            // is not read in this branch.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "IMO编号",
                                    result.data.gShipInfo.IMONO
                                )
                            )
                            // The operating place comes from gBillInfo.Dock_Name and is passed to
                            // append with itemList2.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.gBillInfo.Dock_Name
                                )
                            )
                            // The key comes from the bill's boolean flag, not from
                            // foreignTradeTab, so a bill with false still shows 内贸.
                            val isForeignTrade =
                                if (result.data.gBillInfo.isForeignTrade) 1 else 0
                            ListRequestCallback.addItem(
                                "贸易形式",
                                activity.isForeignTradeMap[isForeignTrade],
                                activity.itemList3
                            )
                            // Same lookup as in the liquid-only branch: 15 reads 内转内.
                            ListRequestCallback.addItem(
                                "货物流向",
                                activity.dangerCargoDirectMap[result.data.gBillInfo.dangerCargoDirect],
                                activity.itemList3
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "提单号",
                                    result.data.gBillInfo.BILLNO
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "装货港",
                                    result.data.gBillInfo.LOADPORTCODE + "/" + result.data.gBillInfo.LOADPORTNAME
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "卸货港",
                                    result.data.gBillInfo.UNLOADPORTCODE + "/" + result.data.gBillInfo.UNLOADPORTNAME
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（中文）",
                                    result.data.gCargoInfo.SHIPPINGNAMECN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "正确运输名称（英文）",
                                    result.data.gCargoInfo.SHIPPINGNAMEEN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "联合国编号",
                                    result.data.gCargoInfo.UNNO
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "国内危险品编号",
                                    result.data.gCargoInfo.UNNO1
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "危险类别",
                                    result.data.gCargoInfo.HAZARDCLASS
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "货物总重量",
                                    result.data.gCargoInfo.TOTALWEIGHT.toString()
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "闪点[度]",
                                    result.data.gCargoInfo.FLASHPOINT
                                )
                            )
                            // MELTINGPOINT is converted with toString, as in the liquid-only
                            // branch.
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "熔点",
                                    result.data.gCargoInfo.MELTINGPOINT.toString()
                                )
                            )
                            // dangerLiquidCargoType 1 reads 散装化学品.
                            ListRequestCallback.addItem(
                                "货物种类",
                                activity.dangerLiquidCargoTypeMap[result.data.gCargoInfo.dangerLiquidCargoType],
                                activity.itemList3
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "发货人",
                                    result.data.gBillInfo.SENDERINFOCN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "收货人",
                                    result.data.gBillInfo.RECEIVERINFOCN
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "过驳作业申请编号",
                                    result.data.gBillInfo.LIGHTERINGID
                                )
                            )
                            activity.itemList3.add(
                                WeiXianPinItem(
                                    "过驳艘次",
                                    result.data.gBillInfo.LIGHTERINGVESSELCOUNT.toString()
                                )
                            )
                            // The operator and itemList3 go to append, and the result becomes
                            // itemList4 for the passing-cargo rows.
                            activity.itemList4 = ListHelper.append(
                                activity.itemList3,
                                WeiXianPinItem(
                                    "过驳经营人",
                                    result.data.gBillInfo.LIGHTERINGOPERATOR
                                )
                            )
                            // Each gPassingCargoInfos entry adds seven rows, so two entries add 14
                            // rows after what append returned.
                            for (i in 0 until result.data.gPassingCargoInfos.size) {
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物类型",
                                        result.data.gPassingCargoInfos[i].cargoDirectionType.toString()
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "贸易形式",
                                        result.data.gPassingCargoInfos[i].isForeignTrade.toString()
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.gPassingCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.gPassingCargoInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物总重量",
                                        result.data.gPassingCargoInfos[i].TOTALWEIGHT.toString()
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "装货港",
                                        result.data.gPassingCargoInfos[i].LOADPORTCODE + "/" + result.data.gPassingCargoInfos[i].LOADPORTNAME
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "卸货港",
                                        result.data.gPassingCargoInfos[i].UNLOADPORTCODE + "/" + result.data.gPassingCargoInfos[i].UNLOADPORTNAME
                                    )
                                )
                            }
                            // itemList7 starts empty and receives five rows per washing entry.
                            activity.itemList7 = ArrayList()
                            for (i in 0 until result.data.gWashingTankInfos.size) {
                                ListRequestCallback.addItem(
                                    "洗舱方式",
                                    activity.washingModeMap[result.data.gWashingTankInfos[i].washingMode],
                                    activity.itemList7
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "洗舱介质",
                                        result.data.gWashingTankInfos[i].MEDIUM
                                    )
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "洗舱废液数量",
                                        result.data.gWashingTankInfos[i].WASTELIQUIDE.toString()
                                    )
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "拟送接收单位",
                                        result.data.gWashingTankInfos[i].RECEIVECOMPANYCODE
                                    )
                                )
                                activity.itemList7.add(
                                    WeiXianPinItem(
                                        "拟送处置单位",
                                        result.data.gWashingTankInfos[i].TREATCOMPANYCODE
                                    )
                                )
                            }
                            // itemList8 is replaced before any additive rows are added.
                            activity.itemList8 = ArrayList()
                            // The five labels are the same in both arms. Only the values differ:
                            // the gAdditiveInfo fields in one, empty strings in the other.
                            if (result.data.gAdditiveInfo != null) {
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂名称",
                                        result.data.gAdditiveInfo.ADDITIVENAME
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂数量",
                                        result.data.gAdditiveInfo.ADDITIVENUM
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "加入添加剂日期",
                                        result.data.gAdditiveInfo.ADDITIVEDATE
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "有效使用日期",
                                        result.data.gAdditiveInfo.ADDITIVEEXPIREDATE
                                    )
                                )
                                activity.itemList8.add(
                                    WeiXianPinItem(
                                        "添加剂生产厂家",
                                        result.data.gAdditiveInfo.MANUFACTURER
                                    )
                                )
                            } else {
                                // Empty strings are passed as the values when gAdditiveInfo is
                                // null.
                                ListRequestCallback.addItem("添加剂名称", "", activity.itemList8)
                                ListRequestCallback.addItem("添加剂数量", "", activity.itemList8)
                                ListRequestCallback.addItem(
                                    "加入添加剂日期",
                                    "",
                                    activity.itemList8
                                )
                                ListRequestCallback.addItem("有效使用日期", "", activity.itemList8)
                                activity.itemList8.add(WeiXianPinItem("添加剂生产厂家", ""))
                            }
                            // Adapters are set directly on the first five recyclers. The one over
                            // itemList8 goes into the first bind call.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            activity.binding.passingCargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList7,
                                activity
                            )
                            activity.binding.tankWashingRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList8,
                                activity
                            )
                            // The chain starts by binding additiveRecycler, and the returned value
                            // goes to declarationRecycler next.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.additiveRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // The order is additive, declaration, ship, cargo, passing cargo, tank
                            // washing, then additive again.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.passingCargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.passingCargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.passingCargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.passingCargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.tankWashingRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.tankWashingRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.tankWashingRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList7,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.tankWashingRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.additiveRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.additiveRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.additiveRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList8,
                                activity
                            )
                            activity.binding.additiveRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // This is the case where all three tabs are on. It is the same as the
                // ship-application-plus-liquid branch and shows five sections, including bilge
                // water.
                if (activity.binding.shipAplTab.selectedTab == 1) {
                    if (activity.binding.liquidTab.selectedTab == 1) {
                        if (activity.binding.foreignTradeTab.selectedTab == 1) {
                            // This branch shows the same five sections as the ship-plus-liquid
                            // branch, bilge water included.
                            activity.binding.declarationLayout.visibility = View.VISIBLE
                            activity.binding.shipLayout.visibility = View.VISIBLE
                            activity.binding.cargoLayout.visibility = View.VISIBLE
                            activity.binding.passingCargoLayout.visibility = View.VISIBLE
                            activity.binding.bilgeWaterLayout.visibility = View.VISIBLE
                            activity.itemList1 = ArrayList()
                            // The number row joins APLID and LOGID with "/", as in the other
                            // ship-application branches.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报编号",
                                    result.data.APLID + "/" + result.data.LOGID
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核回执号",
                                    result.data.ADUTNO
                                )
                            )
                            ListRequestCallback.addItem(
                                "货申报状态",
                                status,
                                activity.itemList1
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "货申报审核日期",
                                    result.data.PROCESSTIME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报人",
                                    result.data.aplUserInfoList.USERNAME
                                )
                            )
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报单位",
                                    result.data.aplOrgInfoList.ORGNAME
                                )
                            )
                            // The declaration date is added to itemList1 directly, so the item
                            // passed to append is the ship's emergency contact.
                            activity.itemList1.add(
                                WeiXianPinItem(
                                    "申报日期",
                                    result.data.CREATETIME
                                )
                            )
                            // sShipInfo.EMERGENCYCONTACT and itemList1 go to append, and the
                            // nineteen ship calls add to the returned itemList2.
                            activity.itemList2 = ListHelper.append(
                                activity.itemList1,
                                WeiXianPinItem(
                                    "紧急通讯录",
                                    result.data.sShipInfo.EMERGENCYCONTACT
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "中文船名",
                                    result.data.sShipInfo.SHIPNAMECN
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "航次",
                                    result.data.sShipInfo.VOYAGENO
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "呼号",
                                    result.data.sShipInfo.VESSELCALL
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "英文船名",
                                    result.data.sShipInfo.SHIPNAMEEN
                                )
                            )
                            // SHIPID fills the initial-registration row here even with foreign
                            // trade on. IMONO is not read in this branch.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶初次登记号",
                                    result.data.sShipInfo.SHIPID
                                )
                            )
                            // This again reads sDockInfos[0], so the list must not be empty for
                            // this combination either.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "作业地点",
                                    result.data.sDockInfos[0].Dock_Name
                                )
                            )
                            ListRequestCallback.addItem(
                                "进/出港",
                                activity.vesselDirectionMap[result.data.sShipInfo.vesselDirection],
                                activity.itemList2
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶国籍",
                                    result.data.sShipInfo.NATIONALITYCODE
                                )
                            )
                            ListRequestCallback.addItem(
                                "船舶种类",
                                activity.dangerVesselTypeMap[result.data.sShipInfo.dangerVesselType],
                                activity.itemList2
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "抵港时间",
                                    result.data.sShipInfo.ARRIVEDTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "离港时间",
                                    result.data.sShipInfo.SAILLINGTIME
                                )
                            )
                            ListRequestCallback.addItem(
                                "海船内河船",
                                activity.dangerVesselKindMap[result.data.sShipInfo.dangerVesselKind],
                                activity.itemList2
                            )
                            // The planned start and end times also come from the first dock entry
                            // only.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "预计开始作业时间",
                                    result.data.sDockInfos[0].STARTOPERATIONTIME
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "预计结束作业时间",
                                    result.data.sDockInfos[0].ENDOPERATIONTIME
                                )
                            )
                            // The four sOperationInfo rows are passed through with no lookup.
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "使用水清洗货舱",
                                    result.data.sOperationInfo.TANKWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "使用清洗剂/添加剂",
                                    result.data.sOperationInfo.ADDITIVEWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "原油洗舱",
                                    result.data.sOperationInfo.OILWASHING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "驱气作业",
                                    result.data.sOperationInfo.GASFREEING
                                )
                            )
                            activity.itemList2.add(
                                WeiXianPinItem(
                                    "船舶所有人",
                                    result.data.sShipInfo.OWNER
                                )
                            )
                            // The manager and itemList2 go to append, and the result becomes
                            // itemList3 for the cargo rows.
                            activity.itemList3 = ListHelper.append(
                                activity.itemList2,
                                WeiXianPinItem(
                                    "船舶经营人",
                                    result.data.sShipInfo.MANAGER
                                )
                            )
                            // Each sCargoInfos entry adds six rows, so two entries add 12 rows.
                            for (i in 0 until result.data.sCargoInfos.size) {
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.sCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "正确运输名称（英文）",
                                        result.data.sCargoInfos[i].SHIPPINGNAMEEN
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危险类别",
                                        result.data.sCargoInfos[i].HAZARDCLASS
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "联合国编号",
                                        result.data.sCargoInfos[i].UNNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "提单号",
                                        result.data.sCargoInfos[i].BILLNO
                                    )
                                )
                                activity.itemList3.add(
                                    WeiXianPinItem(
                                        "危货申报审核回执号",
                                        result.data.sCargoInfos[i].AUDITID
                                    )
                                )
                            }
                            // itemList4 starts empty, so passing cargo shows five rows per entry
                            // and nothing else.
                            activity.itemList4 = ArrayList()
                            for (i in 0 until result.data.sPassingCargoInfos.size) {
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "货物流向",
                                        activity.cargoDirectionTypeMap[result.data.sPassingCargoInfos[i].cargoDirectionType]
                                    )
                                )
                                // trade_Flag is looked up as an integer, and the result goes
                                // straight into the item.
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "贸易形式",
                                        activity.trade_FlagMap[result.data.sPassingCargoInfos[i].trade_Flag]
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "正确运输名称（中文）",
                                        result.data.sPassingCargoInfos[i].SHIPPINGNAMECN
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "装货港",
                                        result.data.sPassingCargoInfos[i].LOADPORTCODE + "/" + result.data.sPassingCargoInfos[i].LOADPORTNAME
                                    )
                                )
                                activity.itemList4.add(
                                    WeiXianPinItem(
                                        "卸货港",
                                        result.data.sPassingCargoInfos[i].UNLOADPORTCODE + "/" + result.data.sPassingCargoInfos[i].UNLOADPORTNAME
                                    )
                                )
                            }
                            // itemList9 is replaced before the bilge-water rows are added.
                            activity.itemList9 = ArrayList()
                            for (i in 0 until result.data.sBilgeWaterInfos.size) {
                                ListRequestCallback.addItem(
                                    "压载水/污水舱类型",
                                    activity.bilgeWaterTypeMap[result.data.sBilgeWaterInfos[i].bilgeWaterType],
                                    activity.itemList9
                                )
                                ListRequestCallback.addItem(
                                    "水质种类",
                                    activity.water_CategoryMap[result.data.sBilgeWaterInfos[i].water_Category],
                                    activity.itemList9
                                )
                                activity.itemList9.add(
                                    WeiXianPinItem(
                                        "总量",
                                        result.data.sBilgeWaterInfos[i].QUANTITY.toString()
                                    )
                                )
                                ListRequestCallback.addItem(
                                    "污水排放去向",
                                    activity.drainageDestMap[result.data.sBilgeWaterInfos[i].drainageDest],
                                    activity.itemList9
                                )
                                activity.itemList9.add(
                                    WeiXianPinItem(
                                        "预计排放污水数量",
                                        result.data.sBilgeWaterInfos[i].DRAINAGEQUANTITY.toString()
                                    )
                                )
                            }
                            // Four adapters are set directly. The one over itemList9 goes into the
                            // first bind call below.
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList1,
                                activity
                            )
                            activity.binding.declarationRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            activity.binding.shipRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            activity.binding.cargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            activity.binding.passingCargoRecycler.adapter = activity.weiXianPinItemAdapter
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList9,
                                activity
                            )
                            // The chain runs bilge water, declaration, ship, cargo, passing cargo
                            // and back to bilge water.
                            var linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.bilgeWaterRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            // declarationRecycler takes what binding bilgeWaterRecycler returned.
                            activity.binding.declarationRecycler.layoutManager = linearLayoutManager
                            var dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.declarationRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.declarationRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter =
                                WeiXianPinItemAdapter(activity.itemList1, activity)
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.declarationRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.shipRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.shipRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.shipRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList2,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.shipRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.cargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.cargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.cargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList3,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.cargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.passingCargoRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.passingCargoRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.passingCargoRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList4,
                                activity
                            )
                            linearLayoutManager =
                                AdapterHelper.bind(
                                    activity.binding.passingCargoRecycler,
                                    activity.weiXianPinItemAdapter,
                                    activity
                                )
                            activity.binding.bilgeWaterRecycler.layoutManager = linearLayoutManager
                            dividerItemDecoration =
                                RecyclerViewHelper.createDivider(
                                    activity.binding.bilgeWaterRecycler, false, activity, 1
                                )
                            DividerHelper.setDivider(
                                activity,
                                R.drawable.divider_line,
                                dividerItemDecoration
                            )
                            activity.binding.bilgeWaterRecycler.addItemDecoration(dividerItemDecoration)
                            activity.weiXianPinItemAdapter = WeiXianPinItemAdapter(
                                activity.itemList9,
                                activity
                            )
                            // The bilge-water recycler ends the chain with an adapter over
                            // itemList9, set directly and not through bind.
                            activity.binding.bilgeWaterRecycler.adapter = activity.weiXianPinItemAdapter
                        }
                    }
                }
                // The success log line has the same condition prefix as the no-data line, followed
                // by the server message. For example, a message of "ok" ends the line with "]
                // message[ok]". A null message is appended as the text "null".
                builder
                    .append("condition[isShipApl=")
                    .append(activity.binding.shipAplTab.selectedTab == 1)
                    .append(" isLiquid=")
                    .append(activity.binding.liquidTab.selectedTab == 1)
                    .append(" isForeignTrade=")
                    .append(activity.binding.foreignTradeTab.selectedTab == 1)
                    .append(" AplUserId=")
                    .append(activity.binding.aplUserIdInput.text)
                    .append("] AdutNo=")
                    .append(activity.binding.adutNoInput.text)
                    .append("] message[")
                    .append(result.message)
                    .append(']')
            }
            // Exactly one access record is written per result, with the fixed category label and
            // the value 1, whichever branch built the log text.
            activity.addAccessResult("危险品/污染物申报", 1, builder.toString())
        }
    }
}
