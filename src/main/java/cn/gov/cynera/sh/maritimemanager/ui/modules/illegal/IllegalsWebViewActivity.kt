/*
 * Hosts a web page in a WebView and wires it to native features: back navigation, file picking,
 * blob downloads and payment. onCreate builds the custom action bar, configures the WebView,
 * registers two JavaScript bridges and loads a page whose address is a config property plus the
 * stored user tokens. A file input on the page reaches onShowFileChooser, which stores the WebView
 * callback in mUploadCallbackAboveL and opens either the picture selector or the system document
 * picker; whichever one answers must pass URIs to that callback and then clear it. Payment starts
 * from the page through InJavaScriptPay, runs in SDKWebViewActivity, and reports back through
 * getSDKResult, which calls a function in the page.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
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

import androidx.appcompat.app.ActionBar

import com.luck.picture.lib.PictureSelector
import app.binding.WebLoadingBinding

import renvevex.ccb.llbt.ccbpaylibrary.SDKWebViewActivity

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.JsBridge
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools.logInfo
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import com.google.gson.Gson
import com.luck.pictureselector.GlideEngineCacheNone

import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.PictureSelectionModel
import java.io.File

/**
 * getSDKResult overrides a hook declared by BaseIllegalPayActivity, and ccbPayAction registers
 * this activity as SDKWebViewActivity's listener so that the hook is called.
 */
class IllegalsWebViewActivity : BaseIllegalPayActivity() {
    /**
     * Set in onCreate; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: WebLoadingBinding
    private lateinit var context: Context

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the WebView callback of the current file chooser. It is set in onShowFileChooser and
     * set back to null after every answer, so each request is answered at most once.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code sent with the document picker in chooserFile.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    /**
     * Delivers the document picker's result to the pending WebView callback. Only the single URI
     * in data.data is used, wrapped in a one-element array. A cancelled result or a missing URI
     * sends null, which ends the page's file request with no file.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        logInfo(
            "Base", "调用方法  chooseAbove   $data"
        )
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result = data.data
                if (null != result) {
                    val results = arrayOf(result)
                    for (uri in results) {
                        logInfo(
                            "Base", "系统里取到的图片：$uri"
                        )
                    }
                    mUploadCallbackAboveL?.onReceiveValue(arrayOf(result))
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        // Cleared so that a later chooser request starts with a fresh callback.
        mUploadCallbackAboveL = null
    }

    private fun chooseBelow(resultCode: Int, data: Intent?) {
        logInfo("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result = data.data
                if (null != result) {
                    logInfo(
                        "Base", "系统里取到的图片：$result"
                    )
                    mUploadMessage?.onReceiveValue(result)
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
     * Opens the picture selector for one item. Mode 1 uses openGallery(1); any other value builds
     * a selection model for video. The options are written to the shared PictureSelectionConfig
     * instance before forResult starts the selection.
     */
    private fun openAlbum(selectionMode: Int) {
        val selector = PictureSelector.create(this)
        val selectionBuilder = if (selectionMode == 1) {
            selector.openGallery(1)
        } else {
            PictureSelectionModel(selector, PictureMimeType.ofVideo())
        }
        val config = PictureSelectionConfig.getInstance()
        config.maxSelectNum = 1
        config.minSelectNum = 1
        config.enablePreview = true
        config.isCompress = true
        config.isCamera = true
        config.minimumCompressSize = 1000
        config.selectionMode = 1
        selectionBuilder.imageEngine(GlideEngineCacheNone.createGlideEngine())
        selectionBuilder.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                try {
                    val results = ArrayList<Uri>()
                    for (media in result) {
                        var path = ""
                        // The path is chosen from the media flags. Cropped and not compressed uses
                        // cutPath. Neither cropped nor compressed uses path. Any compressed item
                        // uses compressPath, whether or not it was cropped.
                        if (media.isCut() && !media.isCompressed()) {
                            logInfo("cut")
                            path = media.cutPath
                        } else if (!media.isCut() && !media.isCompressed()) {
                            logInfo("original")
                            path = media.path
                        } else {
                            logInfo("compress")
                            path = media.compressPath
                        }
                        // Content-scheme paths are already URIs. Plain file paths are wrapped with
                        // Uri.fromFile, so the page always receives a URI.
                        val uri: Uri = if (PictureMimeType.isContent(path)) {
                            Uri.parse(path)
                        } else {
                            Uri.fromFile(File(path))
                        }
                        logInfo(uri.toString())
                        results.add(uri)
                    }
                    // An empty selection is reported as null rather than as an empty array, which
                    // ends the page's request the same way a cancel does.
                    if (results.isNotEmpty()) {
                        mUploadCallbackAboveL?.onReceiveValue(results.toTypedArray())
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                    }
                    mUploadCallbackAboveL = null
                } catch (e: Exception) {
                    logInfo(e.message.toString())
                    AlertDialog(this@IllegalsWebViewActivity).show(
                        message = "上传图片失败"
                    )
                }
            }

            // Cancelling the selector also answers and clears the pending callback, so the page is
            // not left waiting.
            override fun onCancel() {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
        })
    }

    /**
     * Every activity result is passed to chooseAbove. The document picker in chooserFile is the
     * activity this screen starts for a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseAbove(resultCode, data)
    }

    /**
     * The SDK result string is only logged. The page's ccbPayCallBack is called with no arguments,
     * so the page has to look up the payment state itself.
     */
    override fun getSDKResult(result: String) {
        logInfo("支付状态:$result")
        binding.webView.evaluateJavascript("javascript:ccbPayCallBack()", null)
    }

    /**
     * Registered as "AndroidFunction", so page script calls AndroidFunction.ccbPayActionHst(url).
     * A notice dialog is shown first, and payment starts only when the user clicks it.
     */
    inner class InJavaScriptPay {
        @JavascriptInterface
        fun ccbPayActionHst(url: String) {
            val dialog = AlertDialog(this@IllegalsWebViewActivity)
            dialog.setClickListener {
                this@IllegalsWebViewActivity.ccbPayAction(url)
            }
            dialog.show(
                getString(R.string.msg_illegal_title),
                getString(R.string.msg_illegal_pay),
                getString(R.string.i_know)
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = WebLoadingBinding.inflate(layoutInflater, null, false)
        binding = inflate
        val view: View = binding.root
        setContentView(view)


        context = this

        // Replaces the default action bar contents with a custom centered layout that holds the
        // back button, title and close button.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        val p = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        val actionbar = layoutInflater.inflate(R.layout.actionbar_center_title, null)
        supportActionBar!!.setCustomView(actionbar, p)
        val ib_back = actionbar.findViewById<ImageButton>(R.id.ib_back)
        // Back first steps through the WebView history and closes the activity only when there is
        // no page to return to. onKeyDown uses the same rule for the hardware back key.
        ib_back.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        val tv_title = actionbar.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "新行政处罚"
        val tv_close = actionbar.findViewById<TextView>(R.id.tv_close)
        tv_close.visibility = View.VISIBLE
        // Close ends the activity at once, whatever the WebView history holds.
        tv_close.setOnClickListener {
            finish()
        }

        binding.webView.settings.javaScriptEnabled = true

        //将图片调整到适合webView的大小
        binding.webView.settings.loadWithOverviewMode = true

        // 缩放至屏幕的大小
        binding.webView.settings.useWideViewPort = true

        //设置此属性，可任意比例缩放
        binding.webView.settings.setSupportZoom(true)

        binding.webView.settings.blockNetworkImage = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        // 和js交互
        binding.webView.addJavascriptInterface(JsBridge(this), "Android")
        // 和支付交互
        binding.webView.addJavascriptInterface(InJavaScriptPay(), "AndroidFunction")

        // Blob URLs can only be read from inside the page. For those, the page fetches the blob
        // itself, converts it to a data URL with FileReader and hands the base64 text to the
        // Android bridge. The MIME type is stored on JsBridge first, so the bridge has it when
        // that data arrives. Any other download URL only writes a console message.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            logInfo(url)
            binding.webView.loadUrl(
                when {
                    url.startsWith("blob") -> {
                        JsBridge.blobMimeType = mimetype
                        "javascript: var xhr = new XMLHttpRequest();" +
                                "xhr.open('GET', '${url}', true);" +
                                "xhr.setRequestHeader('Content-type','" + mimetype + ";charset=UTF-8');" +
                                "xhr.responseType = 'blob';" +
                                "xhr.onload = function(e) {" +
                                "    if (this.status == 200) {" +
                                "        var blobFile = this.response;" +
                                "        var reader = new FileReader();" +
                                "        reader.readAsDataURL(blobFile);" +
                                "        reader.onloadend = function() {" +
                                "            base64data = reader.result;" +
                                "            Android.getBase64FromBlobData(base64data);" +
                                "        }" +
                                "    }" +
                                "};" +
                                "xhr.send();"
                    }

                    else -> {
                        "javascript: console.log('It is not a Blob URL');"
                    }
                }
            )
        }

        binding.webView.settings.loadsImagesAutomatically = true//显示网页图片
        binding.webView.settings.domStorageEnabled = true// 开启本地DOM存储
        binding.webView.settings.setSupportMultipleWindows(true)//设置支持多窗口


        binding.webView.settings.setSavePassword(false)// 关闭密码保存提醒功能
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)// 提高渲染的优先级
        binding.webView.settings.setBuiltInZoomControls(true)//设置是否启用内置的缩放功能
        binding.webView.settings.setDisplayZoomControls(false)//用于设置用户操作条（也就是放大缩小的按钮）是否显示


        //关闭HTTPS 、HTTP混合模式
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Calls WebView.setWebContentsDebuggingEnabled through reflection. Remote debugging is
        // turned on only when the app's FLAG_DEBUGGABLE bit is set. Any failure is logged and the
        // page still loads.
        try {
            val webViewClass = Class.forName("android.webkit.WebView")
            val m = webViewClass.getMethod(
                "setWebContentsDebuggingEnabled", java.lang.Boolean.TYPE
            )
            m.isAccessible = true
            m.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (e: Exception) {
            logInfo(e.message.toString())
        }

        // When no token is stored, userToken is null and the query carries the text "null", e.g.
        // userToken=null&refresh_token=null.
        val userToken = getUserToken(AppDatabase)
        val url = ProperTies.loadHSTConfig(
            App.context
        ).getProperty("hst_web_base_url") + "wechat_csj/#/pages/tabbar/punish_new?userToken=${userToken?.token}&refresh_token=${userToken?.refreshToken}&platform=Android"
        // the tokens in the query are left out of the log
        logInfo(url.substringBefore("?userToken="))
        binding.webView.loadUrl(url)


        // The client is set after loadUrl, but still on the main thread in the same onCreate call.
        binding.webView.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                logInfo("onReceivedError")
                super.onReceivedError(view, request, error)
            }

            // On API M and above this overload returns right after logging. The toast and blank
            // page therefore apply only to older devices, and only for error codes -8, -6 and -2.
            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                logInfo("onReceivedError1(S), errorCode=$errorCode")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                if (errorCode == -8 || errorCode == -6 || errorCode == -2) {
                    this@IllegalsWebViewActivity.showToast(R.string.convenience_get_data_error)
                    // Loading about:blank replaces the failed page's error content.
                    view?.loadUrl("about:blank")
                }
                logInfo("onReceivedError1(E)")
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                logInfo("onReceivedHttpError")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Links whose host differs from the configured base host are handed to another app
            // through ACTION_VIEW, and a missing handler is only logged. Same-host links are
            // loaded in this WebView. Both branches return true, so the WebView never follows a
            // link on its own.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                logInfo(url)
                if (Uri.parse(url).host != baseHost()) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        logInfo(e.message.toString())
                    }
                    return true
                }
                binding.webView.loadUrl(url)
                return true
            }

            // Any certificate error cancels that load. The error type is logged and the page is
            // not shown.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                logInfo(error.primaryError.toString())
                logInfo("onReceivedSslError(E)")
                handler.cancel()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            // The progress bar tracks loading and is hidden at 100, when the WebView is made
            // visible.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                logInfo("onProgressChanged")
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            // Page requests for resources such as camera or microphone are granted in full only
            // when the requesting origin has the configured base host. All other origins are
            // denied.
            override fun onPermissionRequest(request: PermissionRequest) {

                if (request.origin?.host == baseHost()) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                val acceptTypes = fileChooserParams?.acceptTypes
                logInfo("acceptTypes=${Gson().toJson(acceptTypes)}")
                if (acceptTypes?.contains("image/*") == true) {
                    openAlbum(1)
                } else if (fileChooserParams?.acceptTypes?.contains("video/mp4") == true) {
                    openAlbum(2)
                } else {
                    chooserFile()
                }
                return true
            }
        }
    }

    /**
     * Host of the configured base URL. If the property is missing, an empty string is parsed and
     * the result is null.
     */
    private fun baseHost(): String? =
        Uri.parse(ProperTies.loadHSTConfig(App.context).getProperty("hst_web_base_url") ?: "").host

    private fun chooserFile() {
        val mimeTypes = arrayOf(
            "application/pdf",  // 允许选择 PDF 文件
            "image/*"           // 允许选择所有类型的图片
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"  // 设置 MIME 类型为任意类型
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)  // 添加 MIME 类型数组
        }
        startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * Starts the payment SDK screen with the page-supplied URL and registers this activity as its
     * listener before launching. If starting fails, the error is logged and shown in a toast
     * instead of escaping the bridge call.
     */
    fun ccbPayAction(url: String) {
        try {
            val intent = Intent(this, SDKWebViewActivity::class.java)
            intent.putExtra("versionflag", "1")
            intent.putExtra("url", url) // 支付链接填入
            SDKWebViewActivity.setListener(this) // 结果回调
            startActivity(intent)
        } catch (e: Exception) {
            logInfo(e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * The hardware back key navigates within the WebView first and falls back to the default
     * behaviour only when there is no history left.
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
