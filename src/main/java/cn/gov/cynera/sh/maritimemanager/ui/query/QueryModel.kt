/*
 * Keeps a static catalogue of the app's query modules and tracks which of them are favourites.
 * Each QueryModel opens either a native activity, resolved from a class name, or a web page.
 * initModuleList must run first: it clears and rebuilds the shared module list and section table,
 * then loads stored click counts onto the new objects. getQueryList filters that list by section.
 * finishFavorites writes the chosen ids to the local helper store and passes them to MyFavorite,
 * and getFavorites reads them back, matching ids against the module list and falling back to four
 * default modules when none are stored.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.MyFavorite
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.TreeMap

/**
 * One tile in the query catalogue; activityURL and clazz are constructor-only parameters, and from
 * them come the resolved class, the stored URL and the under-development flag.
 */
class QueryModel(
    val id: Int,
    val sectionId: Int,
    val name: String,
    val iconImageID: Int,
    val backgroundID: Int,
    activityURL: String?,
    clazz: String?,
    val isTest: Int = 0
) {
    /**
     * Resolved once when the object is built; with clazz null it falls back to QueryActivity, so a
     * module given only a URL still gets a class when that activity exists.
     */
    val activityClass: Class<*>? = findClazz(clazz)
    private var activityURL: String? = activityURL
    /**
     * Property initializers run before the init block in declaration order, so this false is
     * overwritten by the check in init.
     */
    var isUnderDevelopment: Boolean = false
    /**
     * Starts at zero and is only changed by jsonToClick when the stored click data has an entry
     * for this id.
     */
    private var clickNumber: Double = 0.toDouble()
    /**
     * Set by jsonToFavorite and setDefault; jsonToFavorite only sets flags to true, so clearing
     * them falls to setDefault or to rebuilding the list.
     */
    var favorite: Boolean = false

    /**
     * Joins the simple class name onto the query package, so "CertsActivity" is looked up as a
     * class in that package and nested packages cannot be named.
     */
    private fun findClazz(_class: String?): Class<*>? {
        val name = if (_class != null)
            StringBuffer("cn.gov.cynera.sh.maritimemanager.ui.query.").append(_class).toString()
        else
            "cn.gov.cynera.sh.maritimemanager.ui.query.QueryActivity"
        // A name with no matching class yields null rather than an exception, leaving
        // activityClass null.
        return try {
            Class.forName(name)
        } catch (ex: ClassNotFoundException) {
            null
        }
    }

    /**
     * Every module built in initModuleList passes a URL, a class or both, so none of them ends up
     * flagged here.
     */
    init {
        // Neither a page URL nor an activity: the module is not available yet
        this.isUnderDevelopment = activityURL.isNullOrEmpty() && clazz.isNullOrEmpty()
    }

    /**
     * Full addresses are returned unchanged and relative paths get the fixed base address
     * prefixed, e.g. "/shhsfb/edi/port" becomes that base followed by the path.
     */
    fun getActivityURL(): String? {
        return if ((activityURL == null) || (activityURL == ""))
            // Both null and the empty string give null, so callers only need a null check.
            null
        else if (activityURL!!.contains("http"))
            // The test is a substring match anywhere in the text, not a check of the scheme
            // prefix.
            activityURL
        else "https://www.sh.cynera.gov.cn/shhsfb/dataapi$activityURL"
    }

    fun setActivityURL(url: String) {
        activityURL = url
    }

    /**
     * Module list, section table and test flag are process-wide shared state that every method
     * below reads, and all of it is replaced by initModuleList.
     */
    companion object {

        /**
         * Taken from the user token in initModuleList; when false, modules with isTest == 1 are
         * hidden from section lists.
         */
        private var canTest = false

        /**
         * Holds the same instances that favourites and click counts refer to, so flags set here
         * are seen by every caller holding these objects.
         */
        private val moduleList: MutableList<QueryModel> = mutableListOf()

        /**
         * Stays null until initModuleList runs; getSectionIdFromName unwraps it with !!, so a name
         * lookup before initialisation throws.
         */
        private var sectionList: TreeMap<Int, String>? = null

        private val gson = Gson()

        /**
         * Turns modules into their ids as strings in list order, e.g. modules 5010 and 6010 become
         * ["5010", "6010"]; a null list gives an empty one.
         */
        private fun clickToFavorites(list: List<QueryModel>?): ArrayList<String> {
            val returnList = arrayListOf<String>()
            list?.forEach { it ->
                returnList.add(it.id.toString())
            }
            return returnList
        }

        /**
         * Linear search over section titles; -1 marks an unknown name, and because keys run from
         * 100 to 900 the value 0 is never returned.
         */
        private fun getSectionIdFromName(name: String): Int {
            for ((key, value) in sectionList!!) {
                if (value == name) return key
            }
            return -1
        }

        /**
         * Sets clickNumber on each known module from a JSON object keyed by id; keys for ids not
         * in the list are ignored.
         */
        private fun jsonToClick(json: String) {
            // With a raw Map target Gson reads JSON numbers as Double, which is why the value
            // below is cast to Double; a value that is not a number makes that cast throw.
            val typeMap = Gson().fromJson(json, Map::class.java)
            moduleList.forEach { it ->
                if (typeMap.containsKey(it.id.toString())) {
                    val v = typeMap[it.id.toString()] as Double
                    it.clickNumber = v
                }
            }
        }

        /**
         * A null context or a missing "click" entry leaves every count at zero.
         */
        private fun readClickData(context: Context?) {
            context ?: return
            HSTDBHelper.getInstance(context).getValue("click")?.let { json ->
                jsonToClick(json)
            }
        }

        /**
         * Section 0 returns the live shared list itself, unfiltered; any other id builds a new
         * list in catalogue order.
         */
        private fun getQueryList(sectionId: Int): List<QueryModel> {
            // This branch also skips the isTest filter, so test modules come back even when
            // canTest is false.
            if (sectionId == 0) return moduleList
            val returnList = mutableListOf<QueryModel>()
            // Every module built in initModuleList uses the default isTest of 0, so this filter
            // drops none of them at present.
            moduleList.forEach { it ->
                if (it.sectionId == sectionId && (it.isTest != 1 || canTest))
                    returnList.add(it)
            }
            return returnList
        }

        /**
         * Saves the given modules as the favourites in two places: a JSON array in the local
         * helper store and a comma-joined id string handed to MyFavorite.setValue with type 2,
         * which also receives the callback.
         */
        fun finishFavorites(
            context: Context?,
            queryList: List<QueryModel>?,
            callBack: () -> Unit,
        ) {
            // With no context nothing is stored and callBack is never passed on.
            context ?: return
            val favoriteList: List<String> =
                clickToFavorites(queryList)
            // An empty list stores null instead of "[]", so getFavorites then finds no JSON and
            // falls back to the defaults.
            HSTDBHelper.getInstance(context)
                .setValue(
                    "query_favorites",
                    if (favoriteList.size > 0)
                        gson.toJson(favoriteList)
                    else
                        null
                )
            // For modules 5010 and 6010 the value passed is "5010,6010"; with no favourites it is
            // an empty string. The local store has already been written by the time this is
            // called.
            MyFavorite.setValue(
                context,
                2,
                if (favoriteList.size > 0)
                    favoriteList.joinToString(",")
                else "",
                callBack
            )
        }

        /**
         * The lookup runs inside the lambda given to MyFavorite.getValue, so the result only
         * reaches callBack if that lambda is invoked; a null context means callBack is never
         * called.
         */
        fun getFavorites(context: Context?, callBack: (List<QueryModel>) -> Unit) {
            context ?: return
            val favorite: MutableList<QueryModel> = mutableListOf()
            MyFavorite.getValue(
                context,
                2
            ) {
                val dbHelper = HSTDBHelper.getInstance(context)
                // Favourites are read from the local store, not from anything MyFavorite hands to
                // the lambda, so this only sees what finishFavorites saved locally.
                var json = dbHelper.getValue("query_favorites")
                json?.let {
                    favorite.addAll(jsonToFavorite(json))
                }
                // Only changes the list when it is empty, so the defaults apply both when nothing
                // is stored and when every stored id is unknown.
                setDefault(favorite)
                callBack(favorite)
            }
        }

        /**
         * Maps a section title to its id, returning null for a title not in the table; titles for
         * 100 and 800 exist but no module uses them, so they give an empty list.
         */
        fun getQueryList(sectionName: String): List<QueryModel>? {
            val sectionId = getSectionIdFromName(sectionName)
            if (sectionId == -1) return null
            return getQueryList(sectionId)
        }

        /**
         * Rebuilds the whole catalogue, so module objects handed out earlier are no longer the
         * ones in the list and lose their connection to later favourite or click updates.
         */
        fun initModuleList(context: Context?) {
            Tools.logInfo("initModuleList")
            // Read once per rebuild; a user change after this call does not affect filtering until
            // initModuleList runs again.
            canTest = getUserToken(AppDatabase)?.isTest == 1

            // Clearing first keeps repeated calls from adding duplicate modules.
            moduleList.clear()
            val sList = TreeMap<Int, String>()
            sList[100] = "我的收藏"
            sList[200] = "船员信息"
            sList[300] = "船舶信息"
            sList[400] = "服务机构及从业人员"
            sList[500] = "助航信息"
            sList[600] = "海事法规"
            sList[700] = "政务办理"
            sList[800] = "海上通"
            sList[900] = "互动"
            // A fresh map replaces the table rather than updating it, so stale titles from an
            // earlier call cannot remain.
            sectionList = TreeMap()
            sectionList!!.putAll(sList)
            // 船员信息
            moduleList.add(
                QueryModel(
                    2020, 200, "证书信息", R.drawable.ic_cert_info, R.drawable.ic_bc002,
                    null, "CertsActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    2030,
                    200,
                    "考试成绩查询",
                    R.drawable.ic_exam_info,
                    R.drawable.ic_bc003,
                    "https://cyxx.cynera.gov.cn/crew_qey/qry/scoreInit.action",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    2040,
                    200,
                    "考试计划查询",
                    R.drawable.ic_training_info,
                    R.drawable.ic_bc004,
                    "https://cyxx.cynera.gov.cn/crew_qey/qry/examPlanInit.action",
                    null
                )
            )
            // 船舶信息
            moduleList.add(
                QueryModel(
                    3010,
                    300,
                    "船位动态",
                    R.drawable.ic_ship_dynamics,
                    R.drawable.ic_bc002,
                    "https://weixin.shipxy.com/shipxy/map/",
                    null
                )
            )
            // This module passes both a relative URL and a class name; activityClass comes from
            // the class name, and getActivityURL prefixes the path with the base address.
            moduleList.add(
                QueryModel(
                    3020, 300, "国际船舶\n进出口岸计划", R.drawable.ic_port_plan, R.drawable.ic_bc005,
                    "/shhsfb/edi/port", "KouAnJiHuaActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    3030,
                    300,
                    "FSC安检记录",
                    R.drawable.ic_fsc_checked,
                    R.drawable.ic_bc004,
                    "/shhsfb/information/fsc-record",
                    "FSCSecurityActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    3040, 300, "口岸许可证", R.drawable.ic_export_permission, R.drawable.ic_bc001,
                    "/shhsfb/information/port-clearance-verification", "ChuKouAnActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    3050, 300, "重点跟踪船舶", R.drawable.ic_focus_ship, R.drawable.ic_bc003,
                    null, "FocusOnTrackingShipsActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    3060, 300, "危险品\n污染物申报", R.drawable.ic_dangerous_declare, R.drawable.ic_bc006,
                    "/shhsfb/edi/danger", "WeiXianPinActivity"
                )
            )
            // 服务机构及从业人员
            moduleList.add(
                QueryModel(
                    4010, 400, "船舶代理", R.drawable.ic_ship_agent, R.drawable.ic_bc003,
                    "/shhsfb/information-organization/ship-proxy", "ChuanBoDaiLiActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    4020, 400, "游艇俱乐部", R.drawable.ic_club, R.drawable.ic_bc004,
                    "/shhsfb/information-organization/yacht-club", "YouTingJuLeBuActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    4030,
                    400,
                    "船员培训机构",
                    R.drawable.ic_training_org,
                    R.drawable.ic_bc002,
                    "https://cyxx.cynera.gov.cn/crew_qey/qry/trainInit.action",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    4040,
                    400,
                    "船员体检机构",
                    R.drawable.ic_physical_org,
                    R.drawable.ic_bc005,
                    "https://cyxx.cynera.gov.cn/crew_qey/qry/queryHealInit.action",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    4050, 400, "服务机构\n外派机构", R.drawable.ic_service_org, R.drawable.ic_bc001,
                    "https://cyxx.cynera.gov.cn/crew_qey/qry/queryServInit.action", null
                )
            )
            moduleList.add(
                QueryModel(
                    4060,
                    400,
                    "船员考试机构",
                    R.drawable.ic_exam_org,
                    R.drawable.ic_bc006,
                    "https://www.sh.cynera.gov.cn/kszxxx/68301.jhtml",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    4070,
                    400,
                    "船员注册机构",
                    R.drawable.ic_reg_org,
                    R.drawable.ic_bc005,
                    "https://www.sh.cynera.gov.cn/cyzcjg/73217.jhtml",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    4080,
                    400,
                    "海事业务\n受理窗口",
                    R.drawable.ic_business_acceptance,
                    R.drawable.ic_bc002,
                    "https://www.sh.cynera.gov.cn/lxwme/79373.jhtml",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    4090, 400, "海事政务\n自助服务站", R.drawable.ic_gov_self_service, R.drawable.ic_bc004,
                    "https://www.sh.cynera.gov.cn/lxwme/79454.jhtml", null
                )
            )
            moduleList.add(
                QueryModel(
                    4100, 400, "危险品申报员\n(装箱员)", R.drawable.ic_dangerous_declarant, R.drawable.ic_bc003,
                    "https://www.sh.cynera.gov.cn/wxpsbycx/index.jhtml", null
                )
            )
            // 助航信息
            moduleList.add(
                QueryModel(
                    5010, 500, "海事气象", R.drawable.ic_wether, R.drawable.ic_bc002,
                    "/shhsfb/information-aim-navigation/marine-weather", "HaiShiQiXiangActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    5020,
                    500,
                    "气象传真",
                    R.drawable.ic_weather_fax,
                    R.drawable.ic_bc003,
                    "https://www.sh.cynera.gov.cn/shhsfb/information-aim-navigation/weather-facsimile",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    5030, 500, "台风信息", R.drawable.ic_typhoon_info, R.drawable.ic_bc004,
                    "http://typhoon.zjwater.gov.cn/wap.htm?from=timeline&isappinstalled=0", null
                )
            )
            moduleList.add(
                QueryModel(
                    5040, 500, "潮汐查询", R.drawable.ic_tide, R.drawable.ic_bc001,
                    "/shhsfb/information-aim-navigation/tide-search", "ChaoXiChaXunActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    5050,
                    500,
                    "改正通告",
                    R.drawable.ic_correction_notice,
                    R.drawable.ic_bc005,
                    "https://notice.echart.cn/web",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    5060,
                    500,
                    "海图预告",
                    R.drawable.ic_chart_forecast,
                    R.drawable.ic_bc006,
                    "https://pnp.chart.cynera.gov.cn/Msgs/index",
                    null
                )
            )
            // Only a class name is passed here, so getActivityURL returns null for this module and
            // it can only be opened through activityClass.
            moduleList.add(
                QueryModel(
                    5070, 500, "浮筒系泊", R.drawable.ic_pontoon, R.drawable.ic_bc002,
                    null, "PontoonListActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    5080, 500, "大桥信息", R.drawable.ic_brige, R.drawable.ic_bc003,
                    null, "BridgeListActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    5090, 500, "航行警告", R.drawable.ic_navigation_warning, R.drawable.ic_bc001,
                    "https://www.cynera.gov.cn/page/channelArticles.do?channelids=94DF14CE-1110-415D-A44E-67593E76619F",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    5100, 500, "航行通告", R.drawable.ic_navigational_notice, R.drawable.ic_bc004,
                    "https://www.cynera.gov.cn/page/channelArticles.do?channelids=8DBDED82-F3E5-413B-824E-51445C79726C", null
                )
            )

            // 海事法规
            moduleList.add(
                QueryModel(
                    6010, 600, "法规查询", R.drawable.ic_synthesis_query, R.drawable.ic_bc001,
                    "/shhsfb/regulations/index?t=1", "HSFGActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    6090, 600, "政策解读", R.drawable.ic_regulation_file, R.drawable.ic_bc002,
                    "https://www.sh.cynera.gov.cn/zcjd/index.jhtml", null
                )
            )

            // 政务办理
            moduleList.add(
                QueryModel(
                    7010,
                    700,
                    "办事指南",
                    R.drawable.ic_service_guide,
                    R.drawable.ic_bc005,
                    "https://www.sh.cynera.gov.cn/zwzxwx/instruction",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    7020,
                    700,
                    "表格下载",
                    R.drawable.ic_form_download,
                    R.drawable.ic_bc004,
                    "https://www.sh.cynera.gov.cn/zwzxwx/form",
                    null
                )
            )
            moduleList.add(
                QueryModel(
                    7030, 700, "办件结果", R.drawable.ic_processing_result, R.drawable.ic_bc003,
                    "https://zwfw.cynera.gov.cn/dzzw/#/menHuinforma?a=1", null
                )
            )

            // 互动
            moduleList.add(
                QueryModel(
                    8070, 900, "点点通", R.drawable.ic_knowledge, R.drawable.ic_bc004,
                    null, "KnowledgeActivity"
                )
            )
            // The interactive section uses ids starting with 80 under section 900, so section
            // membership comes from sectionId and cannot be read from the id.
            moduleList.add(
                QueryModel(
                    8040, 900, "金点子", R.drawable.ic_golden_idea, R.drawable.ic_bc001,
                    null, "GoldenIdeaActivity"
                )
            )
            moduleList.add(
                QueryModel(
                    8010, 900, "政务咨询", R.drawable.ic_gov_consultation, R.drawable.ic_bc006,
                    "https://www.sh.cynera.gov.cn/guestbook.jspx", null
                )
            )
            moduleList.add(
                QueryModel(
                    8050, 900, "问题反馈", R.drawable.ic_feedback, R.drawable.ic_bc003,
                    null, "FeedbackActivity"
                )
            )

            // Must come after the list is built, because jsonToClick only updates modules already
            // in moduleList.
            readClickData(context)
        }

        /**
         * Turns a JSON array of id strings into the matching modules, in stored order, marking
         * each as favourite; ids with no module are skipped.
         */
        fun jsonToFavorite(clickString: String): List<QueryModel> {
            val returnList = mutableListOf<QueryModel>()
            // The TypeToken makes Gson produce a List of String instead of a raw list, so the
            // string comparison against ids below matches.
            val typeMap: Any? = Gson().fromJson<List<String>>(
                clickString,
                object : TypeToken<List<String>>() {
                }.type
            )
            (typeMap as List<String>).forEach { f ->
                val m = moduleList.firstOrNull { it ->
                    it.id.toString() == f
                }
                // A repeated id matches the same instance again, so it appears twice in the
                // result.
                m?.let {
                    it.favorite = true
                    returnList.add(it)
                }
            }
            return returnList
        }

        /**
         * When the list is empty, fills it with four fixed modules (ids 5010, 6010, 5040, 2020)
         * and marks only those as favourites; a non-empty list is left untouched.
         */
        fun setDefault(favorites: MutableList<QueryModel>) {
            if (favorites.count() == 0) {
                var weather: QueryModel? = null
                var regulation: QueryModel? = null
                var tide: QueryModel? = null
                var cert: QueryModel? = null
                // One pass sets the flag on every module, clearing it on all but the four
                // defaults, so stale flags from earlier choices are reset.
                moduleList.forEach { it ->
                    if (it.id == 5010) {
                        weather = it
                        it.favorite = true
                    } else if (it.id == 6010) {
                        regulation = it
                        it.favorite = true
                    } else if (it.id == 5040) {
                        tide = it
                        it.favorite = true
                    } else if (it.id == 2020) {
                        cert = it
                        it.favorite = true
                    } else {
                        it.favorite = false
                    }
                }
                // Items are added in this fixed order, not catalogue order, so 2020 comes last
                // even though it is first in moduleList; an id missing from the list is simply
                // left out.
                weather?.let { it1 ->
                    favorites.add(it1)
                }
                regulation?.let { it1 ->
                    favorites.add(it1)
                }
                tide?.let { it1 ->
                    favorites.add(it1)
                }
                cert?.let { it1 ->
                    favorites.add(it1)
                }
            }
        }
    }
}
