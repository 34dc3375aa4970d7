/*
 * Builds and holds the catalogue of dashboard tiles, where each DashboardModel pairs an id and
 * section with a label, two drawables and a launch target that is either an Activity class found
 * by reflection or a web address. The companion object keeps shared mutable state: the tile list,
 * the section table, the package search list and a test-user flag. initModuleList has to run
 * first, because section lookup, query lists, click counts and favorite decoding all read the
 * state it fills. Favorites are kept locally as a JSON array of tile ids and are also handed to
 * MyFavorite as a comma-joined string, with four preset tiles used when none are stored.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.common.MyFavorite
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap

/**
 * One dashboard tile. authType and isTest are carried as plain numbers; a tile with isTest == 1 is
 * left out of section lists unless the current user is a test user.
 */
class DashboardModel(val id: Int, val sectionId: Int, val name: String, val iconImageID: Int, val backgroundID:Int, clazz:String?, activityURL:String? = null, val authType: Int = 0, val isTest: Int = 0) {

    /**
     * Filled from the stored "click" JSON by jsonToClick. It is a Double because Gson parses JSON
     * numbers into Double when reading into an untyped Map.
     */
    private var clickNumber = 0.0
    var favorite : Boolean = false
    /**
     * Resolved once, during construction. findClazz reads packageList, so that list has to be
     * filled before any tile is built.
     */
    val activityClass = findClazz(clazz)
    private var activityURL = activityURL
    /**
     * Fixed at construction from the constructor arguments. It is true only when both the class
     * name and the URL are null or empty, and setActivityURL does not update it.
     */
    var isUnderDevelopment = activityURL.isNullOrEmpty() && clazz.isNullOrEmpty()

    /**
     * An empty or null value gives null. A value that contains "http" anywhere is returned
     * unchanged. Any other value is treated as a path and appended to a fixed data-API base with
     * no separator added, so "/list" yields that base followed by "/list".
     */
    fun getActivityURL(): String? {
        return if (activityURL.isNullOrEmpty()) {
            null
        }
        else if (activityURL!!.contains("http")) {
            activityURL
        } else {
            "https://www.harbor-portal.example/shhsfb/dataapi$activityURL"
        }
    }

    fun setActivityURL(url: String) {
        activityURL = url
    }

    /**
     * First tries the name inside the query package, or that package's QueryActivity when no name
     * is given. If that class is missing, it tries each packageList prefix in order and the first
     * class that loads wins. It returns null when nothing matches.
     */
    private fun findClazz(clazz:String?): Class<*>? {
        val className = if (clazz != null) {
            StringBuffer("cn.gov.cynera.sh.maritimemanager.ui.query.").append(clazz)
        }
        else {//if no class name specified, use QueryActivity
            StringBuffer("cn.gov.cynera.sh.maritimemanager.ui.query.QueryActivity")
        }.toString()

        // ClassNotFoundException is swallowed here so that the search can move on to the next
        // candidate package.
        try {
            return Class.forName(className)
        } catch (ignored: ClassNotFoundException) { }

        for (it in packageList) {
            val cName = "$it.$clazz"

            try {
                return Class.forName(cName)
            } catch (ignored: ClassNotFoundException) { }

        }
        return null
    }

    companion object {

        /**
         * Read once, when the companion is first used, from the HST config property file. It is
         * concatenated straight onto the web paths in initModuleList, so the property value has to
         * supply the trailing slash.
         */
        val baseURL = ProperTies.loadHSTConfig(App.context).getProperty("hst_web_base_url")

        private var gson = Gson()
        /**
         * The master list of tiles. Section lists, favorites and defaults all return these same
         * objects, so a change to favorite or clickNumber is seen everywhere.
         */
        private var moduleList = mutableListOf<DashboardModel>()
        private val packageList = mutableListOf<String>()

        /**
         * Stays null until initModuleList runs. getSectionIdFromName dereferences it with !!, so
         * calling it earlier throws.
         */
        private var sectionList: TreeMap<Int, String>? = null

        /**
         * Set from the stored user's isTest flag in initModuleList. It controls both whether the
         * 2110 tile is added and whether isTest tiles are listed.
         */
        private var canTest = false

        /**
         * Maps tiles to their id strings, keeping their order. A null list gives an empty result.
         */
        private fun clickToFavorites(queryList: List<DashboardModel>?): ArrayList<String> {
            val result = arrayListOf<String>()
            queryList?.forEach {
                result.add(it.id.toString())
            }

            return result
        }

        /**
         * Section 0 returns the master list itself, test-only tiles included, without copying it.
         * Any other id gives a new filtered list. For example, section 300 returns the four tiles
         * 3010 to 3040 in the order they were added.
         */
        private fun getQueryList(sectionId:Int): List<DashboardModel> {
            if (sectionId == 0) return moduleList

            val queryList = mutableListOf<DashboardModel>()
            moduleList.forEach {
                if (it.sectionId == sectionId && (it.isTest != 1 || canTest)) {
                    queryList.add(it)
                }
            }

            return queryList
        }



        /**
         * Reverse lookup from section title to id, giving -1 when no title matches. TreeMap
         * iterates keys in ascending order, so if two titles were equal the lowest id would be
         * returned.
         */
        private fun getSectionIdFromName(sectionName: String):Int {
            return sectionList!!.entries.filter {
                (_, value) ->
                value == sectionName
            }.map {
                (key, _) ->
                key
            }.firstOrNull()?:-1
        }


        /**
         * Tiles whose id is missing from the map keep their current clickNumber. The !! relies on
         * the containsKey check made just before it.
         */
        private fun jsonToClick(clickString: String) {
            @Suppress("UNCHECKED_CAST")
            val clickMap = Gson().fromJson(clickString, Map::class.java) as Map<String, Double>

            moduleList.forEach {
                if (clickMap.containsKey(it.id.toString())) {
                    it.clickNumber = clickMap[it.id.toString()]!!
                }
            }
        }

        /**
         * A null context skips loading, and the click counts stay as they were.
         */
        private fun readClickData(context: Context?) {
            context?:return
            val clickData = HSTDBHelper.getInstance(context).getValue("click")
            if (clickData != null) {
                jsonToClick(clickData)
            }
        }

        /**
         * With tiles 2010 and 3010, this stores ["2010","3010"] locally and passes "2010,3010" to
         * MyFavorite under key 1. An empty list stores null and sends an empty string. A null
         * context returns without ever calling callBack.
         */
        fun finishFavorites(context: Context?, queryList: List<DashboardModel>?, callBack: () -> Unit) {
            context?:return
            val favoriteList = clickToFavorites(queryList)

            HSTDBHelper.getInstance(context).setValue("dashboard_favorites", if (favoriteList.size > 0) gson.toJson(favoriteList) else null)

            val value = if (favoriteList.size > 0) {
                favoriteList.joinToString(",")
            }
            else {
                ""
            }

            MyFavorite.setValue(context, 1, value, callBack)
        }

        /**
         * The local store is read inside the MyFavorite callback, so the read runs only once that
         * call answers. An empty result is filled by setDefault before callBack receives it. A
         * null context means callBack is never called.
         */
        fun getFavorites(context: Context?, callBack:(MutableList<DashboardModel>)->Unit) {
            context?:return
            val favorites = mutableListOf<DashboardModel>()
            MyFavorite.getValue(context, 1) {
                val favoritesString = HSTDBHelper.getInstance(context).getValue("dashboard_favorites")
                if (favoritesString != null) {
                    favorites.addAll(DashboardModel.jsonToFavorite(favoritesString))
                }

                setDefault(favorites)
                callBack(favorites)
            }
        }


        /**
         * An unknown section title returns null. The title for section 100 does resolve, but no
         * tile uses section 100, so it gives an empty list.
         */
        fun getQueryList(sectionName: String): List<DashboardModel>? {
            val sectionId = getSectionIdFromName(sectionName)

            return if (sectionId == -1) null else getQueryList(sectionId)
        }


        /**
         * canTest is set before the tiles are built because the 2110 tile depends on it.
         * packageList is filled before any constructor runs, since each constructor calls
         * findClazz. The list is cleared so that a repeat call does not duplicate tiles.
         */
        fun initModuleList(context: Context?) {
            val user = AppDatabase.getInstance().userTokenDao().get()
            canTest = (user != null && user.isTest == 1)
            val userType = AppDatabase.getInstance().userTokenDao().get()?.usertype

            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.workreport")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.agent")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.illegal")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift")
            packageList.add("cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution")

            moduleList.clear()

            // Section ids and their titles. The TreeMap keeps them in ascending id order for
            // lookup.
            val maps: MutableMap<Int, String> = sortedMapOf(
                    100 to "我的收藏",
                    200 to "作业报告",
                    300 to "黄浦江船舶流量管控报告",
                    400 to "行政调查及处罚")

            sectionList = TreeMap<Int, String>()
            sectionList!!.putAll(maps)

            // Tile ids are persisted as strings in the favorites and click data, so they must stay
            // unique and unchanged for saved data to match.
            moduleList.add(DashboardModel(2010, 200, "污染物\n作业报告", R.drawable.ic_pollutant_report, R.drawable.ic_bc002, "AntipollutionWebActivity"))
            moduleList.add(DashboardModel(2020, 200, App.context.getString(R.string.title_antipollution), R.drawable.ic_pollutant_report, R.drawable.ic_bc005, "AntipollutionHomeActivity"))
            moduleList.add(DashboardModel(2030, 200, "船籍港信息报告", R.drawable.ic_port_plan, R.drawable.ic_bc001, "ShipPortInfoActivity"))
            moduleList.add(DashboardModel(2040, 200, "装箱检查\n作业报告", R.drawable.ic_packing_inspection_report, R.drawable.ic_bc005, "JZXActivity", "${baseURL}container/#/hstbox/login?platform=1&openId="))
            moduleList.add(DashboardModel(2050, 200, "LNG船加注\n作业报告", R.drawable.ic_lng_report, R.drawable.ic_bc004, "LNGHomeActivity"))
            moduleList.add(DashboardModel(2130, 200, App.context.getString(R.string.title_epidemic_situation), R.drawable.ic_crew_shift_type_1, R.drawable.ic_bc005, "CrewShiftHomeActivity"))
            moduleList.add(DashboardModel(2060, 200, "吴淞深水航道\n进出港申报", R.drawable.ic_entry_exit, R.drawable.ic_bc001, "BCSBActivity"))
            moduleList.add(DashboardModel(2070, 200, "外籍船舶报告", R.drawable.ic_foreign_vessel_report, R.drawable.ic_bc006, "ForeignVesselReportActivity"))
            // With no class name, findClazz resolves to QueryActivity. The URL means the tile is
            // not marked as under development.
            moduleList.add(DashboardModel(2080, 200, "机电设备故障\n船舶", R.drawable.ic_ship_repair, R.drawable.ic_bc003, null, "${baseURL}shipfault/#/shipRepair/register/index?platform=1&openId="))
            moduleList.add(DashboardModel(2090, 200, "货主选船\n船舶等级评估", R.drawable.ic_ship_assess, R.drawable.ic_bc002, null, "${baseURL}shipfault/#/shipAssess/Assess?platform=1&openId="))
            moduleList.add(DashboardModel(2100, 200, "配员自助核查", R.drawable.ic_self_verify, R.drawable.ic_bc004, "SelfVerificationActivity", authType = 2))
            moduleList.add(DashboardModel(2120, 200, "沪上岸电", R.drawable.ic_sh_shore_power, R.drawable.ic_bc004, "ShShorePowerActivity"))

            // Whether this tile exists depends on canTest at init time. Its own isTest stays at
            // the default of 0.
            if (canTest) {
                moduleList.add(DashboardModel(2110, 200, "危险品申报", R.drawable.ic_dangerous_declare, R.drawable.ic_bc006, "HsCargoActivity", "${baseURL}api/csj/jump-app?appKey=YOUR_APP_KEY&source=hst&userToken=", authType = 2))
            }

            moduleList.add(DashboardModel(3010, 300, "靠港船舶\n(码头填报)", R.drawable.ic_berthing_vessel_wharf, R.drawable.ic_bc003, "HPJActivity", "${baseURL}hpjc/#/hsthpj/terminal/bind/bind?platform=1&openId="))
            moduleList.add(DashboardModel(3030, 300, "过境船舶", R.drawable.ic_transit_vessel, R.drawable.ic_bc004, "HPJActivity", "${baseURL}hpjc/#/hsthpj/ShipPersonnel/bind/bind?platform=1&type=2&openId="))
            moduleList.add(DashboardModel(3020, 300, "靠港船舶\n(查询确认)", R.drawable.ic_berthing_vessel_query, R.drawable.ic_bc002, "HPJActivity", "${baseURL}hpjc/#/hsthpj/ShipPersonnel/bind/bind?platform=1&type=1&openId="))
            moduleList.add(DashboardModel(3040, 300, "港内船舶", R.drawable.ic_harbor_vessel, R.drawable.ic_bc005, "HPJActivity", "${baseURL}hpjc/#/hsthpj/ShipPersonnel/bind/bind?platform=1&type=3&openId="))

            moduleList.add(DashboardModel(4020, 400, "处罚代理", R.drawable.ic_agent, R.drawable.ic_bc003, "AgentProcessActivity", authType = 1))
            moduleList.add(DashboardModel(4050, 400, "处罚代理(新版)", R.drawable.ic_agent, R.drawable.ic_bc003, "AgentProcessNewActivity", authType = 1))
            moduleList.add(DashboardModel(4030, 400, "行政处罚", R.drawable.ic_punish, R.drawable.ic_bc004, "IllegalsActivity", authType = 2))
            moduleList.add(DashboardModel(4040, 400, "行政处罚(新版)", R.drawable.ic_punish, R.drawable.ic_bc004, "IllegalsWebViewActivity", authType = 2))
            moduleList.add(DashboardModel(4010, 400, "远程调查", R.drawable.ic_remote_survey, R.drawable.ic_bc001, "RemoteSurveysActivity", authType = 1))

            // Runs last because jsonToClick only updates tiles that are already in moduleList.
            readClickData(context)
        }

        /**
         * Ids with no matching current tile are dropped, for example 2110 for a non-test user.
         * Matched tiles are flagged as favorites, but other tiles' flags are not cleared. The
         * result keeps the stored order.
         */
        fun jsonToFavorite(clickString: String): List<DashboardModel> {
            val result = mutableListOf<DashboardModel>()
            val favoriteList = Gson().fromJson<List<String>>(clickString, object: TypeToken<List<String>>(){}.type)

            favoriteList.forEach {
                val favorite = moduleList.find { module -> module.id.toString() == it }
                if (favorite != null) {
                    favorite.favorite = true
                    result.add(favorite)
                }
            }

            return result
        }

        /**
         * Acts only when the list is empty. It flags tiles 4010, 3010, 2010 and 4030, clears the
         * flag on every other tile, and then appends them in that fixed order whatever their
         * position in moduleList. Ids missing from the list are simply skipped.
         */
        fun setDefault(favorites: MutableList<DashboardModel>) {
            if (favorites.isEmpty()) {
                var dangerous : DashboardModel? = null
                var berthing : DashboardModel? = null
                var work : DashboardModel? = null
                var punish : DashboardModel? = null

                moduleList.forEach{
                    if (it.id == 4010) {
                        dangerous = it
                        it.favorite = true
                    }
                    else if (it.id == 3010) {
                        berthing = it
                        it.favorite = true
                    }
                    else if (it.id == 2010 ) {
                        work = it
                        it.favorite = true
                    }
                    else if (it.id == 4030 ) {
                        punish = it
                        it.favorite = true
                    }
                    else {
                        it.favorite = false
                    }
                }

                dangerous?.let { favorites.add(it) }
                berthing?.let { favorites.add(it) }
                work?.let { favorites.add(it) }
                punish?.let {favorites.add(it)}
            }
        }

    }
}
