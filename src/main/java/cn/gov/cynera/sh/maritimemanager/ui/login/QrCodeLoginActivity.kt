/*
 * Shows a QR-code login screen that reports the scanned code to the repository, once with type 0
 * on opening and again with 1 or 2 when the user confirms or cancels. Each report runs in a
 * main-thread coroutine behind a loading dialog, with the login button disabled until it ends.
 * Failures are shown in an alert and logged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login

import android.os.Bundle
import android.view.View
import databinding.ActivityQrcodeLoginBinding
import cn.gov.cynera.sh.maritimemanager.HijackingPreventActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QrCodeLoginActivity : HijackingPreventActivity(true),View.OnClickListener {
    private lateinit var binding: ActivityQrcodeLoginBinding
    lateinit var code:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("扫码登录")
        // A missing extra becomes an empty string, so the lateinit field is set before login(0)
        // reads it.
        code = intent.getStringExtra("code") ?: ""
        login(0)
        binding.btnLogin.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    // type: 0 when the screen opens, 1 to confirm, 2 to cancel; 1 and 2 close the screen afterwards
    private fun login(type:Int){
        jumpFlg=true
        val c = binding.btnLogin
        val job = Job()
        val loading = LoadingDialog(this)
        // Runs in place of the rest of the launch block on failure, so finish is skipped and a
        // failed confirm leaves the screen open for a retry.
        val handler = CoroutineExceptionHandler { _, exception ->
            loading.hide()
            c.isEnabled = true
            val alert = AlertDialog(this)
            alert.show("错误", exception.localizedMessage)
            Tools.logInfo("error",exception.stackTraceToString())
        }

        // Disabled before launching so a second tap cannot start an overlapping request.
        c.isEnabled = false
        val scope = CoroutineScope(job + Dispatchers.Main)
        scope.launch(handler) {
            loading.show()
            val repository = RepositoryRetriever.getInstance()
            repository.loginWithQrCode(code,type)
            loading.hide()
            if(type>=1) {
                finish()
            }
            jumpFlg = true
            c.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        // Clicks from any other view return without calling login.
        val Type = when(v?.id){
            R.id.btn_login->1
            R.id.btn_cancel->2
            else -> return
        }
        login(Type)
    }
}
