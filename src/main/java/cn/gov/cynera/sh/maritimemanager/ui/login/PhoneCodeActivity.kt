/*
 * Second step of SMS login. It reads the phone number and the person or unit flag from the intent.
 * The user can then ask for a new code or submit the code. On success it stores the returned token
 * and opens MainActivity. Both requests run in main-thread coroutines behind a loading dialog. If
 * either throws, a CoroutineExceptionHandler hides the dialog, shows an error dialog and logs the
 * stack trace. Both use loginWithSMS: sendSMS passes a null code, and login passes the entered
 * code and the device ID.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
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
 * 短信验证码登录第二步：输入 PhoneLoginActivity 发送到 "phone" 的验证码后登录；"isUnit" 为 0 个人、1 单位。
 */
class PhoneCodeActivity : HijackingPreventActivity(false), View.OnClickListener {

    /**
     * Empty when the intent has no "phone" extra; requests are still sent with that value.
     */
    private lateinit var phone: String
    private var isUnit: Int = 0
    private lateinit var codeEdit: EditText
    private lateinit var getCodeButton: Button
    private lateinit var loginButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and hides this screen's content in the recent-apps
        // preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_phone_code)
        setTitle(R.string.title_phone_code)

        phone = intent.getStringExtra("phone") ?: ""
        isUnit = intent.getIntExtra("isUnit", 0)

        findViewById<TextView>(R.id.tv_phone).text = getString(R.string.msg_code_sent, phone)
        codeEdit = findViewById(R.id.et_code)
        getCodeButton = findViewById(R.id.btn_get_code)
        loginButton = findViewById(R.id.btn_login)
        getCodeButton.setOnClickListener(this)
        loginButton.setOnClickListener(this)
        // The code sent by the previous screen is still valid, so resending waits out the interval.
        Tools.countDownBtn(getCodeButton, 60000)
    }

    /**
     * 重新获取验证码
     */
    private fun sendSMS() {
        // The 60000 ms resend countdown restarts before the request is made, whether or not
        // sending succeeds.
        Tools.countDownBtn(getCodeButton, 60000)
        val loadingDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, exception ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            val resource = RepositoryRetriever.getInstance().loginWithSMS(phone, null, isUnit)
            loadingDialog.hide()
            // Status 1 means the SMS was sent; otherwise the server message, or a generic send
            // error, is shown.
            if (resource.status == 1) {
                this@PhoneCodeActivity.showToast(R.string.sms_code_send_success, 1)
            } else {
                this@PhoneCodeActivity.showToast(resource.message ?: getString(R.string.send_sms_error), 4)
            }
        }
    }

    private fun login() {
        val code = codeEdit.text.toString().trim()
        // A code that is empty after trimming is rejected locally, with no request.
        if (code.isEmpty()) {
            showToast(getString(R.string.is_required, getString(R.string.verification_code)), 3)
            return
        }
        val loadingDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, exception ->
            loadingDialog.hide()
            loginButton.isEnabled = true
            AlertDialog(this).show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        // The button stays disabled during the request to stop double submission. Both the result
        // path and the error handler enable it again.
        loginButton.isEnabled = false
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            val deviceID = CrashHandler(this@PhoneCodeActivity).deviceID()
            val resource = RepositoryRetriever.getInstance().loginWithSMS(phone, code, isUnit, deviceID)
            loadingDialog.hide()
            loginButton.isEnabled = true
            if (resource.isSuccess()) {
                CrashHandler(this@PhoneCodeActivity).sendCrashLog("log-login sms success")
                val userTokenDao = AppDatabase.getInstance().userTokenDao()
                // Old tokens are cleared before the new one is saved. The data is cast, so a
                // success without a UserToken throws and goes to the handler.
                userTokenDao.clear()
                userTokenDao.save(resource.data as UserToken)
                setJumpFlg(true)
                startActivity(Intent(this@PhoneCodeActivity, MainActivity::class.java))
                // finish removes this screen, so pressing back from MainActivity does not return
                // to code entry.
                finish()
            } else {
                // On failure the user stays here with the server message or a generic account
                // error, and a failure log line is sent.
                this@PhoneCodeActivity.showToast(resource.message ?: getString(R.string.account_or_password_error))
                CrashHandler(this@PhoneCodeActivity).sendCrashLog("log-login sms fail")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_get_code -> sendSMS()
            R.id.btn_login -> login()
        }
    }
}
