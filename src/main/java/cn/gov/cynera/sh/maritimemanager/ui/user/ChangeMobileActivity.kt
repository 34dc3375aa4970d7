/*
 * Lets the user change the phone number on their account by asking for an SMS code and then
 * sending the new number with that code. Both buttons go through onClick, which checks the inputs
 * and, if the number is not 11 digits, asks for confirmation before calling sendSMS or tryChange.
 * tryChange may ask for confirmation again before changeMobile sends the request on the main
 * dispatcher. On success the stored token's mobile and certification are updated and saved, and
 * the activity finishes with RESULT_OK.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.binding.PhoneLoginBinding

import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener, so one onClick handles both buttons registered in
 * onCreate.
 */
class ChangeMobileActivity: HijackingPreventActivity(true), View.OnClickListener {
    companion object {
        private const val TAG = "ChangeMobileAcy"
    }
    /**
     * Assigned in onCreate; every other method reads the inputs through it, so none of them may
     * run before onCreate.
     */
    private lateinit var binding: PhoneLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.modify_phone)
        binding.secondButton.setOnClickListener(this@ChangeMobileActivity)
        binding.firstButton.setOnClickListener(this@ChangeMobileActivity)
    }

    /**
     * 修改手机号码
     */
    private fun changeMobile() {
        try {
            // Each call gets a new Job and scope on the main dispatcher, so the coroutine can
            // touch dialogs and views directly.
            val job = Job()
            val loadingDialog = LoadingDialog(this@ChangeMobileActivity)
            // If the request throws, the rest of the coroutine is skipped, so this handler hides
            // the dialog, re-enables the button and shows the error.
            val handler = CoroutineExceptionHandler { _, e ->
                loadingDialog.hide()
                binding.firstButton.isEnabled = true
                AlertDialog(this@ChangeMobileActivity).show("错误", e.localizedMessage)
                e.stackTraceToString()
            }
            binding.firstButton.isEnabled = false
            CoroutineScope(job + Dispatchers.Main).launch(handler) {
                loadingDialog.show()
                // Spaces are removed from the phone number, so "138 0000 0000" is sent as
                // "13800000000". The code is sent as typed.
                val loginResponse = RepositoryRetriever.getInstance().changeMobile(binding.phoneInput.text.toString().replace(" ", ""), binding.codeInput.text.toString())
                loadingDialog.hide()
                if (loginResponse.isSuccess()) {
                    showToast(this@ChangeMobileActivity, loginResponse.message ?: "修改手机号码成功", 1)
                    // If data is not a UserToken, the cast throws and the exception handler deals
                    // with it.
                    val userToken = loginResponse.data as UserToken
                    val localToken = AppDatabase.getUserToken()
                    // Only mobile and certification are copied into the stored token, and its
                    // other fields are kept. If no token is stored, nothing is saved.
                    if (localToken !== null) {
                        localToken.mobile = userToken.mobile
                        localToken.certification = userToken.certification
                        AppDatabase.getInstance().userTokenDao().save(localToken)
                    }
                    val intent = Intent()
                    // RESULT_OK with an empty intent tells the caller the change succeeded.
                    setResult(RESULT_OK, intent)
                    finish()
                } else
                    showToast(this@ChangeMobileActivity, loginResponse.message ?: getString(R.string.unknown_network_error))
                binding.firstButton.isEnabled = true
            }
        } catch (e: Exception) {
            e.message
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * 校验手机号码格式（11位数字），给用户一个合理的预判
     */
    private fun checkCount(): String {
        // Returns "" when the number is valid, otherwise warning text. Callers compare the result
        // with "". The whole string must match: "138 0000 0000" passes, but the 10-digit
        // "1380000000" gets the warning.
        val phone = binding.phoneInput.text.toString().replace(" ", "")
        return if (!Regex("\\d{11}").matches(phone))
            "手机号码可能有误"
        else
            ""
    }

    /**
     * 检察输入框的内容
     *  true - 有没填充，false - 已经填充
     */
    private fun checkData(): Boolean {
        val elements = listOf(
            binding.phoneInput,
            binding.codeInput
        )
        // Stops at the first blank field, checking the phone first, and names it in the toast by
        // its tag. True means a field is missing.
        for (item in elements) {
            if (item.text.isNullOrBlank()) {
                showToast(this, getString(R.string.is_required, item.tag), 3)
                return true
            }
        }
        return false
    }

    /**
     * 发送短信
     */
    private fun sendSMS() {
        val number = binding.phoneInput.text.toString().replace(" ", "")
        Tools.countDownBtn(binding.secondButton, 60000)
        val job = Job()
        val loadingDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, e ->
            loadingDialog.hide()
            binding.secondButton.isEnabled = true
            AlertDialog(this@ChangeMobileActivity).show("错误", e.localizedMessage)
            Tools.logInfo("error" , e.stackTraceToString())
        }
        binding.secondButton.isEnabled = false
        CoroutineScope(job + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            // The code is requested through register(number). Success here means status == 1,
            // while changeMobile uses isSuccess().
            val smsResponse = RepositoryRetriever.getInstance().register(number)
            loadingDialog.hide()
            if (smsResponse.status == 1)
                showToast(this@ChangeMobileActivity, R.string.sms_code_send_success, 1)
            else
                showToast(this@ChangeMobileActivity, smsResponse.message ?: getString(R.string.send_sms_error), 4)
            binding.secondButton.isEnabled = true
        }
    }

    /**
     * 尝试修改手机号码
     */
    private fun tryChange() {
        val userToken = AppDatabase.getUserToken()
        // Only a stored token with usertype 0 and certification 2 gets the confirm dialog. A null
        // token or any other values go straight to changeMobile.
        if ((userToken !== null) && (userToken.usertype == 0) && (userToken.certification == 2)) {
            //提醒是否修改
            val confirmDialog = ConfirmDialog(this@ChangeMobileActivity)
            confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                override fun doConfirm() {
                    changeMobile()
                }
                // Cancelling does nothing and leaves the inputs as they are.
                override fun doCancel() {

                }
            })
            confirmDialog.show(message = getString(R.string.msg_change_phone))
        } else {
            changeMobile()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_send_msg -> {
                val phone = binding.phoneInput.text
                // Sending a code needs only the phone number. The code field is not checked here.
                if (phone.isNullOrBlank()) {
                    showToast(this, getString(R.string.is_required, getString(R.string.phone)), 3)
                    return
                }
                val count = checkCount()
                if (count == "")
                    sendSMS()
                else
                    (ConfirmDialog(this@ChangeMobileActivity)).also {
                        it.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doConfirm() {
                                sendSMS()
                            }
                            override fun doCancel() { }
                        })
                    }.show(message = getString(R.string.are_you_sure_continue, count), confirmBtnText = getString(R.string.to_continue))
            }
            R.id.btn_ok -> {
                // checkData returns true when a field is blank, so the submit stops here.
                if (checkData())
                    return
                val count = checkCount()
                if (count == "")
                    tryChange()
                else
                    (ConfirmDialog(this@ChangeMobileActivity)).also {
                        it.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doConfirm() {
                                tryChange()
                            }
                            override fun doCancel() { }
                        })
                    }.show(message = getString(R.string.are_you_sure_continue, count), confirmBtnText = getString(R.string.to_continue))
            }
        }
    }
}
