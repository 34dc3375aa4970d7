/*
 * Runs a search screen that matches a query against app modules and, when the launch extra "type"
 * is 1, also against news items fetched from a remote repository. A query arrives from the
 * keyboard's search action or from a tap on a history chip, and both paths go through
 * loadSearchData. The module search also puts the query first in historyData, trims the list and
 * saves it as JSON through HSTDBHelper, and initData reads that JSON back when the screen is
 * created. Tapping a module result passes through next for certification rules, then navigation
 * for runtime permissions, then goNext, which builds and starts the target Intent.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity

import app.binding.ActivitySearchBinding

import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessClick
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.HistoryFlowLayout2Adapter
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.SearchAppAdapter
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.AnnounceAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.permissionx.guolindev.PermissionMediator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivitySearchBinding
    /**
     * Mode read from the launching Intent, with 1 as the default. In mode 1 both modules and news
     * are searched; in mode 2 only modules are searched, and the empty-state check runs right
     * after them.
     */
    private var type = 1

    /**
     * Past queries, newest first. It is replaced by a sublist when trimmed, so the adapter is
     * given it again on each reset instead of keeping the old reference.
     */
    private var historyData = mutableListOf<String>()
    private var historyAdapter: HistoryFlowLayout2Adapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        Tools.fullScreen(this, false)
        AppModule.initModuleList()
        binding.ibDelete.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        type = intent.getIntExtra("type", 1)
        // Keeps the clear icon in step with the field: it appears once any text is typed and is
        // hidden again when the text becomes empty, including after the clear button empties it.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val content = s.toString()
                if (content.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                if (content.isEmpty()) {
                    binding.ivClear.visibility = View.GONE
                }
            }
        })
        // The handler returns true only for the search action, which consumes that event. Other
        // editor actions return false so they keep their default handling. Blank queries close the
        // keyboard but start no search.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this@SearchActivity.hideKeyboard()
                val content = binding.etSearch.text.toString()
                if (content.isNotBlank()) {
                    loadSearchData(content)
                }
                true
            } else {
                false
            }
        }
        initData()
    }

    /**
     * Reloads the saved history so chips from earlier sessions appear before any search is run.
     */
    private fun initData() {
        val json = HSTDBHelper.getInstance(this).getValue("search_history")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // Gson returns null when the stored value is null, so the elvis operator falls back to a
        // fresh empty list rather than leaving the field null.
        historyData = Gson().fromJson(json, type) ?: mutableListOf()
        historyAdapter = HistoryFlowLayout2Adapter(this)
        binding.flHistory.adapter = historyAdapter
        historyAdapter?.setNewData(historyData)
        historyAdapter?.setOnItemClickListener { _, view, position ->
            if (historyData.size <= position) return@setOnItemClickListener
            binding.etSearch.setText(historyData[position])
            loadSearchData(historyData[position])
        }
        if (historyData.isNotEmpty()) {
            binding.llHistory.visibility = View.VISIBLE
        }
    }

    /**
     * The module search always runs. The network news search only runs in mode 1.
     */
    private fun loadSearchData(content: String) {
        searchApps(content)
        if (type == 1) {
            searchNews(content)
        }
    }

    private fun searchApps(content: String) {
        val searchList = AppModule.getSearchList(content)
        // A non-empty result shows the app section and hides both the history and everyone-search
        // panels, so results replace the suggestions.
        if (searchList.isNotEmpty()) {
            binding.llApp.visibility = View.VISIBLE
            val searchAppAdapter = SearchAppAdapter(searchList)
            searchAppAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (searchList.size <= position) return
                    val model = searchList[position]
                    // The module with id 203010 is not started directly. It reopens MainActivity
                    // with the "toMap" extra. Modules in section 10400 must first pass through an
                    // HstDialog, whose click listener continues to next.
                    if (model.id == 203010) {
                        val mainIntent = Intent(this@SearchActivity, MainActivity::class.java)
                        mainIntent.putExtra("toMap", true)
                        startActivity(mainIntent)
                    } else if (model.sectionId == 10400) {
                        val dialog = HstDialog(this@SearchActivity)
                        dialog.setClickListener { next(model) }
                        dialog.show()
                    } else {
                        next(model)
                    }
                }
            })
            binding.rvApp.adapter = searchAppAdapter
            Tools.setRecyclerViewLayout(this, binding.rvApp, R.drawable.divider_line_bg)
            binding.llHistory.visibility = View.GONE
            binding.llEveryoneSearch.visibility = View.GONE
        } else {
            binding.llApp.visibility = View.GONE
        }
        // In mode 2 no news request follows, so the empty-state image is decided here. In mode 1
        // that decision waits until the news request finishes.
        if (type == 2) {
            isShowNone()
        }
        // A query already in the history is not moved to the front again. Only new queries are
        // inserted at index 0.
        if (!historyData.contains(content)) {
            historyData.add(0, content)

            // Keep only the entries that fit into 48 characters (2 extra per entry)
            var count = 0
            // Walks the list from newest to oldest, charging each entry its length plus 2. The
            // first entry that pushes the total past 48 becomes the cut point. For example, with
            // entries of length 10, 20 and 15, the totals are 12, 34 and then 51, so index is 2
            // and only the first two entries are kept.
            var index = 0
            var position = 0
            val historyIterator = historyData.iterator()
            while (historyIterator.hasNext()) {
                val next = historyIterator.next()
                count += next.length + 2
                if (count > 48) {
                    index = position
                    break
                }
                position++
            }
            if (index != 0)
                historyData = historyData.subList(0, index)
        }
        // Passing true saves the trimmed list and keeps the history panel hidden while results are
        // on screen.
        resetHistory(true)
    }

    private fun searchNews(content: String) {
        val loadingDialog = LoadingDialog(this)
        try {
            // This handler receives exceptions thrown inside the coroutine. It closes the loading
            // dialog and shows the error text in an alert. The outer try/catch only sees
            // exceptions thrown while the coroutine is being set up.
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()
            }
            // The request runs on the main dispatcher, so the binding and the dialogs can be
            // touched directly once searchNews returns.
            CoroutineScope(Job() + Dispatchers.Main).launch(coroutineExceptionHandler) {
                loadingDialog.show()
                val rs = RepositoryRetriever.getInstance()
                    .searchNews(content, "15", "1")
                // A failed result shows the server message, or a generic network error string when
                // the message is null, and leaves the news section as it was.
                if (rs.isSuccess()) {
                    val data = rs.data as List<NewsBannerModel>?
                    if (!data.isNullOrEmpty()) {
                        binding.llNews.visibility = View.VISIBLE
                        val searchNewsAdapter = AnnounceAdapter(data)
                        searchNewsAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                if (data.size <= position) return
                                startActivity(
                                    Intent(
                                        this@SearchActivity,
                                        NewsDetailActivity::class.java
                                    ).apply {
                                        putExtra("id", data[position].id)
                                    })
                            }
                        })
                        binding.rvNews.adapter = searchNewsAdapter
                        Tools.setRecyclerViewLayout(
                            this@SearchActivity,
                            binding.rvNews,
                            R.drawable.divider_line_bg
                        )
                        binding.llHistory.visibility = View.GONE
                        binding.llEveryoneSearch.visibility = View.GONE
                    } else {
                        binding.llNews.visibility = View.GONE
                    }
                } else {
                    this@SearchActivity.showToast(
                        rs.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                // Runs after every finished request, successful or not, so the empty-state image
                // reflects both sections once the news has arrived.
                isShowNone()
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            loadingDialog.hide()
            Tools.logInfo(e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * Saves the current list as JSON before refreshing the chips, so history survives a restart.
     * The panel stays hidden after a search, or when the list is empty, and is shown otherwise.
     */
    private fun resetHistory(searchFlg: Boolean) {
        HSTDBHelper.getInstance(this).setValue("search_history", Gson().toJson(historyData))
        historyAdapter?.setNewData(historyData)
        if (searchFlg || historyData.isEmpty()) {
            binding.llHistory.visibility = View.GONE
        } else {
            binding.llHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the empty-state image when the app section is hidden and, in mode 1, the news section
     * is hidden too. In other modes the news section is ignored.
     */
    fun isShowNone() {
        if (binding.llApp.visibility == View.GONE && (type != 1 || binding.llNews.visibility == View.GONE)) {
            binding.ivEmptyData.visibility = View.VISIBLE
        } else {
            binding.ivEmptyData.visibility = View.GONE
        }
    }

    private fun clearHistory() {
        historyData.clear()
        // Passing false lets resetHistory decide visibility from the now-empty list, which hides
        // the panel.
        resetHistory(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }

            R.id.ib_delete -> {
                clearHistory()
            }

            // Returns the screen to its pre-search state: the history chips come back when any
            // exist, and all result sections are hidden.
            R.id.iv_clear -> {
                binding.etSearch.text.clear()
                historyAdapter?.setNewData(historyData)
                if (historyData.isNotEmpty()) {
                    binding.llHistory.visibility = View.VISIBLE
                } else {
                    binding.llHistory.visibility = View.GONE
                }
                binding.llEveryoneSearch.visibility = View.GONE
                binding.llApp.visibility = View.GONE
                binding.llNews.visibility = View.GONE
            }
        }
    }

    /**
     * Starts modules with authType 0 at once. Signed-out users are also let through without a
     * check. authType 1 accepts certification 1 or 2, and authType 2 accepts only certification 2.
     * Any other combination goes to RealNameAuthCheck, whose callback navigates.
     */
    fun next(clickModel: AppModule.ModuleModel) {
        if (clickModel.authType == 0) { //无权限验证
            navigation(clickModel)
        } else {
            val user = AppDatabase.getUserToken()
            if (user == null) {
                navigation(clickModel)
                return
            }
            if (clickModel.authType == 1
                && (user.certification == 1 || user.certification == 2)
            ) {
                navigation(clickModel)
                return
            }
            if (clickModel.authType == 2 && user.certification == 2) {
                navigation(clickModel)
                return
            }
            RealNameAuthCheck(this).checkUserCertification(
                user.username,
                user.usertype,
                clickModel.authType
            ) {
                navigation(clickModel)
            }
        }
    }

    private fun navigation(clickModel: AppModule.ModuleModel) {
        // Only a class that is an Activity subclass can be launched. A null or other class falls
        // through to the failure toast at the end.
        val clazz: Class<*>? = clickModel.activityClass
        if (clazz != null && Activity::class.java.isAssignableFrom(clazz)) {
            try {
                // Modules 102100, 102040 and 106010 need storage and camera permissions first. The
                // first two also need fine and coarse location. Only when every permission is
                // granted does the flow reach goNext; otherwise a denial toast is shown.
                if (clickModel.id == 102100 || clickModel.id == 102040 || clickModel.id == 106010) {
                    val permissionList = arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    if (clickModel.id == 102100 || clickModel.id == 102040) {
                        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                    PermissionMediator(this)
                        .permissions(permissionList)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                getString(R.string.msg_permission_1),
                                getString(R.string.ok),
                                getString(R.string.cancel)
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                getString(R.string.msg_permission_2),
                                getString(R.string.ok),
                                getString(R.string.cancel)
                            )
                        }
                        .request { allGranted, _, deniedList ->
                            if (allGranted) {
                                goNext(clickModel)
                            } else {
                                showToast(getString(R.string.msg_permission_denied))
                            }
                        }
                } else {
                    goNext(clickModel)
                }
                // The return skips the failure toast once a launch or permission request has been
                // started without throwing.
                return
            } catch (e: Exception) {
                // A thrown exception is logged and reported through CrashHandler, then execution
                // falls through to the failure toast.
                Tools.logInfo("模块启动失败:${e.message}")
                CrashHandler(this@SearchActivity).sendCrashInfo(
                    e.message,
                    "search exception"
                )
            }
        }
        showToast(String.format("%s模块加载失败，请稍后再试。", clickModel.name))
    }

    private fun goNext(clickModel: AppModule.ModuleModel) {
        // Line breaks in the display name are removed, because the cleaned name serves as the
        // title extra, as the module name, and as the key for finding a link override.
        var name = clickModel.name
        name = name.replace("\n", "")
        val activityClass = clickModel.activityClass!!
        // Class.forName throws if the class cannot be loaded. When goNext is called from
        // navigation's try block, that exception reaches its catch.
        Class.forName(activityClass.name)
        val intent = Intent(this, clickModel.activityClass)
        clickModel.addAccessClick(name)
        intent.putExtra("title", name)
        // Modules that open a URL may have it replaced by a stored "convenienceLinks" entry whose
        // key equals the cleaned name. A non-null value replaces activityURL, and a non-null
        // describe is passed as an extra.
        if (clickModel.activityURL != null) { //如果有更新显示链接则更新
            val json =
                HSTDBHelper.getInstance(this).getValue("convenienceLinks")
            if (!json.isNullOrEmpty()) {
                val linkItemType = object : TypeToken<List<LinkItem>>() {}.type
                val links: List<LinkItem> = Gson().fromJson(json, linkItemType)
                val linkItem = links.firstOrNull { it.key == name }
                linkItem?.let { clickModel.activityURL = it.value ?: return@let }
                linkItem?.let {
                    intent.putExtra("describe", it.describe ?: return@let)
                }
            }
            intent.putExtra("url", clickModel.activityURL)
        }
        intent.putExtra("ModuleName", name)
        // Modules 104040 and 104030 open the same kind of screen in different modes, passing type
        // 1 or type 2.
        if (clickModel.id == 104040) {
            intent.putExtra("type", 1)
        } else if (clickModel.id == 104030) {
            intent.putExtra("type", 2)
        }
        Tools.logInfo(clickModel.name)
        startActivity(intent)
    }
}
