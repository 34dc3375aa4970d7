/*
 * Shows a configured web page in a WebView. onCreate inflates the layout, sets up the WebView,
 * builds the URL by formatting a template from the HST config with the stored user token, and
 * loads it. The WebViewClient and WebChromeClient report results through addAccessResult (0 on
 * errors, 1 when progress reaches 100), toggle the progress bar, and on some failures swap the
 * page for about:blank with a toast. The back key walks the WebView history before leaving the
 * activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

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
import app.binding.CommonWebviewBinding
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.BuildConfig
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast

class AntipollutionWebActivity : BaseActivity() {
	private lateinit var binding: CommonWebviewBinding

	/**
	 * Set once in onCreate and used both as the screen title and as the label for every
	 * addAccessResult call.
	 */
	private lateinit var mTitle: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = CommonWebviewBinding.inflate(layoutInflater)
		setContentView(binding.rootView)

		mTitle = getString(R.string.title_antipollution)
		title = mTitle
		with(binding.webView.settings){
			javaScriptEnabled =true
			savePassword = false
			allowFileAccess = false
			loadWithOverviewMode = true
			useWideViewPort = true
			setRenderPriority(WebSettings.RenderPriority.HIGH)
			binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
			loadsImagesAutomatically = true
			domStorageEnabled = true
			setSupportZoom(true)
			builtInZoomControls = true
			displayZoomControls = false
			blockNetworkImage = false
			// An HTTPS page may not load HTTP subresources under this mode.
			mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
		}

		// Looks up setWebContentsDebuggingEnabled by reflection so remote debugging is on only in
		// debug builds; any exception is swallowed and the default is kept.
		try {
			val setWebContentsDebuggingEnabled = Class.forName("android.webkit.WebView")
				.getMethod("setWebContentsDebuggingEnabled", Boolean::class.javaPrimitiveType)
			if (setWebContentsDebuggingEnabled != null) {
				setWebContentsDebuggingEnabled.isAccessible = true
				setWebContentsDebuggingEnabled.invoke(null, BuildConfig.DEBUG)
			}
		} catch (e: Exception) {
		}

		// The token is null when no user token is stored, and it is passed to format as is.
		val token = AppDatabase.getUserToken()?.uuid
		val property: String = ProperTies
			.loadHSTConfig(App.context)
			.getProperty("antipollution_work_url")
		val url = property.format(token)

		Tools.logInfo(url)

		binding.webView.loadUrl(url)

		binding.webView.webViewClient = object : WebViewClient() {
			override fun onReceivedError(
				view: WebView?,
				errorCode: Int,
				description: String?,
				failingUrl: String?
			) {
				super.onReceivedError(view, errorCode, description, failingUrl)

				addAccessResult(mTitle, 0, "errorCod:$errorCode description:$description")
				Tools.logInfo("onReceivedError1(S), URL=$url, errorCode=$errorCode")

				// From M on, the request-based overload below does the blanking and toast, so this
				// path only records and logs.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					return
				}

				// Only connection, DNS lookup and timeout failures blank the page; other codes are
				// just recorded.
				if (errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT) {
					showToast(R.string.convenience_get_data_error)
					view?.loadUrl("about:blank")
				}

				Tools.logInfo("onReceivedError1(E), URL=$url")
			}

			@TargetApi(android.os.Build.VERSION_CODES.M)
			override fun onReceivedError(
				view: WebView?,
				request: WebResourceRequest?,
				error: WebResourceError?
			) {
				super.onReceivedError(view, request, error)
				addAccessResult(mTitle, 0, "errorCod:${error?.errorCode} description:${error?.description}")
				// Throws if the WebView passes a null request.
				val strURL = request!!.url.toString()

				Tools.logInfo("onReceivedError2(S), strURL=$strURL, errorCode=${error?.errorCode}")

				// Blanking happens only in the MSA_PROD flavor and only for main-frame failures; a
				// failed image or script is only recorded and logged.
				if (BuildConfig.FLAVOR == "MSA_PROD" && request.isForMainFrame) {
					view?.loadUrl("about:blank")
					showToast(R.string.convenience_get_data_error)
				}

				Tools.logInfo("onReceivedError2(E), strURL=$strURL")
			}

			@TargetApi(android.os.Build.VERSION_CODES.M)
			override fun onReceivedHttpError(
				view: WebView?,
				request: WebResourceRequest?,
				errorResponse: WebResourceResponse?
			) {
				super.onReceivedHttpError(view, request, errorResponse)
				// HTTP error statuses are recorded as a failed access, but the returned error page
				// stays visible.
				addAccessResult(mTitle, 0, "statusCode:${errorResponse?.statusCode}")

				val errorCode = errorResponse?.statusCode
				val strURL = request!!.url.toString()

				Tools.logInfo("onReceivedHttpError, strURL = $strURL, errorCode = $errorCode")
			}

			override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
				Tools.logInfo("onReceivedSslError(E), URL = ${url}\"")
				// The default WebViewClient behaviour cancels the handler, so a page with a
				// certificate error is not loaded.
				super.onReceivedSslError(view, handler, error)
			}
		}

		binding.webView.webChromeClient = object : WebChromeClient() {
			override fun onProgressChanged(view: WebView?, newProgress: Int) {
				// Progress 100 means the load finished: the bar hides, the WebView shows, and a
				// successful access (1) is recorded.
				if (newProgress == 100) {
					Tools.logInfo("onProgressChanged(100), URL = $url")
					binding.progressBar.visibility = View.GONE
					binding.webView.visibility = View.VISIBLE

					addAccessResult(mTitle, 1)
				} else {
					binding.progressBar.visibility = View.VISIBLE
					binding.progressBar.progress = newProgress
				}
			}

			override fun onReceivedTitle(view: WebView?, title: String?) {
				super.onReceivedTitle(view, title)
				Tools.logInfo("onReceivedTitle(S), title = $title")

				// Before M there is no HTTP error callback, so the page title is checked instead.
				// For example, a title of "404 Not Found" contains "404" and blanks the page, and
				// so does any title containing "Error".
				if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
					if (title!=null && (title.contains("504") || title.contains("500") || title.contains("404") || title.contains("Error")) ){
						Tools.logInfo("onReceivedTitle title = $title")
						view?.loadUrl("about:blank")
						showToast(R.string.convenience_get_data_error)
					}
				}

				Tools.logInfo("onReceivedTitle(E), title = $title")
			}
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Returning true consumes the key, so the activity closes only when the WebView has no
		// history left.
		if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
			binding.webView.goBack()
			return true
		}

		return super.onKeyDown(keyCode, event)
	}
}
