/*
 * Opens the page given in the intent's "url" extra, titled by the "title" extra, inside a
 * configured WebView that stays hidden while it loads. The WebChromeClient drives the flow:
 * progress below 100 updates the progress bar. At 100, when the starting URL is on the
 * authentication host, it waits briefly, injects a script from getScript and getItemValue that
 * fills the page's name and mobile inputs from the stored user token, and then reveals the page.
 * Permission requests from the page are granted only for that host over https.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.annotation.TargetApi
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import app.binding.QueryActivityBinding

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnifiedIdAuthActivity : BaseActivity() {
    private lateinit var url: String
    lateinit var binding: QueryActivityBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QueryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // JavaScript must stay enabled for the injected fill-in script to run; file access and
        // saved passwords are turned off.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH) // 提高渲染的优先级
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // 使用硬件加速
        binding.webView.settings.loadsImagesAutomatically = true // 加载图片
        binding.webView.settings.domStorageEnabled = true // javascript use localstorage

        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.blockNetworkImage = false
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The static setWebContentsDebuggingEnabled is invoked reflectively with a null receiver,
        // turning debugging on only when the app's debuggable flag is set; any exception is
        // swallowed so loading continues either way.
        try {
            val cls = Class.forName("android.webkit.WebView")
            val method =
                cls.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
            method?.isAccessible = true
            method?.invoke(null, (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (e: Exception) {
        }

        intent.getStringExtra("title")?.let {
            title = it
        }
        // A missing url extra becomes the text null through toString, and that text is what gets
        // loaded.
        url = intent.getStringExtra("url").toString()

        binding.webView.loadUrl(url)

        Tools.run {
            intent.getStringExtra("title")?.let {
                title = it
            }
            url = intent.getStringExtra("url").toString()
            // The view is hidden here and made visible again only from onProgressChanged once
            // loading reaches 100.
            binding.webView.visibility = View.GONE
            binding.webView.loadUrl(url)
            logInfo("onCreate, URL = $url")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // only active in the QZ_DEV build
                if ("MSA_PROD" == "QZ_DEV") {
                    val isCurrent = url?.startsWith(
                        "https://www.portal.example/hstapp/api/auth/code"
                    ) ?: false
                    if (isCurrent && view != null) {
                        val updateUrl = url!!.replace(
                            "https://www.portal.example/hstapp/api/auth/code",
                            "https://web.dev-host.example/appapi/auth/code"
                        )
                        view.loadUrl(updateUrl)
                    }
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Tools.logInfo("onReceivedError1(S), URL=$url, errorCode=$errorCode")
                // On API 23 and above this returns right after logging, so the toast and blank
                // page below happen only on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                // Timeout, host lookup and connection failures show an error toast and replace the
                // page with about:blank.
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT) {
                    showToast(R.string.convenience_get_data_error)
                    view?.loadUrl("about:blank")
                }
                Tools.logInfo("onReceivedError1(E), URL=$url")
            }
        }   // WebViewClient()

        binding.webView.webChromeClient = object : WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest) {
                Tools.logInfo("onPermissionRequest, URL = $url")
                val origin = request.origin
                // All requested resources are granted only when the origin's scheme is https and
                // its host matches the authentication host ignoring case; a null or any other
                // origin is denied.
                if (origin != null && "https" == origin.scheme &&
                    "authn.msc.sh.gov.cn".equals(origin.host, ignoreCase = true)
                ) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    Tools.logInfo("onProgressChanged(100), URL = $url")
                    // This tests the URL from the intent, while the injection below tests the page
                    // currently shown, so after a redirect off the host the page is revealed
                    // without its fields being filled.
                    if (url.startsWith("https://authn.msc.sh.gov.cn")) {
                        // The 500 ms pause runs off the main thread in a new scope, and
                        // runOnUiThread brings the WebView and view updates back to the main
                        // thread.
                        CoroutineScope(Job()).launch {
                            Thread.sleep(500)
                            runOnUiThread {
                                if (isAuthHost(binding.webView.url)) {
                                    binding.webView.loadUrl(getScript())
                                }
                                binding.webView.visibility = View.VISIBLE
                                binding.progressBar.visibility = View.GONE
                                binding.info.visibility = View.VISIBLE
                                binding.info.text = "本功能由上海市统一身份认证（CA）提供服务"
                            }
                        }
                    }
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }
        }
    }

    /**
     * Returns false for a null URL; the scheme must equal https exactly, while the host is
     * compared ignoring case.
     */
    private fun isAuthHost(pageUrl: String?): Boolean {
        val uri = pageUrl?.let { Uri.parse(it) } ?: return false
        return "https" == uri.scheme && "authn.msc.sh.gov.cn".equals(uri.host, ignoreCase = true)
    }

    /**
     * Builds JavaScript that hides the first biz-nav-bar element, writes the value into the
     * van-field__control input at classNameIndex, and dispatches input and blur events so the
     * page's own handlers register the change. Backslashes are escaped first so the later escapes
     * are not doubled: a"b becomes a\"b, and a line break becomes \n.
     */
    private fun getItemValue(classNameIndex: Int, value: String): String {
        // escape the value so it stays inside the JS string literal
        val escapedValue = value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")
        return "document.getElementsByClassName('biz-nav-bar')[0].style='display:none';" +
            "var name=document.getElementsByClassName(\"van-field__control\")[$classNameIndex];" +
            "name.value=\"$escapedValue\";" +
            "var event1 = document.createEvent(\"HTMLEvents\");event1.initEvent(\"input\", true, true);" +
            "var event2 = document.createEvent(\"HTMLEvents\");event2.initEvent(\"blur\", true, true);" +
            "event1.eventType = \"message\"; " +
            "name.dispatchEvent(event1);name.dispatchEvent(event2);"
    }

    /**
     * Wraps two field scripts in one immediately invoked javascript: URL that puts the real name
     * into input 0 and the mobile number into input 2. A null token or field becomes the text null
     * via toString.
     */
    fun getScript(): String {
        val token = getUserToken(AppDatabase)
        return "javascript:(function() { " +
            getItemValue(0, token?.realName.toString()) +
            getItemValue(2, token?.mobile.toString()) +
            " })()"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
