/*
 * Base screen for the anti-pollution modules: it fetches the user's ship record and the list of
 * work places over the network, drives pull-to-refresh paging, and downloads a PDF into the cache
 * directory. onCreate builds the request queue, API wrapper, loading dialog and the two hard-coded
 * fixed places, and reads the screen type from intent extras. Each request's callbacks go to
 * companion handlers that toast failures, update state, call the subclass hooks initData,
 * initPlace or loadData, and then log the outcome through addAccessResult. Downloading runs in
 * order: permission request, listener registration in startDownload, then enqueueing in
 * downloadFile; onDestroy removes the listeners.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.entity.EnumResult
import cn.gov.cynera.sh.maritimemanager.entity.KeyValueItem
import cn.gov.cynera.sh.maritimemanager.entity.PagingItem
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.gson.Gson
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.android.volley.VolleyError
import com.android.volley.RequestQueue
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

open class BaseAntipollutionActivity : BaseActivity() {
    /**
     * Starts at -1 and is reset to -1 on pull-to-refresh; load-more compares pageNo + 1 with
     * paging.pageCount, so with pageCount 3 a pageNo of 2 only shows the "no more data" toast.
     */
    var pageNo = -1
    lateinit var queue: RequestQueue
    var paging: PagingItem? = null
    lateinit var loadingDialog: LoadingDialog
    var placeId: String? = null
    lateinit var dataShareApi: DataShareApi
    /**
     * Only the value 1 is tested: 1 sends the company-ship and barge filters and no excluded
     * berth, while any other value, including the default -1, sends the excluded berth id and
     * leaves both filters null.
     */
    var isFixedPlace = -1
    /**
     * Filled by handleSearchWFPlaceResult, which replaces the whole list, and only when the
     * response carries data.
     */
    val places = mutableListOf<KeyValueItem>()
    val fixedPlaces = mutableListOf<KeyValueItem>()
    /**
     * Null until downloadFile creates it; percentage keeps the latest downloader progress so the
     * dialog can be reset to it after a cancel prompt is dismissed.
     */
    private var loadingFilesDialog: LoadingDialog? = null
    private var url: String? = null
    private var percentage: Long = 0

    var mTitle: String = ""
    var workReportType: WorkReportType? = null
    var type: AntipollutionType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)
        queue = Tools.newRequestQueue(this)!!
        dataShareApi = DataShareApi.newInstance(this)
        // A missing extra or a null value leaves workReportType null; the same applies to type on
        // the next line.
        workReportType = intent.getSerializableExtra("work_report_type") as WorkReportType?
        type = intent.getSerializableExtra("type") as AntipollutionType?

        fixedPlaces.add(KeyValueItem("berth_2219", "上海闵行波洋油趸2号泊位"))
        // These two entries are added once for each activity instance, alongside the server-filled
        // places list.
        fixedPlaces.add(KeyValueItem("berth_1769", "上海杨浦东塘路渡口"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The downloader is a shared singleton and its listeners capture this activity, so they
        // are detached when the activity is destroyed.
        removeAll()
    }

    /**
     * Hook that the refresh listener calls for both pull-to-refresh and load-more; it does nothing
     * here.
     */
    open fun loadData() {}

    /**
     * Hook called after a place lookup succeeds, and only when the caller passed showDialogFlg =
     * true.
     */
    open fun initPlace() {}

    /**
     * Hook that receives the ship-record data on a status-0 response, which may be null.
     */
    open fun initData(data: RegisterShipResult.Data?) {

    }

    /**
     * Hides the keyboard and queues the ship-record request for AntipollutionUtil.openId; unlike
     * searchWFPlaceIndex, it shows no loading dialog.
     */
    fun requestData() {
        hideKeyboard()

        val antiShipData = dataShareApi.getAntiShipData(
            AntipollutionUtil.openId,
            {
                handleRequestDataResult(this, it)
            }, {
                handleRequestDataError(this, it)
            }
        )
        queue.add(antiShipData)
    }

    /**
     * Shows loadingDialog, which both handlers hide. The positional arguments match the labels in
     * the handlers' log strings: excludeBerthIds, isInHuangPuJiang, disabled, needBerth,
     * companyShipId, hasBarge. With isFixedPlace = 1 they are null, "1", "0", "1", "2851", "1";
     * otherwise "2344", "1", "0", "1", null, null.
     */
    fun searchWFPlaceIndex(showDialogFlg : Boolean) {
        loadingDialog.show()
        val wfPlace = dataShareApi.getWFPlace(
            AntipollutionUtil.openId,
            if (isFixedPlace == 1) null else "2344",
            "1",
            "0",
            "1",
            if (isFixedPlace == 1) "2851" else null,
            if (isFixedPlace == 1) "1" else null,
            {
                handleSearchWFPlaceResult(this, showDialogFlg, it)
            }, {
                handleSearchWFPlaceError(this, it)
            }
        )
        queue.add(wfPlace)
    }

    /**
     * refreshLayout is a nullable inherited view, so each setter is skipped when it is absent.
     */
    fun setRefreshLayout() {
        refreshLayout?.setHeaderView(ProgressLayout(this))
        refreshLayout?.setBottomView(LoadingView(this))
        refreshLayout?.setEnableOverScroll(false)
        refreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)

                val showingPageNo = pageNo
                // All three null checks must pass before the last page can be detected; while
                // paging or pageCount is null, every load-more calls loadData.
                if (paging != null && paging!!.pageCount != null &&
                    showingPageNo + 1 == paging!!.pageCount!!
                ) {
                    showToast(this@BaseAntipollutionActivity, "没有更多数据了")
                } else {
                    loadData()
                }
                // The footer is closed as soon as loadData returns, in both branches.
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)

                // Restores the starting page state before reloading, so the first page is loaded
                // again.
                pageNo = -1
                loadData()
                refreshLayout.finishRefreshing()
            }
        })
    }

    companion object {
        /**
         * The companion helpers take the activity as an explicit argument and read its fields,
         * including private ones, directly.
         */
        internal fun showRequestReasonDialog(
            activity: BaseAntipollutionActivity,
            scope: ExplainScope,
            deniedList: List<String>
        ) {
            val message = activity.getString(R.string.msg_permission_1)
            val ok = activity.getString(R.string.ok)
            val cancel = activity.getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, ok, cancel)
        }

        internal fun showForwardToSettingsDialog(
            activity: BaseAntipollutionActivity,
            scope: ForwardScope,
            deniedList: List<String>
        ) {
            val message = activity.getString(R.string.msg_permission_2)
            val ok = activity.getString(R.string.ok)
            val cancel = activity.getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, ok, cancel)
        }

        /**
         * Any denied storage permission closes the screen after a toast; only full approval starts
         * the download.
         */
        internal fun handleDownloadPermissionResult(
            activity: BaseAntipollutionActivity,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            if (allGranted) {
                activity.startDownload()
            } else {
                showToast(activity, activity.getString(R.string.msg_permission_denied))
                activity.finish()
            }
        }

        /**
         * Runs when the progress dialog is cancelled. Confirming cancels every downloader task and
         * finishes the activity. Declining, or cancelling this prompt as well, writes the stored
         * percentage back into the progress dialog if it is still showing.
         */
        internal fun showDownloadCancelConfirm(
            activity: BaseAntipollutionActivity,
            dialog: DialogInterface
        ) {
            val confirmDialog = ConfirmDialog(activity)
            confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                override fun doCancel() {
                    if (activity.loadingFilesDialog != null && activity.loadingFilesDialog!!.isShow()) {
                        activity.loadingFilesDialog!!.showPercentage(activity.percentage)
                    }
                }

                override fun doConfirm() {
                    AwesomeDownloader.cancelAll()
                    activity.finish()
                }
            })
            confirmDialog.setOnCancelListener { refreshDownloadPercentage(activity, it) }
            confirmDialog.show(null, activity.getString(R.string.msg_cancel))
        }

        internal fun refreshDownloadPercentage(
            activity: BaseAntipollutionActivity,
            dialog: DialogInterface
        ) {
            if (activity.loadingFilesDialog != null && activity.loadingFilesDialog!!.isShow()) {
                activity.loadingFilesDialog!!.showPercentage(activity.percentage)
            }
        }

        /**
         * Status 0 is success. The data is serialized with Gson and stored under
         * "anti_pollution_user" before initData runs, and initData is called even when data is
         * null. Any other status shows the server message, or a default text when it is null.
         */
        internal fun handleRequestDataResult(
            activity: BaseAntipollutionActivity,
            it: RegisterShipResult?
        ) {
            if (it!!.status != null && it.status == 0) {
                if (it.data != null) {
                    val json = Gson().toJson(it.data)
                    HSTDBHelper.getInstance(activity).setValue("anti_pollution_user", json)
                }
                activity.initData(it.data)
            } else {
                val msg = it.message
                showToast(activity, msg ?: "请求失败")
            }
            // Logged with result code 1 for any response. For example, openId "abc", status 0 and
            // message "ok" give "condition[openId=abc] message[ok]"; for a non-zero status the
            // message gets the failure prefix.
            activity.addAccessResult(
                activity.mTitle,
                1,
                "condition["
                        + "openId=" + AntipollutionUtil.openId
                        + (if (it.status == 0) "] message[" else "] message[请求失败:")
                        + "${it.message}]", "查询"
            )
        }

        /**
         * Prefers the message of the error's cause and falls back to a string resource; the log
         * uses code 0 and the VolleyError's own message.
         */
        internal fun handleRequestDataError(activity: BaseAntipollutionActivity, it: VolleyError?) {
            val msg = it?.cause?.message
                ?: activity.getString(R.string.convenience_get_data_error)
            showToast(activity, msg)
            activity.addAccessResult(
                activity.mTitle,
                0,
                "condition["
                        + "openId=" + AntipollutionUtil.openId + "] error["
                        + "${it?.message}]",
                "查询"
            )
        }

        internal fun handleSearchWFPlaceResult(
            activity: BaseAntipollutionActivity,
            showDialogFlg: Boolean,
            it: EnumResult?
        ) {
            // The loading dialog is hidden before the status check, so it closes on failure too.
            activity.loadingDialog.hide()
            if (it!!.status != null && it.status == 0) {
                if (it.data != null) {
                    activity.places.clear()
                    activity.places.addAll(it.data!!)
                }
                // With false, callers can refresh places without opening the place picker.
                if (showDialogFlg) {
                    activity.initPlace()
                }
            } else {
                showToast(activity, it.message ?: "请求失败")
            }
            // The condition text is rebuilt from the current isFixedPlace, so it shows the filters
            // as of the response, not as of the request.
            activity.addAccessResult(
                "危防作业动态作业位置枚举",
                1,
                "condition["
                        + "openId=" + AntipollutionUtil.openId + " excludeBerthIds=${if (activity.isFixedPlace == 1) null else "2344"}" +
                        " isInHuangPuJiang=1 disabled=0 needBerth=1 companyShipId=${if (activity.isFixedPlace == 1) "2851" else null}" +
                        "] hasBarge=${if (activity.isFixedPlace == 1) "1" else null}" +
                        (if (it.status == 0) "] message[" else "] message[请求失败:")
                        + "${it.message}]", "查询"
            )
        }

        internal fun handleSearchWFPlaceError(
            activity: BaseAntipollutionActivity,
            it: VolleyError?
        ) {
            // Hides the dialog first, then reports the error the same way as
            // handleRequestDataError, with code 0.
            activity.loadingDialog.hide()
            val msg = it?.cause?.message
                ?: activity.getString(R.string.convenience_get_data_error)
            showToast(activity, msg)
            activity.addAccessResult(
                "危防作业动态作业位置枚举",
                0,
                "condition["
                        + "openId=" + AntipollutionUtil.openId + " excludeBerthIds=${if (activity.isFixedPlace == 1) null else "2344"}" +
                        " isInHuangPuJiang=1 disabled=0 needBerth=1 companyShipId=${if (activity.isFixedPlace == 1) "2851" else null}" +
                        "] hasBarge=${if (activity.isFixedPlace == 1) "1" else null}" + "] error["
                        + "${it?.message}]", "查询"
            )
        }
    }

    /**
     * Stores the URL for downloadFile and then asks for storage read and write permissions; the
     * explain and settings dialogs use the companion texts.
     */
    fun download(url: String) {
        this.url = url

        // 需要申请文件读写权限
        PermissionMediator(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> -> showRequestReasonDialog(this, scope, deniedList) }
            .onForwardToSettings { scope, deniedList -> showForwardToSettingsDialog(this, scope, deniedList) }
            .request { allGranted, grantedList, deniedList ->
                handleDownloadPermissionResult(this, allGranted, grantedList, deniedList)
            }
    }

    /**
     * Creates a new cancellable progress dialog for each download and saves to cacheDir under one
     * fixed file name, so a repeated download uses the same name. url must already be set by
     * download.
     */
    private fun downloadFile() {
        loadingFilesDialog = LoadingDialog(this, true)
        loadingFilesDialog?.setOnCancelListener { showDownloadCancelConfirm(this, it) }
        loadingFilesDialog?.showPercentage(percentage)
        AwesomeDownloader.enqueue(url!!, cacheDir.toString(), "ReceiveReport.pdf")
    }

    /**
     * Clears all four kinds of listener, including stop listeners, which startDownload never adds.
     */
    private fun removeAll() {
        AwesomeDownloader.removeAllOnFinishedListener()
        AwesomeDownloader.removeAllOnErrorListener()
        AwesomeDownloader.removeAllOnProgressChangeListener()
        AwesomeDownloader.removeAllOnStopListener()
    }

    private fun startDownload() {
        AwesomeDownloader.initWithDefaultMode(this)

        // Clearing before adding keeps repeated downloads from registering duplicate finish, error
        // and progress callbacks.
        removeAll()
        AwesomeDownloader
            .addOnFinishedListener { _, _ ->
                loadingFilesDialog?.hide()
                showToast(this, "下载成功")
            }
            .addOnErrorListener {
                loadingFilesDialog?.hide()
                showToast(this, "下载失败")
            }
            .addOnProgressChangeListener {
                // Stored so showDownloadCancelConfirm and refreshDownloadPercentage can restore
                // the dialog to the latest value.
                percentage = it
                loadingFilesDialog?.changePercentage(percentage)
            }
        downloadFile()
    }
}
