/*
 * Lets a user pick a person or company account, enter a phone number and request an SMS login
 * code; on success it opens the code-entry screen with that phone and type. Taps on every control
 * go through onClick, which either flips the account type, starts sendSMS, or opens another
 * screen. The SMS request runs in a coroutine whose job is kept in smsJob so onDestroy can cancel
 * it.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import databinding.ActivityPhoneLoginBinding
import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.login.face.CameraActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhoneLoginActivity : HijackingPreventActivity(false), View.OnClickListener {

    // 0 = person, 1 = company
    private var userType: Int = 0

    private lateinit var binding: ActivityPhoneLoginBinding

    /**
     * Each tap on the login button replaces this, so onDestroy cancels only the most recent
     * request.
     */
    private var smsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        supportActionBar?.hide()

        binding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The selected type's view is disabled and the other is enabled, matching the initial
        // userType of 0 (person).
        binding.tvCompany.isEnabled = true
        binding.tvPerson.isEnabled = false
        binding.tvCompany.setOnClickListener(this)
        binding.tvPerson.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvNewUserReg.setOnClickListener(this)

        binding.tvForgotPassword.setOnClickListener(this)
        binding.ivPwdLogin.setOnClickListener(this)
        binding.ivFaceLogin.setOnClickListener(this)

    }

    private fun sendSMS() {
        setJumpFlg(true)
        val phone: EditText = findViewById(R.id.et_phone)
        // Null, empty or all-space input stops here, before any job is created, so the login
        // button stays enabled.
        if (phone.text.isNullOrBlank()) {
            showToast(this, getString(R.string.is_required, getString(R.string.phone)), 3)
            return
        }
        // Inner spaces are dropped, e.g. "138 0000 0000" becomes "13800000000".
        val phoneStr = phone.text.toString().replace(" ", "")
        val loginButton = binding.btnLogin
        val job = Job()
        smsJob = job
        val loadingDialog = LoadingDialog(this)
        // If the request throws, this hides the loading dialog, re-enables the button and shows
        // the exception message in an alert.
        val handler = CoroutineExceptionHandler { _, exception ->
            loadingDialog.hide()
            loginButton.isEnabled = true
            AlertDialog(this).show("\u9519\u8bef", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        // Disabled until the request finishes, so repeated taps cannot start overlapping requests.
        loginButton.isEnabled = false
        // Main dispatcher keeps the dialog, toast and button updates on the UI thread, and the
        // explicit job lets onDestroy cancel this coroutine.
        CoroutineScope(job + Dispatchers.Main).launch(handler) {
            loadingDialog.show()
            val loginResource = RepositoryRetriever.getInstance().loginWithSMS(phoneStr, null, userType)
            loadingDialog.hide()
            // Only status 1 counts as success; any other status shows the server message, or a
            // default text when that message is null.
            if (loginResource.status == 1) {
                showToast(this@PhoneLoginActivity, R.string.sms_code_send_success, 1)
                startActivity(Intent(this@PhoneLoginActivity, PhoneCodeActivity::class.java).apply {
                    putExtra("phone", phoneStr)
                    putExtra("isUnit", userType)
                })
                setJumpFlg(true)
                loginButton.isEnabled = true
            } else {
                loginButton.isEnabled = true
                showToast(
                    this@PhoneLoginActivity, loginResource.message
                        ?: getString(R.string.send_sms_error), 4
                )
            }
        }
    }

    override fun onDestroy() {
        // Stops an unfinished request so it does not touch this destroyed activity's views.
        smsJob?.cancel()
        super.onDestroy()
    }

    override fun actionBarClickBack() {
        val intent = Intent()
        // Returns RESULT_OK with an empty intent to the screen that started this one.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> actionBarClickBack()
            R.id.tv_company -> {
                // Switching type only updates state and the toggles; no request is sent until the
                // login button is pressed.
                userType = 1
                binding.tvCompany.isEnabled = false
                binding.tvPerson.isEnabled = true
            }
            R.id.tv_person -> {
                userType = 0
                binding.tvCompany.isEnabled = true
                binding.tvPerson.isEnabled = false
            }
            R.id.btn_login -> {
                sendSMS()
            }
            R.id.tv_new_user_reg -> {
                startActivity(Intent(this, RegTypeActivity::class.java))
                setJumpFlg(true)
            }
            R.id.tv_forgot_password -> {
                startActivity(Intent(this, ForgotPasswordActivity::class.java))
                setJumpFlg(true)
            }
            R.id.iv_pwd_login -> {
                startActivity(Intent(this, PasswordLoginActivity::class.java))
                setJumpFlg(true)
            }
            R.id.iv_face_login -> {
                startActivity(Intent(this, CameraActivity::class.java))
                setJumpFlg(true)
            }
        }
    }
}
