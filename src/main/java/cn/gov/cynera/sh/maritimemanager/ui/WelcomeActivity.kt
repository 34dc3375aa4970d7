/*
 * Splash screen that gates startup. onCreate first verifies the APK signature and stops on a
 * mismatch. It then shows the privacy dialog until the stored "privacy" flag is "1". After that,
 * VersionUtil.start runs with checkLogin as its callback. checkLogin waits, optionally refreshes
 * the saved token, and always ends in goHome, which opens MainActivity. Activity and permission
 * results are forwarded to VersionUtil so it can continue its flow and finally reach goHome.
 */
package cn.gov.cynera.sh.maritimemanager.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.login.BeforeStartDialog
import cn.gov.cynera.sh.maritimemanager.ui.login.ServiceAgreementActivity
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.VersionUtil
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : Activity() {
    /*启动前处理*/
    private fun beforeStart() {
        val sd = BeforeStartDialog(this)
        sd.setClickListener(object : BeforeStartDialog.ClickListenerInterface {
            override fun doConfirm() {
                // Persisting "1" is what lets onCreate skip this dialog on later starts.
                HSTDBHelper.getInstance(this@WelcomeActivity).setValue("privacy", "1")
                VersionUtil.start(this@WelcomeActivity) {
                    checkLogin()
                }
            }

            override fun doPrivacy() {
                val intent = Intent(this@WelcomeActivity, ServiceAgreementActivity::class.java)
                startActivity(intent)
            }

            override fun doCancel() {
                App.removeAllActivity()
            }
        })
        sd.show()


    }

    /*检测登录状态*/
    fun checkLogin() {
        // Any exception thrown inside the coroutine still ends in goHome, so a failed refresh
        // never leaves the user on the splash screen.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.stackTraceToString()
            goHome()
        }
        CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
            // Keeps the splash visible for at least 3000 ms before any token work starts.
            delay(3000)
            val userToken = getUserToken(AppDatabase)
            // A refresh is attempted only with a stored token and a network connection. Otherwise
            // the saved token is left unchanged.
            if (userToken != null && Tools.isNetworkConnected(this@WelcomeActivity)) {
                val rep = RepositoryRetriever.getInstance().refreshToken(userToken.refreshToken)
                if (rep.isSuccess()) {
                    CrashHandler(this@WelcomeActivity).sendCrashLog("log-welcome refresh:success")
                    // Only a successful refresh overwrites the stored token, and its data is cast
                    // to UserToken.
                    AppDatabase.getInstance().userTokenDao().save(rep.data as UserToken)

                }
            }
            // Reached on every non-exception path, whether the refresh succeeded, failed or was
            // skipped.
            goHome()
        }
    }

    fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // VersionUtil decides from the result whether to run the goHome callback.
        VersionUtil.onActivityResult(requestCode, resultCode) {
            goHome()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        Tools.fullScreen(this)
        CrashHandler(this).sendCrashLog("log-welcome")

        try {
            // The expected fingerprint must match the uppercase colon format that
            // byte2HexFormatted produces.
            if (!SignCheck(this, "B8:51:12:52:12:AD:4E:83:BA:DA:A8:6E:9A:B3:68:15:51:92:7E:90").check()) {
                val dialog = AlertDialog(this)
                dialog.show("错误", "APP签名不正确，请重新下载安装！")
                // Returning here leaves only the error dialog, so neither the privacy step nor
                // login runs.
                return
            }
        } catch (e: Exception) {
            // If the check throws rather than returning false, the error is only logged and
            // startup continues.
            Tools.logInfo(e.toString())
        }
        // Any stored value other than "1", including none, shows the consent dialog.
        if (HSTDBHelper.getInstance(this).getValue("privacy") != "1") {
            beforeStart()
        } else {
            VersionUtil.start(this) {
                checkLogin()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets VersionUtil release whatever it holds for this activity.
        VersionUtil.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and grant results, not the permission names.
        VersionUtil.onRequestPermissionsResult(requestCode, grantResults)

    }
}
