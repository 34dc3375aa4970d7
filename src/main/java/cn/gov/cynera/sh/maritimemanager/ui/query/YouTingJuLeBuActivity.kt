/*
 * Shows a paged list of yacht club registrations, optionally filtered by title, fetched through
 * DataShareApi with Volley. requestData queues the request with RequestCallback2 as the success
 * listener and DispatchCallback for failures. On success, the static onRequestSuccess hides the
 * loading dialog, sets the no-data view and ends refresh animations. It then calls notifyList,
 * which fills the shared list and advances page. Search clicks reset page to 0 and request a
 * Refresh, and each outcome is logged through addAccessResult with the page and title.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import e2.YouTingJuLeBuListAdapter
import app.callbacks.DispatchCallback
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.ObjectStringAppender
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import app.binding.ActivityQueryYouTingJuLeBuBinding
import ship.declaration.YachtClubRegistration
import com.android.volley.Response
import com.android.volley.VolleyError
import api.response.YachtClubRegistrationListResult
import kotlin.jvm.internal.Ref

/**
 * 查询  游艇俱乐部
 */
class YouTingJuLeBuActivity : BaseActivity(), View.OnClickListener {

    /**
     * Refresh replaces the list contents; LoadMore appends to them and may turn load-more off.
     */
    enum class RequestType {
        Refresh,
        LoadMore
    }

    private var youTingJuLeBuAdapter: YouTingJuLeBuListAdapter? = null
    /**
     * The adapter is given this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val list = ArrayList<YachtClubRegistration>()

    private lateinit var binding: ActivityQueryYouTingJuLeBuBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = intent.getStringExtra("ModuleName")
        binding = ActivityQueryYouTingJuLeBuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val manager = LinearLayoutManager(this)
        binding.contentList.layoutManager = manager
        val divider = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        binding.contentList.addItemDecoration(divider)
        youTingJuLeBuAdapter = YouTingJuLeBuListAdapter(list, this)
        binding.contentList.adapter = youTingJuLeBuAdapter
        requestData(RequestType.Refresh)
        setRefreshAndLoadMoreView(findViewById(R.id.refreshLayout))
        binding.search.setOnClickListener(this)
        binding.selectSearchImgbtn2.setOnClickListener(this)
    }

    /**
     * Refresh clears the list first. For LoadMore, a reply shorter than limit turns load-more off,
     * shows a toast and returns before appending those items or advancing page. Otherwise page is
     * incremented and the items are appended. For example, if limit were 10, a LoadMore reply of 7
     * items leaves the list and page unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyList(items: YachtClubRegistrationListResult, requestType: RequestType) {
        if (requestType == RequestType.Refresh) {
            list.clear()
        }
        if (requestType == RequestType.LoadMore) {
            if (items.data.size < limit) {
                refreshLayout!!.setEnableLoadmore(false)
                Toast.makeText(this, R.string.message_no_more_data, Toast.LENGTH_LONG).show()
                return
            }
        }
        page++
        youTingJuLeBuAdapter?.notifyDataSetChanged()

        items.data.forEach {
            list.add(it)
        }
        youTingJuLeBuAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides the keyboard first. When offline it shows a toast and returns, so no dialog is shown
     * and no request is queued. The title filter lives in a Ref that is shared with both
     * callbacks. Its element stays null when the search field is empty. The current page is sent
     * as is, and notifyList advances it afterwards.
     */
    private fun requestData(requestType: RequestType) {
        this.hideKeyboard()
        val queue = Tools.newRequestQueue(this)
        if (!Tools.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.message_no_network, Toast.LENGTH_LONG).show()
            return
        }

        val title = Ref.ObjectRef<String>()
        if (binding.selectTitle.text.isNotEmpty()) {
            title.element = binding.selectTitle.text.toString()
        }
        val loadingDialog = LoadingDialog(this)
        val api = DataShareApi.newInstance(this)
        // The kind-1 RequestCallback2 is cast to the typed listener. It takes the dialog, the
        // activity, the title holder and the request type, in that order.
        queue.add(api.getYouTingJuLeBuList(
            page,
            title.element,
            RequestCallback2(loadingDialog, this, title, requestType) as Response.Listener<YachtClubRegistrationListResult>,
            DispatchCallback(loadingDialog, this, title))
        )
        // Both callbacks hold this dialog so that the response path can hide it.
        loadingDialog.show()
    }

    /**
     * 设置加载更多和刷新控件
     * @param view 控件
     */
    private fun setRefreshAndLoadMoreView(view: TwinklingRefreshLayout?) {
        if (view == null) {
            return
        }
        try {
            // Kept in refreshLayout so the static callbacks can finish animations. Pull-to-refresh
            // and load-more both start out disabled here, and notifyList may disable load-more
            // again later.
            refreshLayout = view
            view.setAutoLoadMore(true)
            view.setEnableLoadmore(false)
            view.setEnableRefresh(false)
        } catch (e: Exception) {
            ("setRefreshAndLoadMoreView: $e")
        }
    }

    companion object {

        /**
         * Null or empty data shows the no-data view and, only on Refresh, clears the list; this
         * path leaves refresh animations running. Otherwise the view is hidden, the matching
         * animation is finished and notifyList updates the list. Both paths log with code 1. The
         * logged page is read after notifyList, so a successful Refresh from page 0 logs page=1.
         */
        @JvmStatic
        fun onRequestSuccess(loadingDialog: LoadingDialog, activity: YouTingJuLeBuActivity, title: Ref.ObjectRef<*>, requestType: RequestType, result: YachtClubRegistrationListResult){
            loadingDialog.hide()
            val msg: StringBuilder
            if (result.data == null || result.data!!.size < 1) {
                activity.binding.rlNoData.visibility = View.VISIBLE
                if (requestType == RequestType.Refresh) {
                    activity.list.clear()
                    activity.youTingJuLeBuAdapter?.notifyDataSetChanged()
                }
                msg = StringBuilder()
                msg.append("condition[page=").append(activity.page)
                msg.append(" title=").append(title.element)
                msg.append(" message[").append("暂无数据").append(']')
            } else {
                activity.binding.rlNoData.visibility = View.GONE
                //刷新控件处理
                val view = activity.refreshLayout
                if (view != null) {
                    if (requestType == RequestType.Refresh) {
                        view.finishRefreshing()
                    } else if (requestType == RequestType.LoadMore) {
                        view.finishLoadmore()
                    }
                }
                activity.notifyList(result, requestType)
                msg = StringBuilder()
                msg.append("condition[page=").append(activity.page)
                msg.append(" title=").append(title.element)
                msg.append(" message[").append(result.message).append(']')
            }
            activity.addAccessResult("游艇俱乐部", 1, msg.toString())
        }

        /**
         * Shows the no-data view without touching the list. It logs code 0 with the error message,
         * which is null when the error is null.
         */
        @JvmStatic
        fun onRequestError(loadingDialog: LoadingDialog, activity: YouTingJuLeBuActivity, title: Ref.ObjectRef<*>, error: VolleyError?){
            loadingDialog.hide()
            activity.binding.rlNoData.visibility = View.VISIBLE
            activity.addAccessResult("游艇俱乐部",
                0,
                ObjectStringAppender.appendObjectAndChar(
                    StringBuilder().append("condition[page=").append(activity.page)
                        .append(" title=").append(title.element).append(" error["), error?.message, ']')
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both search controls restart from page 0 with a Refresh, which clears the current
            // list.
            R.id.search, R.id.select_search_imgbtn2 -> {
                page = 0
                requestData(RequestType.Refresh)
            }
        }
    }

}
