/*
 * Shows a web page in a WebView for a work report screen. The URL comes from the intent, with the
 * signed-in user's name appended, and the page's file-upload requests are routed to the camera.
 * onShowFileChooser stores the page callback and calls takePhoto, which points the camera at a
 * FileProvider URI kept in imageUri. onActivityResult then goes through chooseAbove, which returns
 * a URI array or null to the page and clears the callback. pageUri, set when the page is loaded,
 * is the only origin that gets geolocation and media permissions, and back navigation walks
 * WebView history before finishing.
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

import androidx.appcompat.app.ActionBar
import androidx.core.content.FileProvider
import com.luck.picture.lib.PictureSelector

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

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import app.binding.QueryActivityBinding

import java.io.File
import java.io.IOException
import java.util.Date

class JZXActivity: BaseActivity() {

    private lateinit var binding: QueryActivityBinding
    /**
     * Set by takePhoto to the content URI the camera writes into, and read later by chooseAbove,
     * chooseBelow and updatePhotos, so it must survive from launch to result.
     */
    private var imageUri: Uri? = null
    /**
     * Pending array callback from the page's file chooser; chooseAbove delivers to it once and
     * then nulls it, so a later result cannot answer the same request twice.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Single-URI callback served by openAlbum and chooseBelow; chooseBelow nulls it after
     * delivering.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code for the camera launch; onActivityResult passes every result to chooseAbove
     * without comparing it.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Null until onCreate parses the final URL; while null, isPageOrigin refuses every origin.
     */
    private var pageUri: Uri? = null

    private fun portOf(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        "https".equals(uri.scheme, true) -> 443
        "http".equals(uri.scheme, true) -> 80
        else -> -1
    }

    private fun isPageOrigin(origin: Uri?): Boolean {
        val page = pageUri ?: return false
        if (origin == null) return false
        // Kotlin's nullable equals with ignoreCase treats two nulls as equal, so two URIs without
        // a host compare equal on that part.
        return page.scheme.equals(origin.scheme, true) &&
                page.host.equals(origin.host, true) &&
                portOf(page) == portOf(origin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The force unwrap requires the theme to supply an action bar; without one this throws.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER )

        val actionBarView = layoutInflater.inflate(R.layout.actionbar_center_title, null)
        supportActionBar!!.setCustomView(actionBarView, params)
        val backButton = actionBarView.findViewById<ImageButton>(R.id.ib_back)
        // The toolbar back button steps back through page history first and closes the screen only
        // when there is nothing to go back to.
        backButton.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }

        val title = actionBarView.findViewById<TextView>(R.id.tv_title)
        val titleString = intent.getStringExtra("title")
        // Default title, used when the intent has no "title" extra.
        title.text = titleString ?: "装箱检查作业报告"

        val closeText = actionBarView.findViewById<TextView>(R.id.tv_close)
        closeText.visibility = View.VISIBLE
        closeText.setOnClickListener { finish() }


        //设置支持javaScript
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setSavePassword(false)
        // File access lets the page reach file URLs.
        binding.webView.getSettings().setAllowFileAccess(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.getSettings().setLoadsImagesAutomatically(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().setSupportZoom(true)
        binding.webView.getSettings().setBuiltInZoomControls(true)
        binding.webView.getSettings().setDisplayZoomControls(false)
        binding.webView.getSettings().setBlockNetworkImage(false)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A page served over HTTPS cannot load HTTP subresources under this mode.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)


        // Reflection calls the static setWebContentsDebuggingEnabled with a null receiver.
        // Debugging is on only when the app is built debuggable, and any failure is ignored so
        // loading still goes ahead.
        try {
            //打开调试
            val cls = Class.forName("android.webkit.WebView")
            val webViewDebug = cls.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
            if (webViewDebug != null) {
                webViewDebug.setAccessible(true)
                webViewDebug.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            }
        } catch (e: Exception) {
        }

        // Kotlin's toString on a null extra yields the text "null", so a missing "url" extra still
        // produces a string here.
        var finalUrl = intent.getStringExtra("url").toString()
        val userToken = getUserToken(AppDatabase)
        val uid = userToken?.username
        // The name is appended with no separator, so the extra must end where the name belongs,
        // e.g. "…?user=" plus "abc" gives "…?user=abc". With no token, "null" is appended.
        finalUrl += uid
        // pageUri is set before loadUrl, so permission callbacks fired by the first load already
        // have an origin to compare against.
        pageUri = Uri.parse(finalUrl)
        binding.webView.loadUrl(finalUrl)
        Tools.logInfo(finalUrl)

        binding.webView.setWebViewClient(object : WebViewClient() {

            // Legacy error callback. On M and above it only logs and returns. Below M, host
            // lookup, connect and timeout errors show a toast and swap the page for a blank one.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                Tools.logInfo("onReceivedError1(S), errorCode=$errorCode")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    showToast(
                        this@JZXActivity,
                        R.string.convenience_get_data_error
                    )
                    view?.loadUrl("about:blank") // 避免出现默认的错误界面
                }
                Tools.logInfo("onReceivedError1(E)")
            }

            // The request-based error callback only logs and keeps the default handling.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Tools.logInfo("onReceivedError")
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
            // Geolocation is granted and remembered only for the page's own origin; any other
            // origin is refused, and that refusal is not remembered.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                if (origin != null && isPageOrigin(Uri.parse(origin))) {
                    callback.invoke(origin, true, true)
                } else {
                    callback.invoke(origin, false, false)
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // Grants every requested resource, e.g. camera or microphone, but only to the page's
            // origin; other requesters are denied.
            override fun onPermissionRequest(request: PermissionRequest) {
                //在此处直接授权
                if (isPageOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            // At 100 the bar is hidden and the WebView shown; any lower value shows the bar at
            // that progress.
            override fun onProgressChanged(view: WebView?, progress: Int) {
                Tools.logInfo("onProgressChanged")
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = progress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Tools.logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            // Returning true claims the request, so the stored callback must later receive a value
            // or null. chooseAbove provides this after the camera returns.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                takePhoto()
                return true
            }
        })

        if ("MSA_PROD" != "MSA_PROD") {
            val isTestServer = HSTDBHelper.getInstance(this).checkLogin()
            if (isTestServer) {
                Toast.makeText(this, "装箱检查作业报告模块连接的为海事正式环境，请勿随意测试", Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Opens a one-item gallery picker that also offers the camera. It prefers the compressed path
     * when one exists and hands the parsed URI to mUploadMessage.
     */
    private fun openAlbum() {
        val load = PictureSelector.create(this).openGallery(1)
        load.maxSelectNum(1)
        load.minSelectNum(1)
        load.isCamera(true)
        load.imageEngine(GlideEngine.createGlideEngine())
        load
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {


                    try {
                        if (result.isNotEmpty()) {
                            val imagePath: String? = if (result[0]!!.isCompressed) {
                                result[0]!!.compressPath
                            } else {
                                result[0]!!.path
                            }
                            val path = Uri.parse(imagePath)
                            mUploadMessage?.onReceiveValue(path)
                        }
                    } catch (e: IOException) {
                    }
                }

                override fun onCancel() {
                    // Cancelling only shows a toast and leaves mUploadMessage as it was.
                    showToast(this@JZXActivity, "没有选择图片", 3)
                }
            })
    }

    /**
     * Names the file "IMG_" plus the current time in yyyyMMdd_hhmmss plus ".jpg" in the app's
     * external pictures directory. It then wraps the file in a content URI the camera app can
     * write to.
     */
    private fun takePhoto() {

        try {
            val file =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + "IMG_" + TimeUtil.formatDate2String(
                    Date(),
                    "yyyyMMdd_hhmmss"
                ) + ".jpg"
                )
            // The authority packageName + ".fileProvider" must match a provider declared for this
            // app, or getUriForFile throws and the catch below reports it.
            imageUri = FileProvider.getUriForFile(
                this, packageName + ".fileProvider", file
            )
            val intent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
        } catch (e: java.lang.Exception) {
            Tools.logInfo(e.message?:"")
            // Failures are logged and sent through CrashHandler under the "log-jzx-take-photo"
            // tag.
            CrashHandler(this).sendCrashInfo(e.message, "log-jzx-take-photo")
        }

    }

    /**
     * 更新照片
     */
    private fun updatePhotos() {
        // Broadcasts a media scan request for the photo URI so the gallery can index the new
        // picture.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseAbove(resultCode, data)
    }

    /**
     * Chooses what the page receives. If the result is not OK, it gets null. If there is no data,
     * as with a camera that wrote to EXTRA_OUTPUT, it gets imageUri. If the data carries a URI, it
     * gets that URI; otherwise it gets imageUri, or null when that is unset.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseAbove   $data")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data == null) {
                Tools.logInfo("Base", "自己命名的图片：$imageUri")
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL!!.onReceiveValue(arrayOf(imageUri) as Array<Uri>)
                }
            } else {
                val clipData = data.data
                if (clipData != null) {
                    val uris: Array<Uri> = arrayOf(clipData)
                    for (uri in uris) {
                        Tools.logInfo("Base", "系统里取到的图片：$uri")
                    }
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL!!.onReceiveValue(arrayOf(clipData))
                    }
                } else {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL!!.onReceiveValue(imageUri?.let { arrayOf(it) })
                    }
                }
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
            }
        }
        // Clearing the callback here lets the page open the chooser again.
        mUploadCallbackAboveL = null
    }

    /**
     * Single-URI variant of chooseAbove. Unlike chooseAbove, data without a URI yields null rather
     * than imageUri.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data == null) {
                Tools.logInfo("Base", "自己命名的图片：$imageUri")
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(imageUri)
                }
            } else {
                val clipData = data.data
                if (clipData != null) {
                    Tools.logInfo("Base", "系统里取到的图片：$clipData")
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(clipData)
                    }
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                    }
                }
            }
        } else {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
        }
        mUploadMessage = null
    }

    /**
     * The hardware back key also steps back through page history; it is consumed only when a step
     * back happened.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
