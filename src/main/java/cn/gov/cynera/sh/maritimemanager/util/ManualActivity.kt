/*
 * Shows a web page in a WebView, taking its title and address from the launching intent's title
 * and url extras, and shows a progress bar while the page loads.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import app.binding.WebPageBinding

import cn.gov.cynera.sh.maritimemanager.BaseActivity

class ManualActivity : BaseActivity() {

    private lateinit var binding: WebPageBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        setTitle(title)
        // Scripts run, but the WebView does not offer to save passwords and does not read local
        // files.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.savePassword = false
        binding.webView.settings.allowFileAccess = false
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                when {
                    // At 100 the bar is hidden; any lower value shows it again, so a new
                    // navigation brings it back.
                    newProgress == 100 -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                }
            }
        }
        // With no url extra nothing is loaded and the page stays blank.
        url?.let { binding.webView.loadUrl(it) }
    }
}
