/*
 * Shows a paged, pull-to-refresh list of bound accounts and lets the user flip an account's status
 * after a confirm dialog. loadData fetches one page at a time into the shared data list, with
 * pageNo as the cursor, and then setDataList rebuilds the adapter from that list. The refresh
 * layout drives paging: load-more asks for the next page, and refresh clears the list and resets
 * the cursor first. An item click opens a confirm dialog that calls switchStatus, which changes a
 * single row in place.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.View
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.CsAccountInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.AccountAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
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
import kotlinx.coroutines.launch

class AccountManagerActivity : BaseActivity() {
    /**
     * Set in onCreate before any other method reads it.
     */
    private lateinit var binding: RefreshRecyclerBinding

    var adapter: AccountAdapter? = null

    /**
     * The number of the last page requested, or 0 before any load. loadData increments it before
     * the request, so the first request asks for page 1.
     */
    var pageNo: Int = 0
    /**
     * Rows from every page loaded since the last refresh. Later pages are appended, so a list
     * position here matches the adapter position.
     */
    var data: MutableList<CsAccountInfo> = mutableListOf()


    companion object {
        private const val TAG = "AccountManagerAcy"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(getString(R.string.account_manage))

        loadData()
        setRefreshLayout()

        Tools.setRecyclerViewLayout(this, binding.recyclerView)
    }

    private fun loadData() {
        try {
            // Advanced before the request. Both failure paths step it back, so a retry asks for
            // the same page again. A successful but empty page leaves it advanced.
            pageNo++
            val parentJob = Job()
            val loadingDialog = LoadingDialog(this)
            // Only exceptions thrown inside the launched coroutine reach this handler. The
            // surrounding catch sees only failures while the scope and dialog are being set up.
            val handler = CoroutineExceptionHandler { _, exception ->
                pageNo--
                loadingDialog.hide()
                AlertDialog(this)
                    .show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            // Each call builds its own scope on the main dispatcher, so the dialogs and views can
            // be touched straight from the body.
            CoroutineScope(parentJob + Dispatchers.Main).launch(handler) {
                loadingDialog.show()

                val result = RepositoryRetriever.getInstance()
                    .getCsBindAccounts(
                        1,
                        "15",
                        pageNo.toString()
                    )
                if (result.isSuccess()) {
                    if(!result.data.isNullOrEmpty()) {
                        data.addAll(result.data!!)
                    }
                } else {
                    pageNo--
                    showToast(
                        this@AccountManagerActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }

                // Runs on success and on failure alike, so the list is shown again even when
                // nothing was added.
                setDataList()
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(this, e.message.toString(), 2)
        }
    }

    fun setDataList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyData.visibility = View.GONE
        // toList gives a new list that holds the same CsAccountInfo objects. A later status change
        // made through data is therefore seen by this adapter once it is notified.
        adapter = AccountAdapter(data.toList())
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Ignores clicks past the end of data, so data[position] below stays in range.
                if (position >= data.size) {
                    return
                }
                var msg = getString(R.string.msg_deactivate)
                // Status 0 gets the enable prompt, and any other value gets the deactivate prompt.
                if (data[position].status == 0) {
                    msg = getString(R.string.msg_enable)
                }

                val confirmDialog = ConfirmDialog(this@AccountManagerActivity)
                confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {}

                    override fun doConfirm() {
                        switchStatus(position)
                    }
                })
                confirmDialog.show(message = msg)

            }

        })

        binding.recyclerView.adapter = adapter
    }

    private fun setRefreshLayout() {
        //设置Header 和 Footer
        binding.refreshLayout.setHeaderView(ProgressLayout(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData()
                // loadData only launches the request and returns at once, so the footer closes
                // right away. The loading dialog then covers the wait.
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // The list is emptied and the cursor is reset before loading, so loadData fetches
                // page 1 into an empty list.
                data.clear()
                pageNo = 0
                loadData()

                refreshLayout.finishRefreshing()
            }
        })
    }

    /**
     * Asks the server to toggle one account. On success the status is flipped locally and only
     * that row is redrawn, with no reload. It depends on position still pointing at the same entry
     * in data when the coroutine runs.
     */
    fun switchStatus(position: Int) {
        try {
            val parentJob = Job()
            val loadingDialog = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                AlertDialog(this)
                    .show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            CoroutineScope(parentJob + Dispatchers.Main).launch(handler) {
                loadingDialog.show()

                val result = RepositoryRetriever.getInstance()
                    .switchAccountStatus(
                        1,
                        data[position].account
                    )
                if (result.isSuccess()) {
                    result.message?.let {
                        showToast(this@AccountManagerActivity, it)
                    }

                    // Any nonzero status becomes 0, and 0 becomes 1. For example, 1 goes to 0, 2
                    // goes to 0, and 0 goes to 1.
                    if(data[position].status != 0) {
                        data[position].status = 0
                    } else {
                        data[position].status = 1
                    }
                    // Only this row is rebound, which works because the adapter shares the changed
                    // object.
                    adapter?.notifyItemChanged(position)
                } else {
                    showToast(
                        this@AccountManagerActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }

                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(this, e.message.toString(), 2)
        }
    }


}
