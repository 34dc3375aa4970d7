/*
 * Shows a one-shot list of navigation warnings. onCreate wires a RecyclerView to a WarningAdapter
 * over the shared data list. requestData then fetches warnings once in a main-thread coroutine,
 * behind a loading dialog. On success the result is appended to that list and the adapter is
 * refreshed, or an empty placeholder is shown instead. Each outcome is recorded through
 * addAccessResult, with 1 for success and 0 for failure.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerRefreshBinding
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WarningListActivity : BaseActivity() {

    private lateinit var binding: RecyclerRefreshBinding
    private var bridgeAdapter: WarningAdapter? = null
    /**
     * The adapter holds this list by reference, so items added here appear once
     * notifyDataSetChanged runs.
     */
    private val data = ArrayList<HstWarningItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = "航行警告"
        //List
        val dividerLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = dividerLayoutManager
        bridgeAdapter = WarningAdapter(data)
        binding.recyclerView.adapter = bridgeAdapter

        // The container view stays visible until a non-empty result arrives and hides it.
        binding.container.visibility = View.VISIBLE
        // Pull-to-refresh and load-more are both off, so the list is filled only by the single
        // request made from onCreate.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadmore(false)
        requestData()
    }

    private fun notifyList(data: List<HstWarningItem>) {
        // Appends rather than replaces, so any existing entries are kept.
        this.data.addAll(data)
        bridgeAdapter?.notifyDataSetChanged()
    }

    private fun requestData() {
        this.hideKeyboard()
        val loadingDialog = LoadingDialog(this).apply { this.show() }
        CoroutineScope(Job() + Dispatchers.Main).launch(AisApi.errorHandler) {
            val resource = RepositoryRetriever.getInstance().aisHstWarning()
            // Runs before the success check so the refresh indicator and dialog close on both
            // outcomes.
            binding.refreshLayout.finishRefreshing()
            loadingDialog.hide()

            if (resource.isSuccess()) {
                val hstWarningResult = resource.data as ArrayList<HstWarningItem>
                if (hstWarningResult.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                    notifyList(hstWarningResult)
                }
                this@WarningListActivity.addAccessResult("海图航行警告", 1, "")
            } else {
                this@WarningListActivity.addAccessResult("海图航行警告", 0, "")
            }
        }

    }
}
