/*
 * One phone form both binds and unbinds a crew account, depending on the "unbind" extra. Both
 * buttons go through AccountBindingClickListener: kind 0 leads to the static onBindClick and kind
 * 1 to onSendSmsClick. Each reads the form and hands a repository call to request(). request()
 * runs the call in a main-thread coroutine behind a loading dialog, then reports success or the
 * server's message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import android.view.View
import app.binding.PhoneFormBinding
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

/**
 * Binds a crew account to the company with an SMS code; with the "unbind" extra the same form
 * unbinds the account instead.
 */
class AccountBindingActivity : BaseActivity() {
    private lateinit var binding: PhoneFormBinding
    private var unbind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        unbind = intent.getBooleanExtra("unbind", false)
        setTitle(getString(if (unbind) R.string.title_account_unbind else R.string.title_account_bind))
        binding.btnOk.setOnClickListener(AccountBindingClickListener(this, 0))
        binding.btnSendMsg.setOnClickListener(AccountBindingClickListener(this, 1))
    }

    private fun request(block: suspend () -> cn.gov.cynera.sh.maritimemanager.data.Resource<*>, success: Int) {
        val dialog = LoadingDialog(this)
        // Each call gets a fresh scope that is not tied to the activity lifecycle. If the call
        // throws, the handler hides the dialog and shows the exception text in an alert.
        CoroutineScope(Job() + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            dialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage)
        }) {
            dialog.show()
            val result = block()
            dialog.hide()
            // Only status 1 counts as success; anything else shows the server's message, or a
            // generic network error when there is none.
            if (result.status == 1) {
                showToast(this@AccountBindingActivity, success, 1)
                // After the SMS is sent the form stays open for code entry, while a bind or unbind
                // success closes it.
                if (success != R.string.sms_code_send_success) finish()
            } else {
                showToast(this@AccountBindingActivity, result.message ?: getString(R.string.unknown_network_error), 4)
            }
        }
    }

    companion object {
        /** Bind button (AccountBindingClickListener kind 0). */
        @JvmStatic
        fun onBindClick(activity: AccountBindingActivity, view: View?) {
            val account = activity.binding.etBuilding.text.toString().trim()
            // Spaces are removed, so a number typed in groups is sent as digits only.
            val mobile = activity.binding.etPhone.text.toString().replace(" ", "")
            val code = activity.binding.etPhoneVc.text.toString().trim()
            val repository = RepositoryRetriever.getInstance()
            if (activity.unbind) {
                // Unbinding sends only the account; the phone and code read above are not passed
                // to it.
                activity.request({ repository.unbindAccount(account, 1) }, R.string.account_unbind_success)
            } else {
                activity.request({ repository.bindAccount(account, mobile, code, 1) }, R.string.account_bind_success)
            }
        }

        /** Send-SMS button (AccountBindingClickListener kind 1). */
        @JvmStatic
        fun onSendSmsClick(activity: AccountBindingActivity, view: View?) {
            val mobile = activity.binding.etPhone.text.toString().replace(" ", "")
            // The button's 60000 ms (60 s) countdown starts before the request, so it runs even if
            // sending fails.
            Tools.countDownBtn(activity.binding.btnSendMsg, 60000)
            activity.request({ RepositoryRetriever.getInstance().loginWithSMS(mobile) }, R.string.sms_code_send_success)
        }
    }
}
