/*
 * Checks a user's real-name certification with the server, copies the result into the locally
 * stored token, and either reports the certification through a callback or prompts the user to
 * authenticate. checkUserCertification is the public entry point. When certification is missing or
 * rejected, a confirm dialog leads either to RealNameAuthActivity or to showAuthTypeDialog.
 * showAuthTypeDialog in turn asks for camera permission for type 3 and then calls unifiedIdAuth,
 * which opens UnifiedIdAuthActivity with a URL built from the token's state. All dialogs and
 * screens are started from the one activity held by the instance.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.user.AuthTypeDialog
import cn.gov.cynera.sh.maritimemanager.ui.user.RealNameAuthActivity
import cn.gov.cynera.sh.maritimemanager.ui.user.UnifiedIdAuthActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.permissionx.guolindev.PermissionMediator
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The activity must be a FragmentActivity for the camera-permission path and a LifecycleOwner for
 * the check to stop when the screen is destroyed.
 */
class RealNameAuthCheck(private val activity: Activity) {
    /**
     * 显示认证方式选择对话框
     */
    private fun showAuthTypeDialog() {
        val dialog = AuthTypeDialog(activity)
        dialog.setClickListener(object : AuthTypeDialog.ClickListenerInterface {
            override fun doAuth(authType: Int) {
                // Type 5 goes to the in-app form, type 3 (the face path) needs the camera first,
                // and every other type goes straight to unified authentication.
                if (authType == 5) {
                    val intent = Intent(activity, RealNameAuthActivity::class.java)
                    activity.startActivity(intent)
                } else if (authType == 3) {
                    // The cast throws if the activity is not a FragmentActivity, so this branch
                    // only works from such screens.
                    PermissionMediator(activity as FragmentActivity)
                        .permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason { scope, deniedList ->
                            val message = activity.getString(R.string.msg_permission_1)
                            val positiveText = activity.getString(R.string.ok)
                            val negativeText = activity.getString(R.string.cancel)
                            // Shown after a denial that can still be explained; the user's choice
                            // here re-requests the permission or gives up.
                            scope.showRequestReasonDialog(
                                deniedList, message, positiveText, negativeText
                            )
                        }.onForwardToSettings { scope, deniedList ->
                            val message = activity.getString(R.string.msg_permission_2)
                            val positiveText = activity.getString(R.string.ok)
                            val negativeText = activity.getString(R.string.cancel)
                            // Reached once the permission can no longer be requested in-app, so
                            // the dialog sends the user to system settings instead.
                            scope.showForwardToSettingsDialog(
                                deniedList, message, positiveText, negativeText
                            )
                        }.request { allGranted, _, _ ->
                            if (allGranted) {
                                unifiedIdAuth(authType)
                            } else {
                                val msg = activity.getString(R.string.msg_permission_denied)
                                showToast(activity, msg)
                            }
                        }
                } else {
                    unifiedIdAuth(authType)
                }
            }
        })
        dialog.show()
    }

    /**
     * 统一认证
     */
    private fun unifiedIdAuth(authType: Int) {
        // Only type 1 maps to "mobile_mac"; every other type, including 3, maps to "face".
        val authMethod = if (authType == 1) "mobile_mac" else "face"
        val usertoken = getUserToken(AppDatabase)
        val state = usertoken?.state
        val url = ProperTies.loadHSTConfig(activity).getProperty("real_name_authentication")
        // With state "abc" and type 3 this encodes "abc-3"; a missing token makes the template
        // produce "null-3".
        val encodeUrl = Tools.urlEncodeUTF8("${state}-${authType}")
        val intent = Intent(activity, UnifiedIdAuthActivity::class.java)

        val title = when (authMethod) {
            "mobile_mac" -> "手机号实名认证"
            "face" -> "人脸识别认证"
            else -> "实名认证"
        }
        intent.putExtra("title", title)
        // The configured URL is a format pattern: its first placeholder takes the encoded
        // state-type pair and the second takes the method name.
        intent.putExtra("url", url.format(encodeUrl, authMethod))
        activity.startActivity(intent)
    }

    /**
     * 用户认证检测
     * @param username: String
     * @param usertype: Int
     * @param authType: Int
     * @param message: String?
     * @param callBack: (certification: Int) -> Unit
     */
    fun checkUserCertification(
        username: String,
        usertype: Int,
        authType: Int,
        message: String? = null,
        callBack: (certification: Int) -> Unit
    ) {
        try {
            // A fresh Job per call, so each check's coroutine is independent of any other; it ends
            // with the screen, so no dialog is shown on a destroyed activity.
            val parentJob = Job()
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) parentJob.cancel()
            })
            // The handler hides the loading dialog and shows the error, because a thrown exception
            // skips the hide at the end of the coroutine.
            val loadingDialog = LoadingDialog(activity)
            val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    loadingDialog.hide()
                    val failDialog = AlertDialog(activity)
                    failDialog.show("错误", exception.localizedMessage)
                    exception.stackTraceToString()
                }
            }
            // The coroutine runs on the main dispatcher, so the dialogs and toasts inside it touch
            // the UI on the right thread.
            CoroutineScope(parentJob + Dispatchers.Main).launch(exceptionHandler) {
                loadingDialog.show()
                val ret = RepositoryRetriever.getInstance().getUserCertification(username, usertype)
                // A cancelled request also comes back as a result, so the check of a destroyed
                // screen ends here.
                ensureActive()
                if (ret.isSuccess()) {
                    // The server result is copied field by field into the stored token rather than
                    // replacing it, so that token's other fields are kept. Nothing is saved when
                    // no token is stored locally.
                    val userToken = ret.data as UserToken
                    val usertoken = getUserToken(AppDatabase)
                    usertoken?.username = userToken.username
                    usertoken?.idnumber_person = userToken.idnumber_person
                    usertoken?.socialnumber_company = userToken.socialnumber_company
                    usertoken?.certification = userToken.certification
                    usertoken?.reason = userToken.reason
                    if (usertoken != null) {
                        AppDatabase.getInstance().userTokenDao().save(usertoken)
                    }
                    // Only certification 1 or 2 passes this check. Certification 3 is labelled as
                    // rejected and any other value as not verified.
                    if (userToken.certification != 1 && userToken.certification != 2) {
                        val status = if (userToken.certification == 3) {
                            "已驳回"
                        } else {
                            "未实名"
                        }
                        val dialog = ConfirmDialog(activity)
                        dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doConfirm() {
                                // User type 1 is sent directly to the form, while other user types
                                // choose an authentication method first.
                                if (usertype == 1) {
                                    val intent = Intent(activity, RealNameAuthActivity::class.java)
                                    activity.startActivity(intent)
                                } else {
                                    showAuthTypeDialog()
                                }
                            }

                            override fun doCancel() {}
                        })
                        // A caller-supplied non-empty message replaces the default prompt built
                        // from the status label.
                        dialog.show(null,
                            if (message.isNullOrEmpty()) activity.getString(R.string.msg_to_user_auth, status) else message,
                            activity.getString(R.string.now_to_auth),
                            activity.getString(R.string.next_to_auth)
                        )
                    } else {
                        // For authType 2, certification 1 shows a waiting notice instead of
                        // calling back, so only certification 2 reaches the callback there; any
                        // other authType calls back for both 1 and 2.
                        if (authType == 2 && userToken.certification == 1) {
                            val dialog = AlertDialog(activity)
                            dialog.show(null,
                                activity.getString(R.string.msg_to_user_auth_wait)
                            )
                        } else {
                            callBack(userToken.certification)
                        }
                    }
                } else {
                    // A failed request only shows a toast and never calls callBack.
                    val errorMessage = ret.message ?: activity.getString(R.string.unknown_network_error)
                    showToast(activity, errorMessage, 4)
                }
                loadingDialog.hide()
            }
        } catch (ex: Exception) {
            ErrorReporter.report(ex, Tools)
            showToast(activity, "${ex.message}", 2)
        }
    }
}
