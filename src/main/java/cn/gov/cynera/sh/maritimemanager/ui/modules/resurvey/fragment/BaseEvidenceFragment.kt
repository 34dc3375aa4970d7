/*
 * Base fragment for one page of a resurvey evidence flow: it reads its setup from the arguments,
 * loads the page's evidence file types from the local database, downloads any server files those
 * types still lack, and then hands off to subclasses through `initData`. Control runs
 * `refreshData` → `download` → `initEvidenceFileTypes` → storage permission request →
 * `downloadFiles` → downloader callbacks → `showDownloadMsg` → `setDownloadFlg` → `initData`. The
 * download counters, the `downloads` map and `loadingFilesDialog` are shared by these steps and
 * reset at the start of each batch. Subclasses supply the page through the open hooks `initData`,
 * `saveData`, `viewFile` and `setCrewBaseInfo`, and drive navigation through the listener
 * interfaces.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Evidence
import cn.gov.cynera.sh.maritimemanager.data.EvidenceFileType
import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfoResult
import cn.gov.cynera.sh.maritimemanager.entity.ReviewBackInfo
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.common.ResurveyHelper
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.http.DataShareApi
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import java.io.File
import com.android.volley.RequestQueue
/**
 * Open so concrete evidence pages can extend it; it is its own click listener, and `onClick`
 * dispatches on the view id.
 */
open class BaseEvidenceFragment : Fragment(), View.OnClickListener {

    /**
     * -1 means the page shows review-back data passed in the arguments; 1 to 3 load a
     * classification for `resurveyId`; any other value loads the single evidence named by
     * `evidenceId`.
     */
    private var tabType: Int = 0
    var canEdit: Boolean = false
    var resurveyId: String? = null
    var status: Int? = null
    var lastFlg: Boolean = false
    var first: Boolean = false
    private val evidenceFileTypes: ArrayList<EvidenceFileType> = arrayListOf()
    /**
     * Keyed by evidence file type id; each list holds that type's server paths that are still
     * pending. Finished paths are removed, so an empty list means every file of that type arrived.
     */
    private var downloads: HashMap<String, ArrayList<String>> = linkedMapOf()
    /**
     * Number of files actually enqueued in the current batch; progress and completion checks
     * compare against it.
     */
    private var requestFileCnt: Int = 0
    private var successFileCnt: Int = 0
    private var failedFileCnt: Int = 0
    /**
     * Last computed progress value, kept so the loading dialog can show it again after the cancel
     * confirmation closes.
     */
    private var percentage: Long = 0
    private var loadingFilesDialog: LoadingDialog? = null
    var evidenceFileType: EvidenceFileType? = null
    /**
     * Re-entrancy guard for `EditTextListener`, because `saveData` may change text and trigger the
     * watcher again.
     */
    var flag: Boolean = false
    var changed: Boolean = false
    private lateinit var dataShareApi: DataShareApi
    private lateinit var queue: RequestQueue
    private var mPreNxtListener: OnPreNextClickListener? = null
    var mJumpListener: OnJumpListener? = null
    var evidenceId: String? = null
    var evidence: Evidence? = null
    var loadingDialog: LoadingDialog? = null
    val baseInfos: ArrayList<ReviewBackInfo> = arrayListOf()
    var isShowBackFile: Boolean = true
    var isShowReviewFile: Boolean = false
    /**
     * Last chosen picker indexes, so a rebuilt picker opens on the previous choice.
     */
    private var dutySelected: Int = 0
    private var sexSelected: Int = 0
    private var relationSelected: Int = 0
    var dutyOptions: OptionsPickerView<String>? = null
    var sexOptions: OptionsPickerView<String>? = null
    var relationOptions: OptionsPickerView<String>? = null
    var tvSex: TextView? = null
    var etDuty: EditText? = null
    var etRelation: EditText? = null
    var initFlg: Boolean = true

    /**
     * `Bundle.getInt` returns 0 when a key is absent, so `status` becomes 0 rather than null
     * whenever arguments exist. `baseInfos` is cleared first so a recreated fragment does not add
     * the back data twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseInfos.clear()
        arguments?.let {
            resurveyId = it.getString(ARG_PARAM1)
            evidenceId = it.getString(ARG_PARAM2)
            status = it.getInt(ARG_PARAM3)
            tabType = it.getInt(ARG_PARAM4)
            lastFlg = it.getBoolean(ARG_PARAM5)
            first = it.getBoolean(ARG_PARAM6)
            if (tabType == -1) {
                // The serialized review-back list is only read for tab type -1, the one case where
                // `initEvidenceFileTypes` leaves the list alone.
                baseInfos.addAll((it.getSerializable(ARG_PARAM7) as ArrayList<*>) as ArrayList<ReviewBackInfo>)
            }
        }
        // `queue` and `dataShareApi` are lateinit and set only here; `requestCrewBaseInfo` needs
        // both.
        if (context != null) {
            queue = Tools.newRequestQueue(requireContext())!!
            dataShareApi = DataShareApi.newInstance(requireContext())
        }
    }

    open fun initData() {}

    /**
     * Saves automatically when leaving the page, but only while `canEdit` allows editing.
     */
    override fun onPause() {
        if (canEdit()) saveData()
        super.onPause()
    }

    /**
     * Reload entry point; the page is drawn later, when `initData` is called after downloads
     * finish or are skipped.
     */
    open fun refreshData() {
        Tools.logInfo("refreshData")
        download()
    }

    /**
     * True only when status is 5 and at least one loaded file type has a status other than 2. For
     * example, statuses [2, 2] give false and [2, 1] give true. An empty list gives false, which
     * is the case until `initEvidenceFileTypes` has run.
     */
    fun canEdit(): Boolean {
        if (this.status != null && this.status!! == 5) {
            for (type in evidenceFileTypes) {
                if (type.status != 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the backing list itself, so changes made by a caller change the fragment's state.
     */
    fun getEvidenceFileTypes(): MutableList<EvidenceFileType> {
        return evidenceFileTypes
    }

    fun setOnJumpListener(l: OnJumpListener?) {
        mJumpListener = l
    }

    fun setOnPreNextClickListener(l: OnPreNextClickListener?) {
        mPreNxtListener = l
    }

    /**
     * Hook called by `startDownload` with `downloadFlg` true once a single requested file has been
     * saved.
     */
    open fun viewFile(localPath: String, downloadFlg: Boolean) {}

    /**
     * Hook receiving crew data from `requestCrewBaseInfo`.
     */
    open fun setCrewBaseInfo(info: CrewBaseInfo) {}

    /**
     * Rebuilds `evidenceFileTypes` from the database. For tab type -1 the list is left as is.
     * Every other branch that has no id, or finds no rows, returns with the list left empty.
     */
    private fun initEvidenceFileTypes() {
        if (tabType == -1) return
        evidenceFileTypes.clear()
        if (tabType in 1..3) {
            if (resurveyId.isNullOrEmpty()) return
            val list = when (tabType) {
                1 -> AppDatabase.getInstance().evidenceFileTypeDao().getClassification1Data(resurveyId!!)
                2 -> AppDatabase.getInstance().evidenceFileTypeDao().getClassification2Data(resurveyId!!)
                3 -> AppDatabase.getInstance().evidenceFileTypeDao().getClassification3Data(resurveyId!!)
                else -> null
            }
            if (!list.isNullOrEmpty()) {
                evidenceFileTypes.addAll(list)
            }
        } else {
            if (evidenceId.isNullOrEmpty()) return
            // If the evidence row is missing, the method stops and `evidence` is left as it was,
            // because assigning the `?: return` result never happens.
            evidence = AppDatabase.getInstance().evidenceDao().getDataByEId(evidenceId!!) ?: return
            val list = AppDatabase.getInstance().evidenceFileTypeDao().getDataByEId(evidenceId!!)
            if (list.isNullOrEmpty()) return
            // Only the first file type of the evidence is used and kept in `evidenceFileType` for
            // the click handlers.
            evidenceFileType = list.first()
            evidenceFileTypes.add(evidenceFileType!!)
        }
    }

    /**
     * Called after every finished or failed download; it acts only once all requested files are
     * accounted for. Example: 3 requested, 2 succeeded and 1 failed gives a sum of 3, so the
     * method flags, hides the dialog, toasts "1个文件下载失败" and calls `initData`. With 1 success and 0
     * failures it returns early and waits.
     */
    private fun showDownloadMsg() {
        if (requestFileCnt == successFileCnt) {
            setDownloadFlg()
            loadingFilesDialog?.hide()
        } else {
            if (successFileCnt + failedFileCnt >= requestFileCnt) {
                setDownloadFlg()
                loadingFilesDialog?.hide()
                if (failedFileCnt > 0) {
                    showToast("${failedFileCnt}个文件下载失败")
                }
            } else {
                return
            }
        }
        initData()
    }

    /**
     * The dialog is sized to 80% of screen width and 65% of screen height; a 1080×1920 screen
     * gives 864×1248.
     */
    @SuppressLint("ResourceType")
    fun showSampleDialog() {
        val dialog = Dialog(requireContext(), R.style.MyConfirmDialogStyle)
        dialog.setContentView(R.layout.dialog_resurvy_sample)
        val layoutParams = dialog.window!!.attributes
        val d = resources.displayMetrics
        layoutParams.width = (d.widthPixels * 0.8).toInt()
        layoutParams.height = (d.heightPixels * 0.65).toInt()
        dialog.window?.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sample -> {
                showSampleDialog()
            }
            R.id.tv_reason -> {
                val dialog = AlertDialog(requireContext())
                // Falls back to "无" when no file type is loaded or it has no back reason.
                val reason = evidenceFileType?.backReason ?: "无"
                dialog.show("退回理由", reason)
            }
            // The viewer gets the file path in the extra "path".
            R.id.tv_show_pdf -> {
                val path: String? = evidenceFileType?.localPath
                if (!path.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), PdfViewActivity::class.java)
                    intent.putExtra("path", evidenceFileTypes[0].localPath!!)
                    startActivity(intent)
                } else {
                    val dialog = AlertDialog(requireContext())
                    val reason = evidenceFileType?.backReason ?: "无可查看文件"
                    dialog.show(null, reason)
                }
            }
            R.id.btn_previous_page -> {
                mPreNxtListener?.onPreClick()
            }
            R.id.btn_save -> {
                // Saves before notifying the host, so the host sees persisted data.
                saveData()
                mPreNxtListener?.onSaveClick()
            }
            R.id.btn_next_page -> {
                mPreNxtListener?.onNxtClick()
            }
        }
    }

    /**
     * Builds the duty picker but does not show it. It returns when the fragment is detached, since
     * `requireContext` would throw. A selection stores the index and writes the chosen entry into
     * `etDuty`.
     */
    fun initDuty() {
        if (!isAdded) {
            return
        }
        hideKeyboard()
        val array = activity?.resources?.getStringArray(R.array.dutyArray)
        val sexArray = array?.toList()
        dutyOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
            dutySelected = options1
            etDuty?.setText(sexArray?.get(options1))
        }).build<String>().apply {
            setPicker(sexArray, null, null)
            setSelectOptions(dutySelected)
        }
    }

    /**
     * Same pattern as `initDuty`, for the relation list and `etRelation`.
     */
    fun initRelation() {
        if (!isAdded) {
            return
        }
        hideKeyboard()
        val array2 = activity?.resources?.getStringArray(R.array.relationArray)
        val relationArray = array2?.toList()
        relationOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
            relationSelected = options1
            etRelation?.setText(relationArray?.get(options1))
        }).build<String>().apply {
            setPicker(relationArray, null, null)
            setSelectOptions(relationSelected)
        }
    }

    /**
     * Same pattern as `initDuty`, for the sex list written into `tvSex`.
     */
    fun initSex() {
        if (!isAdded) {
            return
        }
        hideKeyboard()
        val array = activity?.resources?.getStringArray(R.array.sexArray)
        val sexArray = array?.toList()
        sexOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
            sexSelected = options1
            tvSex?.setText(sexArray?.get(options1))
        }).build<String>().apply {
            setPicker(sexArray, null, null)
            setSelectOptions(sexSelected)
        }
    }

    /**
     * Asynchronous lookup through the Volley queue. On error, the toast shows the cause's message
     * or a default text. On success, `setCrewBaseInfo` is called only when the result reports OK
     * and carries data. Exceptions thrown while building or queuing the request are reported
     * instead of propagated.
     */
    fun requestCrewBaseInfo(idNo: String) {
        try {
            val request = dataShareApi.getCrewInfoByIdCard(idNo, {
                Tools.logInfo("getCrewInfoByIdCard: " + it?.message)
                activity?.showToast(it?.cause?.message ?: getString(R.string.convenience_get_data_error))
            }, { response: CrewBaseInfoResult ->
                if (response.isMsgOK()) {
                    val crewBaseInfo = response.data
                    if (crewBaseInfo != null) {
                        setCrewBaseInfo(crewBaseInfo)
                    }
                }
            })
            queue.add(request)
        } catch (e: Exception) {
            ErrorReporter.report(e, Tools)
        }
    }


    //region 处理文件下载
    fun download() {
        initEvidenceFileTypes()
        val permissions = arrayListOf(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        )
        PermissionMediator(this)
            .permissions(permissions)
            .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
                // 当用户拒绝权限申请时，向用户解释为什么我们需要用户同意这些权限，再次动态申请
                val message = getString(R.string.msg_permission_1)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showRequestReasonDialog(deniedList, message, okText, cancelText)
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                // 当用户拒绝权限申请且勾选了不再提示时，在这里弹窗提醒用户手动去权限设置页设置权限
                val message = getString(R.string.msg_permission_2)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showForwardToSettingsDialog(deniedList, message, okText, cancelText)
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    downloadFiles()
                } else {
                    showToast(getString(R.string.msg_permission_denied))
                    initData()
                }
            }
    }

    /**
     * Offline or detached means no download, and the page is initialised straight away. The map
     * and counters are reset so callbacks from this batch count from zero.
     */
    private fun downloadFiles() {
        if (!Tools.isNetworkConnected(requireContext()) || !isAdded) {
            initData()
            return
        }
        downloads.clear()
        requestFileCnt = 0
        successFileCnt = 0
        failedFileCnt = 0

        try {
            for (type in this.getEvidenceFileTypes()) {
                // Skips types already flagged "1" and types whose id starts with "local_", so
                // those never enter `downloads`.
                if ("1" != type.downloadFlg && !type.id.startsWith("local_")) {
                    val gson: Gson = Gson()
                    val json = gson.toJson(type)
                    Tools.logInfo(json)
                    if (!downloads.containsKey(type.id)) {
                        downloads[type.id] = arrayListOf()
                    }
                    when (type.type) {
                        "文书证据", "照片", "文档" -> {
                            val reviewList = ResurveyHelper.jsonToReviewList(type.jsonData)
                            for (info in reviewList) {
                                if (info.localPath.isNotBlank()) {
                                    val localPath = info.localPath
                                    val file = File(localPath)
                                    // Creates parent directories before any download is queued.
                                    if (!file.parentFile.exists()) {
                                        file.parentFile.mkdirs()
                                    }
                                    info.path?.let {
                                        if (it.isNotBlank()) {
                                            downloads[type.id]?.add(it)
                                            requestFileCnt++
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Other types hold one file at `serverPath`, mirrored under the app's
                            // files directory.
                            val filePath = "${requireContext().filesDir}${File.separator}${type.serverPath}"
                            val file = File(filePath)
                            if (!file.parentFile.exists()) {
                                file.parentFile.mkdirs()
                            }
                            type.serverPath?.let {
                                if (it.isNotBlank()) {
                                    downloads[type.id]?.add(it)
                                    requestFileCnt++
                                }
                            }
                        }
                    }
                }
            }

            // The count is reset here and rebuilt below for each file actually enqueued, so
            // progress and completion use that number.
            if (requestFileCnt > 0) {
                requestFileCnt = 0
                AwesomeDownloader.setOnFinishedListener { _: String, fileName: String ->
                    label@ for (it in downloads.values) {
                        for (item in it) {
                            if (item.contains(fileName)) {
                                it.remove(item)
                                break@label
                            }
                        }
                    }
                    successFileCnt++
                    showDownloadMsg()
                }.setOnErrorListener {
                    Tools.logInfo(TAG, it.message ?: "")
                    failedFileCnt++
                    showDownloadMsg()
                }.setOnProgressChangeListener {
                    // Adds the current file's progress to the finished files and scales by the
                    // batch size. Example: 1 done, current at 50, 4 requested gives
                    // (100+50)*100/400 = 37.
                    percentage = ((successFileCnt * 100.0 + it) * 100 / (requestFileCnt * 100.0)).toLong()
                    loadingFilesDialog?.changePercentage(percentage)
                }
                // Cancelling the loading dialog opens a confirmation. Confirm cancels every queued
                // download; cancel or dismissal re-shows the last percentage.
                loadingFilesDialog = LoadingDialog(requireActivity(), true).apply {
                    setOnCancelListener(DialogInterface.OnCancelListener {
                        if (this@BaseEvidenceFragment.context == null) return@OnCancelListener
                        val cancelDialog = ConfirmDialog(requireContext())
                        cancelDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doCancel() {
                                val loadingFilesDialog = loadingFilesDialog
                                if (loadingFilesDialog != null && loadingFilesDialog.isShow()) {
                                    loadingFilesDialog.showPercentage(percentage)
                                }
                            }

                            override fun doConfirm() {
                                AwesomeDownloader.cancelAll()
                            }
                        })
                        cancelDialog.setOnCancelListener {
                            val loadingFilesDialog = loadingFilesDialog
                            if (loadingFilesDialog != null && loadingFilesDialog.isShow()) {
                                loadingFilesDialog.showPercentage(percentage)
                            }
                        }
                        cancelDialog.show(null, getString(R.string.msg_cancel))
                    })
                    this.showPercentage(percentage)
                }
                val property = ProperTies.loadHSTConfig(requireContext())
                // The joined configuration values act as a format string; each URL-encoded path
                // fills its placeholder.
                val url = "${property.getProperty("ywtg_base_url")}${property.getProperty("resurvey_download")}"
                val arrayList = arrayListOf<String>()
                for (it in downloads.values) {
                    arrayList.addAll(it)
                }
                for (file in arrayList) {
                    val url1 = String.format(url, Tools.urlEncodeUTF8(file))
                    Tools.logInfo("download file: url=$url1")
                    // The local target mirrors the server path under the files directory and is
                    // split at the last '/' into the directory and the file name that the
                    // downloader expects.
                    val filePath = "${requireContext().filesDir}${File.separator}${file}"
                    val endIndex = filePath.lastIndexOf("/")
                    if (endIndex > -1) {
                        requestFileCnt += 1
                        AwesomeDownloader.enqueue(url1, filePath.substring(0, endIndex), filePath.substring(endIndex + 1), 0)
                    }
                }
            } else {
                // Nothing to fetch, so the page is initialised at once.
                initData()
            }

        } catch (e: Exception) {
            // On this path the error is logged and toasted, and `initData` is not called.
            Tools.logInfo(TAG, e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * For each type whose pending list is empty, reloads the row by id and stores downloadFlg "1",
     * so later batches skip it. Types with failed paths stay unflagged and are retried on the next
     * batch.
     */
    private fun setDownloadFlg() {
        for (entry in downloads) {
            if (entry.value.size == 0) {
                val evidenceFileType = AppDatabase.getInstance().evidenceFileTypeDao().getDataById(entry.key)
                if (evidenceFileType == null) continue
                if ("1" != evidenceFileType.downloadFlg) {
                    evidenceFileType.downloadFlg = "1"
                    AppDatabase.getInstance().evidenceFileTypeDao().save(evidenceFileType)
                }
            }
        }
    }

    /**
     * Single-file variant of `download`. On denial it only toasts and does not call `initData`.
     */
    fun download(serverPath: String) {
        val permissions = arrayListOf(
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE
        )
        PermissionMediator(this)
            .permissions(permissions)
            .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
                // 当用户拒绝权限申请时，向用户解释为什么我们需要用户同意这些权限，再次动态申请
                val message = getString(R.string.msg_permission_1)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showRequestReasonDialog(deniedList, message, okText, cancelText)
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                // 当用户拒绝权限申请且勾选了不再提示时，在这里弹窗提醒用户手动去权限设置页设置权限
                val message = getString(R.string.msg_permission_2)
                val okText = getString(R.string.ok)
                val cancelText = getString(R.string.cancel)
                scope.showForwardToSettingsDialog(deniedList, message, okText, cancelText)
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (allGranted) {
                    startDownload(serverPath)
                } else {
                    showToast(getString(R.string.msg_permission_denied))
                }
            }
    }

    /**
     * Replaces the downloader's listeners with single-file handlers, which open the saved file
     * through `viewFile`.
     */
    private fun startDownload(serverPath: String) {
        AwesomeDownloader.setOnFinishedListener { filePath: String, fileName: String ->
            loadingFilesDialog?.hide()
            val localPath = "${filePath}${File.separator}${fileName}"
            viewFile(localPath, true)
        }.setOnErrorListener {
            ErrorReporter.report(it, Tools)
            loadingFilesDialog?.hide()
            showToast("下载失败")
        }
        downloadFile(serverPath)
    }

    /**
     * The local name is the MD5 of the server path plus its extension, so the same server path
     * always maps to the same file. A path without '.' is not downloaded and the dialog is not
     * shown.
     */
    private fun downloadFile(serverPath: String) {
        try {
            loadingFilesDialog = LoadingDialog(requireActivity())
            val property = ProperTies.loadHSTConfig(requireContext())
            val url = "${property.getProperty("ywtg_base_url")}${property.getProperty("resurvey_download")}"
            val endIndex = serverPath.lastIndexOf(".")
            if (endIndex != -1) {
                loadingFilesDialog?.show()
                AwesomeDownloader.enqueue(String.format(url, serverPath), requireContext().filesDir.toString(), "${Tools.getMD5(serverPath)}${serverPath.substring(endIndex)}", 0)
            }
        } catch (e: Exception) {
            Tools.logInfo(TAG, e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }
    //endregion

    open fun saveData() {
    }

    /**
     * Saves on every real text change. `flag` is a fragment field, so while one save runs, this
     * and other watchers skip nested changes.
     */
    inner class EditTextListener : TextWatcher {
        private var beforeContent: String? = null
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            beforeContent = charSequence.toString()
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (flag) {
                return
            }
            flag = true
            // Comparing against the text before the edit ignores changes that leave the content
            // the same.
            if (beforeContent != editable.toString()) {
                changed = true
                saveData()
            }
            flag = false
        }
    }

    /**
     * Lets a page ask its host to switch to another tab.
     */
    interface OnJumpListener {
        fun onJump(tabIndex: Int)
    }

    /**
     * Host callbacks for the previous, next and save buttons; save fires after `saveData`.
     */
    interface OnPreNextClickListener {
        fun onPreClick()
        fun onNxtClick()
        fun onSaveClick()
    }

    /**
     * Argument keys shared with whoever builds this fragment's arguments bundle.
     */
    companion object {
        private const val TAG = "BaseEvidenceActivity"
        private const val ARG_PARAM1 = "id"
        private const val ARG_PARAM2 = "eid"
        private const val ARG_PARAM3 = "status"
        private const val ARG_PARAM4 = "tab_type"
        private const val ARG_PARAM5 = "last"
        private const val ARG_PARAM6 = "first"
        private const val ARG_PARAM7 = "back_data"
    }
}
