/*
 * Shows a paged list of cases, fetched page by page and shown in a RecyclerView inside a
 * pull-to-refresh layout, and routes taps on list items to the next screen or to a withdrawal
 * request. pageNo and the shared data list track what has been loaded: loadData increments pageNo,
 * appends the page it gets back and rebuilds the list through setDataList. Pull-to-refresh, a
 * successful withdrawal and an OK result from the payment screen all clear data and set pageNo
 * back to -1 before reloading. onResume loads the first page only while pageNo is -1.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.adapter.IllegalAdapter
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IllegalFragment : Fragment() {
    companion object {
        private const val TAG = "SignatureFragment"
        private const val ARG_PARAM1 = "type"
        private const val ARG_PARAM2 = "tabNo"

        /**
         * type is stored with putSerializable but read back in onCreate with getInt; this works
         * because the Int is boxed into the Bundle as an Integer.
         */
        @JvmStatic
        fun newInstance(type: Int, tabNo: String): IllegalFragment {
            return IllegalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, type)
                    putSerializable(ARG_PARAM2, tabNo)
                }
            }
        }
    }

    private var type: Int = 2
    private var tabNo: String = "1"
    /**
     * -1 means nothing is loaded yet; each loadData call increments it first, so the first request
     * asks for page 0.
     */
    var pageNo = -1
    /**
     * The adapter gets this same list object, so appending to or clearing it changes what the
     * adapter shows once it is notified or rebuilt.
     */
    private var data: MutableList<IllegalCaseInfo> = ArrayList()
    private lateinit var binding: RefreshRecyclerBinding
    private var adapter: IllegalAdapter? = null
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getInt(ARG_PARAM1, 2) ?: 2
        tabNo = arguments?.getSerializable(ARG_PARAM2) as String
        // Registered in onCreate, before the fragment is started, as the Activity Result API
        // requires; an OK result clears the list and loads again from page 0.
        refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                data.clear()
                pageNo = -1
                loadData(tabNo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A page that failed to load steps pageNo back to -1, so the next resume tries the first
        // page again; a loaded list is not fetched again when the user comes back from another
        // screen.
        if (pageNo == -1) {
            loadData(tabNo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshLayout()
    }

    fun loadData(tabNo: String) {
        try {
            // Incremented before the request; a failed request steps it back so the page is requested again.
            pageNo++
            val requestedPage = pageNo
            var exceptionHandler:CoroutineExceptionHandler ?= null
            val job: Job = Job()
            var loadingDialog : LoadingDialog ?= null
            activity?.let {
                loadingDialog = LoadingDialog(it)
            }
            // Handles failures thrown inside the coroutine: it hides the loading dialog, undoes
            // the page step and shows the error message in an alert.
            exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog?.hide()
                if (pageNo == requestedPage) pageNo--
                context?.let {
                    AlertDialog(it).show("错误", throwable.localizedMessage)
                }
                throwable.stackTraceToString()
            }
            // Each call gets its own Job and runs on the main dispatcher, so the dialog and view
            // updates below run on the UI thread.
            CoroutineScope(job + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog?.show()
                val response = RepositoryRetriever.getInstance().getAllCase(type.toString(), pageNo.toString(), tabNo)
                if (response.isSuccess()) {
                    // An empty page leaves the list as it is, so scrolling past the last page only
                    // redraws the same items.
                    val responseData = response.data as ArrayList<IllegalCaseInfo>
                    if(responseData.isNotEmpty()) {
                        data.addAll(responseData)
                    }
                }else{
                    if (pageNo == requestedPage) pageNo--
                    this@IllegalFragment.showToast(response.message ?: getString(R.string.unknown_network_error))
                }
                // Runs after success and after a non-success response alike, so the adapter is
                // rebuilt either way.
                setDataList()
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            e.message
            this.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Returns early without an activity, because the loading dialog needs
     * requireActivity().
     */
    fun requestApplyIllegalNotice(caseNo: String) {
        if (activity == null) {
            return
        }
        try {
            val job: Job = Job()
            val loadingDialog = LoadingDialog(requireActivity())
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                activity?.let {
                    AlertDialog(it).show("错误", throwable.localizedMessage)
                }
                throwable.stackTraceToString()
            }
            CoroutineScope(job + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog.show()
                //申请撤单
                val response = RepositoryRetriever.getInstance().applyIllegalNotice(
                    caseNo,
                    type.toString(),
                    "0", null, null,
                    "0", null,
                    null, null, null, null, "1"
                )
                loadingDialog.hide()
                // A status of 1 counts as success: the list is emptied and reloaded from the first
                // page so it shows the updated case.
                if (response.status == 1) {
                    this@IllegalFragment.showToast(response.message ?: "提交成功", Toast.LENGTH_LONG)
                    // 清空数据并重新加载第一页
                    data.clear()
                    pageNo = -1
                    loadData(tabNo)
                } else {
                    this@IllegalFragment.showToast(response.message ?: getString(R.string.unknown_network_error))
                }
            }
        } catch (e: Exception) {
            e.message
            this.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Makes a new adapter on every call instead of notifying the old one, and always shows the
     * RecyclerView and hides the empty-data view, even when data is empty.
     */
    fun setDataList() {
        val recyclerView = binding.refreshLayout.findViewById<RecyclerView>(R.id.recycler_view)
        val emptyPage = binding.refreshLayout.findViewById<TextView>(R.id.empty_data)
        recyclerView.visibility = View.VISIBLE
        emptyPage.visibility = View.GONE

        adapter = IllegalAdapter(data, type = type)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Guards against a stale position and against a fragment that is no longer
                // attached, because the code below needs requireContext().
                if(position < data.size && context != null) {
                    // Only type 1 cases with case_status_hst 1 and at least one of the two notice
                    // flags set open the withdrawal dialog. All other taps go to showDetail.
                    if(type == 1 && data[position].case_status_hst == 1
                        && (data[position].punish_notice_appeal_flag == 1 || data[position].punish_notice_witness_flag == 1)){
                        var content: String?= null;
                        // The dialog text depends on the two flags. Example: appeal flag 1 and
                        // witness flag 0 skip the first two branches and take the third text,
                        // which is passed to format_withdraw.
                        if(data[position].punish_notice_appeal_flag == 1 && data[position].punish_notice_witness_flag == 1){
                            content = "陈述申辩和进行听证"
                        }else if(data[position].punish_notice_appeal_flag != 1 && data[position].punish_notice_witness_flag == 1){
                            content = "进行听证"
                        }else if(data[position].punish_notice_appeal_flag == 1 && data[position].punish_notice_witness_flag != 1){
                            content = "陈述申辩"
                        }
                        val confirmDialog = ConfirmDialog(requireContext())
                        confirmDialog.setClickListener(object :
                            ConfirmDialog.ClickListenerInterface {
                            // doConfirm does nothing; only doCancel sends the withdrawal request
                            // for the tapped case.
                            override fun doConfirm() {
                            }
                            override fun doCancel() {
                                requestApplyIllegalNotice(data[position].case_no)
                            }
                        })
                        confirmDialog.show(null, getString(R.string.format_withdraw,content), null, getString(R.string.withdraw))
                    }else{
                        showDetail(position)
                    }
                }
            }
        })

        // The second listener opens AdministrativeReconsiderationActivity for the tapped case with
        // the same type and case_no extras.
        adapter?.setOnApplyItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val intent = Intent(context, AdministrativeReconsiderationActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("case_no", data[position].case_no)
                startActivity(intent)
            }
        })
        // Scroll position is kept only when a later page was appended (pageNo > 0), so load-more
        // stays in place after the LayoutManager is replaced. The first page and every reset start
        // at the top.
        val scrollState = if (pageNo > 0) recyclerView.layoutManager?.onSaveInstanceState() else null
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        scrollState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(context))
        binding.refreshLayout.setBottomView(LoadingView(context))
        binding.refreshLayout.setEnableOverScroll(false)
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            // loadData returns as soon as the coroutine is launched, so the footer is closed
            // before the page arrives; the same holds for finishRefreshing below.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData(tabNo)
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                data.clear()
                pageNo = -1
                loadData(tabNo)
                refreshLayout.finishRefreshing()
            }
        })
    }

    /**
     * Picks the target screen from case_status_hst: 1 opens the notice screen, 2 only shows a
     * waiting message, 3 opens the decision screen, and 4 or 5 open the fine screen with back_type
     * 1. Any other value does nothing.
     */
    private fun showDetail(position: Int) {
        if (context == null)
            return
        var intent: Intent? = null
        if (data[position].case_status_hst == 1) {
            intent = Intent(context, IllegalNoticeActivity::class.java)
        } else if (data[position].case_status_hst == 2) {
            //不进行跳转，给出等待提示
            AlertDialog(requireContext()).show(null, getString(R.string.msg_status_waiting))
        } else if (data[position].case_status_hst == 3) {
            intent = Intent(context, IllegalDecisionActivity::class.java)
        } else if (data[position].case_status_hst == 4 || data[position].case_status_hst == 5) {
            intent = Intent(context, IllegalFineActivity::class.java).putExtra("back_type", 1)
        }
        if (intent != null) {
            intent.putExtra("type", type)
            intent.putExtra("case_no", data[position].case_no)
            // Only status 4 goes through refreshLauncher, so an OK result from that screen reloads
            // the list; the other screens are started without a result.
            if (data[position].case_status_hst == 4) {
                // 跳转到缴费页面，返回成功时刷新列表
                refreshLauncher.launch(intent)
            } else {
                // 普通跳转
                startActivity(intent)
            }
        }
    }
    
    /**
     * Updates the fragment's type and clears sign_again_flag on the first item whose case_no
     * matches, then redraws the list; if no item matches, only type changes. The new type is used
     * by later loads and by the next setDataList call, which passes it to the new adapter.
     */
    fun updateFlg(caseNo: String, type: Int) {
        this.type = type
        val item = data.find { it.case_no == caseNo }
        item?.let {
            it.sign_again_flag = 0
            adapter?.notifyDataSetChanged()
        }
    }
}
