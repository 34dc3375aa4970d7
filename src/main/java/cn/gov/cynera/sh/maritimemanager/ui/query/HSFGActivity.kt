/*
 * Shows a searchable, paged list of library documents for the module named in the launching
 * intent. The list is filtered by a category picked from a list plus optional title and content
 * text. Searches, pull-to-refresh and auto load-more all go through requestData, which builds the
 * query from the input fields and queues a request. Its success callback toggles the empty-state
 * views, ends the matching animation and passes the result to notifyList, while failures go to
 * onRequestDataError. The refresh listener, requestData and notifyList share the page counter,
 * refreshLayout and hsfgLibList, and every response or error is also logged with addAccessResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import e2.HsfgLibAdapter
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
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import app.binding.ActivityQueryHsfgLibListBinding
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import ship.declaration.LibraryDocument
import api.response.LibraryDocumentListResult
import com.android.volley.VolleyError
import kotlin.jvm.internal.Ref
/**
 * The activity is its own click listener, so the search button and both picker triggers are
 * handled in onClick.
 */
class HSFGActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityQueryHsfgLibListBinding
    private var libCategoryName: String? = null
    /**
     * Picker choices come from R.array.managerArray, and index 0 is the default category shown on
     * start.
     */
    private var queryOptions: MutableList<String> = mutableListOf()
    /**
     * This list is handed to HsfgLibAdapter by reference, so notifyList changes it in place and
     * then calls notifyDataSetChanged.
     */
    private val hsfgLibList: MutableList<LibraryDocument> = mutableListOf()
    private var hsfgAdapter: HsfgLibAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        libCategoryName = intent.getStringExtra("ModuleName")
        title = libCategoryName
        binding = ActivityQueryHsfgLibListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        queryOptions = resources.getStringArray(R.array.managerArray).toList() as MutableList<String>
        // The first option becomes the default category, so the array must not be empty or this
        // index throws.
        binding.selectName.text = queryOptions[0]
        val layoutManager = LinearLayoutManager(this)
        binding.hsfgList.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.hsfgList.addItemDecoration(dividerItemDecoration)

        hsfgAdapter = HsfgLibAdapter(hsfgLibList, this)
        binding.hsfgList.adapter = hsfgAdapter
        // The first load is issued before the refresh layout is wired on the next line, and the
        // response callbacks check refreshLayout for null before using it.
        requestData(RequestType.Refresh)
        setRefreshAndLoadMoreView(findViewById(R.id.refreshLayout));
        binding.search.setOnClickListener(this)
        binding.selectName.setOnClickListener(this)
        binding.selectNameBtn.setOnClickListener(this)
    }

    /**
     * Opens a one-level picker over queryOptions. Only the first-level index is used, and it picks
     * the text written into selectName, which requestData later reads as the category name.
     */
    private fun initType() {
        hideKeyboard()
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? -> //返回的分别是三个级别的选中位置
                binding.selectName.text = queryOptions[options1]
            }).build<String>()
        pvOptions.setPicker(queryOptions, null, null)
        pvOptions.show()
    }

    /**
     * A Refresh clears the list first. A load-more page shorter than limit counts as the last one:
     * with limit 10 and 4 rows, load-more is switched off, a no-more-data toast shows, the 4 rows
     * are appended and page stays unchanged. Any other page increments page before its rows are
     * appended.
     */
    private fun notifyList(hsfgLibItemList: LibraryDocumentListResult, requestType: RequestType) {
        if (requestType == RequestType.Refresh) {
            hsfgLibList.clear()
        }
        if (requestType == RequestType.LoadMore && hsfgLibItemList.getData().size < limit) {
            refreshLayout!!.setEnableLoadmore(false)
            Toast.makeText(this, R.string.message_no_more_data, Toast.LENGTH_LONG).show()
            hsfgLibList.addAll(hsfgLibItemList.getData())
            hsfgAdapter?.notifyDataSetChanged()
            return
        }
        page++
        hsfgAdapter?.notifyDataSetChanged()
        for (hsfgLibItem in hsfgLibItemList.getData()) {
                hsfgLibList.add(hsfgLibItem)
        }
        hsfgAdapter?.notifyDataSetChanged()
    }



    /**
     * 请求数据
     */
    private fun requestData(requestType: RequestType) {
        hideKeyboard();
        val queryApi = Tools.newRequestQueue(this)

        // Without a network this only shows a toast and returns, so nothing later in this method
        // runs.
        if (!Tools.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.message_no_network, Toast.LENGTH_LONG).show();
            return
        }
        val categoryName = binding.selectName.text.toString()
        var title: String? = null
        // An empty field leaves title null, and context below follows the same rule, so null
        // rather than text reaches the request and the audit message.
        if (binding.selectTitle.text.isNotEmpty()) {
            title = binding.selectTitle.text.toString()
        }
        var context: String? = null
        if (binding.selectContext.text.isNotEmpty()) {
            context = binding.selectContext.text.toString()
        }
        var loadingDialog: LoadingDialog? = null
        // The blocking dialog is only used for Refresh, while load-more shows the layout's bottom
        // view instead.
        if (requestType == RequestType.Refresh) {
            loadingDialog = LoadingDialog(this)
        }
        val datashareapi = DataShareApi.newInstance(this)
        var category: String? = null
        // The fixed category value is sent only when the chosen option contains "全部" and both text
        // fields are null or blank. In every other case category stays null and only the chosen
        // name is passed as categoryName.
        if (categoryName.contains("全部") && (title.isNullOrBlank() && context.isNullOrBlank()))
            category = "983BC1F49DA52A37E0533A0820C608BD,940c952285e44aa1876a5f87df9676d2,900D0782B4090959E0533A0820C662FB,919C8191413D574FE0533A0820C6DCE6,6F86551941744551E0533A0820C6E1E0"
        // The success and error lambdas run after this method returns, and the dialog is shown at
        // its end.
        queryApi.add(datashareapi.getHSFGLibList(
            category,
            page,
            intent.getStringExtra("ModuleName"),
            categoryName,
            title,
            context,
            {
                loadingDialog?.hide()
                var auditMessage: String
                // A result with at least one row reveals the list and ends whichever animation
                // matches requestType before merging the rows.
                if (it.getData() != null && it.getData().size >= 1) {
                    binding.tvNoData.visibility = View.GONE
                    binding.mainContent.visibility = View.VISIBLE
                    binding.rlNoData.visibility = View.GONE
                    if (refreshLayout != null) {
                        if (requestType == RequestType.Refresh) {
                            refreshLayout!!.finishRefreshing()
                        } else if (requestType == RequestType.LoadMore) {
                            refreshLayout!!.finishLoadmore()
                        }
                    }
                    notifyList(it, requestType)
                    auditMessage =
                        StringBuilder("condition[page=" + page + " libCategory=" + intent.getStringExtra(
                            "ModuleName"
                        ) + " categoryName=" + binding.selectName.text + " title=" + title).append(
                            " context=" + context + " ] message[" + it.message
                        ).append(
                            ']'
                        ).toString()
                } else {
                    // An empty load-more page only stops further paging. An empty refresh switches
                    // to the no-data view with the input-error message.
                    if (requestType == RequestType.LoadMore) {
                        refreshLayout?.finishLoadmore()
                        refreshLayout?.setEnableLoadmore(false)
                    } else {
                        refreshLayout?.finishRefreshing()
                        binding.tvNoData.text = getString(R.string.convenience_input_error)
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.mainContent.visibility = View.GONE
                        binding.rlNoData.visibility = View.VISIBLE
                    }
                    auditMessage = StringBuilder("condition[page=" + page + " libCategory=" + intent.getStringExtra("ModuleName") + " categoryName=" + binding.selectName.text + " title=" + title).append(" context=" + context + " ] message[暂未查到数据]").toString()
                }
                // Successful and empty results are both logged with status 1, while
                // onRequestDataError logs status 0.
                this.addAccessResult("法规查询", 1, auditMessage)
            },
            { onRequestDataError(loadingDialog, title, context, it) })
        )
        loadingDialog?.show()
    }

    /**
     * This method is not told which request type failed, so it ends both the refresh and the
     * load-more animation. It then shows the no-data view with the fetch-error message.
     */
    private fun onRequestDataError(loadingDialog: LoadingDialog?, title: String?, context: String?, it: VolleyError?) {
        loadingDialog?.hide()
        refreshLayout?.finishRefreshing()
        refreshLayout?.finishLoadmore()
        binding.tvNoData.text = getString(R.string.convenience_get_data_error)
        binding.tvNoData.visibility = View.VISIBLE
        binding.mainContent.visibility = View.GONE
        binding.rlNoData.visibility = View.VISIBLE
        val auditMessage =
            StringBuilder("condition[page=" + page + " libCategory=" + intent.getStringExtra(
                "ModuleName"
            ) + " categoryName=" + binding.selectName.text + " title=" + title).append(
                " context=" + context + " ] error[" + it?.message
            ).append(
                ']'
            ).toString()
        this.addAccessResult("法规查询", 0, auditMessage
        )
    }

    /**
     * 设置刷新、加载更多数据
     */
    private fun setRefreshAndLoadMoreView(refreshLayout: TwinklingRefreshLayout?) {
        // If the layout view is null, nothing here runs and no listener is attached.
        refreshLayout?.let {
            try {
                // Stores the view in the refreshLayout property that requestData's callbacks and
                // notifyList use.
                this.refreshLayout = it
                refreshLayout.setAutoLoadMore(true)  // 设置自动加载更多
                refreshLayout.setHeaderView(ProgressLayout(this))
                refreshLayout.setBottomView(LoadingView(this))
                refreshLayout.setEnableOverScroll(false) // 不允许越界滑动
                refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
                    override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                        // Pull-to-refresh restarts from page 0 and turns load-more back on after a
                        // short or empty page switched it off.
                        page = 0
                        refreshLayout.setEnableLoadmore(true)
                        requestData(RequestType.Refresh)
                    }

                    // Auto load-more requests the current page, which notifyList advanced after
                    // the last full page.
                    override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                        requestData(RequestType.LoadMore)

                    }
                })
            } catch (e: Exception) {
                "setRefreshAndLoadMoreView: " + e
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search -> {
                // A new search restarts paging from 0 but does not change the load-more setting,
                // which only pull-to-refresh turns back on.
                page = 0
                requestData(RequestType.Refresh)
            }
            R.id.select_name, R.id.select_name_btn -> {
                initType()
            }
            else -> {}
        }
    }

    /**
     * The request type decides whether results replace the list or are appended to it, and which
     * animation is finished.
     */
    enum class RequestType {
        Refresh, LoadMore
    }

    /**
     * Each ref's element is cast before the call is passed to the instance method, so an element
     * of another type throws ClassCastException.
     */
    companion object {
        /** Bridge for the Volley error callback in RequestCallback2, which holds the query texts and the dialog as refs. */
        @JvmStatic
        fun onRequestDataError(title: Ref.ObjectRef<*>, activity: HSFGActivity, context: Ref.ObjectRef<*>, loadingDialog: Ref.ObjectRef<*>, error: VolleyError?) =
            activity.onRequestDataError(loadingDialog.element as LoadingDialog?, title.element as String?, context.element as String?, error)
    }

}
