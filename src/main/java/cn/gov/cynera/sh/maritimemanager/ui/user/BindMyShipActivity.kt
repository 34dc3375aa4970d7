/*
 * Loads the ships returned by getMyShips page by page into a pull-to-refresh list, and lets the
 * user bind one of them after a confirm dialog. onCreate loads the first page, pulling down resets
 * the list and page counter, and pulling up loads the next page. Each request runs as a coroutine
 * on the main thread under scopeJob, which onDestroy cancels. The list data and the counter pageNo
 * carry the loaded rows and the last page number between calls, and a successful bind sets
 * RESULT_OK and finishes the activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMyShipBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.MyShipAdapter
import cn.gov.cynera.sh.maritimemanager.util.Tools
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BindMyShipActivity : BaseActivity() {

    private var adapter: MyShipAdapter? = null
    /**
     * Number of the last page requested; 0 means nothing is loaded yet, so the next request asks
     * for page 1.
     */
    private var pageNo = 0
    private lateinit var binding: ActivityMyShipBinding
    private var loadingDialog: LoadingDialog? = null
    /**
     * Every row loaded so far across pages; the item handlers index into this list, while the
     * adapter receives only a copy of it.
     */
    private var data: MutableList<ShipBaseInfo> = mutableListOf()
    /**
     * A SupervisorJob, so a coroutine that fails does not cancel the scope for later loads or
     * binds.
     */
    private val scopeJob: Job = SupervisorJob()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyShipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.bind_my_ships)

        binding.bindButton.visibility = View.GONE

        loadingDialog = LoadingDialog(this)
        setRefreshLayout()
        loadMyShipData()
    }

    override fun onDestroy() {
        scopeJob.cancel()
        super.onDestroy()
    }

    /**
     * Only exceptions thrown while launching reach the catch below; failures inside the coroutine,
     * such as a failing network call, go to coroutineHandler, which hides the loading dialog and
     * shows an alert.
     */
    fun bindOwnShip(shipRegNo: String, shipName: String){
        try {
            val coroutineHandler = CoroutineExceptionHandler { _, error ->
                loadingDialog?.hide()
                AlertDialog(this).show("错误", error.localizedMessage)
                error.stackTraceToString()
            }
            // The scope is cancelled when the activity is destroyed.
            CoroutineScope(scopeJob + Dispatchers.Main).launch(coroutineHandler) {
                loadingDialog?.show()
                val result = RepositoryRetriever.getInstance().bindOwnShip(shipRegNo, shipName)
                loadingDialog?.hide()
                // Status 1 counts as success; any other status shows the server message, or a
                // generic network error when that is null, and keeps the activity open.
                if (result.status == 1) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(
                        this@BindMyShipActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    private fun loadMyShipData() {
        try {
            // Incremented before the request and taken back when it fails, so the next load
            // retries this page.
            pageNo++
            val coroutineHandler = CoroutineExceptionHandler { _, error ->
                pageNo--
                loadingDialog?.hide()
                AlertDialog(this).show("错误", error.localizedMessage)
                error.stackTraceToString()
            }
            CoroutineScope(scopeJob + Dispatchers.Main).launch(coroutineHandler) {
                loadingDialog?.show()
                // Asks for 15 ships per page, sending both page size and pageNo as strings.
                // Example: the first load raises pageNo from 0 to 1 and fetches page 1; a later
                // pull-up raises it to 2 and appends page 2.
                val result = RepositoryRetriever.getInstance().getMyShips("15", pageNo.toString())
                if (result.status == 1) {
                    // The first page replaces the list; each later page is appended to it.
                    if (pageNo == 1) data.clear()
                    result.data?.let { data.addAll(it) }
                } else {
                    // A non-1 status lowers pageNo here, while thrown errors lower it in
                    // coroutineHandler, so each failure path restores the counter once.
                    pageNo--
                    showToast(
                        this@BindMyShipActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                // Reached after both outcomes of the status check, so the view matches what data
                // holds even when the page failed.
                setDataList()
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    private fun setDataList() {
        if (data.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyDataText.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyDataText.visibility = View.GONE
            // Each call builds a new adapter and layout manager from a snapshot of data, so rows
            // added later only appear after the next setDataList call.
            adapter = MyShipAdapter(data.toList(), false)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter

            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The adapter's snapshot can be longer than data, for instance after onRefresh
                    // has cleared data and before the new page arrives, so positions past the end
                    // are ignored.
                    if (data.count() <= position) return
                    val intent = Intent(this@BindMyShipActivity, ShipDetailActivity::class.java)
                    intent.putExtra("name", data[position].shipNameCn)
                    startActivity(intent)
                }
            })

            adapter!!.setOnItemBindListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (data.count() <= position) return
                    val dialog = ConfirmDialog(this@BindMyShipActivity)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {
                        }
                        override fun doConfirm() {
                            // A missing registration number or name is sent as an empty string.
                            val shipRegNo = data[position].shipRegNo ?: ""
                            val shipNameCn = data[position].shipNameCn ?: ""
                            bindOwnShip(shipRegNo, shipNameCn)
                        }
                    })
                    dialog.show(null, getString(R.string.comfirm_bind))
                }
            })
        }
    }

    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // loadMyShipData returns as soon as the coroutine is launched, so the footer is
                // closed right away rather than when the page arrives.
                loadMyShipData()
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Clearing data and setting pageNo to 0 makes the next load request page 1, which
                // replaces the list.
                this@BindMyShipActivity.data.clear()
                this@BindMyShipActivity.pageNo = 0
                loadMyShipData()
                refreshLayout.finishRefreshing()
            }
        })
    }

}
