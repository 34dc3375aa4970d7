/*
 * Shows a paged list of news items whose category comes from the "type" intent extra. That value,
 * defaulting to "1", picks the title and is passed to the news request. loadData fetches one page
 * of 15 items in a coroutine on the main dispatcher and appends the results to the shared data
 * list. setDataList then rebuilds the adapter from a snapshot of that list. Pull-to-refresh clears
 * the list and resets pageNo so the next request fetches page 1, while load-more fetches the
 * following page.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.RefreshRecyclerBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.InfoAdapter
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

class MoreNewsActivity : BaseActivity(false) {

    private lateinit var binding: RefreshRecyclerBinding

    /**
     * The last page requested, where 0 means none yet; loadData increments it before each request,
     * so the first request asks for page 1.
     */
    var pageNo = 0
    private lateinit var type: String
    /**
     * Holds items from every page loaded so far; only onRefresh empties it.
     */
    private val data = mutableListOf<NewsBannerModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // "1" and "2" pick their own titles, and any other value gets the publicity title. The
        // same string is sent unchanged to getNewsList.
        type = intent.getStringExtra("type") ?: "1"
        setTitle(
            getString(
                when (type) {
                    "1" -> R.string.information_center
                    "2" -> R.string.issue_information
                    else -> R.string.publicity_information
                }
            )
        )

        // launch on the main dispatcher only queues the request, so the refresh layout and
        // recycler setup below run before any result arrives.
        loadData()
        setRefreshLayout()
        Tools.setRecyclerViewLayout(this, binding.recyclerView)
    }

    private fun loadData() {
        try {
            pageNo++
            // One dialog shared by the request and its error handler
            val loadingDialog = LoadingDialog(this@MoreNewsActivity)
            // Any exception thrown inside the coroutine, such as a failed getNewsList call, goes
            // to this handler. It hides the loading dialog and shows the error in an alert instead
            // of reaching the outer catch.
            CoroutineScope(Job() + Dispatchers.Main).launch(
                CoroutineExceptionHandler { coroutineContext, throwable ->
                    loadingDialog.hide()
                    val alertDialog = AlertDialog(this@MoreNewsActivity)
                    alertDialog.show("错误", throwable.localizedMessage)
                    throwable.stackTraceToString()
                }
            ) {
                loadingDialog.show()
                // The page size is fixed at "15" and pageNo is sent as text.
                val res = RepositoryRetriever.getInstance()
                    .getNewsList("2,3", type, "15", pageNo.toString())
                // A success with null data appends nothing. A failure shows the server message, or
                // unknown_network_error when it is null. The list is redrawn in both cases.
                if (res.isSuccess()) {
                    res.data?.let { data.addAll(it) }
                } else {
                    val msg = res.message ?: getString(R.string.unknown_network_error)
                    showToast(
                        this@MoreNewsActivity,
                        msg,
                        4
                    )
                }
                setDataList()
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(this, e.message.toString(), 2)
        }
    }

    fun setDataList() {
        binding.emptyData.visibility = View.GONE
        // Each call builds a new adapter over a snapshot copy, and clicks below index that same
        // snapshot.
        val items = data.toList()
        val newsAdapter = InfoAdapter(this, items)
        newsAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                val intent =
                    Intent(this@MoreNewsActivity, NewsDetailActivity::class.java)
                intent.putExtra("id", items[position].id)
                startActivity(intent)
            }
        })
        // Saving the scroll position before swapping the adapter lets a load-more keep its place.
        // For example, with pageNo 3 the position is restored, but after a refresh pageNo is 1 and
        // the list starts at the top.
        val scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        binding.recyclerView.adapter = newsAdapter
        if (pageNo > 1) scrollState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Clearing the list and setting pageNo to 0 makes loadData's increment request
                // page 1 again.
                data.clear()
                pageNo = 0
                loadData()
                // The refresh indicator closes at once, without waiting for the queued request to
                // finish.
                refreshLayout.finishRefreshing()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // pageNo carries over, so this requests the next page and its items are appended
                // after the existing ones.
                loadData()
                refreshLayout.finishLoadmore()
            }
        })
    }

    companion object {
        private const val TAG = "MoreNewsAcy"
    }
}
