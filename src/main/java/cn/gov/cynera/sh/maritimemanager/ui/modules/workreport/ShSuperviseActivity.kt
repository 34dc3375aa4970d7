/*
 * Shows a ship entry declaration web page in a WebView and connects the page's file inputs to
 * native pickers. onCreate builds the page URL from the configured base URL and the stored user's
 * token and refresh token, configures the WebView and installs its clients. When the page asks for
 * files, onShowFileChooser stores the WebView callback in mUploadCallbackAboveL and then opens
 * either the picture selector (openAlbum) or the system document picker (chooserFile, answered
 * through onActivityResult and chooseAbove). Each of these paths hands the callback some URIs or
 * null and then clears the field, so the page can open another chooser later. The back key and the
 * action bar back button step back through the WebView history before closing the screen, and the
 * options menu offers close and a help PDF.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.luck.picture.lib.PictureSelector

import app.binding.QueryActivityBinding

import com.luck.picture.lib.config.PictureMimeType

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfOnLineViewActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog

import com.luck.pictureselector.GlideEngineCacheNone

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import com.luck.picture.lib.PictureSelectionModel

import java.io.File

class ShSuperviseActivity : BaseActivity() {

    private lateinit var binding: QueryActivityBinding
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * The pending callback from onShowFileChooser. Because onShowFileChooser returns true, WebView
     * waits for this callback to get a value, null for no selection, before it serves another file
     * request. Each delivery path sets the field back to null after calling it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Request code given to startActivityForResult in chooserFile.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    /**
     * Opens the picture selector for one item, with the camera, GIF and preview enabled. The
     * chosen items are turned into URIs and passed to the pending WebView callback.
     */
    private fun openAlbum() {
        val selector = PictureSelector.create(this)
        // open the gallery for images
        val selection = PictureSelectionModel(selector, 1)
        selection.selectionMode(1)
        selection.maxSelectNum(1)
        selection.isCamera(true)
        selection.isGif(true)
        selection.isPreviewImage(true)
        selection.minimumCompressSize(1000)
        selection.setLanguage(1)
        selection.imageEngine(GlideEngineCacheNone.createGlideEngine())
        selection.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia?>) {
                    try {
                        val uris = ArrayList<Uri>()
                        for (i in result.indices) {
                            var path: String
                            // Picks the file version that matches how the item was processed. Cut
                            // but not compressed uses cutPath. Neither cut nor compressed uses
                            // path. Any compressed item, cut or not, uses compressPath.
                            if (result[i]!!.isCut() && !result[i]!!.isCompressed()) { // 裁剪过
                                Tools.logInfo("cut")
                                path = result[i]!!.cutPath
                            } else if (!result[i]!!.isCut() && !result[i]!!.isCompressed()) {// 原图
                                Tools.logInfo("original")
                                path = result[i]!!.path
                            } else {
                                Tools.logInfo("compress")// 压缩过的
                                path = result[i]!!.compressPath
                            }
                            var u: Uri
                            // Paths that PictureMimeType reports as content URIs are parsed as
                            // they are. Any other path is treated as a filesystem path and wrapped
                            // as a file URI.
                            u = if (PictureMimeType.isContent(path)){
                                Uri.parse(path)
                            }else{
                                Uri.fromFile(File(path))
                            }
                            Tools.logInfo(u.toString())
                            uris.add(u)
                        }
                        // An empty result list delivers null, which the page sees as no selection.
                        if (uris != null && uris!!.isNotEmpty()) {
                            mUploadCallbackAboveL?.onReceiveValue(uris.toTypedArray())
                        } else {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                        }
                        // Cleared so that a later onResult or onCancel cannot fire the same
                        // callback a second time.
                        mUploadCallbackAboveL = null
                    } catch (e: Exception) {
                        Tools.logInfo(e!!.message.toString())
                        val alert: AlertDialog = AlertDialog(
                            this@ShSuperviseActivity
                        )
                        alert.show(message = "上传图片失败")
                    }
                }

                // Cancelling the selector still answers the WebView with null, so the page can ask
                // again.
                override fun onCancel() {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.info.visibility = View.GONE
        title = "入沪船舶申报"
        // The page route comes after "#/", so navigation inside it runs in script, and script must
        // be enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Compatibility mode lets a secure page load some insecure subresources, such as images,
        // instead of blocking all of them.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        try {
            val clazz = Class.forName("android.webkit.WebView")
            val method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean::class.java)
            method?.isAccessible = true
            // In debuggable builds this turns on remote debugging of WebView content for the whole
            // process, not just this view; failures of the reflective call are ignored.
            method?.invoke(null, 0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        } catch (e: Exception) {
        }
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, this lays the page out at its viewport width and
        // scales it to fit the screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.loadsImagesAutomatically = true

        // Gives the page localStorage and sessionStorage.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // If no token is stored, the safe calls below yield null, and string concatenation writes
        // that as the text "null".
        val userToken = getUserToken(AppDatabase)
        val url =
            (ProperTies.loadHSTConfig(App.context).getProperty("hst_web_base_url")
                    + "wechat/#/pages/tabbar/declare?token="
                    + userToken?.token
                    + "&refresh_token="
                    + userToken?.refreshToken
                    + "&platform="
                    + "Android")
        // the tokens are left out of the log
        Tools.logInfo("AwesomeDownloader", url.substringBefore("?token="))
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            @TargetApi(23)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, request, error)
            }

            // Returns early on API 23 and later. So the toast and the switch to a blank page apply
            // only on older releases, and only for host lookup, connect and timeout failures.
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
                    showToast(R.string.convenience_get_data_error)
                    view?.loadUrl("about:blank") // 避免出现默认的错误界面
                }
                Tools.logInfo("onReceivedError1(E)")
            }

            @TargetApi(23)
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
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Tools.logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            // Any value below 100, for example 40, shows the bar at 40. At 100 the bar is hidden
            // and the WebView is shown.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tools.logInfo("onProgressChanged")
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                Tools.logInfo("AwesomeDownloader","isCaptureEnabled=${fileChooserParams?.isCaptureEnabled}")
                var isCapture = false
                fileChooserParams?.acceptTypes?.let {
                    isCapture  = it.contains("image/*")
                }
                if (isCapture) {
                    openAlbum()
                } else {
                    chooserFile()
                }
                // Returning true claims the request, so the stored callback has to be answered by
                // one of the picker paths.
                return true
            }

            // Grants every resource the page requests, such as the camera, only when the
            // requesting origin matches the configured base URL. All other origins are denied.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (isWebBaseOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }
    }

    private fun isWebBaseOrigin(origin: Uri?): Boolean {
        val base = ProperTies.loadHSTConfig(App.context).getProperty("hst_web_base_url") ?: return false
        val baseUri = Uri.parse(base)
        return origin != null && origin.host != null &&
                origin.scheme.equals(baseUri.scheme, ignoreCase = true) &&
                origin.host.equals(baseUri.host, ignoreCase = true) &&
                origin.port == baseUri.port
    }

    /**
     * Handles the document picker result for the array-style callback. It reads only the single
     * URI in data.data. A result code other than RESULT_OK, a null intent or a null URI all
     * deliver null. In every case the callback is then cleared.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseAbove   $data")
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result = data.data
                if (null != result) {
                    val urlS = arrayOf(result)
                    if (urlS != null) {
                        var i = 0
                        while (i < urlS!!.size) {
                            Tools.logInfo("Base", "系统里取到的图片：" + urlS!![0])
                            i++
                        }
                    }
                    mUploadCallbackAboveL?.onReceiveValue(arrayOf(result))
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            } else {
                mUploadCallbackAboveL?.onReceiveValue(null)
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    /**
     * The same flow for the single-URI callback in mUploadMessage, which is also cleared at the
     * end.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result = data.data
                if (null != result) {
                    Tools.logInfo("Base", "系统里取到的图片：$result")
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

    private fun chooserFile() {
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * The action bar back button behaves like the hardware back key in onKeyDown: it walks back
     * through the page history first and finishes only when there is none left.
     */
    override fun actionBarClickBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The result of chooserFile's picker arrives here and is passed to chooseAbove, which answers
     * and clears the pending WebView callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseAbove(resultCode, data)
    }

    /**
     * help_menu supplies the close_item and help_item entries that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back is consumed only while the WebView has history. Otherwise the default handling closes
     * the activity.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.close_item -> finish()

            // Opens the help document from the hst_enter_sh_help_url property in
            // PdfOnLineViewActivity. The viewer receives a title, the URL and the key
            // "manual_report" as extras.
            R.id.help_item -> {
                val url = ProperTies.loadHSTConfig(App.context)
                    .getProperty("hst_enter_sh_help_url")
                val intent = Intent(this, PdfOnLineViewActivity::class.java)
                intent.putExtra("title", "入沪船舶申报帮助")
                intent.putExtra("url", url)
                intent.putExtra("key", "manual_report")
                startActivity(intent)
            }

        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }
}
