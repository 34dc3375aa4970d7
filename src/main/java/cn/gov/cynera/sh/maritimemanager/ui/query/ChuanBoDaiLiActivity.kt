/*
 * Shows a paged list of AgentFiling records from DataShareApi, filtered by two optional text
 * fields. onCreate binds the RecyclerView to the shared list, queues the first Refresh request and
 * then sets up the pull-to-refresh layout. Search clicks and pull-down reset page to 0 and request
 * a Refresh, while pull-up sends a LoadMore for the current page. The companion result handler
 * stops the matching animation, merges rows through notifyList and logs the query with status 1.
 * The error handler stops both animations and logs status 0.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import e2.ChuanBoDaiLiAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import app.binding.ActivityQueryChuanbodailiBinding
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import ship.declaration.AgentFiling
import com.android.volley.VolleyError
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import api.response.AgentFilingListResult
import kotlin.jvm.internal.Ref

class ChuanBoDaiLiActivity : BaseActivity(), View.OnClickListener {

  private lateinit var binding: ActivityQueryChuanbodailiBinding
  private var chuanBoDaiLiAdapter: ChuanBoDaiLiAdapter? = null
  /**
   * Backing store handed to the adapter by reference, so every change here needs a
   * notifyDataSetChanged to reach the screen.
   */
  private val list = ArrayList<AgentFiling>()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // getStringExtra returns null when the caller passed no "ModuleName" extra.
    title = intent.getStringExtra("ModuleName")
    binding = ActivityQueryChuanbodailiBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val linearLayoutManager = LinearLayoutManager(this)
    binding.contentList.layoutManager = linearLayoutManager
    val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    binding.contentList.addItemDecoration(dividerDecoration)
    chuanBoDaiLiAdapter = ChuanBoDaiLiAdapter(list, this)
    binding.contentList.adapter = chuanBoDaiLiAdapter
    // This request is queued before refreshLayout is assigned on the next line, so its callbacks
    // must tolerate a null refreshLayout.
    requestData(RequestType.Refresh)
    setRefreshAndLoadMoreView(findViewById(R.id.refreshLayout))
    binding.search.setOnClickListener(this)
  }

  enum class RequestType {
    Refresh, LoadMore
  }

  /**
   * Only reached with non-empty data, because onRequestDataResult handles null or empty results
   * itself.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun notifyList(items: AgentFilingListResult, requestType: RequestType) {
    if (requestType === RequestType.Refresh) {
      list.clear()
    }

    // A LoadMore page shorter than limit is treated as the last one: its rows are appended,
    // load-more is switched off and page is not advanced. For example, with limit 10 and 4
    // returned rows, the list grows by 4 and page stays put. A short Refresh page falls through
    // and still advances page.
    if (requestType === RequestType.LoadMore && items.data.size < limit) {
      list.addAll(items.data)
      chuanBoDaiLiAdapter?.notifyDataSetChanged()
      refreshLayout!!.setEnableLoadmore(false)
      Toast.makeText(this, R.string.message_no_more_data, Toast.LENGTH_LONG).show()
      return
    }

    // After a search sets page to 0, the first result moves it to 1, so the next LoadMore asks for
    // page 1.
    page++
    chuanBoDaiLiAdapter?.notifyDataSetChanged()

    for (item in items.data) {
      list.add(item)
    }

    chuanBoDaiLiAdapter?.notifyDataSetChanged()
  }


  private fun requestData(requestType: RequestType) {
    // The keyboard is hidden before the network check, so it closes even when no request is sent.
    hideKeyboard()
    val requestQueue = Tools.newRequestQueue(this)
    if (!Tools.isNetworkConnected(this)) {
      Toast.makeText(this, R.string.message_no_network, Toast.LENGTH_LONG).show()
      return
    }
    var title: String? = null
    // Blank fields become null rather than an empty string, so an unfilled filter is sent as
    // absent.
    if (binding.selectTitle.text.isNotEmpty()) {
      title = binding.selectTitle.text.toString()
    }
    var context: String? = null
    if (binding.selectContext.text.isNotEmpty()) {
      context = binding.selectContext.text.toString()
    }
    // The lambdas capture the title and context values read above, so the logged conditions
    // describe the query that was actually sent. The argument order is page, context, title.
    requestQueue.add(DataShareApi.newInstance(this).getChuanBoDaiLiList(
      page, context, title,
      { result -> onRequestDataResult(this, context, title, requestType, result) },
      { error -> onRequestDataError(this, context, title, error) }
    ))
  }

  /**
   * Storing the layout in refreshLayout lets notifyList and the companion callbacks finish
   * animations and toggle load-more.
   */
  private fun setRefreshAndLoadMoreView(refreshLayout: TwinklingRefreshLayout?) {
    if (refreshLayout == null) return
    try {
      this.refreshLayout = refreshLayout
      refreshLayout.setAutoLoadMore(true)
      refreshLayout.setHeaderView(ProgressLayout(this))
      refreshLayout.setBottomView(LoadingView(this))
      refreshLayout.setEnableOverScroll(false)
      refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
          requestData(RequestType.LoadMore)
        }

        override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
          // Pull-down restarts from page 0 and re-enables load-more, which notifyList turns off
          // after a short page.
          page = 0
          refreshLayout.setEnableLoadmore(true)
          requestData(RequestType.Refresh)
        }
      })
    } catch (e: Exception) {
      "setRefreshAndLoadMoreView: $e"
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.search -> {
        page = 0
        requestData(RequestType.Refresh)
      }
    }
  }
  companion object {
    /**
     * In the success branch, message is built after notifyList, so the logged page is the already
     * advanced value.
     */
    private fun onRequestDataResult(activity: ChuanBoDaiLiActivity, context: String?, title: String?, requestType: RequestType, result: AgentFilingListResult) {
      val message: String
      if (result.data != null && result.data.size >= 1) {
        if (activity.refreshLayout != null) if (requestType === RequestType.Refresh) {
          activity.refreshLayout!!.finishRefreshing()
        } else if (requestType === RequestType.LoadMore) {
          activity.refreshLayout!!.finishLoadmore()
        }
        activity.notifyList(result, requestType)
        message = "condition[page=" + activity.page + " context=" + context + " title=" + title + "] message[" + result.message + ']'
      } else {
        // Null or empty data finishes only the animation that matches requestType.
        if (requestType === RequestType.Refresh) activity.refreshLayout?.finishRefreshing() else activity.refreshLayout?.finishLoadmore()
        // Only a Refresh empties the list. An empty LoadMore keeps the rows already shown, leaves
        // page unchanged and keeps load-more enabled.
        if (requestType === RequestType.Refresh) {
          activity.list.clear()
          activity.chuanBoDaiLiAdapter?.notifyDataSetChanged()
        }
        activity.showToast("无数据，请确认是否有误")
        message = "condition[page=" + activity.page + " context=" + context + " title=" + title + "] message[无数据]"
      }
      activity.addAccessResult("船舶代理", 1, message)
    }

    /**
     * requestType is not known here, so both the refresh and load-more animations are finished.
     */
    private fun onRequestDataError(activity: ChuanBoDaiLiActivity, context: String?, title: String?, error: VolleyError?) {
      activity.refreshLayout?.finishRefreshing()
      activity.refreshLayout?.finishLoadmore()
      activity.showToast(R.string.convenience_get_data_error)
      activity.addAccessResult("船舶代理", 0, "condition[page=${activity.page} context=$context title=$title] error[" + error?.message + "]")
    }

    /** Bridges for the Volley callbacks in RequestCallback2 and DispatchCallback, which hold the query texts as refs. */
    @JvmStatic
    fun onRequestDataResult(activity: ChuanBoDaiLiActivity, context: Ref.ObjectRef<*>, title: Ref.ObjectRef<*>, requestType: RequestType, result: AgentFilingListResult) =
      onRequestDataResult(activity, context.element as String?, title.element as String?, requestType, result)

    /**
     * The element is cast to String?, so a ref holding any other non-null type throws
     * ClassCastException.
     */
    @JvmStatic
    fun onRequestDataError(activity: ChuanBoDaiLiActivity, context: Ref.ObjectRef<*>, title: Ref.ObjectRef<*>, error: VolleyError?) =
      onRequestDataError(activity, context.element as String?, title.element as String?, error)
  }
}
