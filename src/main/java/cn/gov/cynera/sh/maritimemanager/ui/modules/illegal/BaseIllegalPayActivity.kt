/*
 * Runs a payment for the case in caseNo. createOrder asks the repository for a payment order, then
 * opens the SDK web view at the returned URL with this activity as its result listener. When the
 * SDK calls getSDKResult, notifyServer asks the server for the payment result and finishes with
 * RESULT_OK only when orderStatus is "2". Each request runs in a new coroutine scope on the main
 * dispatcher, with a handler that hides the loading dialog and shows an alert if an exception is
 * thrown.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.content.Intent
import renvevex.ccb.llbt.ccbpaylibrary.SDKWebViewActivity
import renvevex.ccb.llbt.ccbpaylibrary.utils.PayResultCallback
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.PayInfo
import cn.gov.cynera.sh.maritimemanager.data.PayResultInfo
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseIllegalPayActivity: BaseActivity(), PayResultCallback {

    companion object {
        private const val TAG = "BaseIllegalPayAcy"
    }

    /**
     * Sent with both the order request and the result query, so it must be assigned before
     * createOrder or getSDKResult runs, or the lateinit access throws.
     */
    lateinit var caseNo: String


    /**
     * Must be initialised before either request starts; each request shows it first and hides it
     * on every outcome, including the exception handler.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Queries the result once with no retry or polling, so any status other than "2" leaves the
     * activity open with a failure toast.
     */
    private fun notifyServer() {
        try {
            val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                loadingDialog.hide()
                val alertDialog = AlertDialog(this)
                alertDialog.show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()
            }
            // The new Job is not cancelled anywhere in this class, so the request is not tied to
            // the activity's lifecycle.
            CoroutineScope(Job().plus(Dispatchers.Main)).launch(exceptionHandler) {
                loadingDialog.show()
                val repositoryRetriever = RepositoryRetriever.getInstance()
                val response = repositoryRetriever.getPaymentResult(caseNo, "00")
                if (response.isSuccess()) {
                    // Assumes a successful response carries a PayResultInfo; any other type throws
                    // ClassCastException, which goes to the exception handler.
                    val paymentResultInfo = response.data as PayResultInfo
                    Tools.logInfo("服务器返回支付结果：${Gson().toJson(paymentResultInfo)}")
                    if (paymentResultInfo.orderStatus == "2") {
                        loadingDialog.hide()
                        // 支付成功
                        this@BaseIllegalPayActivity.showToast("支付成功");
                        // The intent carries no extras; the caller learns of success only from
                        // RESULT_OK.
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        loadingDialog.hide()
                        // 支付失败
                        this@BaseIllegalPayActivity.showToast("支付失败");
                    }
                } else {
                    loadingDialog.hide()
                    this@BaseIllegalPayActivity.showToast(
                            response.message ?: getString(
                                R.string.unknown_network_error
                            )
                    )
                }
            }
        } catch (error: Exception) {
            loadingDialog.hide()
            error.message
            showToast(error.message.toString(), 2)
        }
    }

    private fun pay1(payInfo: PayInfo) {
        try {
            val intent = Intent(this@BaseIllegalPayActivity, SDKWebViewActivity::class.java)
            intent.putExtra("versionflag", "1")
            intent.putExtra("url", payInfo.pyURL)
            // The listener is registered on SDKWebViewActivity before it starts, so the SDK can
            // call getSDKResult on this instance when payment ends.
            SDKWebViewActivity.setListener(this@BaseIllegalPayActivity)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.message
            showToast(e.message.toString(), 2)
        }
    }

    fun createOrder() {
        // 缴款
        try {
            val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                loadingDialog.hide()
                val alertDialog = AlertDialog(this)
                alertDialog.show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()
            }
            CoroutineScope(Job().plus(Dispatchers.Main)).launch(exceptionHandler) {
                loadingDialog.show()
                val repositoryRetriever = RepositoryRetriever.getInstance()
                val response = repositoryRetriever.payment(caseNo, "00", "2")
                if (response.isSuccess()) {
                    val payInfo = response.data as PayInfo
                    Tools.logInfo("payURL=${payInfo.pyURL}")
                    pay1(payInfo)
                } else {
                    loadingDialog.hide()
                    this@BaseIllegalPayActivity.showToast(
                            response.message ?: getString(
                                R.string.unknown_network_error
                            )
                    )
                    // Unlike notifyServer, a failed order request also replaces the screen with
                    // the error page.
                    setContentView(R.layout.error_page)
                }
            }
        } catch (error: Exception) {
            loadingDialog.hide()
            error.message
            showToast(error.message.toString(), 2)
        }
    }

    /**
     * 支付完毕返回
     */
    override fun getSDKResult(result: String) {
        // The SDK's result string is only logged; the server's orderStatus decides success.
        Tools.logInfo("支付状态:${result}")
        // 呼叫服务器 查看支付结果
        notifyServer()
    }

}
