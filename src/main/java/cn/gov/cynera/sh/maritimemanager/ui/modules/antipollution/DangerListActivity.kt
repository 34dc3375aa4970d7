/*
 * Lists hazardous-work reports, either all of them or only the LNG ones, either unfinished or
 * historical, depending on workReportType and type. Reports are fetched in pages of 15 and
 * appended to the shared data list. After each successful page, setDataList attaches a new
 * DangerWorkAdapter over that list. Tapping a row opens DangerDetailActivity with that report's
 * wfApplyId.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NoTabRefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkListResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.DangerWorkAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast

class DangerListActivity : BaseAntipollutionActivity() {

    private lateinit var binding : NoTabRefreshRecyclerBinding

    /**
     * Every page fetched so far, in arrival order; the adapter reads this same list, and the click
     * handler indexes into it.
     */
    private var data: MutableList<DangerWorkData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoTabRefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title joins a prefix and a suffix, e.g. LNG with INCOMPLETE gives "LNG船加注未完成报告", and
        // any other workReportType with a non-INCOMPLETE type gives "危防历史报告".
        mTitle = (if (workReportType == WorkReportType.LNG)"LNG船加注" else "危防") + if (type == AntipollutionType.INCOMPLETE){
            "未完成报告"
        }else{
            "历史报告"
        }
        title = mTitle
        // The request queue and API client are set up here, before loadData, because loadData uses
        // both.
        queue = Tools.newRequestQueue(this)!!
        dataShareApi = DataShareApi.newInstance(this)
        refreshLayout = binding.refreshLayout
        setRefreshLayout()

        loadData()
    }

    /**
     * Shows the list and hides the empty view, then attaches a fresh adapter each time it is
     * called.
     */
    private fun setDataList(){
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyData.visibility = View.GONE

        val adapter = DangerWorkAdapter(data)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A position outside the current list is ignored, so a tap can't index past the
                // data.
                if (data.size<=position){
                    return
                }
                val intent = Intent(this@DangerListActivity,DangerDetailActivity::class.java)
                intent.putExtra("type",type)
                // The id is read as an Int in DangerDetailActivity, which finishes at once if it
                // is missing.
                intent.putExtra("id",data[position].wfApplyId)
                startActivity(intent)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun loadData(){
        // A pageNo of -1 means a fresh load: the old rows are dropped and the increment below
        // makes the request ask for page 0.
        if (pageNo==-1){
            data.clear()
        }

        loadingDialog.show()
        // pageNo advances before the request, so the logged page number is the page that was asked
        // for.
        pageNo++

        val url = dataShareApi.getWFApplyList(
            AntipollutionUtil.openId,
            if (type == AntipollutionType.INCOMPLETE) "true" else "false",
            if (workReportType == WorkReportType.LNG)"true" else null,
            pageNo.toString(),
            "15",
            { response: DangerWorkListResult ->
                if (response.status == 0) {
                    // paging is stored from every successful reply, and an empty or null page
                    // still calls setDataList.
                    paging = response.paging
                    val list = response.data
                    if (!list.isNullOrEmpty()){
                        data.addAll(list)
                    }
                    setDataList()
                    loadingDialog.hide()
                    this@DangerListActivity.addAccessResult(
                        mTitle,
                        1,
                        "condition[openId=${AntipollutionUtil.openId}} page=${pageNo}] message[${response.message}]",
                        "查询"
                    )
                } else {
                    loadingDialog.hide()
                    showToast(this@DangerListActivity, response.message ?: "请求失败")
                    this@DangerListActivity.addAccessResult(
                        mTitle,
                        1,
                        "condition[openId=${AntipollutionUtil.openId} page=${pageNo}] message[请求失败:${response.message}]",
                        "查询"
                    )
                }
            },
            { error ->
                loadingDialog.hide()
                var message = error?.message
                message = error?.cause?.message
                if (message == null){
                    message = getString(R.string.convenience_get_data_error)
                }
                showToast(this@DangerListActivity, message)
                // A transport error is logged with 0, unlike server replies, which are logged with
                // 1 even when their status is not 0.
                this@DangerListActivity.addAccessResult(
                    mTitle,
                    0,
                    "condition[openId=${AntipollutionUtil.openId}} page=${pageNo}] error[${error?.message}]",
                    "查询"
                )
            }
        )
        queue.add(url)
    }
}
