package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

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
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter.AgentProcessAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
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

/**
 * A simple [Fragment] subclass.
 * Use the [ReviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReviewFragment : Fragment() {
    private val LOG_TAG: String = "ReviewFragment"
    /**
     * Tab identifier sent with every request; the default applies only when no arguments bundle
     * exists, otherwise onCreate replaces it.
     */
    private var tabNo: String = "1"
    /**
     * Index of the last page requested; -1 means nothing is loaded yet, so the first request asks
     * for page 0.
     */
    var pageNo: Int = -1
    private lateinit var binding: RefreshRecyclerBinding
    /**
     * All rows loaded so far, grown page by page and emptied only by pull-to-refresh.
     */
    internal var data: MutableList<AgentApplicationInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the value stored by newInstance under the same key and casts it to String.
            tabNo = it.getSerializable(ARG_PARAM1) as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loads only while no page is held, so returning to the fragment does not refetch. If the
        // first load fails, pageNo falls back to -1 and the next resume retries it.
        if (pageNo == -1) {
            loadData(tabNo)
        }
    }

    /**
     * Advances pageNo before the request and steps it back on any failure, so a failed page is
     * asked for again next time. For example, 2 becomes 3, the request fails, and it returns to 2.
     * Each call builds its own Job and main-thread scope.
     */
    private fun loadData(tabNo: String) {
        try {
            pageNo++
            val parentJob = Job()
            val loadingDialog = activity?.let { LoadingDialog(it) }
            // Catches exceptions thrown inside the coroutine, such as a network error or a failed
            // cast. It undoes the page advance, closes the loader and shows the message in a
            // dialog.
            val handler = CoroutineExceptionHandler { _, exception ->
                pageNo--
                loadingDialog?.hide()
                context?.let { AlertDialog(it).show("错误", exception.localizedMessage) }
                exception.stackTraceToString()
            }
            val scope = CoroutineScope(parentJob + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog?.show()
                val repository = RepositoryRetriever.getInstance()
                val result = repository.getAllAgentCase(pageNo.toString(), tabNo)
                // A non-success result undoes the page advance here instead of in the handler. A
                // successful but empty page leaves data unchanged, yet still runs setDataList
                // below, so the empty view appears when nothing has ever loaded.
                if (result.isSuccess()) {
                    val dataList = result.data as ArrayList<AgentApplicationInfo>
                    if (dataList.isNotEmpty()) {
                        data.addAll(dataList)
                    }
                }else {
                    pageNo--
                    showToast(result.message ?: getString(R.string.unknown_network_error))
                }
                setDataList()
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshLayout()
    }

    /**
     * Rebuilds the adapter from a snapshot of data on every call. The list is shown when rows
     * exist, and the empty placeholder is shown otherwise.
     */
    internal fun setDataList() {
        if(data.isNotEmpty()){
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyData.visibility = View.GONE

            val items = data.toList()
            val adapter = AgentProcessAdapter(items)
            adapter.setOnItemClickListener(object : OnItemClickListener {

                override fun onItemClick(view: View, position: Int) {
                    val intent = Intent(context, AgentSubmissionActivity::class.java)
                    // The position comes from the adapter's snapshot and indexes that same snapshot.
                    intent.putExtra("agent_id", items[position].agent_id)
                    startActivity(intent)
                }
            })
            // The layout manager is created once, on the first call that has rows.
            if (binding.recyclerView.layoutManager == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
            }
            // Saves the scroll state before the adapter is swapped and restores it afterwards, so
            // appending a page keeps the current position instead of jumping to the top.
            val state = binding.recyclerView.layoutManager?.onSaveInstanceState()
            binding.recyclerView.adapter = adapter
            state?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
        }else{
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
                // Clears the rows and resets pageNo to -1, so loadData requests page 0 again.
                data.clear()
                pageNo = -1
                loadData(tabNo)
                // The refresh indicator closes at once, while the request continues in the
                // background behind the loading dialog.
                refreshLayout.finishRefreshing()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Requests the page after pageNo. On failure the index is stepped back, so the
                // same page is tried again.
                loadData(tabNo)
                refreshLayout.finishLoadmore()
            }
        })
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val ARG_PARAM1 = "tabNo"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tabNo Parameter 1.
         * @return A new instance of fragment ReviewFragment.
         */
        @JvmStatic
        fun newInstance(tabNo: String) =
            ReviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, tabNo)
                }
            }
    }
}
