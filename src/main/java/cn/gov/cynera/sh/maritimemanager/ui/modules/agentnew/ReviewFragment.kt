/*
 * Shows one tab's list of agent applications, fetched page by page from the repository in
 * coroutines tied to the fragment's view. onCreate reads the tab number from the arguments,
 * onViewCreated creates a fresh parent job and wires up pull-to-refresh, and onResume loads the
 * first page if nothing has been loaded yet. Each loadData call requests the next page, appends
 * the results to the shared data list and then calls setDataList to rebuild the adapter. Refresh
 * clears the list and page counter, while load-more only asks for the next page.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.adapter.AgentProcessAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewFragment : Fragment() {

    private val TAG = "ReviewFragment"
    private lateinit var binding: RefreshRecyclerBinding
    /**
     * Defaults to "1" until onCreate replaces it from the arguments; it is sent as the tab filter
     * on every page request.
     */
    private  var tabNo: String = "1"
    /**
     * Last page requested, where 0 means nothing is loaded. loadData raises it before asking, so
     * the first load sends page 1, and failures lower it again so the next attempt repeats that
     * page.
     */
    var pageNo = 0
    /**
     * Holds every page loaded since the last refresh; refresh clears it and each successful load
     * appends to it.
     */
    var data = mutableListOf<AgentApplicationInfo>()
    /**
     * Parent of every load job. It is cancelled in onDestroyView so running requests stop before
     * the binding is gone.
     */
    private var viewJob = Job()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        // binding is lateinit, so setRefreshLayout and setDataList may only run after this.
        binding = RefreshRecyclerBinding.inflate(inflater,container, false)
        return binding.root
    }
    companion object {
        private const val ARG_PARAM1 = "tabNo"
        @JvmStatic
        fun newInstance(tabNo: String): ReviewFragment {
            val fragment = ReviewFragment()
            val args = Bundle()
            // Stored under "tabNo" and read back with the same key and a String cast in onCreate.
            args.putSerializable(ARG_PARAM1, tabNo)
            fragment.arguments = args
            return fragment
        }
    }

    private fun loadData(tabNo: String){
        try {
            pageNo += 1
            // A separate child per call means one failing load does not cancel the shared viewJob.
            val job = Job(viewJob)
            val loadingDialog = this.activity?.let { LoadingDialog(it) }
            // Runs only for exceptions the launched coroutine does not catch: it hides the loading
            // dialog and shows the exception message in an alert.
            val handler: CoroutineExceptionHandler =
                object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                    CoroutineExceptionHandler {
                    override fun handleException(
                        context: CoroutineContext,
                        exception: Throwable
                    ) {
                        loadingDialog?.hide() // hideLoading
                        this@ReviewFragment.context?.let { AlertDialog(it).show("错误", exception.localizedMessage) }
                        exception.stackTraceToString()
                    }
                }
            // A new Job is created on every call as a child of viewJob, which is cancelled when
            // the view is destroyed.
            val uiScope = CoroutineScope(job + Dispatchers.Main)
            uiScope.launch(handler) {
                loadingDialog?.show()
                val repository = RepositoryRetriever.getInstance()
                // Requests 15 items per page; for example, the second call after a refresh sends
                // page "2".
                val response = repository.getAllNewAgentCase(pageNo.toString(), "15",tabNo)
                when (response.isSuccess()) {
                    true -> {
                        data.addAll(response.data as ArrayList<AgentApplicationInfo>)
                    }
                    false -> {
                        // Undo the increment so a later load-more asks for this same page again.
                        pageNo -= 1
                        val errorMessage = response.message ?: getString(R.string.unknown_network_error)
                        showToast(errorMessage)
                    }
                }
                // Called on both branches, so a failed first page still switches the screen to the
                // empty view.
                setDataList()
                loadingDialog?.hide()
            }.invokeOnCompletion { cause ->
                if (cause != null) {
                    pageNo -= 1
                    loadingDialog?.hide()
                }
            }
        }catch (e: Exception) {
            e.message
            this.showToast("${e.message}", 2)
        }
    }

    /**
     * Builds a new adapter over a copy of data each time it is called, and shows the empty view
     * when the list has no items.
     */
    fun setDataList() {
        if (data.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyData.visibility = View.GONE
            var dataAdapter =
                AgentProcessAdapter(
                    data.toList()
                )
            dataAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    val intent = Intent(context, AgentSubmissionNewActivity::class.java).apply{
                        // Reads the live list by position; it matches the adapter's copy because
                        // data changes only before the next rebuild.
                        putExtra("agent_id", this@ReviewFragment.data[position].agent_id)
                    }
                    startActivity(intent)
                }
            })
            // A new layout manager is installed below, so the scroll position is saved first and
            // restored afterwards; otherwise the list would jump to the top after each load-more.
            val layoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = dataAdapter
            layoutState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyData.visibility = View.VISIBLE
        }
    }

    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(context))
        binding.refreshLayout.setBottomView(LoadingView(context))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                data.clear()
                // Resetting to 0 makes the next request page 1.
                pageNo = 0
                loadData(tabNo)
                // Called right after the request is launched, not when it finishes; the loading
                // dialog covers the wait.
                refreshLayout.finishRefreshing()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData(tabNo)
                refreshLayout.finishLoadmore()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabNo = it.getSerializable(ARG_PARAM1) as String
        }
    }

    override fun onResume() {
        super.onResume()
        // load the first page only when nothing has been loaded yet
        if (pageNo == 0)
            loadData(tabNo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new Job replaces the one cancelled in onDestroyView, because children of a cancelled
        // parent start out cancelled.
        viewJob = Job()
        setRefreshLayout()
    }

    override fun onDestroyView() {
        viewJob.cancel()
        super.onDestroyView()
    }
}
