/*
 * Runs a sign-up form that registers either a unit or an individual, depending on the launching
 * intent. onCreate reads the intent flags, renderUI relabels the form and sets userType, and
 * initData wires every clickable view to the shared onClick. A register tap passes two checks in
 * turn: checkData blocks the request on missing or invalid input, while checkCount only warns and
 * lets the user confirm before continuing. sendSMS and register each run a request on a fresh
 * main-thread coroutine, and both re-enable their button and hide the loading dialog whether the
 * request succeeds or throws.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import app.binding.ActivityRegisterBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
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

class RegisterActivity : BaseActivity(false), View.OnClickListener {
    companion object {
        private const val TAG = "RegisterAcy"
    }

    /**
     * Assigned in onCreate before renderUI or any listener touches it, so no other member can read
     * it uninitialised.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * Sent to the register call as "1" when true and "0" when false; it is taken from the "isCrew"
     * intent extra.
     */
    var isCrew: Boolean = false
    private var isUnit: Boolean = false
    private var showLoginPassword = false
    private var showLoginPasswordAgain = false
    /**
     * 1 for a unit and 0 for an individual, set only by renderUI; checkData and checkCount use it
     * to decide which fields to require and validate.
     */
    var userType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = this.layoutInflater
        binding =
            ActivityRegisterBinding.inflate(inflater)
        setContentView(binding.root)
        val bundle = intent
        // A missing "isUnit" extra defaults to true, so the unit form appears; a missing "isCrew"
        // extra defaults to false.
        isUnit = bundle.getBooleanExtra("isUnit", true)
        isCrew = bundle.getBooleanExtra("isCrew",false)
        // renderUI must run before any click, because checkData and checkCount read the userType
        // it assigns.
        renderUI()
        initData()
    }

    /**
     * 验证手机号及统一代码
     */
    private fun checkCount(onlyCheckPhone: Boolean? = null): String? {
        // Spaces are stripped before matching, so input "138 0013 8000" counts as 11 digits.
        val unifiedCode = binding.etUnifiedCode.text.replace(Regex(" "), "")
        val phone = binding.etPhone.text.replace(Regex(" "), "")
        var s = ""
        // Any non-null onlyCheckPhone, even false, skips the unified-code check. For a unit, the
        // code must be exactly 18 non-whitespace characters.
        if (onlyCheckPhone == null && userType == 1 && !"\\S{18}".toRegex().matches(unifiedCode)) s +=
            "," + binding.etUnifiedCode.tag + "可能有误"
        if (!"\\d{11}".toRegex().matches(phone)) s += ",手机号码可能有误"
        // Warnings are built with a leading comma, and substring(1) drops it. For example, a
        // 17-character code and a 10-digit phone give "<tag>可能有误,手机号码可能有误". Null means no
        // warnings.
        return if (s.isNotEmpty()) s.substring(1)
        else null
    }

    /**
     * Returns true when the form is invalid and registration must stop, after showing one message
     * for the first failed check. The order is required fields, then the agreement box, then code
     * characters, then password strength, then password match.
     */
    private fun checkData(): Boolean {

        // 检查信息是否完整
        val viewArr = mutableListOf(
            binding.etBuilding,
            binding.etUnifiedCode,
            binding.etTransactorName,
            binding.etPhone,
            binding.etPhoneVc,
            binding.etLoginPassword,
            binding.etLoginPasswordAgain,
        )
        // An individual form does not show the unified-code or transactor fields, so they are not
        // required.
        if (userType == 0) {
            viewArr.remove(binding.etUnifiedCode)
            viewArr.remove(binding.etTransactorName)
        }
        for (view in viewArr) {
            if (view.text.isNullOrBlank()) {
                // The field's tag serves as its display name in the message, which is why renderUI
                // sets tags to match the visible labels.
                showToast(getString(R.string.is_required, view.tag), 3)
                return true
            }
        }
        if (!binding.cbAgree.isChecked) {
            showToast(getString(R.string.service_agreement_required), 3)
            return true
        }

        // 检查各项信息是否正确
        if (userType == 1 && !"^[a-zA-Z0-9]+$".toRegex().matches(binding.etUnifiedCode.text.toString())) {
            showToast(
                getString(R.string.id_error, binding.etUnifiedCode.tag)
            )
            return true
        }

        val password = binding.etLoginPassword.text.replace(Regex(" "), "")
        // The password needs a lowercase letter, an uppercase letter, a digit and a non-word
        // character, with length 8–18 after spaces are removed. For example, "Abcdef1!" passes and
        // "abcdef12" fails.
        if (!"^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[\\W]).{8,18}$".toRegex().matches(password)) {
            CommonFunction.checkPassword(this, password)
            return true
        }
        val password2 = binding.etLoginPassword.text.toString()
        if (password2 != binding.etLoginPasswordAgain.text.toString()) {
            showToast(R.string.inconsistent_passwords, 3)
            return true
        }

        return false

    }

    private fun initData() {
        binding.ibLoginPassword.setOnClickListener(this)
        binding.ibLoginPasswordAgain.setOnClickListener(this)
        binding.btnSendMsg.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
        binding.tvServiceAgreement.setOnClickListener(this)
    }


    /**
     * The handler covers exceptions thrown inside the coroutine, and the surrounding try covers
     * those thrown while setting it up. Both paths hide the dialog.
     */
    private fun register() {
        val waitDialog = LoadingDialog(this)
        try {
            val handler = CoroutineExceptionHandler { _, exception ->
                waitDialog.hide()
                binding.btnRegister.isEnabled = true
                AlertDialog(this).show("错误", exception.localizedMessage)
                Tools.logInfo("error", exception.stackTraceToString())
            }
            // Disabled before launch so repeated taps cannot send duplicate requests while one is
            // in flight.
            binding.btnRegister.isEnabled = false
            var transactorName: String? = null
            // Only units send a transactor name; for individuals it stays null.
            if (userType == 1) transactorName = binding.etTransactorName.text.toString()
            CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
                waitDialog.show()
                val api = RepositoryRetriever.getInstance()
                val phone = binding.etPhone.text.replace(Regex(" "), "")
                val vcCode = binding.etPhoneVc.text.toString()
                val realName = binding.etBuilding.text.toString().trim()
                val userCode = binding.etUnifiedCode.text.toString().trim()
                val password = binding.etLoginPassword.text.toString()
                val type = userType.toString()
                val isCrew = if( isCrew ) "1" else "0"
                // The three nulls fill argument slots that this form never supplies.
                val apiResponse = api.register(
                    phone,
                    vcCode,
                    realName,
                    userCode,
                    password,
                    null,
                    type,
                    null,
                    null,
                    transactorName,
                    isCrew
                )

                if (apiResponse.isSuccess()) {
                    this@RegisterActivity.showToast("注册成功", 1)
                    val userToken = apiResponse.data as UserToken
                    val dao = AppDatabase.getInstance().userTokenDao()
                    // clear is called before save, so the new token is written after whatever the
                    // DAO held is removed.
                    dao.clear()
                    dao.save(userToken)
                    val intent = Intent(this@RegisterActivity, MainActivity::class.java)
                    intent.putExtra("from", "register")
                    startActivity(intent)
                } else {
                    val info = apiResponse.message ?: getString(R.string.unknown_network_error)
                    this@RegisterActivity.showToast(info)
                    // A rejected registration also sends a crash log, through the same path used
                    // for crashes.
                    CrashHandler(this@RegisterActivity).sendCrashLog("log-register fail")
                }
                // Reached on both the success and failure branches. Failures that throw go through
                // the handler instead.
                binding.btnRegister.isEnabled = true
                waitDialog.hide()
            }

        } catch (e: Exception) {
            waitDialog.hide()
            Tools.logInfo(TAG, e.message.toString())
            showToast(e.message.toString(), 2)
        }

    }

    private fun renderUI() {
        // Relabels shared views so one layout serves both forms. The tags set here become the
        // field names in checkData's messages.
        if (isUnit) {
            setTitle(R.string.title_company_register)
            userType = 1
            binding.ivUserName.visibility = View.INVISIBLE
            binding.tvCrewRemarks.visibility = View.VISIBLE
            binding.tvBuilding.text = getString(R.string.company_name)
            binding.etBuilding.hint = getString(R.string.hint_building)
            binding.etBuilding.tag = getString(R.string.company_name)

            binding.tvPhoneNote.visibility = View.INVISIBLE
            binding.tvUnifiedCodeNote.visibility = View.VISIBLE

            binding.tvUnifiedCode.text = getString(R.string.unified_code)
            binding.etUnifiedCode.hint = getString(R.string.hint_unified_code)
            binding.etUnifiedCode.tag = getString(R.string.unified_code)
            binding.clIdCode.visibility = View.VISIBLE

            binding.tvPhone.text = getString(R.string.transactor_phone)
            binding.etPhone.hint = getString(R.string.hint_transactor_phone)
            binding.etPhone.tag = getString(R.string.transactor_phone)
        } else {
            setTitle(R.string.title_individual_register)
            userType = 0
            binding.tvCrewRemarks.visibility = View.INVISIBLE
            binding.ivUserName.visibility = View.VISIBLE
            binding.tvBuilding.text = getString(R.string.user_name)
            binding.etBuilding.hint = getString(R.string.hint_user_name)
            binding.etBuilding.tag = getString(R.string.user_name)

            // Hidden with GONE rather than INVISIBLE, so the company-name and ID-code rows take no
            // space on the individual form.
            binding.clCompanyName.visibility = View.GONE
            binding.clIdCode.visibility = View.GONE

            binding.tvPhone.text = getString(R.string.phone_number)
            binding.etPhone.hint = getString(R.string.hint_phone)
            binding.etPhone.tag = getString(R.string.phone_number)
            binding.tvRegisterRemarks.text = getString(R.string.remark_register_person)

        }
    }

    private fun sendSMS() {
        val phone = binding.etPhone.text.replace(Regex(" "), "")
        // The 60000 ms (60 s) countdown starts before the request is sent, whatever the result
        // turns out to be.
        Tools.countDownBtn(binding.btnSendMsg, 60000)
        val waitDialog = LoadingDialog(this)
        val handler = CoroutineExceptionHandler { _, exception ->
            waitDialog.hide()
            binding.btnSendMsg.isEnabled = true
            AlertDialog(this).show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        binding.btnSendMsg.isEnabled = false
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {

            waitDialog.show()
            val api = RepositoryRetriever.getInstance()
            val apiResponse = api.register(phone)
            waitDialog.hide()
            // Success here is judged by status == 1, while register uses isSuccess.
            if (apiResponse.status == 1) {
                this@RegisterActivity.showToast(R.string.sms_code_send_success, 1)
            } else {
                val text = apiResponse.message ?: getString(R.string.send_sms_error)
                this@RegisterActivity.showToast(text, 4)
            }
            binding.btnSendMsg.isEnabled = true
        }
    }

    /**
     * A false flag reveals the text, and a true flag masks it again. The caller flips the flag
     * afterwards, so with the initial false, the first tap reveals the password and the second tap
     * hides it.
     */
    private fun showPassword(showPassword: Boolean, ib: ImageButton, et: EditText) {
        val method = if (!showPassword) {
            ib.setImageResource(R.drawable.ic_visible)
            HideReturnsTransformationMethod.getInstance()
        } else {
            ib.setImageResource(R.drawable.ic_invisible)
            PasswordTransformationMethod.getInstance()
        }
        et.transformationMethod = method
    }

    private fun testDefaultData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_login_password -> {
                showPassword(showLoginPassword, binding.ibLoginPassword, binding.etLoginPassword)
                showLoginPassword = !showLoginPassword
            }

            R.id.ib_login_password_again -> {
                showPassword(
                    showLoginPasswordAgain, binding.ibLoginPasswordAgain,
                    binding.etLoginPasswordAgain
                )
                showLoginPasswordAgain = !showLoginPasswordAgain
            }

            R.id.btn_send_msg -> {
                // The blank-field message names the phone through a fixed string resource, not
                // through etPhone's tag.
                if (binding.etPhone.text.isNullOrBlank()) {
                    val msg = getString(R.string.is_required, getString(R.string.phone))
                    showToast(msg, 3)
                    return
                }
                // Format problems only warn. The confirm dialog lets the user send the code
                // anyway, and cancelling does nothing.
                val rst = checkCount(onlyCheckPhone = true)
                if (rst.isNullOrEmpty()) sendSMS() else {
                    val dialog = ConfirmDialog(this)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {
                        }

                        override fun doConfirm() {
                            sendSMS()
                        }
                    })
                    val msg = getString(R.string.are_you_sure_continue, rst)
                    val title = getString(R.string.to_continue)
                    dialog.show(message = msg, confirmBtnText = title)
                }
            }

            R.id.btn_register -> {
                // checkData failures stop registration outright, whereas checkCount warnings can
                // be overridden through the confirm dialog.
                if (checkData()) return
                val rst = checkCount()
                if (rst.isNullOrEmpty()) register() else {
                    val dialog = ConfirmDialog(this)
                    dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doCancel() {
                        }

                        override fun doConfirm() {
                            register()
                        }
                    })
                    val msg = getString(R.string.are_you_sure_continue, rst)
                    val title = getString(R.string.to_continue)
                    dialog.show(message = msg, confirmBtnText = title)
                }
            }

            R.id.tv_service_agreement -> {
                startActivity(Intent(this,ServiceAgreementActivity::class.java))
                testDefaultData()
            }
        }
    }
}
