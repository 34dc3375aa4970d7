/*
 * Shows the service agreement page in a WebView, with a progress bar that follows the loading. The
 * settings are applied and the clients attached before loadUrl, so the first load already runs
 * under them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import app.binding.ActivityServiceAgreementBinding

/**
 * 服务协议
 */
class ServiceAgreementActivity : BaseActivity(false) {
    private lateinit var binding: ActivityServiceAgreementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //标题
        setTitle(R.string.title_service_agreement)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = false
        // Passing true clears the disk cache as well, so stored copies from earlier visits are not
        // reused.
        binding.webView.clearCache(true)
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value shows it: for example, 40 leaves the
                // bar visible with progress 40.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }
        }
        binding.webView.loadUrl("https://portal.example/app/service-privacy.html?")
    }
}
