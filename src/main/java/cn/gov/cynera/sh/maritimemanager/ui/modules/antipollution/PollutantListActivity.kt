/*
 * Shows a paged list of work reports: incomplete ones when the inherited type is INCOMPLETE,
 * history reports otherwise. onCreate sets the title, then creates the request queue and data API
 * that loadData needs, hooks up the refresh layout and loads the first page. Each loadData call
 * moves pageNo forward, requests 15 rows and appends them to the shared data list, then
 * setDataList rebuilds the adapter over that list. Tapping a row opens PollutantDetailActivity
 * with that report's id and the list type.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NoTabRefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportListResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantDisposalAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.android.volley.VolleyError

class PollutantListActivity : BaseAntipollutionActivity() {

    private lateinit var binding: NoTabRefreshRecyclerBinding
    private var data: MutableList<WorkReportData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoTabRefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mTitle =
            if (type == AntipollutionType.INCOMPLETE) "污染物未完成报告" else "污染物历史报告"
        title = mTitle
        // The `!!` throws if no queue is returned. Both the queue and dataShareApi must be set
        // before loadData, which uses them.
        queue = Tools.newRequestQueue(this)!!
        dataShareApi = DataShareApi.newInstance(this)
        refreshLayout = binding.refreshLayout
        setRefreshLayout()
        loadData()
    }

    /**
     * Called after every successful response, even an empty page, so the list is always shown and
     * the empty indicator hidden once the server has replied.
     */
    private fun setDataList() {
        // 启用RecyclerView
        binding.recyclerView.visibility = View.VISIBLE
        // 停用页面空指示
        binding.emptyData.visibility = View.GONE
        // A new adapter is built each time, but it wraps the same mutable data list that loadData
        // appends to.
        val adapter = PollutantDisposalAdapter(data, type)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Ignores clicks whose position is past the end of the current data, so the list
                // is never indexed out of range.
                if (data.size <= position) {
                    return
                }
                val intent = Intent(this@PollutantListActivity, PollutantDetailActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("id", data[position].workReportId)
                startActivity(intent)
            }
        })
        binding.recyclerView
            .layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // A pageNo of -1 means start over. For example, at -1 the list is cleared, pageNo becomes
        // 0 and page "0" is requested. The next call then appends page "1".
        if (pageNo == -1) {
            data.clear()
        }
        loadingDialog.show()
        // pageNo is incremented before the request is built, so the page sent and the page logged
        // are the same value.
        pageNo += 1
        val request = dataShareApi.getWorkReportList(
            AntipollutionUtil.getOpenId(),
            if (type == AntipollutionType.INCOMPLETE) "true" else "false",
            "${pageNo}",
            "15",
            { result: WorkReportListResult ->
                if (result.status == 0) {
                    // The paging info from the response is stored in the inherited paging field;
                    // data is appended only when the page holds rows.
                    paging = result.paging
                    result.data?.let { tempData ->
                        if (tempData.isNotEmpty()) {
                            data.addAll(tempData)
                        }
                    }
                    setDataList()
                    loadingDialog.hide()
                } else {
                    loadingDialog.hide()
                    showToast(result.message ?: "请求失败")
                }
                // Logged with 1 for any server reply. The message gets a "request failed" prefix
                // only when the status is not 0.
                addAccessResult(
                    mTitle,
                    1,
                    "condition[openId=${AntipollutionUtil.getOpenId()}"
                            + " isActiving=${if (type == AntipollutionType.INCOMPLETE) "true" else "false"}"
                            + "] page=${pageNo}"
                            + "] rows=15"
                            + "] message[${if (result.status == 0) "" else "请求失败:"}${result.message}]",
                    "查询"
                )
            },
            { err: VolleyError? ->
                loadingDialog.hide()
                err?.message
                showToast(
                    err?.cause?.message
                        ?: getString(R.string.convenience_get_data_error)
                )
                // A transport failure is logged with 0 and the error message, with the same query
                // conditions as the success log.
                addAccessResult(
                    mTitle,
                    0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} " +
                            "isActiving=${if (type == AntipollutionType.INCOMPLETE) "true" else "false"}" +
                            "] page=${pageNo}" +
                            "] rows=15" +
                            "] error[${err?.message}]",
                    "查询"
                )
            }
        )
        queue.add(request)
    }
}
