/*
 * Hosts the shared behaviour of the crew shift screens. It shows server-supplied action buttons in
 * the options menu and confirms each one through a dialog before posting it. It also uploads and
 * binds new attachments, deletes attachments, imports a picked spreadsheet file and downloads
 * files into the cache directory. Every request URL is ywtg_base_url from the HST config plus a
 * path; most paths are chosen by type, so a subclass must set type and id before these calls.
 * Results flow back through reloadData and initData, closeAndRefresh, deleteAttachmentSuccess and
 * refreshImageData, which subclasses override.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentBindInfo
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentItem
import cn.gov.cynera.sh.maritimemanager.entity.ButtonItem
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData
import cn.gov.cynera.sh.maritimemanager.entity.RequestShiftData
import cn.gov.cynera.sh.maritimemanager.entity.RequestShiftItem
import cn.gov.cynera.sh.maritimemanager.entity.UploadAttachmentData
import cn.gov.cynera.sh.maritimemanager.entity.UploadCSFileResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.util.FileUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.EditDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.gson.Gson
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.permissionx.guolindev.PermissionMediator
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Open so that screens can override the hooks initData, refreshImageData and
 * deleteAttachmentSuccess. Its mutable state is only touched from Main-dispatcher coroutines and
 * UI callbacks.
 */
open class BaseCrewShiftActivity : BaseActivity() {
    /**
     * Picks the config keys for import, upload, bind and delete. When it is null, those methods
     * return without sending anything. AGENT_HEALTH is handled only by importExcel.
     */
    var type: EpidemicType? = null
    /**
     * Sent as "id" when a button carries no params, and as the record id in shiftDialog. Upload
     * binding and delete use -1 in its place when it is null.
     */
    var id: Int? = null
    /**
     * The button last chosen from the menu; review() posts it again with no params, so only the id
     * is sent.
     */
    var submitInfo: ButtonItem? = null

    var listType: String? = null

    /**
     * Kept from onCreateOptionsMenu. Until it is set, setMenu changes nothing on screen, because
     * every call on it goes through the safe-call operator.
     */
    var menu: Menu? = null
    /**
     * Holds only the items this class added, so setMenu can remove its own items and leave any
     * others in the menu.
     */
    private val menuItems = arrayListOf<MenuItem>()
    /**
     * Paths of the current download batch. Each call to download() replaces them.
     */
    private val downloads = arrayListOf<String>()
    lateinit var loadingDialog: LoadingDialog
    /**
     * Set by subclasses through setAttachmentItems. A detail whose isNewAdd flag is set is a local
     * file that has not been uploaded yet.
     */
    private var attachmentItems: List<AttachmentItem>? = null
    private lateinit var fileLauncher: ActivityResultLauncher<Intent>
    /**
     * requestFileCnt counts the files enqueued in a batch. The downloader listeners add to
     * successFileCnt and failedFileCnt, and showDownloadMsg compares the three.
     */
    private var requestFileCnt = 0
    private var successFileCnt = 0
    private var failedFileCnt = 0
    private var percentage: Long = 0

    /**
     * The loading dialog and the result launcher are created here, so every other method assumes
     * onCreate has already run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = LoadingDialog(this)
        // Runs on the Main dispatcher in a scope of its own. It clears unfinished downloader tasks
        // left from earlier runs.
        CoroutineScope(Job() + Dispatchers.Main).launch { initAwesomeDownloader() }

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so it cannot move into openFileManager.
        fileLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Nothing happens on a cancelled pick, or when the result has no Intent or no
                    // Uri.
                    result.data?.let {
                        val uri = it.data
                        if (uri != null) {
                            try {
                                FileUtil.getFileAbsolutePath(this, uri)?.let { file ->
                                    val length = Tools.getFileSize(file)
                                    // The limit is 15 * 1024 * 1024 = 15,728,640 bytes. A
                                    // 16,000,000-byte file is refused with a toast, while a file
                                    // of exactly 15,728,640 bytes is imported.
                                    if (length > 15 * 1024 * 1024) {
                                        showToast(this, "文件不能大于15M")
                                        Tools.logInfo("文件不能大于15M:${length}")
                                    } else {
                                        // The chosen file is copied first, and importExcel
                                        // receives the path of the copy.
                                        importExcel(Tools.copyFile(this, file))
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                Tools.logInfo("import file error", e.message.toString())
                            }
                        }
                    }
                }
            }
    }

    /**
     * Removes the listeners that startDownload registered on AwesomeDownloader, because they refer
     * to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeAll()

    }

    /**
     * Also called by startDownload, so listeners from an earlier batch cannot count the same
     * completion twice.
     */
    private fun removeAll() {
        AwesomeDownloader.removeAllOnFinishedListener()
        AwesomeDownloader.removeAllOnErrorListener()
        AwesomeDownloader.removeAllOnProgressChangeListener()
        AwesomeDownloader.removeAllOnStopListener()
    }


    /**
     * Hook that reloadData calls to fetch the screen's data again.
     */
    open fun initData() {

    }

    /**
     * Finishes with RESULT_OK and an empty Intent, which tells the caller that an action went
     * through.
     */
    private fun closeAndRefresh() {
        setResult(RESULT_OK, Intent())
        finish()
    }


    /**
     * Hook called by showDownloadMsg once every enqueued download has finished or failed.
     */
    open fun refreshImageData() {

    }

    /**
     * Used after a successful button whose refresh flag is set: the activity stays open and
     * reloads its data.
     */
    open fun reloadData() {
        loadingDialog.hide()
        initData()
    }

    /** The server's buttons of the report on screen, shown in the options menu (setMenu). */
    protected var buttonItems: List<ButtonItem>? = null

    /**
     * Buttons can arrive either before or after the menu is created. Calling setMenu here and in
     * loadReport covers both orders.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        setMenu(buttonItems)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // setMenu uses each button's list index as the item id, so getOrNull maps the item back to
        // its button. For example, with [A (hidden), B], B gets id 1 and getOrNull(1) returns B.
        // Items with any other id go to super.
        val buttonItem = buttonItems?.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        // Files added under 附件 are uploaded and bound first, then the button's action runs (review).
        submitInfo = buttonItem
        // The non-null assertion holds, because isNeedUploadAttachment returns false for a null
        // list.
        if (isNeedUploadAttachment(attachmentItems)) attachmentDialog(buttonItem, attachmentItems!!)
        else showDialog(item.itemId, buttonItem)
        return true
    }

    /**
     * Loads a report from the relay path that the setting key names and shows it, its buttons in the
     * menu; a failure shows the server's message.
     */
    protected fun <T> loadReport(key: String, fetch: suspend (String) -> Resource<T>, buttons: (T) -> List<ButtonItem>?, show: (T) -> Unit) {
        // The path is the ywtg_base_url value followed by the value stored under the given key;
        // fetch receives this full path.
        val config = ProperTies.loadHSTConfig(this)
        val path = config.getProperty("ywtg_base_url") + config.getProperty(key)
        // The handler covers exceptions thrown by fetch, buttons or show. It hides the loading
        // dialog and shows the exception's message in an alert.
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            loadingDialog.show()
            val res = fetch(path)
            loadingDialog.hide()
            val data = res.data
            if (res.isSuccess() && data != null) {
                buttonItems = buttons(data)
                setMenu(buttonItems)
                show(data)
            } else {
                showToast(this@BaseCrewShiftActivity, res.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    /**
     * Returns true as soon as any detail in any group has isNewAdd set. A null list or null
     * details count as nothing to upload. A new detail that is also flagged deleted still counts
     * here, even though uploadFile skips it.
     */
    private fun isNeedUploadAttachment(attachmentItems: List<AttachmentItem>?): Boolean {
        if (attachmentItems == null) {
            return false
        }
        for (it in attachmentItems) {
            val isNeed = it.detail?.any { d -> d.isNewAdd }
            if (isNeed == true) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike onOptionsItemSelected, this shows no confirmation. With new files it uploads them;
     * otherwise it posts submitInfo straight away.
     */
    fun submit() {
        if (isNeedUploadAttachment(attachmentItems)) {
            attachmentItems?.let { items -> uploadFile(items) }
        } else {
            review()
        }
    }

    fun review() {
        submitInfo?.let { clickBtn(it, null) }
    }

    /**
     * Subclasses edit this list in place; uploadFile changes the isNewAdd flags of its details.
     */
    fun getAttachmentItems(): List<AttachmentItem>? {
        return attachmentItems
    }

    fun setAttachmentItems(attachmentItems: List<AttachmentItem>?) {
        this.attachmentItems = attachmentItems
    }

    /**
     * Each visible button uses its list index as both item id and order, and hidden buttons keep
     * their index. For [A, B (hidden), C], the ids are 0 and 2. A disabled button is still added,
     * but shown disabled.
     */
    fun setMenu(buttonItems: List<ButtonItem>?) {
        for (item in menuItems) {
            menu?.removeItem(item.itemId)
        }
        menuItems.clear()
        buttonItems?.forEachIndexed { index, buttonItem ->
            if (buttonItem.buttonShow) {
                val menuItem = menu?.add(0, index, index, buttonItem.buttonName)
                menuItem?.isEnabled = buttonItem.buttonEnable
                if (menuItem != null) {
                    menuItems.add(menuItem)
                }
            }
        }
    }

    /**
     * Confirming starts uploadFile for every group. Cancelling does nothing. When there is nothing
     * new to upload, an alert is shown instead of the dialog.
     */
    fun attachmentDialog(buttonItem: ButtonItem, attachmentItems: List<AttachmentItem>) {
        if (isNeedUploadAttachment(attachmentItems)) {
            val addressDialog = ConfirmDialog(this)
            addressDialog.setClickListener(object :
                ConfirmDialog.ClickListenerInterface {
                override fun doConfirm() {
                    uploadFile(attachmentItems)
                }

                override fun doCancel() {

                }
            }
            )
            // When the button has no message of its own, its name is formatted into a default
            // confirmation text.
            addressDialog.show(
                message = buttonItem.message ?: java.lang.String.format("确定%s吗？", buttonItem.buttonName)
            )
        } else {
            AlertDialog(this).show(message = "无提交数据")
        }

    }

    /**
     * Only checked crews are sent, each as its id together with its actual on/off crew time. The
     * confirmation is shown only when at least one crew is checked on either side.
     */
    fun shiftDialog(buttonItem: ButtonItem, data: CrewShiftExecData) {
        val onCrews = arrayListOf<RequestShiftItem>()
        val offCrews = arrayListOf<RequestShiftItem>()
        data.onCrews?.forEach { if (it.isCheck) onCrews.add(RequestShiftItem(it.id, it.actualOnOffCrewTime)) }
        data.offCrews?.forEach { if (it.isCheck) offCrews.add(RequestShiftItem(it.id, it.actualOnOffCrewTime)) }

        if (onCrews.isEmpty() && offCrews.isEmpty()) {
            AlertDialog(this).show(message = "请确认是否已选择换班人员")
        } else {
            val addressDialog = ConfirmDialog(this)
            addressDialog.setClickListener(object :
                ConfirmDialog.ClickListenerInterface {
                override fun doConfirm() {
                    // id is converted with toString, so the request carries the id as text.
                    val data = RequestShiftData(id.toString(), onCrews, offCrews)
                    clickBtn(buttonItem, data)
                }

                override fun doCancel() {

                }
            }
            )
            addressDialog.show(
                message = buttonItem.message ?: java.lang.String.format("确定%s吗？", buttonItem.buttonName)
            )
        }
    }

    /**
     * A button whose name contains 驳回 asks for a reason text. Every other button gets a plain
     * confirmation that posts params, or only the id when params is null.
     */
    fun showDialog(position: Int, buttonItem: ButtonItem, params: Any? = null) {
        if (buttonItem.buttonName.contains("驳回")) {
            val editDlg = EditDialog(this, buttonItem.message);
            editDlg.setClickListener(object :
                EditDialog.ClickListenerInterface {
                override fun doConfirm(value: String) {
                    // The length check is inclusive: 4 characters show a toast, 5 or 128 are sent,
                    // and 129 shows the same toast. The dialog stays open after invalid input.
                    if (value.length in 5..128) {
                        val params = mutableMapOf<String, String>()
                        params["reject_reason"] = value
                        clickBtn(buttonItem, params)
                        editDlg.dismiss()
                    } else {
                        showToast(this@BaseCrewShiftActivity, "驳回理由不能少于5个字", 4)
                    }
                }

                override fun doCancel() {
                    editDlg.dismiss()
                }
            })
            editDlg.show()
        } else {
            val addressDialog = ConfirmDialog(this)
            addressDialog.setClickListener(object :
                ConfirmDialog.ClickListenerInterface {
                override fun doConfirm() {
                    clickBtn(buttonItem, params)

                }

                override fun doCancel() {

                }
            }
            )
            addressDialog.show(
                message = buttonItem.message ?: java.lang.String.format("确定%s吗？", buttonItem.buttonName)
            )
        }
    }

    /**
     * With type 1 the user must enter a flight number, which is written into params under
     * flight_no before posting. Any other type only confirms. params is changed in place, so the
     * caller's map keeps the entry.
     */
    fun showOnOffDialog(type: Int, buttonItem: ButtonItem, params: MutableMap<String, String>) {
        if (type == 1) {
            val editDlg = EditDialog(this, "请输入航班号")
            editDlg.setClickListener(object :
                EditDialog.ClickListenerInterface {
                override fun doConfirm(value: String) {
                    if (value.isEmpty()) {
                        showToast(this@BaseCrewShiftActivity, "航班号不能为空", 4)
                    } else {
                        params["flight_no"] = value
                        clickBtn(buttonItem, params)
                        editDlg.dismiss()
                    }
                }

                override fun doCancel() {
                    editDlg.dismiss()
                }
            })
            editDlg.show()
        } else {
            val addressDialog = ConfirmDialog(this)
            addressDialog.setClickListener(
                object :
                    ConfirmDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        clickBtn(buttonItem, params)
                    }

                    override fun doCancel() {

                    }
                }
            )
            addressDialog.show(
                message = buttonItem.message ?: java.lang.String.format("确定%s吗？", buttonItem.buttonName)
            )
        }
    }

    /**
     * The URL is ywtg_base_url plus the button's action. With null params the body is a single
     * "id" entry holding the id's text. On status 1 the screen reloads when the button's refresh
     * flag is set; otherwise the activity closes with RESULT_OK.
     */
    fun clickBtn(buttonItem: ButtonItem, params: Any?) {
        try {
            val requestUrl = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") + buttonItem.buttonAction
            val parent = Job()
            // Exceptions inside the coroutine are only logged, with no toast. The catch block
            // below only sees failures raised before the coroutine starts.
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                Tools.logInfo(TAG, exception.message.toString())
            }

            CoroutineScope(parent + Dispatchers.Main).launch(handler) {
                loadingDialog.showSave()
                val empty = hashMapOf<String, String>()
                if (params == null) {
                    empty["id"] = this@BaseCrewShiftActivity.id.toString()
                }
                val resource = if (params == null) {
                    RepositoryRetriever.getInstance().clickButton(requestUrl, empty)
                } else RepositoryRetriever.getInstance().clickButton(requestUrl, params)
                // A status of 1 means success. The server's message is preferred, and otherwise
                // format_success is filled with the button name.
                if (resource.status == 1) {
                    showToast(
                        this@BaseCrewShiftActivity,
                        resource.message ?: getString(R.string.format_success)
                            .format(buttonItem.buttonName), 4
                    )
                    if (buttonItem.refresh)
                        reloadData()
                    else closeAndRefresh()
                } else
                    showToast(
                        this@BaseCrewShiftActivity,
                        resource.message ?: getString(R.string.unknown_network_error), 4
                    )

                loadingDialog.hide()
            }
        } catch (exception: Exception) {
            loadingDialog.hide()
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    /**
     * Each unfinished task's partial file is deleted before its record is removed, so no leftover
     * task is resumed.
     */
    suspend fun initAwesomeDownloader() {
        AwesomeDownloader.initWithDefaultMode(this@BaseCrewShiftActivity)
        val taskInfoArray =
            AwesomeDownloader.queryUnfinishedTaskInfo()
        for (taskInfo in taskInfoArray) {
            val filepath = taskInfo.filePath + File.separator + taskInfo.fileName
            val file = File(filepath)
            if (file.exists()) {
                file.delete()
            }
        }
        AwesomeDownloader.deleteTaskInfoArray(taskInfoArray.toTypedArray())
    }


    /**
     * A failed delete retries by calling itself with requestCnt + 1, and each retry starts a
     * coroutine of its own. For example, attempts with counts 0, 1 and 2 all failing make three
     * requests; after that the failure is only logged.
     */
    fun deleteAttachment(filePath: String, attachmentNo: Int?, requestCnt: Int = 0) {

        try {
            val requestUrl = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    when (type) {
                        EpidemicType.CREW_SHIFT -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_delete_attachment")
                        }
                        EpidemicType.HEALTH_EX -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_health_delete_attachment")
                        }
                        EpidemicType.RESCUE -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_rescue_delete_attachment")
                        }
                        else -> return
                    }


            val parent = Job()
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                Tools.logInfo(TAG, exception.message.toString())
            }

            CoroutineScope(parent + Dispatchers.Main).launch(handler) {

                loadingDialog.showSave()
                // -1 is sent in place of a missing id.
                val id: Int = this@BaseCrewShiftActivity.id ?: -1
                val resource = RepositoryRetriever.getInstance()
                    .deleteCrewShiftFile(requestUrl, id, filePath, attachmentNo)
                if (resource.status == 1) {
                    showToast(
                        this@BaseCrewShiftActivity,
                        resource.message
                            ?: getString(R.string.format_success)
                                .format("删除附件")
                    )
                    // Runs only on status 1, so a subclass can drop the attachment from its list.
                    deleteAttachmentSuccess()
                } else {
                    Tools.logInfo(
                        "deleteCrewShiftFile",
                        "error=${resource.message}"
                    )
                    if (requestCnt < 2) {
                        deleteAttachment(filePath, attachmentNo, requestCnt + 1)
                    }
                }
                loadingDialog.hide()
            }


        } catch (exception: Exception) {
            loadingDialog.hide()
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    open fun deleteAttachmentSuccess() {}

    /**
     * Stores the paths, then asks for storage and camera permissions. Downloading starts only when
     * all of them are granted; otherwise a toast is shown.
     */
    fun download(paths: List<String>) {
        downloads.clear()
        downloads.addAll(paths)
        val permissionsArray = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        PermissionMediator(this).permissions(*permissionsArray)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.msg_permission_1),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.msg_permission_2),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    startDownload()
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                }
            }
    }

    /**
     * Each path with a dot is enqueued into cacheDir as tmp_ + MD5(path) + extension. For example,
     * a/report.pdf becomes tmp_<md5>.pdf. Paths without a dot are skipped and not counted, so
     * showDownloadMsg waits only for the files that were enqueued.
     */
    private fun downloadFiles() {
        if (!Tools.isNetworkConnected(this)) {
            showToast(this, R.string.message_no_network)
            loadingDialog.hide()
            return
        }
        try {

            if (downloads.size > 0) {
                showToast(this, "文件下载中...")
                // The download path holds a format placeholder, which is filled with the path
                // URL-encoded as UTF-8.
                val sourceUrlFormat = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                        ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_download")
                for (item in downloads) {
                    val index = item.lastIndexOf(".")
                    val fileExt = if (index != -1) {
                        item.substring(index)
                    } else {
                        continue
                    }
                    requestFileCnt++
                    val sourceUrl = String.format(sourceUrlFormat, Tools.urlEncodeUTF8(item))
                    AwesomeDownloader.enqueue(
                        sourceUrl,
                        cacheDir.toString(),
                        "tmp_" + Tools.getMD5(item) + fileExt,
                        1
                    )
                }
            }
        } catch (exception: Exception) {
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    /**
     * Asks for storage permissions, then opens the file picker. The picked file comes back through
     * fileLauncher in onCreate.
     */
    fun uploadExcel() {
        val permissionsArray = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        PermissionMediator(this).permissions(*permissionsArray)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.msg_permission_1),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.msg_permission_2),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    openFileManager()
                } else {
                    showToast(this, getString(R.string.msg_permission_denied))
                }
            }
    }

    /**
     * Unlike upload, bind and delete, this also accepts AGENT_HEALTH. The actual upload and its
     * result handling happen in ImportExcelUpload.execute.
     */
    private fun importExcel(filePath: String) {
        try {
            val sourceUrlFormat = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    when (type) {
                        EpidemicType.CREW_SHIFT -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_import")
                        }
                        EpidemicType.HEALTH_EX -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_health_import")
                        }
                        EpidemicType.RESCUE -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_rescue_import")
                        }
                        EpidemicType.AGENT_HEALTH -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_agent_health_import")
                        }
                        else -> return
                    }

            val parent = Job()
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                Tools.logInfo(TAG, exception.message.toString())
            }

            CoroutineScope(parent + Dispatchers.Main).launch(handler) {
                ImportExcelUpload.execute(this@BaseCrewShiftActivity, sourceUrlFormat, filePath)
            }
        } catch (exception: Exception) {
            loadingDialog.hide()
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    /**
     * Picks any MIME type. A device without an app that handles the intent gets a toast instead.
     */
    private fun openFileManager() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            fileLauncher.launch(intent)
        } catch (ex: ActivityNotFoundException) {
            showToast(this, "未找到文件管理应用，请安装文件管理应用后再试")
        }
    }

    /**
     * Uploads every new file one group at a time and collects the returned URLs for each
     * attachment number. When every upload succeeds and at least one URL was collected, it calls
     * uploadAttachmentBindData; otherwise it only reports and hides the loading dialog.
     */
    private fun uploadFile(attachmentItems: List<AttachmentItem>) {
        try {
            val requestUrl = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    when (type) {
                        EpidemicType.CREW_SHIFT -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_upload")
                        }
                        EpidemicType.HEALTH_EX -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_health_upload")
                        }
                        EpidemicType.RESCUE -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_rescue_upload")
                        }
                        else -> return
                    }
            val parent = Job()
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                Tools.logInfo(TAG, exception.message.toString())
            }

            CoroutineScope(parent + Dispatchers.Main).launch(handler) {

                var isSuccess = true
                // Restore actions, one for each detail whose flag was cleared in this round.
                val undoSent = arrayListOf<() -> Unit>()

                loadingDialog.showSave()
                val uploadData =
                    UploadAttachmentData(
                        this@BaseCrewShiftActivity.id ?: -1,
                        arrayListOf()
                    )
                // Each attachment group is processed in order; a missing file or a failed upload
                // stops the whole loop and leaves isSuccess false, so no bind request is sent and
                // the loading dialog is hidden.
                attachmentLoop@ for (attachmentItem in attachmentItems) {
                    val details = attachmentItem.detail
                    if (details.isNullOrEmpty()) {
                        continue@attachmentLoop
                    }

                    val urls = arrayListOf<String>()
                    detailLoop@ for (detail in details) {
                        // Deleted details are skipped, even when they were never uploaded.
                        if (detail.deleteFlg) {
                            continue@detailLoop

                        }
                        if (detail.isNewAdd) {
                            val filePath = detail.localPath
                            // A new detail with no local path is skipped without any message.
                            if (!filePath.isNullOrEmpty()) {
                                val file = File(filePath)
                                if (!file.exists()) {
                                    Tools.logInfo(file.name + "不存在，无法上传")
                                    showToast(
                                        this@BaseCrewShiftActivity,
                                        file.name + "不存在，请重新上传文件",
                                        3
                                    )
                                    isSuccess = false
                                    break@attachmentLoop
                                }
                                val fileName = detail.name + detail.extension
                                // The result is awaited at once, so uploads run one after another
                                // and a failure can stop the loop before the next file.
                                val deferred = async {
                                    uploadFile(requestUrl, fileName, filePath)
                                }

                                val url = deferred.await()
                                Tools.logInfo("uploadFile", "url=$url")
                                if (url == null) {
                                    isSuccess = false
                                    Tools.logInfo("uploadFile", "break")
                                    break@attachmentLoop
                                } else {
                                    Tools.logInfo("uploadFile", " set info" + Gson().toJson(url))
                                    urls.add(url)
                                    // isNewAdd is cleared after a successful upload and set again
                                    // if this round stops on a later failure, so a later submit
                                    // sends and binds the file.
                                    detail.isNewAdd = false
                                    undoSent.add { detail.isNewAdd = true }
                                }
                            }
                        }

                    }
                    // A group's URLs are joined with commas. For example, two uploads give u1,u2
                    // under that group's attachment number.
                    if (urls.isNotEmpty()) {
                        uploadData.bind.add(
                            AttachmentBindInfo(
                                attachmentItem.attachmentNo,
                                urls.joinToString(",")
                            )
                        )
                    }
                }
                if (isSuccess) {
                    // The bind list is empty when no new file was actually uploaded, for example
                    // when every new detail was deleted or had no path.
                    if (uploadData.bind.isNullOrEmpty()) {
                        showToast(this@BaseCrewShiftActivity, "请确认上传的附件信息是否存在", 2)
                        loadingDialog.hide()
                    } else {
                        Tools.logInfo("uploadFile", "uploadData")
                        uploadAttachmentBindData(uploadData)
                    }
                } else {
                    undoSent.forEach { it() }
                    loadingDialog.hide()
                }
            }

        } catch (exception: Exception) {
            loadingDialog.hide()
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    /**
     * On success it returns the first URL of the result; a null or empty URL list gives null
     * without a retry. A failed response retries with requestCnt + 1, up to three attempts in
     * total for counts 0, 1 and 2, and then returns null.
     */
    suspend fun uploadFile(
        requestUrl: String,
        fileName: String,
        filePath: String,
        requestCnt: Int = 0

    ): String? {
        val resource =
            RepositoryRetriever.getInstance().uploadCrewShiftFile(
                requestUrl,
                fileName,
                filePath
            )
        if (resource.isSuccess()) {
            val result = resource.data as UploadCSFileResult
            return if (result.url.isNullOrEmpty()) {
                null
            } else {
                result.url[0]
            }
        } else {
            Tools.logInfo(
                "uploadCrewShiftFile",
                "error=${resource.message}"
            )
            if (requestCnt < 2) {
                return uploadFile(requestUrl, fileName, filePath, requestCnt + 1)
            }
        }
        return null
    }


    /**
     * Uses the same type-to-key mapping as uploadFile and passes the bind data to
     * UploadAttachmentBindData.execute, which handles the result.
     */
    private fun uploadAttachmentBindData(uploadAttachmentData: UploadAttachmentData) {
        try {
            val sourceUrlFormat = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") +
                    when (type) {
                        EpidemicType.CREW_SHIFT -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_crewshift_bind")
                        }
                        EpidemicType.HEALTH_EX -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_health_bind")
                        }
                        EpidemicType.RESCUE -> {
                            ProperTies.loadHSTConfig(this).getProperty("cyhb_rescue_bind")
                        }
                        else -> return
                    }
            val parent = Job()
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                Tools.logInfo(TAG, exception.message.toString())
            }

            CoroutineScope(parent + Dispatchers.Main).launch(handler) {
                UploadAttachmentBindData.execute(this@BaseCrewShiftActivity, sourceUrlFormat, uploadAttachmentData)
            }
        } catch (exception: Exception) {
            loadingDialog.hide()
            Tools.logInfo(TAG, exception.message.toString())
            showToast(this, exception.message.toString(), 2)
        }
    }

    /**
     * Counters are reset and old listeners removed before the new ones are added. The listeners
     * are registered before any file is enqueued, so no completion in this batch goes uncounted.
     */
    private fun startDownload() {
        requestFileCnt = 0
        successFileCnt = 0
        failedFileCnt = 0
        AwesomeDownloader.initWithDefaultMode(this@BaseCrewShiftActivity)
        removeAll()
        AwesomeDownloader.addOnFinishedListener({ filePath, fileName ->
            successFileCnt++
            showDownloadMsg()
        }
        ).addOnErrorListener { downloadError ->
            Tools.logInfo(TAG, downloadError.message ?: "")
            failedFileCnt++
            showDownloadMsg()
        }
        downloadFiles()
    }


    /**
     * Shows nothing until every enqueued file has reported. With 3 files, three successes show the
     * success toast, while two successes and one failure show the count of failed files. Both
     * outcomes call refreshImageData.
     */
    private fun showDownloadMsg() {
        if (requestFileCnt == successFileCnt) {
            showToast(this, "下载成功")
            refreshImageData()
        } else if (successFileCnt + failedFileCnt >= requestFileCnt) {
            showToast(this, "${failedFileCnt}个文件下载失败")
            refreshImageData()
        }
    }

    companion object {
        /**
         * Log tag used for the exceptions logged in this class.
         */
        private const val TAG = "BaseCSActivity"


    }
}
