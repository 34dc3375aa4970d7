/*
 * Shows an about screen with links to a help PDF, feedback, the service agreement, a debug screen,
 * a customer hotline and a companion app. onClick routes each tap by view id. Tapping the
 * companion app entry runs requestHstApk, which launches the app if it is installed. Otherwise it
 * asks to download it, then goes through tryDownload, the storage permission request,
 * onPermissionResult and finally downloadHstApp. The download reports back through listeners
 * registered on the static AwesomeDownloader, so removeAll clears them before each new download
 * and again in onDestroy.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import app.binding.ActivityAboutBinding

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.common.ErrorReporter
import cn.gov.cynera.sh.maritimemanager.ui.login.ServiceAgreementActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfOnLineViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.FeedbackActivity
import cn.gov.cynera.sh.maritimemanager.util.IntentUtil
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import java.io.File

class AboutActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAboutBinding
    /**
     * Set once in onCreate and read later by the hotline tap, so it must be initialised before any
     * click can arrive.
     */
    private lateinit var strHotline: String

    /**
     * The permission library calls the rationale callback for a normal denial and the settings
     * callback for a permanent one; only the final result callback can lead to a download.
     */
    private fun tryDownload(){
        PermissionMediator(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                showPermissionRationale(this, scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showForwardToSettingsDialog(this, scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(this, allGranted, grantedList, deniedList)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All six clickable views share this activity as their listener, and onClick tells them
        // apart by id.
        binding.authHelp.setOnClickListener(this)
        binding.feedback.setOnClickListener(this)
        binding.serviceAgreement.setOnClickListener(this)
        binding.forTest.setOnClickListener(this)
        binding.hst.setOnClickListener(this)
        binding.textViewHotline.setOnClickListener(this)

        // A null or empty stored value, such as "", falls back to the built-in number, so the
        // label and the dial intent always have a number.
        val hotline = HSTDBHelper.getInstance(this).getValue("hotline")
        strHotline = if (hotline.isNullOrEmpty()) "13000000000" else hotline
        binding.textViewHotline.text = "客服电话 $strHotline"

        setTitle(R.string.about)
        binding.textViewAppname.text = "上海海上通 1.3.3"

        // Must run before downloadHstApp can enqueue anything; it runs again on every creation of
        // this screen.
        AwesomeDownloader.initWithDefaultMode(this)
    }

    private fun downloadHstApp(){
        // Clears listeners left by an earlier download so one finish or error event cannot fire
        // two handlers holding stale dialogs.
        removeAll()
        // Captured by the lambdas below, so the progress listener's updates are visible when a
        // dialog later redraws the bar.
        var percentage = 0L //下载进度
        val loading = LoadingDialog(this, true)

        // Cancelling the loading dialog does not stop the download; it only opens a confirmation
        // dialog.
        loading.setOnCancelListener(DialogInterface.OnCancelListener {
            //出现取消下载确认对话框
            val dialog = ConfirmDialog(this)
            dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface{
                override fun doConfirm() {
                    // Stops every queued task in the downloader, not only this APK.
                    AwesomeDownloader.cancelAll()
                }

                override fun doCancel() {
                    // Choosing to keep downloading redraws the progress dialog at the latest
                    // percentage, but only if it still reports itself as showing.
                    if (loading.isShow()) loading.showPercentage(percentage, getString(R.string.downloading1))
                }
            })
            // Dismissing the confirmation with back behaves like choosing to keep downloading.
            dialog.setOnCancelListener(DialogInterface.OnCancelListener { di ->
                onDownloadDialogDismiss(loading, percentage, this, di)
            })
            dialog.show(message = getString(R.string.msg_cancel))
        })
        loading.showPercentage(percentage, getString(R.string.downloading1))

        //监听下载完成
        AwesomeDownloader.setOnFinishedListener { path, name ->
            loading.hide()
            try {
                // The full path is the download directory and the file name joined with the
                // platform separator, for example filesDir + "/" + "HST<millis>_1.0.0.apk".
                val localApkFile = path + File.separator + name
                startActivity(IntentUtil.getInstallAppIntent(this, localApkFile))
            }catch (e: Exception){
                // A failure to build or start the install intent is only reported; the user sees
                // no message.
                ErrorReporter.report(e, Tools)
            }
        }.setOnErrorListener{
            loading.hide()
            ErrorReporter.report(it, Tools)
            showToast("暂时无法下载，请稍后重试")
        }.setOnProgressChangeListener {
            // The last reported value is kept so that redrawing the dialog does not reset the bar
            // to zero.
            percentage = it
            loading.changePercentage(percentage)
        }

        // Saves into app-internal storage, and the current time in the file name keeps each
        // download's file distinct.
        AwesomeDownloader.enqueue(
                "https://downloads.example/apk/HST_1.0.0.apk",
                filesDir.toString(),
                "HST" + "${System.currentTimeMillis()}" + "_1.0.0.apk",
                -2)
    }

    /**
     * The listeners capture this activity and its dialogs, so clearing all four kinds stops a
     * static downloader from calling into a destroyed screen.
     */
    private fun removeAll(){
        AwesomeDownloader.removeAllOnFinishedListener()
        AwesomeDownloader.removeAllOnErrorListener()
        AwesomeDownloader.removeAllOnProgressChangeListener()
        AwesomeDownloader.removeAllOnStopListener()
    }

    private fun requestHstApk(){
        try {
            // Throws NameNotFoundException when the package is absent, and that exception selects
            // the download branch.
            packageManager.getPackageInfo("cn.gov.cynera.sh.maritimemanager.punish", PackageManager.GET_ACTIVITIES)
            //已安装海事通
            val intent = Intent(Intent.ACTION_MAIN)
            // An explicit component starts that package's welcome screen directly; NEW_TASK runs
            // it in its own task.
            intent.component = ComponentName("cn.gov.cynera.sh.maritimemanager.punish", "cn.gov.cynera.sh.maritimemanager.ui.WelcomeActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e: PackageManager.NameNotFoundException){
            // Without a network connection only a toast appears, and no download is offered.
            if (!Tools.isNetworkConnected(this)) {
                showToast(R.string.message_no_network)
                return
            }
            val dialog = ConfirmDialog(this)
            dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface{
                override fun doConfirm() {
                    tryDownload()
                }

                override fun doCancel() {

                }
            })
            // The isFinishing check avoids showing a dialog on an activity that is closing.
            if (!isFinishing) dialog.show(
                getString(R.string.download_hst_apk_title),
                getString(R.string.download_hst_apk_context),
                getString(R.string.download_hst_apk_ok),
                getString(R.string.download_hst_apk_cancel))
        }
    }

    override fun onClick(v: View?) {
        // Holds the target of plain navigation taps; branches that build their own intent leave it
        // null.
        var clazz: Class<*>? = null
        when(v?.id){
            R.id.auth_help -> {
                val url = ProperTies.loadHSTConfig(App.getContext()).getProperty("hst_help_url") + "manual_hst.pdf"
                startActivity(Intent(this, PdfOnLineViewActivity::class.java).apply {
                    putExtra("title", "使用帮助")
                    putExtra("url", url)
                    putExtra("key", "manual_hst")
                })
            }
            R.id.service_agreement -> {
                clazz = ServiceAgreementActivity::class.java
            }
            R.id.textView_hotline -> {
                // DIAL opens the dialer with the number filled in and places no call, so no call
                // permission is needed.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:$strHotline")
                startActivity(intent)
            }
            R.id.for_test -> {
                clazz = ForDebugActivity::class.java
            }
            R.id.hst -> {
                requestHstApk()
            }
            R.id.feedback -> {
                clazz = FeedbackActivity::class.java
            }
        }
        // A null view or an unmatched id leaves clazz null, so nothing starts.
        if (clazz != null) {
            startActivity(Intent(this, clazz))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so no download callback reaches this activity once it is
        // gone.
        removeAll()
    }

    companion object{
        private fun showForwardToSettingsDialog(activity: AboutActivity, scope: ForwardScope, deniedList: MutableList<String>) {
            val message = activity.getString(R.string.msg_permission_2)
            val positiveText = activity.getString(R.string.ok)
            val negativeText = activity.getString(R.string.cancel)
            // The denied permissions and localized texts go to the library's dialog, which can
            // send the user to system settings.
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }

        private fun showPermissionRationale(activity: AboutActivity, scope: ExplainScope, deniedList: MutableList<String>) {
            val message = activity.getString(R.string.msg_permission_1)
            val positiveText = activity.getString(R.string.ok)
            val negativeText = activity.getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }

        /**
         * The percentage passed in is read when the confirmation is dismissed, so it is the latest
         * progress value.
         */
        private fun onDownloadDialogDismiss(dialog: LoadingDialog, percentage: Long, activity: AboutActivity, di: DialogInterface) {
            if (dialog.isShow()){
                dialog.showPercentage(percentage, activity.getString(R.string.downloading1))
            }
        }

        private fun onPermissionResult(activity: AboutActivity, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
            // A partial grant counts as a denial: the user gets a toast and no download starts.
            if(allGranted) {
                activity.downloadHstApp()
            }else{
                val message = activity.getString(R.string.msg_permission_denied)
                activity.showToast(message)
            }
        }

    }
}
