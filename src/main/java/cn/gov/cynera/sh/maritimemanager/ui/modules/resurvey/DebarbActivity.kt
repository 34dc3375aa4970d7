/*
 * Shows the debarb details for one resurvey record, lets the user apply for or withdraw debarb,
 * and loads the two officers' photos. onCreate starts checkDebarb, which fetches names and card
 * ids, fills the labels, then asks for storage permission; once granted, download fetches both
 * photos and routes each finished file to its image view by name prefix. The OK button opens the
 * reason dialog, whose confirm path calls applyDebarb, while the cancel button calls cancelDebarb;
 * on success both update the local resurvey row and close the screen. Every request runs in a
 * child of screenJob, which onDestroy cancels after clearing the downloader listeners.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import app.binding.DebarbBinding
import app.binding.DialogReasonBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.permissionx.guolindev.PermissionMediator
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DebarbActivity : BaseActivity() {

    private lateinit var binding: DebarbBinding
    private lateinit var resurveyId: String
    /**
     * Set from the "from" extra; only the value "push" changes where cancelDebarb goes on success.
     */
    private var from: String? = null
    /**
     * Parent of every request coroutine started here, so cancelling it cancels each child
     * Job(screenJob) and any request still running.
     */
    private val screenJob = Job()
    /**
     * Built once in onCreate by initReasonDialog and only shown from the OK button, so it is
     * initialized before first use.
     */
    lateinit var reasonDialog: Dialog
    lateinit var reasonBinding: DialogReasonBinding
    /**
     * Builds a full-width bottom sheet that collects the reason; a four-character entry only shows
     * a toast, while five or more opens a second confirmation before applyDebarb runs.
     */
    private fun initReasonDialog() {
        reasonDialog = Dialog(this, R.style.BottomDialog);
        reasonBinding = DialogReasonBinding.inflate(layoutInflater)
        reasonBinding.reasonText.text = getString(R.string.msg_to_debarb)
        reasonBinding.reasonEdit.hint = "请输入回避理由（不能少于5个字）";
        reasonDialog.setContentView(reasonBinding.root);
        // Read after setContentView, which gives the root its layout params; setting the width to
        // the screen width in pixels stretches the sheet edge to edge.
        val params = reasonBinding.root.layoutParams;
        params.width = resources.displayMetrics.widthPixels//设置宽度为屏幕的宽度
        reasonBinding.root.layoutParams = params
        reasonDialog.window!!.setGravity(Gravity.BOTTOM)
        reasonDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)

        reasonBinding.confirmButton.setOnClickListener {
            // The text is not trimmed, so spaces count toward the five characters.
            if (reasonBinding.reasonEdit.text.isNotEmpty() && reasonBinding.reasonEdit.text.toString().length >= 5) {
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    // Both choices hide rather than dismiss the reason dialog, so the typed text
                    // is still there if it is opened again.
                    override fun doCancel() {
                        reasonDialog.hide()
                    }

                    override fun doConfirm() {
                        reasonDialog.hide()
                        applyDebarb(reasonBinding.reasonEdit.text.toString())
                    }
                })
                confirmDialog.show(message = getString(R.string.msg_debarb_tip))
            } else {
                showToast("申请回避理由不能为空或者少于5个字，请详细填写！")
            }

        }
    }

    companion object {
        private const val TAG = "DebarbAcy"

        /** Downloads the officers' photos once storage access is granted; also the bridge called by DispatchCallback. */
        @JvmStatic
        fun handlePermissionResult(admin1Path: String?, admin2Path: String?, activity: DebarbActivity,
                                   allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                Tools.logInfo("admin1Path:$admin1Path admin2Path:$admin2Path")
                activity.download(admin1Path, admin2Path)
            } else {
                activity.showToast(activity.getString(R.string.msg_permission_denied))
            }
        }
    }


    /**
     * Asks for both storage permissions, with a rationale dialog for denials that can be asked
     * again and a settings dialog otherwise; the result, with the two photo paths carried through,
     * goes to handlePermissionResult.
     */
    private fun requestPermission(admin1Path: String?, admin2Path: String?) {
        PermissionMediator(this).permissions(
            arrayListOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ).onExplainRequestReason { scope, deniedList: List<String> ->
            scope.showRequestReasonDialog(deniedList, getString(R.string.msg_permission_1), getString(R.string.ok), getString(R.string.cancel))

        }.onForwardToSettings { scope, deniedList: List<String> ->
            scope.showForwardToSettingsDialog(
                deniedList, getString(R.string.msg_permission_2), getString(R.string.ok), getString(R.string.cancel)
            )
        }.request { allGranted, grantedList, deniedList ->
            handlePermissionResult(admin1Path, admin2Path, this, allGranted, grantedList, deniedList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DebarbBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.title_debarb)
        from = intent.getStringExtra("from")
        // A missing id becomes an empty string, which is still sent in the server calls below.
        resurveyId = intent.getStringExtra("id") ?: ""

        // Dispatchers.Main posts the launched block rather than running it inline, so
        // initReasonDialog and the downloader setup below finish before this request's body runs.
        checkDebarb()
        initReasonDialog()

        binding.btnOk.setOnClickListener {
            reasonDialog.show()
        }
        binding.btnCancel.setOnClickListener {
            cancelDebarb()
        }
        // Must be set up before download enqueues anything; download only runs after the network
        // reply and the permission result.
        AwesomeDownloader.initWithDefaultMode(this)
    }

    private fun applyDebarb(reason: String) {
        try {
            val url = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url")  //网站地址
            val resurvey_debarb = ProperTies.loadHSTConfig(this).getProperty("resurvey_apply_debarb")  //url
            // The request URL is the configured base address followed by the endpoint path for
            // this action.
            val wholeUrl = url + resurvey_debarb

            // A child of screenJob, so leaving the screen cancels this request.
            val parentJob = Job(screenJob)
            val loadingDialog = LoadingDialog(this)

            // An exception inside the coroutine skips the final hide call, so the handler hides
            // the loading dialog itself and shows the message in an alert.
            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()

            }
            // The main dispatcher lets the block touch views and dialogs between its suspending
            // calls.
            val scope = CoroutineScope(parentJob + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog.show()
                val repository = RepositoryRetriever.getInstance()

                val taskId = HSTDBHelper.getInstance(this@DebarbActivity).objectNo
                val submitDebarb = repository.applyDebarb(wholeUrl, resurveyId, taskId, reason)

                if (submitDebarb.isSuccess()) {

                    // Copies the server's new status and update time into the local row; a record
                    // not found locally is left alone.
                    val surveyDao = AppDatabase.getInstance().resurveyDao()

                    val survey = surveyDao.getDataById(resurveyId)
                    if (survey != null) {
                        survey.status = submitDebarb.data!!.status
                        survey.updatedAt = submitDebarb.data!!.updatedAt
                        AppDatabase.getInstance().resurveyDao().save(survey)
                    }

                    val returnIntent = Intent()
                    // Returns an empty id after applying, whereas cancelDebarb returns the record
                    // id.
                    returnIntent.putExtra("id", "")
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    // On failure the screen stays open and shows the server message, or a generic
                    // network error when there is none.
                    showToast(submitDebarb.message ?: getString(R.string.unknown_network_error), 4)
                }
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    private fun cancelDebarb() {
        try {
            val url = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url")  //网站地址
            val resurvey_debarb = ProperTies.loadHSTConfig(this).getProperty("resurvey_cancel_debarb")  //url
            val wholeUrl = url + resurvey_debarb

            val parentJob = Job(screenJob)
            val loadingDialog = LoadingDialog(this)

            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()

            }
            val scope = CoroutineScope(parentJob + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog.show()
                val repository = RepositoryRetriever.getInstance()

                val taskId = HSTDBHelper.getInstance(this@DebarbActivity).objectNo
                val cancelDebarbResponse = repository.cancelDebarb(wholeUrl, resurveyId, taskId)

                if (cancelDebarbResponse.isSuccess()) {
                    val surveyDao = AppDatabase.getInstance().resurveyDao()
                    val survey = surveyDao.getDataById(resurveyId)
                    if (survey != null) {
                        // Only the status is copied here; the stored updatedAt is kept.
                        survey.status = cancelDebarbResponse.data!!.status
                        AppDatabase.getInstance().resurveyDao().save(survey)
                    }
                    // When started with from equal to "push", the detail tab screen for this
                    // record is opened before finishing; otherwise the record id is handed back as
                    // the result.
                    if (from != null && from == "push") {
                        val intent = Intent(this@DebarbActivity, RemoteSurveyDetailTabActivity::class.java)
                        intent.putExtra("id", resurveyId)
                        startActivity(intent)
                        finish()
                    } else {
                        val returnIntent = Intent()
                        returnIntent.putExtra("id", resurveyId)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                } else {
                    showToast(cancelDebarbResponse.message ?: getString(R.string.unknown_network_error), 4)
                }
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun checkDebarb() {
        try {
            val url = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url")  //网站地址
            val resurvey_debarb = ProperTies.loadHSTConfig(this).getProperty("resurvey_debarb")  //url
            val wholeUrl = url + resurvey_debarb

            val parentJob = Job(screenJob)
            val loadingDialog = LoadingDialog(this)

            val handler = CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()

            }
            val scope = CoroutineScope(parentJob + Dispatchers.Main)
            scope.launch(handler) {
                loadingDialog.show()
                val repository = RepositoryRetriever.getInstance()

                val taskId = HSTDBHelper.getInstance(this@DebarbActivity).objectNo
                val submitDebarb = repository.getResurveyDebarb(wholeUrl, resurveyId, taskId)

                if (submitDebarb.isSuccess()) {
                    val data = submitDebarb.data!!
                    // The explanation string takes four format arguments in this order: both
                    // names, then both card ids.
                    binding.tvCauses.text = getString(R.string.msg_debarb, data.admin1Name, data.admin2Name, data.admin1LawCardId, data.admin2LawCardId)
                    binding.tvAdmin1Name.text = getString(R.string.admin1_name, data.admin1Name)
                    binding.tvAdmin2Name.text = getString(R.string.admin2_name, data.admin2Name)
                    binding.tvAdmin1Id.text = getString(R.string.admin1_id, data.admin1LawCardId)
                    binding.tvAdmin2Id.text = getString(R.string.admin2_id, data.admin2LawCardId)

                    Tools.logInfo("admin1Name:${data.admin1Name} admin2Name:${data.admin2Name}")
                    // Chained here so the photo download starts only after the paths arrive and
                    // permission is granted.
                    requestPermission(data.admin1Path, data.admin2Path)
                    // When opened with a message id, that message is marked read; setRead gets
                    // true only when the callback value is 1.
                    val msgID = intent.getStringExtra("msg_id") ?: ""
                    if (msgID.isNotEmpty()) {
                        MyMessage.read(msgID) {
                            setRead(it == 1)
                        }
                    }
                } else {
                    showToast(submitDebarb.message ?: getString(R.string.unknown_network_error), 4)
                }
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }


    /**
     * Fetches up to two photos. The configured download URL is a format template filled with each
     * path, and the local name is a prefix, the path's MD5 and its extension; e.g. "a/b/photo.jpg"
     * has its last dot at index 9, giving "tmp1_<md5>.jpg". A null path or one without a dot gives
     * -1 and is skipped.
     */
    private fun download(admin1Path: String?, admin2Path: String?) {
        // Listeners live on the shared AwesomeDownloader object, so clearing them first keeps a
        // repeated call from stacking duplicate handlers.
        removeAll()
        val downloader = AwesomeDownloader
            .addOnFinishedListener { dir, fileName ->
                try {
                    // The tmp1_ and tmp2_ prefixes set in the enqueue calls below are how a
                    // finished file is matched to its image view; other names are ignored.
                    if (fileName.startsWith("tmp1_")) {
                        val bitmap = BitmapFactory.decodeFile("$dir${File.separator}$fileName")
                        binding.ivAdmin1.setImageBitmap(bitmap)
                    } else if (fileName.startsWith("tmp2_")) {
                        val bitmap = BitmapFactory.decodeFile("$dir${File.separator}$fileName")
                        binding.ivAdmin2.setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    // A decode or display failure is reported instead of thrown, so one bad photo
                    // does not affect the other.
                    ErrorReporter.report(e, Tools)
                }

            }
            .addOnErrorListener { e ->
                ErrorReporter.report(e, Tools)
                showToast("下载失败")
            }
        val url = ProperTies.loadHSTConfig(this).getProperty("ywtg_base_url") + ProperTies.loadHSTConfig(this).getProperty("resurvey_download") //网站地址
        var ext = admin1Path?.lastIndexOf(".") ?: -1
        if (ext > -1) {
            // The first photo goes under filesDir and the second under cacheDir; the listener gets
            // the directory with each file, so both decode from where they were saved.
            downloader.enqueue(url.format(admin1Path!!), filesDir.toString(), "tmp1_${Tools.getMD5(admin1Path)}${admin1Path.substring(ext)}", 0)
        }
        ext = admin2Path?.lastIndexOf(".") ?: -1
        if (ext > -1) {
            downloader.enqueue(url.format(admin2Path!!), cacheDir.toString(), "tmp2_${Tools.getMD5(admin2Path)}${admin2Path.substring(ext)}", 0)
        }
    }


    private fun removeAll() {
        val downloader = AwesomeDownloader
        downloader.removeAllOnFinishedListener()
        downloader.removeAllOnErrorListener()
        downloader.removeAllOnProgressChangeListener()
        downloader.removeAllOnStopListener()

    }

    /**
     * Clears the downloader listeners so they stop referring to this screen's views, then cancels
     * every request coroutine through screenJob.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeAll()
        screenJob.cancel()
    }
}
