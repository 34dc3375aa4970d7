/*
 * Shows a paged list of free-receive records for the current openId and opens a detail screen when
 * a row is tapped. The list is filtered to active or inactive records by whether type is
 * INCOMPLETE. loadData advances pageNo and queues a DataShareApi request for 15 rows per page, and
 * the Volley callbacks route the reply into handleListResult or handleListError. Both handlers
 * hide the loading dialog and record an access-log entry; on success rows are appended to data and
 * setDataList redraws the RecyclerView. The data list is shared by reference with the adapter, so
 * it is changed in place and never replaced.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NoTabRefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveListResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.AntipollutionType.INCOMPLETE
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.FreeReceiveAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.android.volley.VolleyError

class FreeReceiveListActivity : BaseAntipollutionActivity() {

    companion object {
        /**
         * A null or non-zero status counts as failure: it shows the server message or a fallback
         * toast and logs, leaving data and paging untouched. On success it stores paging, appends
         * any returned rows after the existing ones and redraws.
         */
        private fun handleListResult(activity: FreeReceiveListActivity, result: FreeReceiveListResult) {
            if (result.status == null || result.status != 0) {
                activity.showToast(result.message ?: "请求失败")
                activity.loadingDialog.hide()
                activity.addAccessResult(
                    activity.mTitle,
                    1,
                    "condition[openId=${AntipollutionUtil.openId} active=${if (activity.type == INCOMPLETE) "true" else "false"}] page=${activity.pageNo}] rows=15] message[请求失败:${result.message}]",
                    "查询"
                )
                return
            }
            // paging is taken from every successful response, even one whose data is empty.
            activity.paging = result.paging
            result.data.let {
                // Null or empty data adds nothing, but setDataList still runs below, so the list
                // is shown anyway.
                if (!it.isNullOrEmpty()) {
                    activity.data.addAll(it)
                }
            }
            activity.setDataList()
            activity.loadingDialog.hide()
            activity.addAccessResult(
                activity.mTitle,
                1,
                "condition[openId=${AntipollutionUtil.openId} active=${if (activity.type == INCOMPLETE) "true" else "false"}] page=${activity.pageNo}] rows=15] message[${result.message}]",
                "查询"
            )
        }

        /**
         * The toast prefers the message of the error's cause, while the log records the error's
         * own message and uses 0 where the success and status-failure paths pass 1.
         */
        private fun handleListError(activity: FreeReceiveListActivity, error: VolleyError?) {
            activity.loadingDialog.hide()
            val message = error?.cause?.message
            activity.showToast(message ?: activity.getString(R.string.convenience_get_data_error))
            activity.addAccessResult(
                activity.mTitle,
                0,
                "condition[openId=${AntipollutionUtil.openId} active=${if (activity.type == INCOMPLETE) "true" else "false"}] page=${activity.pageNo}] rows=15] error[${error?.message}]",
                "查询"
            )
        }
    }
    private lateinit var binding: NoTabRefreshRecyclerBinding


    /**
     * Passed by reference to FreeReceiveAdapter: loadData clears it and handleListResult appends
     * to it before the adapter is notified.
     */
    private val data = mutableListOf<FreeReceiveData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoTabRefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title also tags every access-log entry: INCOMPLETE gives the unfinished-report
        // title, and any other type gives the history title.
        mTitle = if (type == INCOMPLETE) "未完成内河报告" else "内河报告历史报告"
        title = mTitle
        // The queue and the API must both be set before loadData runs, because it uses them.
        queue = Tools.newRequestQueue(this)!!
        dataShareApi = DataShareApi.newInstance(this)
        refreshLayout = binding.refreshLayout


        setRefreshLayout()

        loadData()
    }

    /**
     * Once an adapter is attached, later calls only notify it, so the adapter, click listener and
     * layout manager are created just once.
     */
    private fun setDataList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyData.visibility = View.GONE
        binding.recyclerView.adapter?.let {
            it.notifyDataSetChanged()
            return
        }
        val mAdapter = FreeReceiveAdapter(this, data)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Ignores a click on a position past the end of data, such as after loadData has
                // cleared the list.
                if (data.size <= position) return
                val intent = Intent(this@FreeReceiveListActivity, FreeReceiveDetailActivity::class.java)

                // The detail screen gets the same type and the id of the tapped record.
                intent.putExtra("type", type)
                intent.putExtra("id", data[position].freeRecieveId)
                startActivity(intent)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        // A pageNo of -1 marks a fresh load, so old rows are dropped. After the increment below,
        // -1 requests page 0 on an empty list, while 0 keeps its rows and requests page 1.
        if (pageNo == -1) {
            data.clear()
        }
        loadingDialog.show()
        // Incremented before the request, so while it is in flight pageNo names that page, and the
        // callbacks log that value.
        pageNo++

        val getFreeReceiveList = dataShareApi.getFreeReceiveList(
            AntipollutionUtil.openId,
            if (type == INCOMPLETE) "true" else "false",
            pageNo.toString(),
            "15",
            { result -> handleListResult(this, result) },
            { error -> handleListError(this, error) }
        )

        // Queuing sends the request; the result or error callback runs later, after loadData has
        // returned.
        queue.add(getFreeReceiveList)
    }
}
