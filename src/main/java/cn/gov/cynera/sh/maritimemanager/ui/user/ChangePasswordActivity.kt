/*
 * Lets the user change their password on a screen that blocks screenshots and screen recording.
 * Taps on the three eye buttons switch each password field between masked and plain text, and the
 * OK tap runs local checks on the three fields before any request. When the checks pass, the
 * button is disabled, a loading dialog appears, and a main-thread coroutine sends the old and new
 * passwords through the repository. A successful result goes back from the screen; a failed result
 * or a thrown exception re-enables the button and shows the message.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton

import app.binding.FormEditBinding

import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.ui.login.RegexReplacer
import cn.gov.cynera.sh.maritimemanager.util.CommonFunction
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangePasswordActivity : HijackingPreventActivity(true), View.OnClickListener {
    private lateinit var binding: FormEditBinding
    /**
     * Each flag records whether its field's text is currently shown in plain form; all start
     * false, so the first tap on an eye button reveals the text.
     */
    private var showOldPassword = false
    private var showLoginPassword = false
    private var showLoginPasswordAgain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // block screenshots and screen recording of this screen
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = FormEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.modify_password)

        binding.ibOldPassword.setOnClickListener(this)
        binding.ibLoginPassword.setOnClickListener(this)
        binding.ibLoginPasswordAgain.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
    }

    private fun changePassword() {
        try {
            // checkData returns true when a check fails and has already shown the reason, so this
            // only stops here.
            if (checkData()) return

            val job = Job()
            val loadingDialog = LoadingDialog(this)
            // Catches exceptions thrown inside the coroutine, such as a failed request, which the
            // surrounding try/catch cannot see; it clears the loading state so the user can try
            // again.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                binding.btnOk.isEnabled = true
                AlertDialog(this).show("错误", exception.localizedMessage)
                exception.stackTraceToString()
            }
            // Disabled before launching so repeated taps cannot send a second request while this
            // one is pending; it is turned back on after any result or in the exception handler.
            binding.btnOk.isEnabled = false
            CoroutineScope(job + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog.show()
                val result = RepositoryRetriever.getInstance()
                    .changepw(
                        binding.etOldPassword.text.toString(),  // old password
                        binding.etLoginPassword.text.toString()   // new password
                    )

                loadingDialog.hide()
                if (result.isSuccess()) {
                    showToast(
                        this@ChangePasswordActivity,
                        result.message ?: "修改密码成功",
                        1
                    )
                    this@ChangePasswordActivity.actionBarClickBack()
                } else {
                    showToast(
                        this@ChangePasswordActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                binding.btnOk.isEnabled = true
            }
        } catch (e: Exception) {
            showToast(this, "${e.message}", 2)
        }
    }

    /**
     * 检查数据
     */
    private fun checkData(): Boolean {
        // Fields are checked in this order and only the first blank one is reported, named by its
        // view tag; blank includes text that is all whitespace.
        listOf(binding.etOldPassword, binding.etLoginPassword, binding.etLoginPasswordAgain).forEach {
            if (it.text.isNullOrBlank()) {
                showToast(this, getString(R.string.is_required, it.tag), 3)
                return true
            }
        }
        val text = binding.etLoginPassword.text
        val value = RegexReplacer.replaceRegex(text, "binding.etLoginPassword.text", " ", text, "")
        // Requires 8 to 18 characters with a lowercase letter, an uppercase letter, a digit and a
        // non-word character. For example, "Abc123!x" passes, while "abc12345" fails for lack of
        // an uppercase letter and "Abc12345_" fails because an underscore counts as a word
        // character.
        if (!Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[\\W]).{8,18}$").matches(value)) {
            CommonFunction.checkPassword(this, value)
            return true
        }

        // Compares the raw text of the two fields, not the value the pattern was tested against.
        if (binding.etLoginPassword.text.toString() != binding.etLoginPasswordAgain.text.toString()) {
            showToast(this, R.string.inconsistent_passwords, 3)
            return true
        }

        return false
    }

    /**
     * showPassword is the state before the tap. When it is false, the text is revealed and the
     * visible icon is set; when it is true, the text is masked again. The caller flips its flag
     * afterwards.
     */
    private fun showPassword(showPassword: Boolean, ib: ImageButton, et: EditText) {
        val selectedMethod: TransformationMethod = if (!showPassword) {
            ib.setImageResource(R.drawable.ic_visible)
            //show password
            HideReturnsTransformationMethod.getInstance()
        } else {
            //hide password
            ib.setImageResource(R.drawable.ic_invisible)
            PasswordTransformationMethod.getInstance()
        }
        et.transformationMethod = selectedMethod
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and the tap is ignored.
        when (v?.id) {
            R.id.ib_old_password -> {
                showPassword(showOldPassword, binding.ibOldPassword, binding.etOldPassword)
                showOldPassword = !showOldPassword
            }
            R.id.ib_login_password -> {
                showPassword(showLoginPassword, binding.ibLoginPassword, binding.etLoginPassword)
                showLoginPassword = !showLoginPassword
            }
            R.id.ib_login_password_again -> {
                showPassword(showLoginPasswordAgain, binding.ibLoginPasswordAgain, binding.etLoginPasswordAgain)
                showLoginPasswordAgain = !showLoginPasswordAgain
            }
            R.id.btn_ok -> changePassword()
        }
    }

    companion object {
        private const val TAG = "ChangePasswordAcy"
    }
}
