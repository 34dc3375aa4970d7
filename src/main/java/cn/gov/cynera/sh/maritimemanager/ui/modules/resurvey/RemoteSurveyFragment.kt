/*
 * Shows one tab of remote surveys as a paged list that is fetched from the server, with a local
 * database fallback when a request is answered with a failure. The tab number picks the set of
 * statuses to request, and `pageNo` with `data` hold the paging state shared by `loadData`, the
 * pull-to-refresh listener, `onResume` and the activity-result callbacks. Each completed load
 * rebuilds the adapter from `data`. Item taps are routed by status to a warning, an edit request,
 * the debarb screen or the detail screen. When those screens return `RESULT_OK`, the list is reset
 * and reloaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.adapter.RemoteSurveyAdapter
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RemoteSurveyFragment : Fragment() {

    private lateinit var binding: RefreshRecyclerBinding

    /**
     * Last page requested, or 0 when nothing has been loaded; `loadData` increments it before each
     * request, so the first request asks for page 1.
     */
    var pageNo = 0

    /**
     * Tab key from the arguments; "1" and "2" pick their own status sets and any other value falls
     * through to the third set.
     */
    private var tabNo: String = "1"

    /**
     * Accumulated rows of every page loaded so far; the click handler and `showDetail` index into
     * it by adapter position.
     */
    private var data = mutableListOf<Resurvey>()

    /**
     * Reopens the list from page 1 when the launched detail screen returns `RESULT_OK`.
     */
    lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    /**
     * Handles the debarb screen's result, which can chain straight into the detail screen.
     */
    private lateinit var debarbLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the value `newInstance` stored under the same key; without arguments the
            // tab stays "1".
            tabNo = it.getSerializable(ARG_PARAM1) as String
        }

        refreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pageNo = 0
                data.clear()
                loadData()
            }
        }

        debarbLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing "id" extra ends the callback with no reload, while an empty id falls
                // through to the reload branch below.
                val id = result.data?.getStringExtra("id") ?: return@registerForActivityResult
                if (id.isNotEmpty()) {
                    val intent =
                        Intent(context, RemoteSurveyDetailTabActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("refresh", true)
                    refreshLauncher.launch(intent)
                } else {
                    pageNo = 0
                    data.clear()
                    loadData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A zero page means nothing is shown yet or the cached fallback reset paging, so the list
        // is rebuilt from page 1; otherwise returning to the fragment keeps the loaded pages.
        if (pageNo == 0) {
            data.clear()
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshLayout()
    }

    private fun loadData() {
        // The loading dialog, database helper and toasts all need an attached activity, so a
        // detached fragment skips the load entirely.
        if (activity == null) {
            return
        }

        val loading = LoadingDialog(requireActivity())
        try {
            // The page is claimed before the request; for example 0 becomes 1 on the first load,
            // and a later load-more asks for "2".
            pageNo++
            val requestedPage = pageNo
            // statuses listed on each tab
            val arrayList = when (tabNo) {
                "1" -> arrayListOf(1, 6, 8)
                "2" -> arrayListOf(2, 5, 7)
                else -> arrayListOf(3, 4, 9)
            }
            // With no context the URL is empty and the request still goes out.
            val url = context?.let {
                ProperTies.loadHSTConfig(it)
                    .getProperty("ywtg_base_url") + ProperTies.loadHSTConfig(
                    it
                )
                    .getProperty("resurvey_list")
            } ?: ""
            val objectNo = HSTDBHelper.getInstance(requireActivity()).objectNo
            val coroutineExceptionHandler =
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                    CoroutineExceptionHandler {
                    override fun handleException(
                        context: CoroutineContext,
                        exception: Throwable
                    ) {
                        // 关闭加载动画
                        loading.hide()
                        // Rolls back the page claimed by this call, so a load-more that throws on
                        // page 2 leaves `pageNo` at 1 and the next attempt retries page 2; the
                        // check skips the rollback when another call has moved `pageNo` on.
                        if (pageNo == requestedPage) {
                            pageNo--
                        }
                        this@RemoteSurveyFragment.context?.let { context ->
                            AlertDialog(context).show(
                                "错误",
                                exception.localizedMessage
                            )
                        }
                    }
                }
            // Each call starts its own scope on the main thread, not tied to the fragment
            // lifecycle. Failures inside it reach the handler above, because `launch` does not
            // rethrow into the surrounding try, which only catches setup errors such as a failed
            // config lookup.
            CoroutineScope(Job() + Dispatchers.Main).launch(coroutineExceptionHandler) {
                // 显示加载动画
                loading.show()

                val repoRetriever = RepositoryRetriever.getInstance()
                // For tab "2" the statuses are sent as "2,5,7" with a page size of 15.
                val result = repoRetriever.getResurveyList(
                    url,
                    objectNo,
                    arrayList.joinToString(","),
                    "15",
                    pageNo.toString()
                )
                if (result.isSuccess()) {
                    // An empty or null page appends nothing but still redraws the list below.
                    if (result.data?.isNotEmpty() == true) {
                        data.addAll(result.data!!)
                    }
                } else {
                    this@RemoteSurveyFragment.showToast(result.message ?: getString(R.string.unknown_network_error))
                    // Cached rows for the same statuses and object number replace everything
                    // loaded so far.
                    val cached = AppDatabase.getInstance().resurveyDao().getDataByStatus(arrayList, objectNo)
                    if (cached?.isNotEmpty() == true) {
                        data.clear()
                        data.addAll(cached)
                        // Resetting to 0 makes the next load-more or `onResume` start again from
                        // page 1.
                        pageNo = 0
                    }
                }

                // Runs after both branches, so the list is shown even when nothing was added.
                setDataList()

                // 关闭加载动画
                loading.hide()
            }
        } catch (e: Exception) {
            // 关闭加载动画
            loading.hide()
            this.showToast(e.message.toString(), 2)
        }
    }

    private fun requestEdit(position: Int) {
        val loading = LoadingDialog(requireActivity())
        try {
            val url =
                ProperTies.loadHSTConfig(requireContext())
                    .getProperty("ywtg_base_url") + ProperTies.loadHSTConfig(
                    requireContext()
                )
                    .getProperty("resurvey_apply_prove")
            val coroutineExceptionHandler =
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                    CoroutineExceptionHandler {
                    override fun handleException(
                        context: CoroutineContext,
                        exception: Throwable
                    ) {
                        // 关闭加载动画
                        loading.hide()
                        // Uses `requireContext`, unlike the list handler, which checks for a null
                        // context first.
                        AlertDialog(requireContext()).show(
                            "错误",
                            exception.localizedMessage
                        )
                    }
                }
            CoroutineScope(Job() + Dispatchers.Main).launch(coroutineExceptionHandler) {
                // 显示加载动画
                loading.show()

                val repoRetriever = RepositoryRetriever.getInstance()
                // The position comes from the tapped row, and `data` is read when the coroutine
                // runs.
                val id = data[position].id
                val objectNo = HSTDBHelper.getInstance(requireContext()).objectNo
                val result = repoRetriever.requestEdit(url, id, objectNo)
                if (result.isSuccess()) {
                    // The detail screen opens only after the server accepts the edit request for
                    // the returned survey.
                    showDetail(position)
                } else {
                    this@RemoteSurveyFragment.showToast(result.message ?: getString(R.string.unknown_network_error))
                }

                // 关闭加载动画
                loading.hide()
            }
        } catch (e: Exception) {
            // 关闭加载动画
            loading.hide()
            this.showToast(e.message.toString(), 2)
        }
    }

    private fun setDataList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyData.visibility = View.GONE
        // The adapter gets a snapshot copy, while the click handler reads the live `data`, so it
        // is rebuilt on every load.
        val adapter = RemoteSurveyAdapter(data.toList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Guards taps on rows whose backing entry has since been cleared from `data`.
                if (position >= data.size) return
                // Statuses 6 and 8 only show a notice; 7 asks for confirmation and then requests
                // an edit; 4 shows a notice; every other status opens the item through
                // `showDetail`.
                if (data[position].status == 6 || data[position].status == 8) {
                    val ad = context?.let { AlertDialog(it) }
                    ad?.show(null, "该远程调查海事局正在修改中，暂时无法查看，请稍后再试。")
                } else if (data[position].status == 7) { // 退回
                    val context = requireContext()
                    val cd = ConfirmDialog(context)
                    cd.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {}
                        override fun doConfirm() {
                            requestEdit(position)
                        }
                    })
                    cd.show(null, "该远程调查海事局已退回，确定现在进行修改吗？", getString(R.string.to_continue))
                } else if (data[position].status == 4) {
                    val ad = context?.let { AlertDialog(it) }
                    ad?.show(null, "该远程调查您已申请回避，无法查看。")
                } else {
                    showDetail(position)
                }
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun setRefreshLayout() {
        //设置头部和底部
        binding.refreshLayout.setHeaderView(ProgressLayout(context))
        binding.refreshLayout.setBottomView(LoadingView(context))
        //不允许在手指按下时越过舒展的限制
        binding.refreshLayout.setEnableOverScroll(false)
        //设置监听
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Pull-to-refresh discards every loaded page, so `loadData` requests page 1 again.
                data.clear()
                pageNo = 0
                loadData()
                // The spinner is closed as soon as the request is launched, while the loading
                // dialog covers the request itself.
                refreshLayout.finishRefreshing()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Without resetting `pageNo`, this appends the next page to `data`.
                loadData()
                refreshLayout.finishLoadmore()
            }

        })
    }

    private fun showDetail(position: Int) {
        val intent: Intent
        val launcher: ActivityResultLauncher<Intent>
        // Status 1 items go to the debarb screen, whose result may chain into the detail screen;
        // all other statuses open the detail tabs directly.
        if (data[position].status == 1) {
            intent = Intent(context, DebarbActivity::class.java)
            intent.putExtra("id", data[position].id)
            launcher = debarbLauncher
        } else {
            intent = Intent(context, RemoteSurveyDetailTabActivity::class.java)
            intent.putExtra("id", data[position].id)
            launcher = refreshLauncher
        }
        launcher.launch(intent)
    }

    companion object {

        private const val TAG = "RSFragment"

        private const val ARG_PARAM1 = "tabNo"

        /**
         * Use this factory rather than the constructor, because `onCreate` only picks up the tab
         * from these arguments.
         */
        @JvmStatic
        fun newInstance(tabNo: String) =
            RemoteSurveyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, tabNo)
                }
            }
    }
}
