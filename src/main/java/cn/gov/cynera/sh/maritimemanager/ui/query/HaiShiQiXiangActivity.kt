/*
 * Lists maritime weather records page by page, with the newest record shown in a header above a
 * RecyclerView. onCreate binds an adapter to the shared list, issues the first Refresh and wires
 * the refresh layout to send later Refresh or LoadMore requests. Each response stops the matching
 * spinner, merges its data through notifyList and logs the access result with the current page.
 * The page counter advances only after a non-empty response, so an empty or failed request asks
 * for the same page next time.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import e2.HaiShiQiXiangAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.binding.HaiShiQiXiangBinding
import api.response.TrackedRecordListResult
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.android.volley.VolleyError
import ship.declaration.TrackedRecord

class HaiShiQiXiangActivity : BaseActivity() {
    private lateinit var binding: HaiShiQiXiangBinding

    private val list = ArrayList<TrackedRecord>()
    private var haiShiQIXiangAdapter: HaiShiQiXiangAdapter? = null

    /**
     * Tells the shared handlers whether to replace the list and stop the pull-down spinner, or to
     * append and stop the bottom spinner.
     */
    enum class RequestType {
        Refresh,
        LoadMore
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val moduleName = intent.getStringExtra("ModuleName")
        title = moduleName

        val inflater = layoutInflater
        binding = HaiShiQiXiangBinding.inflate(inflater)
        setContentView(binding.rootView)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        val itemDecoration = DividerItemDecoration(this, 1)
        binding.recyclerView.addItemDecoration(itemDecoration)
        haiShiQIXiangAdapter = HaiShiQiXiangAdapter(list, this)
        binding.recyclerView.adapter = haiShiQIXiangAdapter

        requestData(RequestType.Refresh)

        setRefreshAndLoadMoreView(findViewById(R.id.refreshLayout))
    }

    private fun onRequestDataResponse(requestType: RequestType, result: TrackedRecordListResult) {
        // A null or empty page is logged as a successful access but changes nothing: page is not
        // advanced and the list keeps its items.
        if (result.data == null || result.data.size < 1) {
            finishLoading(requestType)
            showToast("无气象数据")
            addAccessResult("海事气象", 1, "condition[page=$page] message[无气象数据]")
        }
        else {
            if (refreshLayout != null) {
                if (requestType == RequestType.Refresh) {
                    refreshLayout!!.finishRefreshing()
                } else if (requestType == RequestType.LoadMore) {
                    refreshLayout!!.finishLoadmore()
                }
            }
            notifyList(result, requestType)
            addAccessResult("海事气象", 1, "condition[page=${page}] message[${result.message}]")
        }
    }

    private fun onRequestDataError(volleyError: VolleyError?) {
        showToast(R.string.convenience_get_data_error)
        addAccessResult("海事气象", 0, "condition[page=${page}] error[${volleyError?.message}]")
    }

    private fun finishLoading(requestType: RequestType) {
        if (requestType == RequestType.Refresh) {
            refreshLayout?.finishRefreshing()
        } else {
            refreshLayout?.finishLoadmore()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun notifyList(r: TrackedRecordListResult, requestType: RequestType) {
        if (requestType == RequestType.Refresh) {
            list.clear()
        }

        // A short LoadMore page marks the end. For example, if limit were 20 and 12 records came
        // back, load-more stays off until a pull-to-refresh turns it back on.
        if (requestType == RequestType.LoadMore && r.data.size < limit) {
            refreshLayout!!.setEnableLoadmore(false)
            Toast.makeText(this, R.string.message_no_more_data, Toast.LENGTH_LONG).show()
        }

        page += 1

        haiShiQIXiangAdapter?.notifyDataSetChanged()

        for (item in r.data) {
            // The header is filled from list[0] when exactly one item is present, which is just
            // before the second is added; on a fresh list that item is the page's first record.
            // After a one-record refresh the loop ends before this check passes, so the header
            // keeps its old text.
            if (list.size == 1) {
                binding.titleText.text = "最新海事气象："
                binding.contentText.text = list[0].fbnr
                binding.dateText.text = list[0].fbri
            }
            list.add(item)
        }

        // After a three-record refresh the header shows record 0 and the list keeps records 1 and
        // 2, so the newest is not shown twice.
        if (requestType == RequestType.Refresh && list.size > 1) {
            list.removeAt(0)
        }

        haiShiQIXiangAdapter?.notifyDataSetChanged()
    }

    private fun requestData(requestType: RequestType) {
        hideKeyboard()

        val requestQueue = Tools.newRequestQueue(this)
        if (! Tools.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.message_no_network, Toast.LENGTH_LONG).show()
            return
        }
        val dataShareApi = DataShareApi.newInstance(this)
        // The request type is captured in both lambdas, so the shared handlers know which spinner
        // to finish.
        val request = dataShareApi.getHaiShiQiXiangList(
            page,
            {r -> onRequestDataResponse(requestType, r) },
            {volleyError -> finishLoading(requestType); onRequestDataError(volleyError) }
        )
        requestQueue.add(request)
    }

    private fun setRefreshAndLoadMoreView(refreshLayout: TwinklingRefreshLayout?) {
        if (refreshLayout == null) {
            return
        }
        try {
            // Stored on the activity so the response handlers can finish the spinners and turn off
            // load-more.
            this.refreshLayout = refreshLayout
            refreshLayout.setAutoLoadMore(true)
            refreshLayout.setHeaderView(ProgressLayout(this)) //设置头布局
            val loadMoreView = LoadingView(this)
            refreshLayout.setBottomView(loadMoreView)
            refreshLayout.setEnableOverScroll(false) //是否启用越界滚动
            refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    requestData(RequestType.LoadMore)
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Resetting page to 0 makes the refresh fetch the first page again.
                    page = 0
                    refreshLayout.setEnableLoadmore(true)
                    requestData(RequestType.Refresh)
                }
            })
        } catch (e: Exception) {
            "setRefreshAndLoadMoreView: $e"
        }
    }
}
