package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.common.MyFavorite
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardModel
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TreeMap

/**
 * 首页"更多服务"和搜索的模块表：工具页（DashboardModel）和查询页（QueryModel）两张表合在一起。
 * 工具页模块的 id 加 100000、栏目 id 加 10000（2100 -> 102100，栏目 200 -> 10200），
 * 查询页模块的 id 加 200000、栏目 id 加 20000（3010 -> 203010，栏目 300 -> 20300）。
 */
object AppModule {

    /**
     * clazz is a simple class name resolved against packageList; only the resolved class is kept.
     */
    class ModuleModel(
        val id: Int,
        val sectionId: Int,
        val name: String,
        val iconImageID: Int,
        val backgroundID: Int?,
        var activityURL: String?,
        clazz: String?,
        val authType: Int = 0
    ) {
        /**
         * Set only in getFavorites; initModuleList builds new objects, so the flag starts false
         * again.
         */
        var favorite: Boolean = false

        /**
         * Neither a page URL nor an activity: the module is not available yet.
         */
        val isUnderDevelopment = activityURL.isNullOrEmpty() && clazz.isNullOrEmpty()

        /**
         * Resolved once at construction; null when no package holds the class.
         */
        val activityClass: Class<*>? = findClazz(clazz)
    }

    /**
     * Titles looked up in order; a name for which the table returns no list is skipped.
     */
    private val dashboardSections = listOf("作业报告", "黄浦江船舶流量管控报告", "行政调查及处罚")
    private val querySections = listOf("船员信息", "船舶信息", "服务机构及从业人员", "助航信息", "海事法规", "政务办理", "海上通", "互动")

    private val packageList = listOf(
        "cn.gov.cynera.sh.maritimemanager.ui.query",
        "cn.gov.cynera.sh.maritimemanager.ui.home",
        "cn.gov.cynera.sh.maritimemanager.ui.modules",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.workreport",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.agent",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.illegal",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift",
        "cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution"
    )

    /**
     * Empty until initModuleList runs; every query here reads this shared list.
     */
    private val moduleList = mutableListOf<ModuleModel>()

    /**
     * Section id -> title, sorted by id; sections without modules are left out.
     */
    private val sectionList = TreeMap<Int, String>()

    val titles: List<String>
        get() = sectionList.values.toList()

    val size: Int
        get() = sectionList.size

    /**
     * A module with a URL and no class opens in QueryActivity, the generic web page; the first
     * package that holds the class wins.
     */
    private fun findClazz(clazz: String?): Class<*>? {
        val name = clazz ?: "QueryActivity"
        // Order matters: packages are tried top to bottom, so a same-named class in ui.query
        // shadows the others.
        for (it in packageList) {
            try {
                return Class.forName("$it.$name")
            } catch (ignored: ClassNotFoundException) {
            }
        }
        return null
    }

    private fun addSection(sectionId: Int, name: String, modules: List<ModuleModel>) {
        // An empty section adds neither a title nor modules, so titles and size count only filled
        // sections.
        if (modules.isEmpty()) return
        sectionList[sectionId] = name
        moduleList.addAll(modules)
    }

    /**
     * Rebuilds the table from the two module tables, so favorite flags start cleared.
     */
    fun initModuleList() {
        // Cleared first so repeated calls don't duplicate modules or sections.
        moduleList.clear()
        sectionList.clear()

        DashboardModel.initModuleList(null)
        dashboardSections.forEach { name ->
            val list = DashboardModel.getQueryList(name) ?: return@forEach
            // The section id comes from the first module, e.g. sectionId 200 gives 10200.
            addSection(10000 + (list.firstOrNull()?.sectionId ?: 0), name, list.map {
                ModuleModel(100000 + it.id, 10000 + it.sectionId, it.name, it.iconImageID, it.backgroundID,
                    it.getActivityURL(), it.activityClass?.simpleName, it.authType)
            })
        }

        QueryModel.initModuleList(null)
        querySections.forEach { name ->
            val list = QueryModel.getQueryList(name) ?: return@forEach
            addSection(20000 + (list.firstOrNull()?.sectionId ?: 0), name, list.map {
                // Query modules pass no authType, so they keep the default 0.
                ModuleModel(200000 + it.id, 20000 + it.sectionId, it.name, it.iconImageID, it.backgroundID,
                    it.getActivityURL(), it.activityClass?.simpleName)
            })
        }
    }

    fun getSectionIdFromName(sectionName: String): Int {
        // Returns -1 when no filled section has that title.
        return sectionList.entries.firstOrNull { it.value == sectionName }?.key ?: -1
    }

    fun getQueryList(sectionId: Int): List<ModuleModel> {
        return moduleList.filter { it.sectionId == sectionId }
    }

    /**
     * Modules whose name, without line breaks, contains the text.
     */
    fun getSearchList(content: String): List<ModuleModel> {
        // Case-insensitive, with the search text trimmed; blank text matches every module.
        return moduleList.filter { it.name.replace("\n", "").contains(content.trim(), true) }
    }

    /**
     * Reads the favorites (type 0) from the server into "home_favorites", then returns the known
     * modules among them in stored order, each flagged favorite.
     */
    fun getFavorites(context: Context?, callBack: (MutableList<ModuleModel>) -> Unit) {
        context ?: return
        // The stored list is read only after MyFavorite.getValue calls back.
        MyFavorite.getValue(context, 0) {
            val favorites = mutableListOf<ModuleModel>()
            val json = HSTDBHelper.getInstance(context).getValue("home_favorites")
            if (json != null) {
                // Ids are stored as strings; ids matching no module are skipped.
                val ids = Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
                ids?.forEach { id ->
                    moduleList.find { it.id.toString() == id }?.let {
                        // Flags are only set here, never cleared.
                        it.favorite = true
                        favorites.add(it)
                    }
                }
            }
            callBack(favorites)
        }
    }

    /**
     * Stores the favorites' ids in list order, locally and on the server (type 0, comma-joined).
     */
    fun finishFavorites(context: Context?, queryList: List<ModuleModel>?, callBack: (() -> Unit)? = null) {
        context ?: return
        val favoriteList = queryList?.map { it.id.toString() } ?: emptyList()
        // An empty list stores null rather than "[]".
        HSTDBHelper.getInstance(context).setValue("home_favorites", if (favoriteList.isNotEmpty()) Gson().toJson(favoriteList) else null)
        // The server copy is comma-joined, e.g. "102100,203010"; an empty list sends "".
        MyFavorite.setValue(context, 0, favoriteList.joinToString(","), callBack)
    }
}
