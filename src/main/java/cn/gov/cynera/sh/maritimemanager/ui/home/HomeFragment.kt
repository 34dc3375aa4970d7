package cn.gov.cynera.sh.maritimemanager.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.CrewCertResult
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import cn.gov.cynera.sh.maritimemanager.ui.common.ReminderActivity
import cn.gov.cynera.sh.maritimemanager.ui.common.access
import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule.ModuleModel
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.HomeModuleAdapter
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.InfoAdapter
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import cn.gov.cynera.sh.maritimemanager.ui.login.QrCodeLoginActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.ShSuperviseActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.CertsActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.GridSpacingItemDecoration
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryActivity
import cn.gov.cynera.sh.maritimemanager.ui.user.MyShipActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.setOnSingleClickListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.HstCloseDialog
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.binding.FragmentHomeBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView; every later method, including coroutine bodies, writes views through
     * it.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Format pattern built in onViewCreated from two config properties; loadData passes each news
     * item's url through String.format with it, so it must be set before the first loadData.
     */
    private lateinit var loadImageUrl: String

    /**
     * Page of news requested by loadData; refreshData resets it to 1, and the load-more click
     * increments it.
     */
    var pageNo = 0

    /**
     * Mirrors the fragment's hidden state; refreshData does nothing while it is false, so a hidden
     * tab makes no network calls.
     */
    private var visible = true
    /**
     * Keeps the close dialog reappearing on every onResume until the dialog's click listener
     * clears it.
     */
    private var closeFlg = true


    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, before it is created, which registerForActivityResult requires. A null contents
     * value, as from a cancelled scan, does nothing.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents != null) {
            Tools.logInfo("Scanned: " + result.contents)
            var intent: Intent? = null
            // Codes with this prefix are login codes: without a stored token the user is sent to
            // phone login and the scanned code is dropped; with one, the code goes to
            // QrCodeLoginActivity.
            if (result.contents.startsWith("HSTCODE-")) {
                val token = AppDatabase.getUserToken()
                if (token == null) {
                    intent = Intent(context, PhoneLoginActivity::class.java)
                    startActivity(intent)
                    return@registerForActivityResult
                }
                intent = Intent(context, QrCodeLoginActivity::class.java)
                intent.putExtra("code", result.contents)
                startActivity(intent)
            } else if (
                // build flavor check
                !isPortalUrl(result.contents) &&
                "MSA_PROD" == "MSA_PROD"
            ) {
                // The two literals are equal, so any scan that is neither a login code nor a
                // portal URL ends here and is never opened as a page.
                intent = Intent(context, ReminderActivity::class.java)
                startActivity(intent)
                return@registerForActivityResult
            } else {
                // Only portal URLs reach this branch, and they are opened in QueryActivity with
                // the scanned text as the url.
                intent = Intent(context, QueryActivity::class.java)
                intent.putExtra("title", "扫一扫")
                intent.putExtra("url", result.contents)
                startActivity(intent)
            }
        }
    }

    /**
     * Trims and parses the scan as a Uri and compares its host, ignoring case, with the one
     * accepted portal host. Text without a scheme, such as a plain number, has a null host and
     * yields false, as does any parse exception.
     */
    private fun isPortalUrl(contents: String): Boolean {
        val host = try {
            Uri.parse(contents.trim()).host
        } catch (e: Exception) {
            null
        }
        return host != null && host.equals("www.harbor-portal.example", ignoreCase = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container; the fragment framework
        // attaches the returned root.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        val inAnimation = AlphaAnimation(0.0f, 1.0f)
        inAnimation.setDuration(600)
        inAnimation.setFillAfter(true)

        val outAnimation = AlphaAnimation(1.0f, 0.0f)
        outAnimation.setDuration(600)
        outAnimation.setFillAfter(true)

        return binding.root
    }

    /**
     * All eight views route to onClick, which dispatches on view id; setOnSingleClickListener
     * wraps each handler.
     */
    private fun bindListener() {
        binding.clSearch.setOnSingleClickListener({ onClick(it) })
        binding.imgEnteringShanghai.setOnSingleClickListener({ onClick(it) })
        binding.imgAnnualReport2023.setOnSingleClickListener({ onClick(it) })
        binding.tvInfoMore.setOnSingleClickListener({ onClick(it) })
        binding.llScan.setOnSingleClickListener({ onClick(it) })
        binding.llShip.setOnSingleClickListener({ onClick(it) })
        binding.clCert.setOnSingleClickListener({ onClick(it) })
        binding.clTodo.setOnSingleClickListener({ onClick(it) })
    }

    /**
     * Needs storage and camera permissions before opening ShSuperviseActivity. The cast of context
     * to FragmentActivity, or any other synchronous failure, lands in the catch block, which logs
     * the failure and sends a crash report instead of letting it propagate.
     */
    private fun goShSupervise(){
        try {
            val activity = (context as FragmentActivity)

            PermissionMediator(activity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                    val okStr = getString(R.string.ok)
                    // Shown when some permissions were denied but can still be requested, with the
                    // explanation text from resources.
                    scope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.msg_permission_1),
                        okStr,
                        getString(R.string.cancel)
                    )
                }
                .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList, getString(R.string.msg_permission_2), getString(
                            R.string.ok
                        ), getString(R.string.cancel)
                    )
                }
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        // Records the module access under its name before launching the screen; it
                        // runs only when every requested permission was granted.
                        access("入沪船舶申报")
                        val intent = Intent(
                            context,
                            ShSuperviseActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        showToast(getString(R.string.msg_permission_denied))
                    }
                }
        }catch (e:Exception){
            Tools.logInfo("模块启动失败:${e.message!!}")
            CrashHandler(requireContext()).sendCrashInfo(e.message, "home exception")
        }
    }

    /**
     * Returns true as soon as any item in any of the seven certificate lists has a non-empty
     * expiry day; null lists are skipped. For example, if only the third list holds one item with
     * an expiry day, the first two loops find nothing and the third returns true. If all lists are
     * null or have no expiry days, the result is false. requestCertData uses the result to show
     * the certificate mark.
     */
    private fun checkExpiry(result: CrewCertResult): Boolean {
        result.cySeamanCCList?.forEach { item ->
            if (!item.getEXPIRY_DAY().isNullOrEmpty()) {
                return true
            }
        }
        result.cySeaTrainQuliList?.forEach { item ->
            if (!item.expiryDay.isNullOrEmpty()) {
                return true
            }
        }
        result.cyInlandCrewCCList?.forEach { item ->
            if (!item.getEXPIRY_DAY().isNullOrEmpty()) {
                return true
            }
        }
        result.cyInlandTrainQuliList?.forEach { item ->
            if (!item.getEXPIRY_DAY().isNullOrEmpty()) {
                return true
            }
        }
        result.cySeamanCertList?.forEach { item ->
            if (!item.getEXPIRY_DAY().isNullOrEmpty()) {
                return true
            }
        }
        result.cySeamanFitCertList?.forEach { item ->
            if (!item.getEXPIRY_DAY().isNullOrEmpty()) {
                return true
            }
        }
        result.cyInlandCertList?.forEach { item ->
            if (!item.expiryDay.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun goAnnualReport(){
        val intent = Intent(requireContext(), AnnualReportActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * Chooses how the certificates screen opens. Without a token, or when usertype is not 0, it
     * opens without the "mine" extra. A usertype-0 user whose certification is not 2 first goes
     * through RealNameAuthCheck, whose callback opens the screen with "mine" set. A user already
     * at certification 2 opens it with "mine" directly.
     */
    private fun goCertPage() {
        if (activity == null) return
        var intent: Intent

        val token = AppDatabase.getUserToken()
        if (token == null || token.usertype != 0) {
            intent = Intent(activity, CertsActivity::class.java)
            activity?.startActivity(intent)
        } else {
            if (token.certification != 2) {
                RealNameAuthCheck(requireActivity()).checkUserCertification(token.username, token.usertype, 2, activity?.getString(R.string.msg_to_user_auth_1)) {
                    val certsIntent = Intent(activity, CertsActivity::class.java)
                    certsIntent.putExtra("mine", true)
                    activity?.startActivity(certsIntent)
                }
            } else {
                intent = Intent(activity, CertsActivity::class.java)
                intent.putExtra("mine", true)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * Dispatches clicks by view id; ids without a branch, including a null view, are ignored.
     */
    fun onClick(v: View?) {
        var intent: Intent?
        when (v?.id) {
            R.id.cl_search -> {
                intent = Intent(context, SearchActivity::class.java)
                context?.startActivity(intent)
            }
            R.id.img_entering_shanghai -> {
                goShSupervise()
            }
            R.id.img_annual_report_2023 -> {
                goAnnualReport()
            }
            R.id.tv_info_more -> {
                intent = Intent(context, MoreNewsActivity::class.java)
                // The view's tag becomes the news type; a null tag turns into the string "null"
                // through Any?.toString.
                intent.putExtra("type", v?.tag.toString())
                context?.startActivity(intent)
            }
            R.id.ll_scan -> {
                // Requests the camera permission and shows the reason dialog before the system
                // prompt, because explainReasonBeforeRequest is set.
                PermissionMediator(this@HomeFragment)
                    .permissions(Manifest.permission.CAMERA)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                        val okStr = getString(R.string.ok)
                        scope.showRequestReasonDialog(
                            deniedList,
                            "扫一扫需要请求摄像机权限，用于扫二维码后查看海事相关的电子文书",
                            okStr,
                            getString(R.string.cancel)
                        )
                    }
                    .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                        scope.showForwardToSettingsDialog(
                            deniedList, getString(R.string.msg_permission_2), getString(
                                R.string.ok
                            ), getString(R.string.cancel)
                        )
                    }
                    .request { allGranted, _, deniedList ->
                        if (allGranted) {
                            // Restricts scanning to QR codes on camera 0, with the beep off and
                            // the barcode image kept; the result comes back to barcodeLauncher.
                            val options = ScanOptions()
                            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                            options.addExtra("PROMPT_MESSAGE", "请将海事文书中的二维码置于取景框内扫描")
                            options.addExtra("SCAN_CAMERA_ID", 0)
                            options.addExtra("BEEP_ENABLED", false)
                            options.addExtra("BARCODE_IMAGE_ENABLED", true)
                            barcodeLauncher.launch(options)
                        } else {
                            showToast(getString(R.string.msg_permission_denied))
                        }
                    }
            }
            R.id.ll_ship -> {
                intent = Intent(context, MyShipActivity::class.java)
                context?.startActivity(intent)
            }
            R.id.cl_cert -> {
                goCertPage()
            }
            R.id.cl_todo -> {
                intent = Intent(context, MyTodoActivity::class.java)
                context?.startActivity(intent)
            }
            // Moves to the next page; loadData clears infoData before filling it, so the list
            // shows only that page rather than appending.
            R.id.tv_info_load_more -> {
                pageNo++
                loadData()
            }
        }
    }

    /**
     * Builds a new InfoAdapter over the shared infoData on each call. The click handler guards
     * against positions beyond the list's current size, since the list can be replaced between
     * binding and click.
     */
    private fun initData() {
        if (context == null) return

        val infoAdapter = InfoAdapter(requireContext(), infoData)
        infoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (infoData.count() <= position) return
                val intent = Intent(context, NewsDetailActivity::class.java)
                intent.putExtra("id", infoData[position].id)
                context?.startActivity(intent)
            }
        })
        binding.rvInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInfo.adapter = infoAdapter
    }

    /**
     * Fetches one page of news on the main dispatcher. On success it clears infoData and refills
     * it, turning each url into a full address through loadImageUrl. On failure it toasts the
     * server message or a generic network error. initData is called in both cases.
     */
    private fun loadData() {
        if (activity == null) return

        // The try only catches failures thrown while launching; exceptions inside the coroutine go
        // to the handler, which toasts the message when it is non-null.
        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                if (throwable.message != null) {
                    showToast(throwable.message.toString())
                }
            }) {
                val repository = RepositoryRetriever.getInstance()
                val result = repository.getNewsList("3", "1", "3", pageNo.toString())
                if (result.isSuccess()) {
                    infoData.clear()
                    result.data?.forEach {
                        it.url = String.format(loadImageUrl, it.url)
                        infoData.add(it)
                    }
                } else {
                    showToast(result.message ?: getString(R.string.unknown_network_error))
                }
                initData()
            }
        } catch (e: Exception) {
            Tools.logInfo("HomeFragment", e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * Fetches convenience links and stores them as JSON under the "convenienceLinks" key of
     * HSTDBHelper for other screens to read. Failures leave the stored value as it was, and the
     * coroutine handler discards them.
     */
    private fun loadLinkData() {
        if (context == null) return

        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            }) {
                val repository = RepositoryRetriever.getInstance()
                val result = repository.getConvenienceLinks()
                if (result.isSuccess()) {
                    HSTDBHelper.getInstance(requireContext()).setValue("convenienceLinks", Gson().toJson(result.data))
                }
            }
        } catch (e: Exception) {
            Tools.logInfo("HomeFragment", e.message.toString())
        }
    }

    private fun loadTodoTotal() {
        if (activity == null) return

        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            }) {
                val repository = RepositoryRetriever.getInstance()
                val result = repository.getToDoTotal()
                if (result.status == 1) {
                    val count = result.data as Double? ?: 0.0
                    if (count > 0) {
                        binding.llTodo.visibility = View.VISIBLE
                        binding.tvTodoCount.setText(if (count < 100) count.toInt().toString() else "99")
                    } else {
                        binding.llTodo.visibility = View.GONE
                    }
                } else {
                    // build flavor check
                    if ("MSA_PROD" == "QZ_DEV") {
                        showToast("[QZ_DEV]" + result.message)
                    }
                }
            }
        } catch (e: Exception) {
            Tools.logInfo("HomeFragment", e.message.toString())
        }
    }

    private fun refreshData(from: String) {
        Tools.logInfo("$from-$visible")
        if(visible) {
            val token = AppDatabase.getUserToken()
            if (token != null) {
                loadTodoTotal()
                if (token.usertype == 0) {
                    requestCertData()
                }
            }
            pageNo = 1
            loadData()
            loadLinkData()
        }
    }

    /**
     * Loads the crew data and toggles the certificate mark by checkExpiry. Exceptions inside the
     * coroutine and synchronous launch failures both go to ErrorReporter.
     */
    private fun requestCertData() {
        if (activity == null) return
        try {
            CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                ErrorReporter.report(throwable, Tools)
            }) {
                val repository = RepositoryRetriever.getInstance()
                val result = repository.searchCrewData(null)
                if (result.isSuccess()) {
                    val main = result.data as CrewCertResult
                    if (checkExpiry(main)) {
                        binding.tvCertMark.visibility = View.VISIBLE
                    } else {
                        binding.tvCertMark.visibility = View.GONE
                    }
                } else {
                    // build flavor check
                    if ("MSA_PROD" == "QZ_DEV") {
                        showToast("[QZ_DEV]" + result.message)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }

    /**
     * Fills the shortcut grid with a fixed list of eight modules in four columns, ending with the
     * entry that opens MoreAppModuleActivity. Two entries build their web address by appending a
     * path to the hst_web_base_url config value.
     */
    private fun showFrequently() {
        if (context == null) return

        val hstWebBaseUrl = ProperTies.loadHSTConfig(requireContext()).getProperty("hst_web_base_url")
        //常用公共应用
        binding.rvFrequently.addItemDecoration(GridSpacingItemDecoration(4, 50, true))
        binding.rvFrequently.layoutManager = GridLayoutManager(context, 4)
        binding.rvFrequently.overScrollMode = View.OVER_SCROLL_NEVER
        val modules: MutableList<ModuleModel> = ArrayList()
        modules.add(
            ModuleModel(
                102100,
                10200,
                "配员自助核查",
                R.drawable.ic_self_verify,
                null,
                null,
                "SelfVerificationActivity",
                2
            )
        )
        modules.add(
            ModuleModel(
                104010,
                10400,
                "远程调查",
                R.drawable.ic_remote_survey,
                null,
                null,
                "RemoteSurveysActivity",
                1
            )
        )
        modules.add(
            ModuleModel(
                104030,
                10400,
                "行政处罚",
                R.drawable.ic_punish,
                null,
                null,
                "IllegalsActivity",
                2
            )
        )
        modules.add(
            ModuleModel(
                104020,
                10400,
                "处罚代理",
                R.drawable.ic_agent,
                null,
                null,
                "AgentProcessActivity",
                1
            )
        )
        modules.add(
            ModuleModel(
                102010,
                10200,
                "污染物报告",
                R.drawable.ic_pollutant_report,
                null,
                null,
                "AntipollutionWebActivity"
            )
        )
        modules.add(
            ModuleModel(
                103010,
                10300,
                "靠港船舶(码头填报)",
                R.drawable.ic_berthing_vessel_wharf,
                null,
                hstWebBaseUrl + "hpjc/#/hsthpj/terminal/bind/bind?platform=1&openId=",
                "HPJActivity"
            )
        )
        modules.add(
            ModuleModel(
                102090,
                10200,
                "货主选船船舶等级评估",
                R.drawable.ic_ship_assess,
                null,
                hstWebBaseUrl + "shipfault/#/shipAssess/Assess?platform=1&openId=",
                null
            )
        )
        modules.add(
            ModuleModel(
                999999,
                99999,
                "更多",
                R.drawable.ic_more,
                null,
                null,
                "MoreAppModuleActivity"
            )
        )

        val adapter = HomeModuleAdapter(requireContext(), modules)
        binding.rvFrequently.adapter = adapter
    }

    /**
     * Un-hiding sets visible and triggers a refresh; hiding also calls refreshData, but the
     * visible check makes it only log.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
        refreshData("onHiddenChanged")
    }

    /**
     * Refreshes on every resume and then, while closeFlg is still set, shows the close dialog
     * again.
     */
    override fun onResume() {
        super.onResume()
        refreshData("onResume")
        if (closeFlg) {
            val hstCloseDialog = HstCloseDialog(requireContext())
            hstCloseDialog.setClickListener{
                closeFlg = false
            }
            hstCloseDialog.show()
        }
    }

    /**
     * Order matters here: listeners are bound, then the module list is initialised, then
     * loadImageUrl is set, and only then is the grid built. onResume, which runs afterwards, calls
     * loadData, and that call needs loadImageUrl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListener()
        AppModule.initModuleList()
        loadImageUrl = if (context != null) {
            ProperTies.loadHSTConfig(requireContext()).getProperty("hst_base_url") +
            ProperTies.loadHSTConfig(requireContext()).getProperty("news_download")
        } else {
            ""
        }
        showFrequently()
    }

    companion object {
        private const val TAG = "HomeFragment"
        /**
         * Kept in the companion object, so one news list is shared by all HomeFragment instances
         * and outlives the view; loadData and initData both work on it.
         */
        private
        var infoData: MutableList<NewsBannerModel> = mutableListOf()
    }
}
