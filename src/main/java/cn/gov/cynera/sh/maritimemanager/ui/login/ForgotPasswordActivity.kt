/*
 * Lets a user set a new login password by proving control of a phone number: they enter an
 * account, the new password twice, a phone number and an SMS code. onCreate wires every clickable
 * view to onClick, which toggles password visibility, requests a code, submits the reset or dials
 * the hotline. Submission runs checkData first (blanks, strength, match), then checkCount (account
 * and phone format), which asks for confirmation on doubtful formats before resetPassword. Network
 * calls run in main-dispatcher coroutines whose exception handlers hide the loader, re-enable the
 * button and show an error dialog.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton

import app.binding.PhoneFormBinding

import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.util.CommonFunction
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

class ForgotPasswordActivity : HijackingPreventActivity(false),
    View.OnClickListener {

    private lateinit var binding: PhoneFormBinding
    /**
     * False at start, so the first tap passes false to showPassword and reveals the text; onClick
     * flips it after each call.
     */
    private var showLoginPassword = false
    private var showLoginPasswordAgain = false
    /**
     * Set in onCreate before the click listeners are attached, so the dial branch in onClick can
     * read it.
     */
    private lateinit var strHotline: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window, keeping typed
        // passwords and codes off captured images.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding =
            PhoneFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 標題
        setTitle(R.string.forgot_password)
        // 熱線
        val strTmpHotline = HSTDBHelper.getInstance(this).getValue("hotline")
        // Falls back to a built-in number when the stored "hotline" value is null or empty.
        strHotline = if (strTmpHotline.isNullOrEmpty()) "10000000000"
        else strTmpHotline
        binding.textViewHotline.text = "客服电话 $strHotline"
        // All five views share this activity as listener; onClick tells them apart by view id.
        binding.ibLoginPassword.setOnClickListener(this)
        binding.ibLoginPasswordAgain.setOnClickListener(this)
        binding.btnSendMsg.setOnClickListener(this)
        binding.textViewHotline.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    /**
     * Returns null when the input looks valid, otherwise the warnings joined by commas. With the
     * default null the account is checked too; any non-null argument checks only the phone. Spaces
     * are stripped first, so "123 4567 890" becomes ten digits and fails the eleven-digit rule.
     */
    private fun checkCount(onlyCheckPhone: Boolean? = null): String? {
        var msg = ""
        val building = binding.etBuilding.text.replace(" ".toRegex(), "")
        val tel = binding.etPhone.text.replace(" ".toRegex(), "")
        if (null == onlyCheckPhone) {
            // matches needs the whole string to be exactly 18 non-whitespace characters.
            if (!building.matches("\\S{18}".toRegex())) {
                msg += ",帐户可能有误"
            }
        }
        if (!tel.matches("\\d{11}".toRegex())) {
            msg += ",手机号码可能有误";
        }
        if(msg.isNotEmpty()) {
            // Each warning is added with a leading comma; dropping the first character removes the
            // one before the first warning.
            return msg.substring(1);
        }
        return null;
    }

    /**
     * Returns true when input is bad and the caller must stop, false when it passes. Checks run in
     * order and stop at the first failure: blank fields in array order, then password strength,
     * then equality of the two passwords.
     */
    private fun checkData(): Boolean {
        val fields = arrayOf(
            binding.etBuilding,
            binding.etLoginPassword,
            binding.etLoginPasswordAgain,
            binding.etPhone,
            binding.etPhoneVc
        )

        for (field in fields) {
            val fieldText = field.text
            if (fieldText.isNullOrBlank()) {
                val fieldName = getString(
                    R.string.is_required, field.tag
                )
                // The field's view tag is formatted into the required message as its display name.
                showToast(this, fieldName, 3)
                return true
            }
        }

        val password =
            binding.etLoginPassword.text.replace(" ".toRegex(), "")
        // Needs 8 to 18 characters after spaces are removed, with at least one lowercase letter,
        // uppercase letter, digit and non-word character. The equality check below compares the
        // unstripped text.
        if (!password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[\\W]).{8,18}$".toRegex())) {
            CommonFunction.checkPassword(this, password)
            return true
        } else {
            val passwordtxt = binding.etLoginPassword.text.toString()
            val passwordagaintxt = binding.etLoginPasswordAgain.text.toString()
            if (passwordtxt != passwordagaintxt) {
                showToast(this, R.string.inconsistent_passwords, 3)
                return true
            }
        }

        return false
    }

    /**
     * finish removes this screen, so Back from MainActivity does not return to the reset form.
     */
    private fun goHome() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        setJumpFlg(true)
        finish()
    }

    /**
     * The OK button is disabled while the request runs and re-enabled on failure, on success and
     * in the exception handler. Exceptions thrown inside the coroutine go to errorJobHandler, not
     * to the surrounding catch, which only sees errors raised while setting up.
     */
    private fun resetPassword() {

        try {
            val parentJob = Job()
            // Main dispatcher lets the coroutine touch views and dialogs directly.
            val coroutineScope = CoroutineScope(Dispatchers.Main + parentJob)

            val loadingDlg = LoadingDialog(this)
            // Handles any uncaught exception from the launched coroutine, including a failing cast
            // of result.data below.
            val errorJobHandler = CoroutineExceptionHandler { _, exception ->
                loadingDlg.hide()
                binding.btnOk.isEnabled = true

                val alertDlg =
                    AlertDialog(
                        this
                    )
                alertDlg.show(
                    "错误",
                    exception.localizedMessage
                )
                Tools.logInfo("error", "${exception.stackTraceToString()}")
            }

            binding.btnOk.isEnabled = false
            coroutineScope.launch(errorJobHandler) {
                loadingDlg.show()
                val repository =
                    RepositoryRetriever.getInstance()
                // Only the phone number has spaces removed; account, password and code are sent
                // exactly as typed.
                val phone = binding.etPhone.text.replace(" ".toRegex(), "")
                val building = binding.etBuilding.text.toString()
                val password = binding.etLoginPassword.text.toString()
                val code = binding.etPhoneVc.text.toString()
                val result = repository.forgetpw(phone, building, password, code)
                loadingDlg.hide()
                // Status 1 is treated as success; data is then cast to UserToken.
                if (result.status == 1) {
                    val userToken = result.data as UserToken

                    val db =
                        AppDatabase.getInstance().userTokenDao()
                    // The DAO is cleared before the returned token is saved, then the user goes
                    // straight to the main screen.
                    db.clear()
                    db.save(userToken)
                    goHome()
                } else {
                    // Falls back to a generic network error when the server gives no message.
                    val msg = result.message
                        ?: getString(R.string.unknown_network_error)
                    showToast(this@ForgotPasswordActivity, msg, 4)
                }
                binding.btnOk.isEnabled = true
            }
        } catch (e: java.lang.Exception) {
            Tools.logInfo("ForgotPasswordActivity", e.message.toString())
            showToast(
                this,
                "${e.message.toString()}",
                2
            )
        }
    }

    /**
     * Sends the phone number to repository.loginWithSMS to request a verification code, with the
     * same loader and error handling pattern as resetPassword.
     */
    private fun sendSMS() {
        val tel = binding.etPhone.text.replace(" ".toRegex(), "")

        // 按钮多秒内不可再按
        Tools.countDownBtn(binding.btnSendMsg, 60000)

        val parentJob = Job()
        val coroutineScope = CoroutineScope(Dispatchers.Main + parentJob)

        val loadingDlg = LoadingDialog(this)
        val errorJobHandler = CoroutineExceptionHandler { _, exception ->
            loadingDlg.hide()
            binding.btnSendMsg.isEnabled = true

            val alertDlg = AlertDialog(
                this
            )
            alertDlg.show(
                "错误",
                exception.localizedMessage
            )
            Tools.logInfo("error", "${exception.stackTraceToString()}")
        }

        binding.btnSendMsg.isEnabled = false
        coroutineScope.launch(errorJobHandler) {
            loadingDlg.show()
            val repository =
                RepositoryRetriever.getInstance()
            val result = repository.loginWithSMS(tel)
            loadingDlg.hide()

            if (result.status == 1) {
                showToast(
                    this@ForgotPasswordActivity,
                    R.string.sms_code_send_success,
                    1
                )
            } else {
                // Falls back to a generic send error when the server gives no message.
                val msg = result.message ?: getString(R.string.send_sms_error)
                showToast(
                    this@ForgotPasswordActivity,
                    msg,
                    4
                )
            }
            binding.btnSendMsg.isEnabled = true
        }
    }

    /**
     * showPassword is the current state, not the target: false reveals the characters and sets the
     * ic_visible icon, true masks them and sets ic_invisible. The caller flips its flag
     * afterwards.
     */
    private fun showPassword(showPassword: Boolean, ib: ImageButton, et: EditText) {
        val transformationMethod: TransformationMethod
        if (!showPassword) {
            ib.setImageResource(R.drawable.ic_visible)
            transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            ib.setImageResource(R.drawable.ic_invisible)
            transformationMethod = PasswordTransformationMethod.getInstance()
        }

        et.transformationMethod = transformationMethod
    }

    /**
     * listener
     */
    override fun onClick(v: View?) {
        // A null view matches no branch and the tap is ignored.
        when (v?.id) {
            R.id.ib_login_password -> {
                showPassword(showLoginPassword, binding.ibLoginPassword, binding.etLoginPassword)
                showLoginPassword = !showLoginPassword
            }
            R.id.ib_login_password_again -> {
                showPassword(showLoginPasswordAgain, binding.ibLoginPasswordAgain, binding.etLoginPasswordAgain)
                showLoginPasswordAgain = !showLoginPasswordAgain
            }
            R.id.btn_send_msg -> {
                // A blank phone stops here with a required message; a non-blank one goes on to the
                // phone-only format check.
                val tel = binding.etPhone.text
                if (tel.isNullOrBlank()) {
                    val field =
                        getString(R.string.phone)
                    val fieldName =
                        getString(R.string.is_required, field)
                    showToast(this, fieldName, 3)
                    return
                }

                val msg = checkCount(true);
                // A format warning does not block sending: the dialog shows the warning and sends
                // only if the user confirms; cancel does nothing.
                if (msg.isNullOrEmpty()) {
                    sendSMS()
                } else {
                    val dialog = ConfirmDialog(this)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {}

                        override fun doConfirm() {
                            sendSMS()
                        }
                    })
                    dialog.show(
                        message = getString(R.string.are_you_sure_continue, msg),
                        confirmBtnText = getString(R.string.to_continue)
                    )
                }
            }
            R.id.btn_ok -> {
                // checkData has already shown its own message when it returns true.
                if (checkData()) {
                    return
                }

                // Full check of account and phone; doubtful formats can still be submitted after
                // confirmation.
                val msg = checkCount();
                if (msg.isNullOrEmpty()) {
                    resetPassword()
                } else {
                    val dialog = ConfirmDialog(this)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {}

                        override fun doConfirm() {
                            resetPassword()
                        }
                    })
                    dialog.show(
                        message = getString(R.string.are_you_sure_continue, msg),
                        confirmBtnText = getString(R.string.to_continue)
                    )
                }
            }
            R.id.textView_hotline -> {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$strHotline")
                startActivity(intent)
            }
        }
    }

    companion object {
        private const val TAG = "ForgotPasswordActivity"
    }
}
