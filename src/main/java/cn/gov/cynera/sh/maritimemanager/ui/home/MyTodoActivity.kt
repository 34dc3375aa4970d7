/*
 * Shows a paged to-do list for the signed-in user, fetching 15 items per page and appending each
 * page to one list that grows across loads. onCreate sets up loading, refresh and layout only when
 * a user token exists. loadData raises pageNo and runs the request in a main-thread coroutine
 * behind a loading dialog, then setDataList rebuilds the adapter from the whole list.
 * Pull-to-refresh clears the list and resets pageNo before loading, while load-more just fetches
 * the next page.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.os.Bundle
import android.view.View
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.entity.TodoItem
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.TodoAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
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

class MyTodoActivity : BaseActivity(true) {
    /**
     * Last page requested; starting at 0 means the first loadData call asks for page 1.
     */
    private var pageNo = 0
    /**
     * Every item fetched so far across pages; load-more appends to it and refresh clears it.
     */
    private var data = mutableListOf<TodoItem>()
    private lateinit var binding: RefreshRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_todo)

        // Without a token nothing is loaded and no refresh listener is set, so only the inflated
        // layout is shown.
        if (AppDatabase.getUserToken() != null) {
            loadData()
            setRefreshLayout()
            Tools.setRecyclerViewLayout(this@MyTodoActivity, binding.recyclerView)
        }
    }

    private fun loadData() {
        try {
            // Raised before the request, so the number sent below is the page being fetched; after
            // a refresh sets it to 0, this requests page 1.
            ++pageNo
            val job = Job()
            val progress = LoadingDialog(this@MyTodoActivity)
            // Errors thrown inside the coroutine hide the loading dialog and show the throwable's
            // message in an alert.
            val uncaughtExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                progress.hide()
                AlertDialog(this@MyTodoActivity).show(
                    "错误", throwable.localizedMessage
                )
                throwable.stackTraceToString()
            }
            // Each call builds a new Job and scope on the main dispatcher, so the view updates
            // after the suspended request run on the main thread.
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(uncaughtExceptionHandler) {
                progress.show()
                val result = RepositoryRetriever.getInstance()
                    .getToDoList(
                        "15",
                        pageNo.toString()
                    )

                if (result.isSuccess()) {
                    val dataList = result.data
                    // A null or empty page adds nothing, but setDataList still runs so the empty
                    // state reflects the total list.
                    if (!dataList.isNullOrEmpty()) {
                        data.addAll(result.data!!)
                    }
                } else {
                    // On failure the server message is shown, or a generic network error if it is
                    // null, and data is left as it was.
                    showToast(
                        this@MyTodoActivity, result.message
                            ?: getString(R.string.unknown_network_error),
                        4
                    )
                }

                // Display
                setDataList()
                progress.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(this, e.message.toString(), 2)
        }
    }

    fun setDataList() {
        // With 0 items the list is hidden and the empty placeholder shown; otherwise the reverse.
        binding.recyclerView.visibility = if (data.size == 0) View.GONE else View.VISIBLE
        binding.emptyData.visibility = if (data.size == 0) View.VISIBLE else View.GONE
        // Each call builds a new adapter over a copy of data, so later clears or appends do not
        // change an adapter already set.
        val adapter = TodoAdapter(data.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (position >= data.size) return
                val item = MessageItem()
                // A missing type becomes 0, and the to-do id is put in the detail; MyMessage then
                // looks up the status and its callback result picks the page to open.
                item.type = data[position].type ?: 0
                item.status = "1"
                item.detail = MessageItem.DetailData()
                item.detail!!.id = data[position].id
                MyMessage.getStatus(data[position].id, item.type) {
                    MyMessage.goPage(it, item, this@MyTodoActivity)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData()
                // This runs as soon as loadData returns, which is before the launched request
                // completes.
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Clearing the list and zeroing pageNo makes the next load fill an empty list
                // starting from page 1.
                data.clear()
                pageNo = 0
                loadData()
                refreshLayout.finishRefreshing()
            }
        })
    }

    companion object {
        private const val TAG = "MyTodoAcy"
    }
}
