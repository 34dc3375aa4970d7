/*
 * Shows one news article whose id comes from the launching intent's "id" extra. loadData fetches
 * the article in a main-dispatcher coroutine behind a loading dialog. On success the title, the
 * formatted release time and the HTML body fill the views; otherwise a toast shows the server
 * message or a generic network error.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home

import android.os.Bundle
import app.binding.WebViewBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewsDetailActivity : BaseActivity(false) {
    /**
     * -1 marks that no id was given; it is also the default when the extra is absent.
     */
    private var newsId = -1
    internal lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "新闻详情"

        // Get id
        newsId = intent.getIntExtra("id", -1)
        // finish() does not return from onCreate, so loadData below still runs, even with newsId
        // -1.
        if (newsId == -1) finish()
        loadData()
    }

    private fun loadData() {
        // Created outside the try so that both the coroutine handler and the catch block can hide
        // it.
        val progress = LoadingDialog(this)
        try {
            val job = Job()
            val uncaughtExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                progress.hide()
                AlertDialog(this@NewsDetailActivity).show(
                    "错误", throwable.localizedMessage
                )
                throwable.stackTraceToString()
            }
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch(uncaughtExceptionHandler) {
                progress.show()
                val result = RepositoryRetriever.getInstance().getNewsDetail(newsId)

                if (result.isSuccess()) {
                    val res = result.data
                    // The article title goes into contentText and the formatted createdAt into
                    // titleText.
                    binding.contentText.text = res?.title
                    binding.titleText.text =
                        String.format(getString(R.string.format_release_time), res?.createdAt)
                    // The body is loaded as an HTML string with no base URL; if res is null, the
                    // template yields the text "null".
                    binding.webView.loadDataWithBaseURL(
                        null, "${res?.content}", "text/html", "utf-8", null
                    )
                } else {
                    showToast(
                        this@NewsDetailActivity, result.message
                            ?: getString(R.string.unknown_network_error),
                        4
                    )
                }

                progress.hide()
            }
        } catch (e: Exception) {
            progress.hide()
            // The message is logged under the same tag as TAG before it is shown as a toast.
            Tools.logInfo("NewDetailAcy", e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    companion object {
        private const val TAG = "NewDetailAcy"
    }
}
