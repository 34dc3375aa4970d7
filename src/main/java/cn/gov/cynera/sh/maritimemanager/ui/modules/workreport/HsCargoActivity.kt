/*
 * Shows a web page inside a WebView under a custom action bar, and lets that page take photos,
 * upload them and ask for permissions. onCreate builds the page address from the url extra, the
 * stored user token and a time-stamped MD5 signature. It then installs a WebViewClient for load
 * errors and a WebChromeClient for file choosing, permissions and progress. When the page asks for
 * a file, the chrome client stores the WebView's callback and takePhoto starts the camera;
 * onActivityResult passes the outcome to chooseAbove, which answers that stored callback and
 * clears it. Permission and location requests are granted only to origins whose host matches the
 * url extra, and back navigation walks the WebView history before closing.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import com.luck.picture.lib.PictureSelector

import app.binding.QueryActivityBinding

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

import com.luck.pictureselector.GlideEngine

import androidx.appcompat.app.ActionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Date

class HsCargoActivity : BaseActivity() {
    private lateinit var binding: QueryActivityBinding

    /**
     * Content URI of the file the camera writes to. takePhoto sets it before the capture starts,
     * and chooseAbove and updatePhotos read it when the result returns, so it refers to the most
     * recent capture.
     */
    private var imageUri: Uri? = null
    /**
     * Pending callback from onShowFileChooser. chooseAbove answers it once and then clears it, so
     * each new chooser request starts from null.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri?>?>? = null
    /**
     * Single-Uri callback, answered by openAlbum's result and by chooseBelow; chooseBelow sets it
     * back to null after answering.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code for the camera intent.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    /**
     * Opens the picture selector for one image with compression on. On success, the first item's
     * compressed path is preferred over its original path and parsed into a Uri for
     * mUploadMessage. Cancelling only shows a toast and leaves the callback unanswered.
     */
    private fun openAlbum() {
        // 单选模式 or 多选模式
        val pictureSelectModel = PictureSelector.create(this)
            .openGallery(1)
        pictureSelectModel.selectionMode(1)
        pictureSelectModel.maxSelectNum(1)
        pictureSelectModel.isCompress(true)
        pictureSelectModel.imageEngine(GlideEngine.createGlideEngine())
        pictureSelectModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                try {
                    if (result.isNotEmpty()) {
                        val srcFile = if (result[0]!!.isCompressed) result[0]!!.compressPath else result[0]!!.path
                        mUploadMessage?.onReceiveValue(Uri.parse(srcFile))
                    }
                } catch (e: IOException) {
                }
            }
            override fun onCancel() {
                showToast(
                    this@HsCargoActivity,
                    "没有选择图片",
                    3
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayOptions(16) // show the custom action bar view
        val layout = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        val inflater = layoutInflater
        val mActionBarView =
            inflater.inflate(R.layout.actionbar_center_title, null)
        // The custom title view fills the action bar and is centred; its back button, title and
        // close button are looked up from it below.
        supportActionBar!!.setCustomView(mActionBarView, layout)
        val mIbBack =
            mActionBarView.findViewById<ImageButton>(R.id.ib_back)
        // Back in the action bar steps through the WebView history first and finishes the activity
        // only when there is nothing left to go back to, matching onKeyDown.
        mIbBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        val mTvTitle =
            mActionBarView.findViewById<TextView>(R.id.tv_title)
        // The title comes from the launching intent's title extra; without that extra the text
        // shows as empty.
        mTvTitle.text = intent.getStringExtra("title")
        val close =
            mActionBarView.findViewById<TextView>(R.id.tv_close)
        close.visibility = View.VISIBLE
        close.setOnClickListener { finish() }
        //config setting
        val webSettings = binding.webView.getSettings()
        webSettings.setJavaScriptEnabled(true) // js settings
        webSettings.setSavePassword(false) // password save settings
        webSettings.setAllowFileAccess(true) // file access settings
        webSettings.setLoadWithOverviewMode(true) // *important *config whether webview load with WebView Control of page layout
        webSettings.setUseWideViewPort(true) // 关键点
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setLoadsImagesAutomatically(true) // support automatically load image
        webSettings.setDomStorageEnabled(true) // enable DOM storage
        //support zoom settings start
        webSettings.setSupportZoom(true) // support zoom
        webSettings.setBuiltInZoomControls(true) // settings show zoom controller
        webSettings.setDisplayZoomControls(false) // settings hidden zoom controller
        // support zoom settings end
        // 设置可以支持缩放

        //config IMAGE BUFFER LOADING start
        webSettings.setBlockNetworkImage(false) // settings whether Loading webview image or not  on creating，default is false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // hardware acceleration
        //config IMAGE BUFFER LOADING end
        //config hybrid mode start
        // config hybrid mode, HTTPS + HTTP
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        //config hybrid mode end
        // enable WebView debugging mode
        try {
            // setWebContentsDebuggingEnabled is static, so it is invoked with a null receiver. The
            // flag passed is true only when the app is built debuggable, so other builds keep
            // remote debugging off.
            val clazz = Class.forName("android.webkit.WebView")
            val method: Method? = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean::class.java)
            if (method != null) {
                method.isAccessible = true
                method.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            }
        } catch (e: Exception) {
        }
        // Seconds since the epoch, e.g. 1234567 ms gives 1234. The same value is hashed together
        // with the fixed text before it and sent as timeStamp, so both parameters carry the same
        // second.
        val timeStamp = System.currentTimeMillis()/1000
        val key = Tools.getMD5("YOUR_SIGNATURE_KEY$timeStamp")
        val userToken = getUserToken(AppDatabase)
        // The token is appended directly after the url extra, so that extra has to end where the
        // token value belongs; only timeStamp and signature get their own parameter names here.
        val url = intent.getStringExtra("url").toString() + userToken?.token + "&timeStamp=" + timeStamp + "&signature=" + key
        binding.webView.loadUrl(url)

        Tools.logInfo(intent.getStringExtra("url").toString())

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                Tools.logInfo("onReceivedError1(S), errorCode=$errorCode")
                // On API 23 and later this early return skips the toast and the blank page, so
                // only older versions handle timeout, connection and host lookup errors here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                    showToast(
                        this@HsCargoActivity,
                        R.string.convenience_get_data_error
                    )
                    view?.loadUrl("about:blank"); // 避免出现默认的错误界面
                }
                Tools.logInfo("onReceivedError1(E)")
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Tools.logInfo("onReceivedError")
                // Only logs, then falls through to the default handling.
                super.onReceivedError(view, request, error)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                Tools.logInfo("onReceivedHttpError")
                super.onReceivedHttpError(view, request, errorResponse)
            }
        })
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>?>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Keeping the callback lets chooseAbove answer it after the camera returns, and
                // returning true tells the WebView the app will deliver the result itself.
                // fileChooserParams are ignored, so every request opens the camera rather than a
                // picker.
                mUploadCallbackAboveL = filePathCallback
                takePhoto()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // Allows location only for the page's own host. The false argument keeps the
                // decision from being remembered, so each prompt is decided again.
                callback.invoke(origin, isTrustedOrigin(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants every requested resource to a matching origin and denies all of them
                // otherwise; a null origin is denied.
                if (isTrustedOrigin(request.origin?.toString())) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tools.logInfo("onProgressChanged")

                // Below 100 the bar stays visible and shows the current value; reaching 100 hides
                // the bar and reveals the page.
                if (newProgress == 100) { // complete loading webview
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else { // loading webview
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Tools.logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }
        })
        val isTest = "MSA_PROD" != "MSA_PROD"
        if (isTest) {
            if (HSTDBHelper.getInstance(this@HsCargoActivity).checkLogin()) {
                Toast.makeText(this, "海事危险品集装箱货申报模块连接的为海事正式环境，请勿随意测试", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }


    /**
     * Compares hosts only, so differences in scheme and port are ignored. A missing url extra, a
     * url without a host or a null origin all give false. For example, with the url extra on host
     * h, an origin on h passes and one on any other host fails.
     */
    private fun isTrustedOrigin(origin: String?): Boolean {
        val host = Uri.parse(intent.getStringExtra("url") ?: return false).host ?: return false
        return origin != null && Uri.parse(origin).host == host
    }

    /**
     * Answers the array-based chooser callback. On success it first broadcasts a media scan for
     * imageUri. It then sends the camera file when the result carries no data, the returned data
     * Uri when there is one, or imageUri again when data has no Uri. A cancelled or failed result
     * sends null, so the page sees an empty choice.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseAbove   $data")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data == null) {
                Tools.logInfo("Base", "自己命名的图片：$imageUri")
                mUploadCallbackAboveL?.onReceiveValue(arrayOf(imageUri))
            } else {
                val dataUri = data.data
                if (dataUri != null) {
                    val uris = arrayOf(dataUri)
                    for (uri in uris) Tools.logInfo("Base", "系统里取到的图片：$uri")
                    mUploadCallbackAboveL?.onReceiveValue(arrayOf(dataUri))
                } else {
                    // A null imageUri here gives a null array, the same outcome as a cancel.
                    mUploadCallbackAboveL?.onReceiveValue(imageUri?.let { arrayOf(it) })
                }
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        // Clearing the callback after answering ensures it is answered at most once.
        mUploadCallbackAboveL = null
    }

    /**
     * Makes the same decision as chooseAbove but for the single-Uri callback. A result with data
     * but no Uri sends null instead of falling back to imageUri.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data == null) {
                Tools.logInfo("Base", "自己命名的图片：$imageUri")
                mUploadMessage?.onReceiveValue(imageUri)
            } else {
                val dataUri = data.data
                if (dataUri != null) {
                    Tools.logInfo("Base", "系统里取到的图片：$dataUri")
                    mUploadMessage?.onReceiveValue(dataUri)
                } else {
                    mUploadMessage?.onReceiveValue(null)
                }
            }
        } else {
            mUploadMessage?.onReceiveValue(null)
        }
        mUploadMessage = null
    }

    /**
     * Names the file IMG_ plus the current time in yyyyMMdd_hhmmss form under the app's external
     * pictures directory. It wraps the file in a FileProvider Uri so the camera app can write to
     * it, then starts the capture. The authority must match a FileProvider declared for this
     * package, and any exception is logged and reported through CrashHandler.
     */
    private fun takePhoto() {
        try {
            var filePath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator
            var fileName = "IMG_" + TimeUtil.formatDate2String(Date(), "yyyyMMdd_hhmmss") + ".jpg"
            val imageFile = File(filePath+fileName)
            imageUri = FileProvider.getUriForFile(this, "${packageName}.fileProvider", imageFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
        } catch (e: Exception) {
            Tools.logInfo(e.message?:"")
            CrashHandler(this).sendCrashInfo(e.message, "log-jzx-take-photo")
        }
    }

    /**
     * Broadcasts a media scan request for the captured file so the gallery can list it; this runs
     * before each successful result is delivered.
     */
    private fun updatePhotos() {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

    /**
     * Every activity result, whatever its request code, is routed to chooseAbove.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseAbove(resultCode, data)
    }

    //回调拦截，判断按键是否为回退键，并且webview是否可以回退，如果两者同时成立，则让webview回退浏览过的网页，而不是退出该webview
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        // Other keys, or back when no history is left, get the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
