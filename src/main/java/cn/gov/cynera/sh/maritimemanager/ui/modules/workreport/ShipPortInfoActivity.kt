/*
 * Hosts the ship port information report web page in a WebView, under a custom action-bar title
 * with back and close controls. onCreate builds the title bar and configures the WebView. It then
 * loads a URL made from the configured web base URL plus the stored token and refresh token, and
 * installs one client for load errors and another for permissions, progress and file choosing.
 * Geolocation and media permission prompts are granted only when the requesting origin matches the
 * base URL's scheme, host and port, checked through isSameOrigin and portOf. A page's file request
 * stores its callback in mUploadCallbackAboveL and opens the picture selector through openAlbum,
 * whose result or cancel answers that callback and clears it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.annotation.TargetApi
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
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

import androidx.appcompat.app.ActionBar
import com.luck.picture.lib.PictureSelector

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import com.luck.pictureselector.GlideEngineCacheNone

import java.io.File

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.PictureSelectionModel

import app.binding.QueryActivityBinding

/**
 * 船籍港信息报告
 */
class ShipPortInfoActivity : BaseActivity() {

    private lateinit var binding: QueryActivityBinding
    /**
     * Pending callback from the page's file chooser, set in onShowFileChooser and answered then
     * nulled in openAlbum's onResult or onCancel. Since onShowFileChooser returns true, the page
     * waits until onReceiveValue is called on it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The shared query layout's info view has no use on this screen, so only the WebView and
        // progress bar stay.
        binding.info.visibility = View.GONE
        // show the custom title view
        supportActionBar!!.setDisplayOptions(16)
        val lp = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        val mTitleView = layoutInflater.inflate(R.layout.actionbar_center_title, null)
        supportActionBar!!.setCustomView(mTitleView, lp)
        // The title-bar back button first walks back through the page history and only closes the
        // activity when no earlier page remains, matching onKeyDown.
        mTitleView.findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        (mTitleView.findViewById<View>(R.id.tv_title) as TextView).text = "船籍港信息报告"
        // Close always finishes the activity, whatever page history the WebView holds.
        mTitleView.findViewById<TextView>(R.id.tv_close).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.blockNetworkImage = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // under the WebView's own rules.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Reflection calls the static setWebContentsDebuggingEnabled with true only when the app
        // is built debuggable, so remote page debugging follows the build type. Any failure to
        // find or call the method is swallowed, and loading goes on.
        try {
            val webviewClass = Class.forName("android.webkit.WebView")
            val m = webviewClass.getMethod(
                "setWebContentsDebuggingEnabled",
                Boolean::class.javaPrimitiveType
            )
            if (m != null) {
                m.isAccessible = true
                m.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            }
        } catch (ignored: Exception) {
        }
        val token = AppDatabase.getUserToken()
        // When the property is absent, baseUri stays null, and isSameOrigin then refuses every
        // geolocation and media permission prompt.
        val baseUrl: String? = ProperTies.loadHSTConfig(App.context).getProperty("hst_web_base_url")
        val baseUri: Uri? = baseUrl?.let { Uri.parse(it) }
        // The page route is joined to the base without a separator, so the configured base URL is
        // expected to end with a slash.
        val url: String = baseUrl +
                "wechat/#/pages/shipPlatform/checkin/checkin_list?token=${token?.token}&refresh_token=${token?.refreshToken}&platform=Android"

        // Only the part before "?" is logged, which keeps the token and refresh token from the
        // query string out of the log.
        Tools.logInfo("AwesomeDownloader", url.substringBefore("?"))
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {
            // On API 23 and later, the newer onReceivedError calls super, and for main-frame
            // errors that default passes them on to this older method. The early return here
            // therefore limits the toast and blank page to older systems.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                Tools.logInfo("onReceivedError1(S), errorCode=$errorCode")
                if (Build.VERSION.SDK_INT >= 23) {
                    return
                }
                // Timeout, connection and host lookup failures show the data error toast and
                // replace the page with about:blank instead of leaving the failed load on screen.
                if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    this@ShipPortInfoActivity.showToast(R.string.convenience_get_data_error)
                    view?.loadUrl("about:blank")
                }
                Tools.logInfo("onReceivedError1(E)")
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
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

        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                if (isSameOrigin(origin?.let { Uri.parse(it) }, baseUri)) {
                    callback.invoke(origin, true, true)
                } else {
                    callback.invoke(origin, false, false)
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // A same-origin page is granted every resource it asks for, such as camera or
                // microphone. Requests from any other origin are denied as a whole.
                if (isSameOrigin(request.origin, baseUri)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tools.logInfo("onProgressChanged")
                // At 100 the bar is hidden and the WebView is set visible. Below that, the bar is
                // shown with the current percentage.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Tools.logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept so openAlbum's listener can answer it later. A request with
                // capture enabled opens openAlbum(1), and anything else, including null params,
                // opens openAlbum(2).
                mUploadCallbackAboveL = filePathCallback
                val isCaptureEnabled = fileChooserParams?.isCaptureEnabled
                Tools.logInfo("AwesomeDownloader", "isCaptureEnabled=$isCaptureEnabled")
                if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
                    openAlbum(1)
                } else {
                    openAlbum(2)
                }
                return true
            }
        }
    }

    /**
     * The hardware back key is consumed while the WebView can go back. Otherwise it falls through
     * to the default handling, which closes the screen.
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

    private fun isSameOrigin(origin: Uri?, base: Uri?): Boolean {
        if (origin == null || base == null || origin.host.isNullOrEmpty()) return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
                origin.host.equals(base.host, ignoreCase = true) &&
                portOf(origin) == portOf(base)
    }

    /**
     * An explicit port is returned as is. A missing port, which Uri reports as -1, becomes 443 for
     * https and 80 for http, and any other scheme stays -1.
     */
    private fun portOf(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }
    }

    private fun openAlbum(type: Int) {
        val selector = PictureSelector.create(this)
        val model: PictureSelectionModel
        // Type 1 goes through openGallery(1), and any other value builds a PictureSelectionModel
        // directly on the selector. The settings that follow apply to both.
        model = if (type == 1) {
            selector.openGallery(1)
        } else {
            PictureSelectionModel(selector, 1)
        }
        model.selectionMode(1)
        model.maxSelectNum(1)
        model.isCamera(true)
        model.isGif(true)
        model.isPreviewImage(true)
        model.minimumCompressSize(1000)
        model.setLanguage(1)
        model.imageEngine(GlideEngineCacheNone.createGlideEngine())
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                try {
                    val list: MutableList<Uri> = mutableListOf()
                    for (media in result) {
                        var path: String
                        if (media.isCut && !media.isCompressed) {
                            // 裁剪过
                            Tools.logInfo("cut")
                            path = media.cutPath
                        } else if (!media.isCut && !media.isCompressed) {
                            // 原图
                            Tools.logInfo("original")
                            path = media.path
                        } else {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            Tools.logInfo("compress")
                            path = media.compressPath
                        }

                        // A content path is parsed as it stands, and a plain file path is wrapped
                        // in a File, so the page receives a file Uri.
                        val uri = if (PictureMimeType.isContent(path)) {
                            Uri.parse(path)
                        } else {
                            Uri.fromFile(File(path))
                        }
                        Tools.logInfo(uri.toString())
                        list.add(uri)
                    }

                    // An empty selection answers null, which the page treats as no file chosen.
                    // The callback is then cleared, so it is answered only once.
                    if (list.isNotEmpty()) {
                        mUploadCallbackAboveL?.onReceiveValue(list.toTypedArray())
                    } else {
                        mUploadCallbackAboveL?.onReceiveValue(null)
                    }
                    mUploadCallbackAboveL = null
                } catch (e: Exception) {
                    Tools.logInfo(e.message.toString())
                    AlertDialog(this@ShipPortInfoActivity).show(
                        message = "上传图片失败"
                    )
                }
            }

            override fun onCancel() {
                // Cancelling answers the pending request with null, so the page's file input ends
                // with no file, and the callback is cleared.
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
        })
    }
}
