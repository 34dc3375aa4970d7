/*
 * Shows one web page in a WebView, taking its title, URL and optional description from the
 * launching intent. onCreate applies the WebView settings and loads the page. It then attaches a
 * WebViewClient that reacts to network, HTTP and certificate errors, and a WebChromeClient that
 * tracks load progress and page titles. Both clients compare against the url field and the
 * captured title, record failures with addAccessResult code 0 and completed loads with 1, and
 * often replace the page with about:blank plus a toast. The back key steps through WebView history
 * before leaving the activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.QueryActivityBinding
import cn.gov.cynera.sh.maritimemanager.BuildConfig
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

@Suppress("LocalVariableName")
class QueryActivity : BaseActivity() {

	private lateinit var binding : QueryActivityBinding
	/**
	 * Holds the "url" extra, or empty when it is absent; navigation never updates it, so every
	 * callback compares against the page first requested, not the page now shown.
	 */
	private lateinit var url: String

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = QueryActivityBinding.inflate(layoutInflater)
		val view = binding.root
		setContentView(view)
		val title = intent.getStringExtra("title")

		val mWebSettings = binding.webView.getSettings()
		mWebSettings.setJavaScriptEnabled(true)
		mWebSettings.setAllowFileAccess(false) // 禁止访问文件
		mWebSettings.setLoadWithOverviewMode(true)
		mWebSettings.setSavePassword(false)
		mWebSettings.setUseWideViewPort(true)
		mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
		binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE,null)
		mWebSettings.setLoadsImagesAutomatically(true)
		mWebSettings.setDomStorageEnabled(true)
		mWebSettings.setSupportZoom(true)
		mWebSettings.setBuiltInZoomControls(true)
		mWebSettings.setDisplayZoomControls(false)
		mWebSettings.setBlockNetworkImage(false)
		// With this mode, an HTTPS page that references HTTP subresources has those loads blocked.
		mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
		// web debug mode 调试使用
		try {
			// Finds setWebContentsDebuggingEnabled by reflection and invokes it statically with a
			// null receiver, so remote inspection follows BuildConfig.DEBUG; any exception is
			// swallowed and setup continues.
			val webviewClass = Class.forName("android.webkit.WebView")
			val m = webviewClass.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
			if (m != null) {
				m.setAccessible(true)
				m.invoke(null, BuildConfig.DEBUG)
			}
		} catch (ignore: Exception) {
		}

		if (title != null) {
			Tools.logInfo(title)
			setTitle(title)
		}
		// An empty url falls back to about:blank, so the WebView always has a document to show.
		url = intent.getStringExtra("url") ?: ""
		if (url.length > 0) {
			binding.webView.loadUrl(url)
		} else {
			binding.webView.loadUrl("about:blank")
		}
		val describe = intent.getStringExtra("describe") ?: ""
		// The info view is shown only for a non-empty describe extra; otherwise it is GONE and
		// takes no layout space.
		if (describe.length > 0) {
			binding.info.visibility = View.VISIBLE
			binding.info.text = describe
		} else {
			binding.info.visibility = View.GONE
		}
		if (title != null) {
			setTitle(title)
		}
		url = intent.getStringExtra("url") ?: ""
		if (url.length > 0) {
			binding.webView.loadUrl(url)
		} else {
			binding.webView.loadUrl("about:blank")
		}
		Tools.logInfo("onCreate, URL = $url")
		binding.webView.webViewClient = object : WebViewClient() {
			@TargetApi(Build.VERSION_CODES.M)
			override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
				super.onReceivedError(webView, webResourceRequest, webResourceError)
				if (title != null) {
					this@QueryActivity.addAccessResult(title, 0, "errorCod:" + webResourceError?.errorCode + " description:" + webResourceError?.description)
				}
				// The !! throws if the request is null.
				val strURL = webResourceRequest!!.url.toString()
				Tools.logInfo("onReceivedError2(S), strURL=$strURL, errorCode=" + webResourceError?.errorCode)
				if (url == "https://www.portal.example/zwzxwx/instruction" &&
						strURL.contains("wechat.portal.example/hsj/maritimeHall.do", true)) {
					finish()
				} else if (url == "https://www.portal.example/zwzxwx/form" &&
						strURL.contains("www.portal.example/zwzxwx", true)) {
					finish()
				} else if (url == "https://services.agency.example/dzzw/#/menHuinforma?a=1") {
					binding.webView.visibility = View.GONE
				} else {
					if (BuildConfig.BUILD_TYPE == "MSA_PROD") {
						webView?.loadUrl("about:blank")
						this@QueryActivity.showToast(R.string.convenience_get_data_error)
					}
				}
				Tools.logInfo("onReceivedError2(E), strURL=$strURL")
			}

			@Suppress("DEPRECATION")
			override fun onReceivedError(webView: WebView?,
										 errorCode: Int, description: String?,
										 failingUrl: String?
			) {
				super.onReceivedError(webView, errorCode, description, failingUrl)
				if (title != null) {
					this@QueryActivity.addAccessResult(title, 0, "errorCod:" + errorCode + " description:" + description)
				}
				Tools.logInfo("onReceivedError1(S), URL=$url, errorCode=$errorCode")
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					return
				}
				when (errorCode) {
					-8, -6,-2->{
						this@QueryActivity.showToast(R.string.convenience_get_data_error)
						webView?.loadUrl("about:blank")
					}
				}
				Tools.logInfo("onReceivedError1(E), URL=$url")
			}

			@TargetApi(Build.VERSION_CODES.M)
			override fun onReceivedHttpError(webView: WebView?,
				webResourceRequest: WebResourceRequest?,
				webResourceResponse: WebResourceResponse?
			) {
				super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
				if (title != null) {
					this@QueryActivity.addAccessResult(title, 0, "statusCode:" + webResourceResponse?.statusCode)
				}
				val errorCode: Int? = webResourceResponse?.statusCode
				val strURL = webResourceRequest!!.url.toString()
				Tools.logInfo("onReceivedHttpError(S), strURL = $strURL, errorCode = $errorCode")
				if (url == "https://services.agency.example/dzzw/#/menHuinforma?a=1") {
					// Nothing
				} else if (url.contains("www.portal.example/hstapp/bcsb") ||
						url.contains("web.vendor.example/bcsb") ||
						url.contains("www.portal.example/hstapp/container") ||
						url.contains("web.vendor.example/container")) {
					// Nothing
				} else if (errorCode != null && 504 == errorCode) {
					webView?.loadUrl("about:blank")
					this@QueryActivity.showToast(R.string.convenience_get_data_error)
				} else if (errorCode != null && 500 == errorCode &&
						!strURL.isBlank() && !strURL.contains(".jspx")) {
					webView?.loadUrl("about:blank")
					this@QueryActivity.showToast(R.string.convenience_get_data_error)
				} else if (errorCode != null && 502 == errorCode &&
						!strURL.isBlank() && !strURL.contains(".css")) {
					webView?.loadUrl("about:blank")
					this@QueryActivity.showToast(R.string.convenience_get_data_error)
				} else if (404 == errorCode) {
					if (!strURL.isBlank() &&
						!strURL.contains("favicon.ico") &&
						!strURL.contains(".woff") &&
						!strURL.contains(".ttf") &&
						!strURL.contains(".css") &&
						!strURL.contains(".gif")) {
						webView?.loadUrl("about:blank")
						this@QueryActivity.showToast(R.string.convenience_get_data_error)
					}
				}
				Tools.logInfo("onReceivedHttpError(E), strURL = $strURL")
			}

			override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
				// 证书错误一律拒绝加载
				Tools.logInfo("onReceivedSslError(E), URL = $url\"")
				// Cancelling stops the resource with the certificate error from loading; no code
				// path proceeds past such an error.
				sslErrorHandler.cancel()
			}

			// Loads every navigation in this same WebView and returns true, so the URL is not
			// handed to another app; the url field keeps the start page.
			override fun shouldOverrideUrlLoading(webView: WebView, strURL: String): Boolean {
				Tools.logInfo("shouldOverrideUrlLoading(S), URL = $strURL")
				webView.loadUrl(strURL)
				Tools.logInfo("shouldOverrideUrlLoading(E), URL = $strURL")
				return true
			}
		}
		binding.webView.webChromeClient = object : WebChromeClient() {

			// At 100 the progress bar is hidden and the WebView made visible, which also undoes
			// the GONE set on the menHuinforma error path, and success is recorded. For the listed
			// start URLs, scripts are injected first. Each script hides only the first element
			// with its class; if no such element exists, that script fails inside the page and
			// nothing changes. The match uses the start url, so the scripts still run after
			// navigating elsewhere. Below 100, the bar is shown with the current value.
			override fun onProgressChanged(view: WebView?, progress: Int) {
				if (progress == 100) {
					Tools.logInfo("onProgressChanged(100), URL = $url")
					// 页面加载完成后隐藏网页自带的页头、页脚等元素
					when (url) {
						"https://www.portal.example/lxwme/79454.jhtml",
						"https://www.portal.example/lxwme/79373.jhtml",
						"https://www.portal.example/guestbook.jspx",
						"https://www.portal.example/kszxxx/68301.jhtml",
						"https://www.portal.example/cyzcjg/73217.jhtml",
						"https://www.portal.example/wxpsbycx/index.jhtml",
						"https://www.portal.example/zcjd/index.jhtml"
						-> {
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('lyg-second-header')[0].style='display:none'; })()")
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('lyg-footer')[0].style='display:none'; })()")
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('clearFix')[0].style='display:none'; })()")
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('versionWrap')[0].style='display:none'; })()")
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('infor')[0].style='display:none'; })()")
						}
						"https://www.portal.example/zwzxwx/instruction",
						"https://www.portal.example/zwzxwx/form"
						-> {
							binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('header')[0].style='display:none'; })()")
						}
					}
					binding.progressBar.visibility = View.GONE
					binding.webView.visibility = View.VISIBLE

					if (title != null) {
						this@QueryActivity.addAccessResult(title, 1)
					}
				} else {
					binding.progressBar.visibility = View.VISIBLE
					binding.progressBar.progress = progress
				}
			}

			override fun onReceivedTitle(view: WebView?, bookmarkTitle: String?) {
				super.onReceivedTitle(view, bookmarkTitle)
				Tools.logInfo("onReceivedTitle(S), title = $bookmarkTitle")
				// Below API 23, titles are checked as a sign of failure, by substring. A title
				// like "404 Not Found" blanks the page and shows a toast, and so does any title
				// that merely contains 500 or Error.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					if (bookmarkTitle != null &&
						(bookmarkTitle.contains("504") ||
						bookmarkTitle.contains("500") ||
						bookmarkTitle.contains("404") ||
						bookmarkTitle.contains("Error"))) {
						val strA = "onReceivedTitle title = $bookmarkTitle"
						view?.loadUrl("about:blank")
						this@QueryActivity.showToast(R.string.convenience_get_data_error)
					}
				}
				Tools.logInfo("onReceivedTitle(E), title = $bookmarkTitle")
			}
		}
	}

	/**
	 * When there is history, Back goes back a page and consumes the event; otherwise
	 * BaseActivity's default handling runs.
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
