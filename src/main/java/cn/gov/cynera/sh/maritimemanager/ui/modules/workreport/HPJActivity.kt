/*
 * Shows a web page in a WebView under a custom centred action-bar title. The page address comes
 * from the launching intent, with the stored user's username appended. onCreate builds the title
 * bar, then the WebView settings, then loads the page and attaches the error and progress
 * handlers. When the page asks for a file, the chrome client keeps the page's callback in
 * uploadMessageAboveL and opens a document picker; onActivityResult and onActivityResultAboveL
 * hand the picked URIs back and clear that field. The back key and the back button walk the
 * WebView history before the activity closes.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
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

import app.binding.QueryActivityBinding

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.Tools.logInfo
import cn.gov.cynera.sh.maritimemanager.util.showToast

import java.lang.reflect.Method

class HPJActivity : BaseActivity() {
    private lateinit var binding: QueryActivityBinding
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the page's pending file callback from onShowFileChooser until a picker result arrives.
     * It is set back to null once it has been answered, so a non-null value means a request is
     * waiting.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri?>?>? = null
    /**
     * The same request code is used by startActivityForResult in openImageChooserActivity and by
     * the checks in both result methods, so changing it in one place must keep them matched.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.info.visibility = View.GONE

        // 设置自定义 ActionBar（标题栏）
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        // These params let the custom view fill the whole action bar, so the title layout can
        // centre itself.
        val layout = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        val view = layoutInflater.inflate(R.layout.actionbar_center_title, null)
        supportActionBar!!.setCustomView(view, layout)

        // 初始化 ActionBar 按钮
        view.findViewById<ImageButton>(R.id.ib_back).setOnClickListener { handleBackClick(it) }
        val title = view.findViewById<TextView>(R.id.tv_title)
        // If the intent carries no "title" extra, this built-in default heading is shown instead.
        title.text = intent.getStringExtra("title") ?: "黄浦江船舶流量管控报告"
        val btnClose = view.findViewById<TextView>(R.id.tv_close)
        btnClose.visibility = View.VISIBLE
        btnClose.setOnClickListener { handleCloseClick(it) }

        // 配置 WebView 设置
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSavePassword(false)
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.blockNetworkImage = false
        // 启用硬件加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // With this mode, a page loaded over https will not load any http subresources.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Debug Mode for WebView
        val clazz: Class<*> = WebView::class.java
        try {
            // setWebContentsDebuggingEnabled is looked up by reflection and called on no receiver
            // because it is static. It is switched on only when the app's own flags mark it
            // debuggable. Any exception is swallowed so the page still loads.
            val method: Method? = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
            method?.apply {
                isAccessible = true
                invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            }
        } catch (ignored: Exception) { }

        val userInfo = AppDatabase.getUserToken()
        val username = userInfo?.username
        val url = intent.getStringExtra("url").toString() + username

        // 加载页面
        binding.webView.loadUrl(url)
        logInfo(url)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                logInfo("onReceivedError")
                super.onReceivedError(view, errorCode, description, failingUrl)
                logInfo("onReceivedError1(S), errorCode="+errorCode)
                // On API 23 and above this legacy callback does nothing more. Below that, only
                // timeout, connect and host-lookup errors show the toast and swap in a blank page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                } else {
                    if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        this@HPJActivity.showToast(R.string.convenience_get_data_error)
                        view?.loadUrl("about:blank") // 避免出现默认的错误界面
                    }
                }
                logInfo("onReceivedError1(E)")
            }

            @TargetApi(value = 23)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                logInfo("onReceivedError")
                super.onReceivedError(view, request, error)
            }

            @TargetApi(value = 23)
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                logInfo("onReceivedHttpError")
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                logInfo("onProgressChanged")
                // 100 is final progress, so the bar is hidden and the WebView is made visible. Any
                // lower value shows the bar and moves it to that percentage.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                logInfo("onReceivedTitle")
                super.onReceivedTitle(view, title)
            }

            // Returning true tells the WebView that this activity will answer filePathCallback
            // later. That happens in onActivityResultAboveL.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }
        }

        if("MSA_PROD" != "MSA_PROD") {
            if(HSTDBHelper.getInstance(this).checkLogin()) {
                Toast.makeText(this, "黄浦江控流模块连接的为海事正式环境，请勿随意测试", Toast.LENGTH_LONG).show()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other request codes, or results when no page callback is waiting, are
        // ignored.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri?>? = null
        if (resultCode == RESULT_OK) {
            val dataString = intent?.dataString
            val clipData = intent?.clipData
            // A multi-item selection arrives as clipData, and each item's URI is copied in order
            // into the results array.
            if (clipData != null) {
                results = arrayOfNulls(clipData.itemCount)
                for (i in 0 until clipData.itemCount) {
                    results[i] = clipData.getItemAt(i).uri
                }
            }
            // A single data URI replaces any clip results when both are present. For example, one
            // URI in dataString plus two clip items yields an array of one.
            if (dataString != null) results = arrayOf<Uri?>(Uri.parse(dataString))
        }
        // The callback is answered even when the user cancels, passing null, so the page's request
        // completes. Clearing the field lets the next chooser store a fresh callback.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    private fun openImageChooserActivity() {
        val mimeTypes = arrayOf("application/pdf", "image/*") // 允许选择的文件类型
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT) // 使用 OPEN_DOCUMENT 而不是 GET_CONTENT
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns early when no file request is outstanding.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // This single URI, or null on cancel or empty data, is the value for the uploadMessage
            // path only.
            val result = if (data == null || resultCode != RESULT_OK) null else data.data
            // The newer callback is checked first, and its handler re-reads the full intent, not
            // just result.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    // 点击返回上一页面而不是退出浏览器
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only when the WebView has history. Otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleBackClick(view: View) {
        // The toolbar back button follows the same rule as the back key, but closes the activity
        // itself when there is no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun handleCloseClick(view: View) {
        // Closes the activity at once, whatever history the WebView holds.
        finish()
    }
}
