/*
 * Shows a list of bridges loaded page by page through DataShareApi, with a local name filter on
 * top. onCreate sets up the RecyclerView and refresh layout, then requestData queues a Volley
 * request whose callbacks hide the loading dialog and end the refresh or load-more animation. Each
 * successful page is sorted and appended to data. searchData then hands the adapter either all of
 * data or the entries matching the search box. Searching never calls the network; it only
 * refilters bridges already loaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBridgeListBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.BridgeAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.entity.BridgeResult
import cn.gov.cynera.sh.maritimemanager.ui.query.model.BridgeInfo
import cn.gov.cynera.sh.maritimemanager.util.HSTConst
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.android.volley.VolleyError
class BridgeListActivity : BaseActivity() {

    private lateinit var binding: ActivityBridgeListBinding
    private var bridgeAdapter: BridgeAdapter? = null
    /**
     * Every page loaded so far, kept in arrival order; it is cleared only when a refresh succeeds.
     */
    private val data = mutableListOf<BridgeInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBridgeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("ModuleName")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        bridgeAdapter = BridgeAdapter(data)
        binding.recyclerView.adapter = bridgeAdapter
        // The same requestData serves the first load, pull-to-refresh and load-more; the page
        // value and request type it reads decide which one it is.
        setRefreshAndLoadMoreView(binding.refreshLayout, ::requestData)

        requestData()

        binding.search.setOnClickListener { onSearchClicked(it) }
    }

    /**
     * 点击搜索按钮
     */
    private fun onSearchClicked(view: View) {
        val word = binding.etName.text.toString().trim()
        // A blank query shows an inline error and leaves the current list unchanged, rather than
        // falling back to all loaded bridges.
        if (word.isBlank()) {
            binding.tvErrorInfo.text = "请输入大桥名称"
            binding.tvErrorInfo.visibility = View.VISIBLE
            return
        }
        hideKeyboard()
        searchData()
    }

    private fun requestData() {
        this.hideKeyboard()
        val dialog = LoadingDialog(this)
        val queue = Tools.newRequestQueue(this)
        val api = DataShareApi.newInstance(this)
        queue.add(api.getBridgeList(page,
            { response: BridgeResult -> onRequestSucceeded(dialog, response) },
            { error: VolleyError? -> onRequestFailed(dialog, error) }))
        // The dialog is shown after the request is queued, and both callbacks hide it.
        dialog.show()
    }

    private fun notifyList(data: List<BridgeInfo>) {
        this.data.addAll(data)
        searchData()
    }

    private fun searchData() {
        binding.tvErrorInfo.visibility = View.GONE
        binding.rlNoData.visibility = View.GONE
        val word = binding.etName.text.toString().trim()
        if (word.isBlank()) {
            this.bridgeAdapter?.setData(this.data)
        } else {
            // Matching is a case-sensitive substring test, and bridges with a null name never
            // match.
            val filtered = this.data.filter { it.bridgeName?.contains(word) ?: false }
            this.bridgeAdapter?.setData(filtered.toMutableList())
        }
        // An empty result after filtering, such as a query that matches none of 20 loaded bridges,
        // replaces the list with the no-data panel.
        if (this.bridgeAdapter?.itemCount == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.rlNoData.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rlNoData.visibility = View.GONE
        }
    }

    private fun onRequestFailed(dialog: LoadingDialog, error: VolleyError?) {
        Tools.logInfo(error?.message.toString())
        dialog.hide()
        when (requestType) {
            HSTConst.RequestType.Refresh -> binding.refreshLayout.finishRefreshing()
            HSTConst.RequestType.LoadMore -> binding.refreshLayout.finishLoadmore()
            else -> {}
        }
        // Prefer the underlying cause's message, fall back to the generic error text
        val message = error?.cause?.message ?: getString(R.string.convenience_get_data_error)
        showToast(message)
        // The access log records 0 here and 1 on both success paths, along with the page and the
        // error text.
        addAccessResult("大桥信息", 0, "condition[page=${page}] error[${error?.message}]")
    }

    private fun onRequestSucceeded(dialog: LoadingDialog, response: BridgeResult) {
        dialog.hide()
        when (requestType) {
            HSTConst.RequestType.Refresh -> {
                // Clearing before notifyList appends makes a refresh replace the list instead of
                // adding to stale entries.
                data.clear()
                binding.refreshLayout.finishRefreshing()
            }
            HSTConst.RequestType.LoadMore -> {
                binding.refreshLayout.finishLoadmore()
            }
            else -> {}
        }
        binding.tvErrorInfo.visibility = View.GONE
        if (response.data.isNullOrEmpty()) {
            // An empty page with nothing loaded means there are no bridges at all; with earlier
            // pages loaded it means the end was reached, so only a toast is shown.
            if (data.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.rlNoData.visibility = View.VISIBLE
            } else {
                showToast("没有数据了")
            }
            val details = "condition[page=${page}] message[暂无数据]"
            addAccessResult("大桥信息", 1, details)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rlNoData.visibility = View.GONE
            // The !! cannot fail because the empty check above ruled out null. Sorting by
            // bridgeNavTechId applies to each page on its own, so the full list is ordered only
            // within each page's block.
            notifyList(response.data!!.sortedBy { it.bridgeNavTechId })
            val details = "condition[page=${page}] message[${response.message}]"
            addAccessResult("大桥信息", 1, details)
        }
    }

}
