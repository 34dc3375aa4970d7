/*
 * Queries FSC security-inspection records for ships by MMSI and/or name and lists them. onCreate
 * binds a RecyclerView to an FscAdapter that shares the `list` field, and the search button calls
 * requestData. requestData checks the input, queues a Volley request built by DataShareApi, and
 * shows a LoadingDialog that both callbacks hide. On data, notifyList flattens each ship's
 * StateControls into `list`; on empty data or error the error text and no-data views show instead.
 * Each finished request is logged through addAccessResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.FscAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.model.StateControl
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import app.binding.ActivityFscsecurityBinding
import com.android.volley.VolleyError
import api.response.SecuritListResult

/**
 * Fsc查询检测
 */
class FSCSecurityActivity : BaseActivity() {
    private lateinit var binding: ActivityFscsecurityBinding
    private var fscAdapter: FscAdapter? = null
    /**
     * The adapter is given this same instance, so notifyList refills it in place before calling
     * setData.
     */
    private val list: ArrayList<StateControl> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFscsecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(intent.getStringExtra("ModuleName"))
        val layoutManager = LinearLayoutManager(this)
        binding.contentList.layoutManager = layoutManager
        fscAdapter = FscAdapter(list, this)
        binding.contentList.adapter = fscAdapter
        binding.search.setOnClickListener { requestData() }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyList(items: SecuritListResult) {
        list.clear()
        items.data?.forEach {
            // 判断该船是否存在安检信息
            if (it.StateControls?.isEmpty() == true && items.data?.all { d -> d.StateControls?.isEmpty() != false } == true) {
                // Reached only when this ship's StateControls is an empty list and no ship in data
                // has any records. For example, two ships with empty lists both land here, but one
                // empty ship beside a ship with records is skipped silently.
                binding.tvErrorInfo.text = "该船舶没有FSC安检记录"
                binding.tvErrorInfo.visibility = View.VISIBLE
                binding.svContent.visibility = View.GONE
                binding.rlNoData.visibility = View.VISIBLE
                // Skips only this ship, not notifyList, so setData still runs, here with an empty
                // list.
                return@forEach
            }
            // 仅保留安检信息，船舶名称取自该船舶数据项
            it.StateControls?.forEach { sc ->
                sc.shipName = it.SHIP_NAME_CN
                // Records are appended ship by ship in the order of data, each tagged with its own
                // ship's Chinese name.
                list.add(sc)
            }
        }
        // 更新布局
        fscAdapter?.setData(list)
    }

    private fun requestData() {
        hideKeyboard()
        val mmsi = binding.selectMmsi.text.toString().trim()
        val name = binding.selectName.text.toString().trim()
        // Either field alone is enough; if both are blank, no dialog is shown and no request is
        // made.
        if (mmsi.isBlank() && name.isBlank()) {
            binding.tvErrorInfo.text = "船舶名称和船舶识别号至少输入一个"
            binding.tvErrorInfo.visibility = View.VISIBLE
            return
        }
        // Clears the error and no-data state left by an earlier search before the new request.
        binding.tvErrorInfo.visibility = View.GONE
        binding.rlNoData.visibility = View.GONE
        // 创建加载圈
        val load = LoadingDialog(this)
        // 请求数据
        val requestQueue = Tools.newRequestQueue(this)

        val url = DataShareApi.newInstance(this)
            .getFSCSecurityList(mmsi, name,
                { result: SecuritListResult ->
                    // 移除继续圈
                    load.hide()
                    // 判断请求返回对象是否有数据
                    if (result.data.isNullOrEmpty()) {
                        // Null or empty data shows the input-error message but is still logged
                        // with status 1, as a success is.
                        binding.tvErrorInfo.text = getString(R.string.convenience_input_error)
                        binding.tvErrorInfo.visibility = View.VISIBLE
                        binding.svContent.visibility = View.GONE
                        binding.rlNoData.visibility = View.VISIBLE
                        this.addAccessResult("FSC安检记录", 1,
                            "condition[mmsi=${mmsi} name=${name}] message[暂未查到数据]")
                        return@getFSCSecurityList
                    }
                    binding.tvErrorInfo.visibility = View.GONE
                    binding.svContent.visibility = View.VISIBLE
                    binding.rlNoData.visibility = View.GONE
                    // 填充数据
                    notifyList(result)
                    // 记录日志
                    this.addAccessResult("FSC安检记录", 1,
                        "condition[mmsi=${mmsi} name=${name}] message[${result.message}]")
                },
                { error: VolleyError? ->
                    Tools.logInfo(error?.message.toString())
                    // 移除继续圈
                    load.hide()
                    binding.tvErrorInfo.text = getString(R.string.convenience_get_data_error)
                    binding.tvErrorInfo.visibility = View.VISIBLE
                    binding.svContent.visibility = View.GONE
                    binding.rlNoData.visibility = View.VISIBLE
                    // Status 0 marks a failed request, unlike the 1 used for every response that
                    // arrives.
                    this.addAccessResult("FSC安检记录", 0,
                        "condition[mmsi=${mmsi} name=${name}] error[${error?.message}]")
                })
        // The request built above is sent only once it is queued, and its callbacks run
        // afterwards.
        requestQueue.add(url)
        // 显示继续圈
        load.show()
    }
}
