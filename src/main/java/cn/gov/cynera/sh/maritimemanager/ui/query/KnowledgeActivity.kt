/*
 * Shows a web page in a WebView inside an activity with a custom centred action-bar title. The
 * page URL and an optional description come from a stored JSON list of LinkItem entries, matched
 * against the "ModuleName" extra, with a fixed fallback URL. When the page asks for a file,
 * onShowFileChooser stores the page's callback in mUploadCallbackAboveL. It then opens either the
 * picture selector (openAlbum) or the system document picker (chooserFile), and that picker
 * answers the callback once and clears it. Back presses step through the WebView history before
 * leaving the activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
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
import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.listener.OnResultCallbackListener
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.pictureselector.GlideEngineCacheNone
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import app.binding.QueryActivityBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelectionModel
import java.io.File

class KnowledgeActivity : BaseActivity() {
    /**
     * Request code that chooserFile passes to startActivityForResult; the result comes back
     * through onActivityResult.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Assigned in onCreate, so every method that touches the WebView or progress bar depends on
     * onCreate having run first.
     */
    private lateinit var binding: QueryActivityBinding

    /**
     * Opens the picture selector and turns the chosen items into Uris for the pending page
     * callback. It relies on onShowFileChooser having stored mUploadCallbackAboveL first, because
     * every outcome answers that callback.
     */
    private fun openAlbum(type: Int) {
        // 1: images, 2: videos, anything else: 0
        var takeType = 0
        when (type) {
            1 -> takeType = 1
            2 -> takeType = 2
        }

        // The options below are written onto the object that getInstance returns, not onto
        // builder; only the image engine and the result listener go on builder directly.
        val builder = PictureSelectionModel(PictureSelector.create(this), takeType)
        val config = PictureSelectionConfig.getInstance()
        config.selectionMode = 1
        // At most one item can be picked, so the array handed to the page holds at most one Uri
        // per pick.
        config.maxSelectNum = 1
        config.isCompress = true
        config.isCamera = true
        config.enableCrop = true
        config.filterMaxFileSize = 1000
        config.language = 1
        builder.imageEngine(GlideEngineCacheNone.createGlideEngine())
        builder.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    try {
                        val images = ArrayList<Uri>()
                        // Path choice: cut but not compressed gives cutPath, neither gives path,
                        // and any compressed item gives compressPath. For example, isCut=true with
                        // isCompressed=true takes the else branch.
                        result.forEach { localMedia ->
                            var path = when {
                                (localMedia.isCut && !localMedia.isCompressed) -> {
                                    Tools.logInfo("cut")
                                    localMedia.cutPath
                                }
                                (!localMedia.isCut && !localMedia.isCompressed) -> {
                                    Tools.logInfo("original")
                                    localMedia.path
                                }
                                else -> {
                                    Tools.logInfo("compress")
                                    localMedia.compressPath
                                }
                            }
                            val uri =
                                if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(
                                    File(path)
                                )
                            Tools.logInfo(uri.toString())
                            images.add(uri)
                        }

                        // An empty selection is reported as null, so the page's file input gets an
                        // answer either way.
                        if (images.isNotEmpty()) {
                            mUploadCallbackAboveL?.onReceiveValue(images.toTypedArray())
                        } else {
                            mUploadCallbackAboveL?.onReceiveValue(null)
                        }
                        // Clearing the field keeps a later picker result from reaching a callback
                        // that has already been answered.
                        mUploadCallbackAboveL = null
                    } catch (exception: java.lang.Exception) {
                        Tools.logInfo(exception.message.toString())
                        AlertDialog(
                            this@KnowledgeActivity
                        ).show(message = "上传图片失败")
                    }
                }

                // Cancelling answers the page with null and clears the field, just as an empty
                // result does.
                override fun onCancel() {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The description line stays hidden unless a matching link with a non-empty describe is
        // found below.
        binding.info.visibility = View.GONE
        // The non-null assertion throws if the activity's theme provides no support action bar.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        val layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER
        )

        val actionBarLayout = layoutInflater.inflate(R.layout.actionbar_center_title, null)
        supportActionBar!!.setCustomView(actionBarLayout, layoutParams)


        // The back button follows the same rule as onBackPressed: go back in the WebView history
        // if possible, otherwise finish.
        val ibBack = actionBarLayout.findViewById<ImageButton>(R.id.ib_back)
        ibBack.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack()
            else finish()
        }

        val tvTitle = actionBarLayout.findViewById<TextView>(R.id.tv_title)
        // The extra serves both as the visible title and as the lookup key for the stored link
        // list.
        val title = intent.getStringExtra("ModuleName")
        tvTitle.text = title

        // Close always finishes the activity, whatever the WebView history holds.
        val tvClose = actionBarLayout.findViewById<TextView>(R.id.tv_close)
        tvClose.visibility = View.VISIBLE
        tvClose.setOnClickListener { finish() }

        //设置WebView属性，能够执行Javascript脚本
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        // Multiple-window support together with script-opened windows routes window.open calls to
        // onCreateWindow below.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.blockNetworkImage = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 禁止WebView加载http与https混合内容
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // setWebContentsDebuggingEnabled is looked up by reflection and turned on only when the
        // FLAG_DEBUGGABLE bit is set in the app flags. Any exception is swallowed, so a failed
        // lookup does not stop onCreate.
        try {
            val clazz = Class.forName("android.webkit.WebView")
            val method = clazz.getMethod(
                "setWebContentsDebuggingEnabled",
                java.lang.Boolean.TYPE
            )
            method?.isAccessible = true
            method?.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) // 第一个参数会被忽略
        } catch (e: Exception) {
        }

        // Stays null when nothing is stored or no entry matches, which leads to the fallback URL
        // below.
        var data: LinkItem? = null

        var url = ""
        // The stored value is a JSON array of LinkItem; the TypeToken keeps the generic List type
        // for Gson.
        val value = HSTDBHelper.getInstance(this).getValue("convenienceLinks")
        if (!value.isNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<LinkItem>>() {}.type
            val links = gson.fromJson<List<LinkItem>>(value, type)
            // The first entry whose key equals the title wins; later entries with the same key are
            // ignored.
            data = links.firstOrNull { item -> item.key == title }
            if (data != null && !data.describe.isNullOrEmpty()) {
                binding.info.visibility = View.VISIBLE
                binding.info.text = data.describe
            } else {
                binding.info.visibility = View.GONE
            }
        }

        // takeUnless turns a null or empty link value into null, so for example data == null or
        // value "" both load the fallback address.
        url = data?.value.takeUnless { it.isNullOrEmpty() } ?: "https://chat.support.example/service"

        binding.webView.loadUrl(url)

        // Except for the legacy error callback, these overrides only log and defer to the default
        // handling.
        binding.webView.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                Tools.logInfo("onReceivedHttpError")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, request, error)
            }

            // Legacy error callback. On M and later it only logs and returns, so the toast and
            // blank page happen only on older versions.
            @SuppressWarnings("deprecation")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Tools.logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                Tools.logInfo("onReceivedError1(S), errorCode=" + errorCode)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                // Only host-lookup, connect and timeout errors replace the page; other error codes
                // keep the default handling.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    showToast(R.string.convenience_get_data_error)
                    view?.loadUrl("about:blank") // 避免出现默认的错误界面
                }

                Tools.logInfo("onReceivedError1(E)")
            }

            // Every SSL error cancels the load. The logged url is the local variable captured in
            // onCreate, not the failing request's address.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                Tools.logInfo("onReceivedSslError(E), URL = $url\"")
                handler.cancel()
            }

        }

        // Geolocation and other permission requests are granted only when the requesting origin
        // matches the loaded page per isSameOrigin.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                //把地理位置授权给该网站
                val allowed = isSameOrigin(origin, url)
                callback.invoke(origin, allowed, allowed)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // At 100 the bar hides and the WebView is shown; any lower value, such as 45, shows
            // the bar set to that value.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Tools.logInfo("onProgressChanged:" + newProgress)
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                    binding.webView.visibility =
                        View.VISIBLE

                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress//设置进度值
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Tools.logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                Tools.logInfo("acceptTypes=" + Gson().toJson(fileChooserParams?.acceptTypes))
                when {
                    fileChooserParams?.acceptTypes?.contains("image/*") == true -> openAlbum(1)
                    fileChooserParams?.acceptTypes?.contains("video/mp4") == true -> openAlbum(2)
                    else -> chooserFile()
                }
                return true
            }

            // A matching origin receives every resource it asked for; any other origin is denied
            // outright.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (isSameOrigin(request.origin?.toString(), url)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            // A throwaway WebView is handed back through the transport message. The first URL it
            // would load is instead loaded in the main WebView, so pop-ups open in place. A null
            // message returns true without creating anything, and a null view makes the assertion
            // throw.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                if (resultMsg == null) return true
                val context: Context = view!!.context
                val wvClient = WebView(context)
                wvClient.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        binding.webView.loadUrl(url)
                        return true
                    }
                }
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = wvClient
                resultMsg.sendToTarget()
                return true
            }
        }

    }

    /**
     * Single-Uri callback that only chooseBelow answers; onShowFileChooser fills
     * mUploadCallbackAboveL instead.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Compares scheme and host without regard to case, and port exactly. It returns false for a
     * null or empty origin, an empty page URL, or an origin with no host. An origin naming port
     * 443 differs from a page URL without a port, since getPort gives -1 there.
     */
    private fun isSameOrigin(origin: String?, pageUrl: String): Boolean {
        if (origin.isNullOrEmpty() || pageUrl.isEmpty()) return false
        val requested = Uri.parse(origin)
        val page = Uri.parse(pageUrl)
        if (requested.host.isNullOrEmpty()) return false
        return requested.scheme.equals(page.scheme, ignoreCase = true) &&
                requested.host.equals(page.host, ignoreCase = true) &&
                requested.port == page.port
    }

    /**
     * Delivers a one-element array when the result is OK and carries a data Uri, and null in every
     * other case. The field is cleared afterwards either way.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseAbove   $data")
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result: Uri? = data.data
                if (null != result) {
                    val results: Array<Uri> = arrayOf(result)
                    for (i in results.indices) {
                        Tools.logInfo(
                            "Base",
                            "系统里取到的图片：" + results[i]
                        )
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
     * Same pattern for the single-Uri callback. When the result is OK but the Intent is null,
     * nothing is delivered, yet the field is still cleared.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Tools.logInfo("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            if (null != data) {
                val result = data.data
                if (null != result) {
                    Tools.logInfo(
                        "Base",
                        "系统里取到的图片：" + result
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

    private fun chooserFile() {
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * Starts QueryActivity with a default url and title, then replaces url and adds describe from
     * the stored link keyed by that same title. A second putExtra with the same key overwrites the
     * first.
     */
    private fun goGovPage() {
        val websiteIntent = Intent(this, QueryActivity::class.java)
        websiteIntent.putExtra("url", "https://www.portal.example/guestbook.jspx")
        websiteIntent.putExtra("title", "政务咨询")

        val value = HSTDBHelper.getInstance(this).getValue("convenienceLinks")
        if (!value.isNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<LinkItem>>() {}.type
            val links = gson.fromJson<List<LinkItem>>(value, type)
            val item = links.firstOrNull { link -> link.key == "政务咨询" }
            if (item != null && item.value != null) {
                websiteIntent.putExtra("url", item.value)
            }
            if (item != null && item.describe != null) {
                websiteIntent.putExtra("describe", item.describe)
            }
        }
        startActivity(websiteIntent)
    }

    /**
     * Every activity result, whatever its request code, is forwarded to chooseAbove.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chooseAbove(resultCode, data)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }

    /**
     * The back key is caught here before onBackPressed runs; both apply the same history-first
     * rule.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
