/*
 * Runs an in-app upgrade check and APK install flow, keeping one host Activity and a finish
 * callback in shared companion state. start stores both and calls checkUpdate, which binds
 * DownloadService and queries the upgrade endpoint on the main dispatcher. When an update is
 * found, UpdateDialog's confirm path either requests permissions or calls downloadApk. The
 * download callback updates the dialog's progress and, on success, passes the saved Uri to
 * installApk. The host must forward onRequestPermissionsResult, onActivityResult and onDestroy
 * here, and a later start replaces the activity and callback that pending dialogs and callbacks
 * use.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.Manifest.permission.FOREGROUND_SERVICE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.services.DownloadService
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.UpdateDialog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VersionUtil {

    companion object{

        /**
         * Because activity is lateinit, every member that reads it throws if it runs before start
         * has set it.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var activity: Activity

        /**
         * Only onServiceConnected sets this, so it stays null until binding completes, and
         * downloadApk skips startDownload while it is null.
         */
        private var downloadBinder: DownloadService.DownloadBinder? = null

        /**
         * Holds the Uri of the last successful download so that onActivityResult can run
         * installApk again on the same file.
         */
        private var savePath: Uri? = null

        /**
         * Invoked when the flow ends without an install: no update, an ignored version, cancel,
         * ignore or an error. When it is null, outcomes are shown as toasts, and the dialog is
         * told that no callback exists.
         */
        var callBack: (() -> Unit)? = null

        var updateDialog: UpdateDialog? = null

        var downloadUrl:String? = null

        //强制更新
        var mustUpdate:Boolean = false

        /**
         * checkUpdate replaces this with a name built from the server version and the current
         * millis, so version 2.0 gives MaritimeManager_V2.0_release_<millis>.apk.
         */
        var apkName = "test.apk"

        private const val REQUIRED_PERMISSION_REQUEST_CODE = 101

        private const val REQUEST_INSTALL_PACKAGE_REQUEST_CODE = 102

        private const val INSTALL_PACKAGE_REQUEST_CODE = 103

        /**
         * Records whether bindService reported success, so onDestroy unbinds only a connection
         * that was bound.
         */
        private var isBound = false

        /**
         * On API 28 and above three permissions are needed; below that, only write access. Both
         * isPermissionEnabled and the confirm path's request use this array.
         */
        val requiredPermissions =
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.P){
                    arrayOf(
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE,
                        FOREGROUND_SERVICE
                    )
            }else{
                arrayOf(
                    WRITE_EXTERNAL_STORAGE
                )
            }

        private val connection = object : ServiceConnection {
            // 活动与服务成功绑定时调用
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast holds only if DownloadService returns its DownloadBinder from onBind.
                downloadBinder = service as DownloadService.DownloadBinder
            }

            // 活动与服务断开绑定时调用
            override fun onServiceDisconnected(name: ComponentName) {

            }
        }

        private val downloadCallback = object : DownloadService.DownloadCompleteCallBack{

            override fun progress(progress: Int) {
                // If no dialog has been created, the progress value is dropped.
                updateDialog?.setProgress(progress)
            }

            override fun success(uri: Uri) {
                updateDialog?.dismiss()
                // The Uri is stored before installing so that a retry after install permission is
                // granted can reuse it.
                savePath = uri
                installApk(savePath)
            }


        }

        /**
         * Starts and binds DownloadService first, then launches a coroutine that fetches the
         * upgrade info. Any exception thrown in it reaches errorHandler, which invokes callBack or
         * shows the message as a toast.
         */
        private fun checkUpdate() {
            val i = Intent(activity, DownloadService::class.java)
            activity.startService(i)
            isBound = activity.bindService(i, connection, Context.BIND_AUTO_CREATE)
            val errorHandler = CoroutineExceptionHandler { _, throwable ->
                throwable.stackTraceToString()
                if (callBack != null) {
                    callBack?.invoke()
                } else {
                    showToast(activity, throwable.message.toString())
                }
            }
            // Each call creates a new scope with its own Job, and onDestroy does not cancel it.
            CoroutineScope(Job() + Dispatchers.Main).launch(errorHandler) {
                val deviceId = CrashHandler(activity).deviceID()
                val response = RepositoryRetriever.getInstance().checkUpgrade("1.3.3",deviceId)
                // The hotline is stored before the success check, so it is written for every
                // response, as null when data is null.
                HSTDBHelper.getInstance(activity).setValue("hotline",response.data?.phone)
                // An update is offered only when the call succeeded and the url is non-empty; in
                // every other case the else branch ends the flow.
                if(response.isSuccess() && response.data != null && !response.data?.url.isNullOrEmpty()){
                    apkName = "MaritimeManager_V${response.data!!.version}_release_${System.currentTimeMillis()}.apk"
                    val version = HSTDBHelper.getInstance(activity)
                        .getValue("IGNORE_VERSION")

                    // The skip applies only to optional updates, only when a callback exists, and
                    // only when IGNORE_VERSION exactly equals the offered version. When must is 1,
                    // the dialog is always shown.
                    if(response.data?.must != 1 && callBack != null && !version.isNullOrEmpty() && version == response.data?.version){
                        callBack?.invoke()
                        return@launch
                    }
                    mustUpdate = response.data?.must == 1

                    updateDialog = UpdateDialog(activity)
                    updateDialog?.setClickListener(
                        object : UpdateDialog.ClickListenerInterface {
                            override fun doConfirm() {
                                // The url is kept in shared state so that downloadApk can use it
                                // later, including from onRequestPermissionsResult.
                                downloadUrl = response.data!!.url
                                // If any permission is missing, the request is sent and the
                                // download continues in onRequestPermissionsResult once all are
                                // granted.
                                if(!isPermissionEnabled()){
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        requiredPermissions,
                                        REQUIRED_PERMISSION_REQUEST_CODE
                                    )
                                }else{
                                    downloadApk()
                                }
                            }

                            override fun doCancel() {
                                callBack?.invoke()
                            }

                            override fun doIgnore() {
                                // The stored version makes a later check that offers this same
                                // optional version skip the dialog.
                                HSTDBHelper.getInstance(activity).setValue("IGNORE_VERSION",response.data?.version)
                                callBack?.invoke()
                            }

                        }
                    )
                    // When the activity is finishing, no dialog is shown and callBack is not
                    // invoked either.
                    if (!activity.isFinishing){
                        updateDialog?.show(response.data!!.content,response.data!!.version,response.data!!.must,callBack != null)
                    }
                }else{
                    if(callBack != null){
                        callBack?.invoke()
                    }else{
                        showToast(activity,"当前已是最新版本")
                    }
                }
            }
        }

        /**
         * Binds again on every call. If the binder has not connected yet, downloadBinder is null
         * and no download starts.
         */
        internal fun downloadApk() {
            val i = Intent(activity, DownloadService::class.java)
            activity.startService(i)
            isBound = activity.bindService(i, connection, Context.BIND_AUTO_CREATE)
            downloadUrl?.let {
                downloadBinder?.startDownload(it, apkName, downloadCallback)
            }
        }

        private fun installApk(content: Uri?){
            val install = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
            }
            install.setDataAndType(
                content,
                "application/vnd.android.package-archive"
            )
            // The install screen opens only if some activity resolves the intent; otherwise
            // nothing happens.
            val resList =
                activity.packageManager.queryIntentActivities(install, 0)
            if (resList.size > 0) {
                activity.startActivity(install)
            }
        }

        /**
         * For a forced update, shows an alert whose confirm closes every activity in the task;
         * otherwise control passes to call.
         */
        private fun installFailed(no: String, call: (() -> Unit)?){
            if(mustUpdate){
                val dialog = AlertDialog(activity)
                dialog.setClickListener(object: AlertDialog.ClickListenerInterface{
                    override fun doConfirm() {
                        activity.finishAffinity()
                    }

                })
                dialog.show("提示","${no}不允许安装应用，将无法使用最新版本！")
            }else{
                call?.invoke()
            }
        }

        /**
         * Returns false at the first permission that is not granted, and true only when all of
         * them are granted.
         */
        fun isPermissionEnabled(): Boolean {
            for(permission in requiredPermissions){
                if(ContextCompat.checkSelfPermission(activity,permission) != PackageManager.PERMISSION_GRANTED){

                    return false
                }
            }
            return true
        }

        private fun startInstallPermissionSettingActivity() {
            val packageURI = Uri.parse("package:" + activity.packageName)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            activity.startActivityForResult(intent, REQUEST_INSTALL_PACKAGE_REQUEST_CODE)
        }

        /**
         * The callBack passed here is used instead of the stored field when an install cannot
         * proceed.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int,callBack: (() -> Unit)?){
            Tools.logInfo("versionResult", "$requestCode-$resultCode")
            when (requestCode) {
                REQUEST_INSTALL_PACKAGE_REQUEST_CODE -> {
                    // Before API 26 there is no install-permission query, so this result is
                    // ignored.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//8.0之前
                        return
                    }

                    //判断安装权限
                    if (activity.packageManager.canRequestPackageInstalls()) {
                        installApk(savePath)
                    } else {
                        installFailed(if ("MSA_PROD" == "QZ_DEV") "1." else "",callBack)
                    }
                }
                INSTALL_PACKAGE_REQUEST_CODE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0之后
                        // 判断安装权限
                        if(activity.packageManager.canRequestPackageInstalls()){
                            // For a forced update, the callback is not invoked even when install
                            // permission exists.
                            if(!mustUpdate && callBack != null){
                                callBack.invoke()
                            }
                        }else{
                            installFailed(if("MSA_PROD" == "QZ_DEV") "2." else "",callBack)
                        }
                    } else {
                        // Below API 26, RESULT_OK does nothing, and any other result code is
                        // treated as a refused install.
                        if (resultCode == Activity.RESULT_OK) { // 点了安装

                        } else { // 点击取消安装
                            installFailed(if("MSA_PROD" == "QZ_DEV") "3." else "",callBack)
                        }
                    }
                }
            }
        }

        fun onDestroy(){
            // Unbinds at most once; further calls do nothing until a later bind sets isBound
            // again.
            if (isBound) {
                activity.unbindService(connection)
                isBound = false
            }
        }

        fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray){
            when(requestCode){
                REQUIRED_PERMISSION_REQUEST_CODE -> {
                    // all on an empty array returns true, so an empty grantResults also starts the
                    // download.
                    if(grantResults.all { it == PackageManager.PERMISSION_GRANTED }){
                        downloadApk()
                    }else{
                        showToast(activity,"抱歉，您拒绝了本程序运行的必要权限，因此无法启动。")
                        // A denied permission closes every activity in the task.
                        activity.finishAffinity()
                    }
                }
            }
        }

        /**
         * This must run before any other member, because it sets the activity and callBack that
         * they read.
         */
        fun start(activity: Activity, callBack: (() -> Unit)?){
            this.activity = activity
            this.callBack = callBack
            checkUpdate()
        }

    }

}
