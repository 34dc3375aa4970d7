/*
 * Shows one fixed web page inside a fragment's WebView and replaces it with a blank page and a
 * toast when loading fails. onCreateView inflates the binding. onViewCreated configures the
 * WebView settings, sets the url field and starts the first load. It then installs a WebViewClient
 * that filters network errors, HTTP errors and link navigation, and a WebChromeClient that drives
 * the progress bar and inspects page titles. onResume loads the same url again, so it relies on
 * onViewCreated having set that field first, and every failure branch ends the same way:
 * about:blank in the view plus the convenience_get_data_error toast.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.binding.CommonWebviewBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.Tools.logInfo
import cn.gov.cynera.sh.maritimemanager.util.showToast

/**
 * 在WebView中显示公示页面
 */
class PublicityFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view has been inflated.
     */
    private lateinit var binding: CommonWebviewBinding
    /**
     * Assigned only in onViewCreated, which the fragment lifecycle runs before onResume, so the
     * lateinit is set by the time onResume and the error loggers read it; the loggers report this
     * starting address, not the failing page.
     */
    private lateinit var url: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CommonWebviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume right after onViewCreated's load and again on every return to
        // the fragment, so each resume reloads the start page.
        val url = this.url
        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 启用javascript
        binding.webView.settings.javaScriptEnabled = true

        // 此处是为了避免WebView保存表单数据（包括密码）到本地
        binding.webView.settings.savePassword = false

        // 禁止WebView访问文件数据
        binding.webView.settings.allowFileAccess = false

        // Together with useWideViewPort, the page is laid out at its viewport width and zoomed out
        // to fit the screen width.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null) // 硬件加速
        binding.webView.settings.loadsImagesAutomatically = true // 支持自动加载图片

        // The only place the address is chosen; changing it changes both the initial load and
        // every reload in onResume.
        this.url = "https://publicity.example/cfgs/index.jhtml"

        val url = this.url
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {
            // Older overload for network-level errors; on API 23 and newer it returns right after
            // logging, leaving those errors to the WebResourceRequest overload below so each
            // failure is acted on only once.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                val htmlLog =
                    StringBuilder("onReceivedError1(S), URL=").append(this@PublicityFragment.url)
                        .append(", errorCode=").append(errorCode).toString()
                logInfo(htmlLog)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                // These are WebViewClient's timeout (-8), connect (-6) and host lookup (-2) codes;
                // only they blank the page, while any other code is just logged.
                if (errorCode == -8 || errorCode == -6 || errorCode == -2) {
                    showToast(R.string.convenience_get_data_error)
                    if (view != null) {
                        view.loadUrl("about:blank")
                    }
                }
                val message = "onReceivedError1(E), URL=" + this@PublicityFragment.url
                logInfo(message)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val strURL = request!!.url.toString()
                logInfo("onReceivedError2(S), strURL=$strURL, errorCode=${error?.errorCode}")
                // On API 23+, only a main-frame resource error replaces the whole page with a blank
                // one; subresource errors are only logged.
                if (request.isForMainFrame) {
                    if (view != null) {
                        view.loadUrl("about:blank")
                    }
                    showToast(R.string.convenience_get_data_error)
                }
                logInfo("onReceivedError2(E), strURL=$strURL")
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Stays null when no response object is passed, and then no branch of the when
                // below matches.
                val errorCode = errorResponse?.statusCode
                val strURL = request!!.url.toString()
                logInfo("onReceivedHttpError(S), strURL = $strURL, errorCode = $errorCode")
                // Branches are tried in order and the first match wins; apart from 504, each
                // status ignores certain asset URLs. For example, a 404 for .../logo.gif is only
                // logged, a 404 for .../list.jhtml blanks the page, and a 500 from any URL
                // containing .jspx leaves the page in place.
                when {
                    errorCode != null && 504 == errorCode -> {
                        if (view != null) {
                            view.loadUrl("about:blank")
                        }
                        showToast(R.string.convenience_get_data_error)
                    }
                    errorCode != null && 500 == errorCode && strURL.isNotBlank() && !strURL.contains(
                        ".jspx"
                    ) -> {
                        if (view != null) {
                            view.loadUrl("about:blank")
                        }
                        showToast(R.string.convenience_get_data_error)
                    }
                    errorCode != null && 502 == errorCode && strURL.isNotBlank() && !strURL.contains(
                        ".css"
                    ) -> {
                        if (view != null) {
                            view.loadUrl("about:blank")
                        }
                        showToast(R.string.convenience_get_data_error)
                    }
                    errorCode != null && 404 == errorCode && strURL.isNotBlank() && !strURL.contains(
                        "favicon.ico"
                    ) && !strURL.contains(".woff") && !strURL.contains(".ttf") && !strURL.contains(
                        ".css"
                    ) && !strURL.contains(".gif") -> {
                        if (view != null) {
                            view.loadUrl("about:blank")
                        }
                        showToast(R.string.convenience_get_data_error)
                    }
                }
                logInfo("onReceivedHttpError(E), strURL = $strURL")
            }

            // Loading webUrl in this same view and returning true keeps every followed link inside
            // this WebView instead of letting the system open it elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, webUrl: String): Boolean {
                val message = "shouldOverrideUrlLoading(S), URL = $webUrl"
                logInfo(message)
                view.loadUrl(webUrl)
                val temp = "shouldOverrideUrlLoading(E), URL = $webUrl"
                logInfo(temp)
                return true
            }
        }

        // 加载进度与页面标题处理
        binding.webView.webChromeClient = object : WebChromeClient() {
            // newProgress runs from 0 to 100; the bar stays visible and tracks the value until 100
            // hides it.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    // 网页加载完成
                    binding.progressBar.visibility = View.GONE
                } else {
                    // 加载中
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            // Title checks apply only below API 23, where the HTTP-error callback above is not
            // delivered, so an error page is recognised by its title text instead.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                logInfo("onReceivedHttpError(S), title = $title")
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                        // Conditions are tested in order and all four branches act alike, so order
                        // decides only which one runs; a title such as "404 Error" takes the 404
                        // branch, and a null title matches none of them.
                        when {
                            (title?.contains("504") == true) -> {
                                "onReceivedTitle title = $title"
                                if (view != null) {
                                    view.loadUrl("about:blank")
                                }
                                showToast(R.string.convenience_get_data_error)
                            }
                            (title?.contains("500") == true) -> {
                                "onReceivedTitle title = $title"
                                if (view != null) {
                                    view.loadUrl("about:blank")
                                }
                                showToast(R.string.convenience_get_data_error)
                            }
                            (title?.contains("404") == true) -> {
                                "onReceivedTitle title = $title"
                                if (view != null) {
                                    view.loadUrl("about:blank")
                                }
                                showToast(R.string.convenience_get_data_error)
                            }
                            (title?.contains("Error") == true) -> {
                                "onReceivedTitle title = $title"
                                if (view != null) {
                                    view.loadUrl("about:blank")
                                }
                                showToast(R.string.convenience_get_data_error)
                            }
                        }
                    }
                }
                logInfo("onReceivedHttpError(E), title = $title")
            }
        }
    }
}
