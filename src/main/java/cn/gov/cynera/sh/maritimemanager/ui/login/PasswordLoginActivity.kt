/*
 * Runs a username-and-password sign-in screen and routes its taps. Every click goes through one
 * onClick, which opens another screen, closes this one, or calls tryToLogin. tryToLogin checks
 * both fields, then starts a main-thread coroutine under loginJobs that calls the repository login
 * with the trimmed input and a device ID. On success it replaces the stored token and opens
 * MainActivity through goHome. Exceptions go to a handler that hides the loading dialog and shows
 * an alert, and onDestroy cancels loginJobs to end any pending attempt.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.login.face.CameraActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import app.binding.ActivityPasswordLoginBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordLoginActivity :HijackingPreventActivity(false), View.OnClickListener {

    private lateinit var binding: ActivityPasswordLoginBinding

    /**
     * Parent of every attempt's Job; it is only ever cancelled, so a child made after onDestroy
     * starts out already cancelled.
     */
    private val loginJobs = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content view so the window, including the password field, is excluded
        // from screenshots and non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        supportActionBar?.hide()
        binding = ActivityPasswordLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvNewUserReg.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)

        binding.ivPwdLogin.setOnClickListener(this)
        binding.ivFaceLogin.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    /**
     * Called from the login coroutine on success; finish removes this screen, so Back from
     * MainActivity does not return to the login form.
     */
    fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // 设置跳转标志位
        setJumpFlg(true)
        finish()
    }


    private fun tryToLogin() {
        // These checks use the raw text, and trimming happens only when the values are sent below.
        if (binding.etBuilding.text.isEmpty()) {
            showToast(this, getString(R.string.is_required, getString(R.string.account)), 3)
            return
        }

        if (binding.etPassword.text.isEmpty()) {
            showToast(this, getString(R.string.is_required, getString(R.string.password)), 3)
            return
        }
        // Each attempt builds its own Job and scope as a child of loginJobs, which is cancelled
        // when the activity is destroyed, so a reply arriving after that does not run this block.
        val job = Job(loginJobs)
        val loading = LoadingDialog(this)
        // Runs on the main dispatcher of the scope below, so it can touch the dialogs directly;
        // localizedMessage may be null.
        val handler = CoroutineExceptionHandler { context, exception ->
            loading.hide()
            // 异常处理
            val dialog = AlertDialog(this)
            dialog.show("错误", exception.localizedMessage)
            Tools.logInfo("error", exception.stackTraceToString())
        }
        // 异常捕获机制
        val scope = CoroutineScope(job + Dispatchers.Main)
        scope.launch (handler){
            loading.show()
            val deviceID = CrashHandler(this@PasswordLoginActivity).deviceID()
            val repos = RepositoryRetriever.getInstance()
            val response = repos.login(binding.etBuilding.text.toString().trim(),
                binding.etPassword.text.toString().trim(),deviceID)
            // Skipped when login throws, which is why the exception handler also hides the dialog.
            loading.hide()
            if (response.isSuccess()) {
                CrashHandler(this@PasswordLoginActivity).sendCrashLog("log-login pwd success")
                // If data is not a UserToken, the cast throws and the exception handler reports
                // it.
                val userToken = response.data as UserToken
                val userTokenDao = AppDatabase.getInstance().userTokenDao()
                // clear runs before save, so save is not undone by clear.
                userTokenDao.clear()
                userTokenDao.save(userToken)
                goHome()
            } else {
                // Falls back to the generic account-or-password text when the server sends no
                // message.
                showToast(this@PasswordLoginActivity,response.message?:
                getString(R.string.account_or_password_error))
                CrashHandler(this@PasswordLoginActivity).sendCrashLog("log-login pwd fail")
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the parent cancels every child attempt still waiting on login.
        loginJobs.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Only the branches that yield an Intent reach startActivity and setJumpFlg; the others, a
        // null view and any other id return early.
        val intent = when (v?.id) {
            R.id.tv_new_user_reg -> Intent(this, RegTypeActivity::class.java)
            R.id.tv_forgot_password -> Intent(this, ForgotPasswordActivity::class.java)
            R.id.iv_pwd_login -> {
                finish()
                return
            }
            R.id.iv_face_login -> Intent(this, CameraActivity::class.java)
            R.id.btn_login -> {
                tryToLogin()
                return
            }
            R.id.tv_service_agreement ->Intent(this,ServiceAgreementActivity::class.java)
            else -> return
        }
        startActivity(intent)
        // 设置跳转标志位
        setJumpFlg(true)
    }
}
