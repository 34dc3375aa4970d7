/*
 * Shows the signed-in user's profile from the locally stored token and switches between personal
 * and company fields by user type. Names, ID numbers and phone numbers are masked unless the eye
 * toggle is on. Each time the screen resumes, it fetches the certification status from the
 * repository, writes the returned fields into the stored token and redraws. Clicks lead to
 * real-name authentication, mobile change, certificates, addresses, ships and a two-step account
 * cancellation. Child screens started through refreshLauncher trigger a redraw on RESULT_OK, while
 * a mobile change or a successful cancellation finishes this screen with a logout_type result.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.common.RealNameAuthCheck
import cn.gov.cynera.sh.maritimemanager.ui.query.CertsActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import com.permissionx.guolindev.PermissionMediator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.binding.UserInfoBinding

class UserInfoActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: UserInfoBinding
    /**
     * When true, initUserInfo shows full values instead of masked ones; only the eye icon in
     * onClick flips it.
     */
    private var isShow = false
    /**
     * Reloaded from the database by every initUserInfo call; null when no token is stored, in
     * which case initUserInfo leaves the views as inflated.
     */
    internal var userToken: UserToken? = null
    /**
     * Shared by the authentication form and every child screen opened from onClick with an Intent,
     * so a RESULT_OK return redraws the profile.
     */
    internal lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    /**
     * Used only for the mobile change screen; a RESULT_OK there passes logout_type 3 to the caller
     * and closes this screen.
     */
    private lateinit var logoutLauncher: ActivityResultLauncher<Intent>
    private var typeDialog: AuthTypeDialog? = null
    /**
     * Copied from the stored token by initUserInfo and used as the first half of the parameter
     * built in unifiedIdAuth.
     */
    private var state: String? = null
    /**
     * Holds the ID number for personal users or the social credit code for company users, set on
     * each initUserInfo pass.
     */
    private var idNo: String? = null
    /**
     * Parent of the coroutine scopes in getUserCertification and logoff so onDestroy can cancel
     * pending requests; as a SupervisorJob it keeps one failed child from cancelling the others.
     */
    private val uiJob = SupervisorJob()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording
        if ("MSA_PROD" == "MSA_PROD") {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = UserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title_user_info)

        // Only the rows shown for every user type get listeners here; initUserInfo adds the phone
        // or transactor row listeners depending on user type.
        binding.ivView.setOnClickListener(this)
        binding.realNameAuth.setOnClickListener(this)
        binding.myDeliveryAddress.setOnClickListener(this)
        binding.myShips.setOnClickListener(this)
        binding.myCerts.setOnClickListener(this)
        binding.logOff.setOnClickListener(this)

        // Binding runs before the launchers exist; the type dialog reads refreshLauncher only when
        // a choice is tapped later, by which time registration below has run.
        initUserInfo()
        initAuthTypeDialog()

        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started.
        refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                initUserInfo()
            }
        }

        logoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val b = Intent()
                // Code 3 tells the caller the session ended through a mobile change, whereas
                // logoff reports 2.
                b.putExtra("logout_type", 3)
                setResult(Activity.RESULT_OK, b)
                finish()
            }
        }
    }

    /**
     * Returns at once when there is no token or the status is already 2 (certified). Otherwise it
     * queries the repository by username and user type on the main dispatcher. On success it
     * merges the result into the stored token and redraws, and on failure it shows a toast. Errors
     * thrown inside the coroutine go to the handler, which hides the loading dialog and shows an
     * alert. The surrounding try only covers the synchronous setup.
     */
    private fun getUserCertification() {
        if (userToken == null || userToken?.certification == 2) return
        try {
            val loadingDialog = LoadingDialog(this)
            CoroutineScope(uiJob + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
                loadingDialog.hide()
                val dialog = AlertDialog(this)
                dialog.show("错误", throwable.localizedMessage)
                throwable.stackTraceToString()
            }) {
                loadingDialog.show()
                val res = RepositoryRetriever.getInstance().getUserCertification(userToken!!.username, userToken!!.usertype)
                if (res.isSuccess()) {
                    with (res.data as UserToken) {
                        // The token is reloaded from the database rather than taken from
                        // userToken, so fields absent from this list, such as usertype,
                        // transactorName and state, keep their stored values.
                        getUserToken(AppDatabase)?.let { token ->
                            token.username = username // 用户名（手机号）
                            token.idnumber_person = idnumber_person // 身份证号
                            token.realName = realName // 姓名(个人) or  公司名称(单位)
                            token.mobile = mobile // 手机号
                            token.socialnumber_company = socialnumber_company // 社会信用代码
                            token.certification = certification // 实名认证信息 0未实名,1审核中,2已实名,3驳回不通过
                            token.reason = reason
                            AppDatabase.getInstance().userTokenDao().save(token)
                        }
                    }

                    // Redraws from the saved row, so the screen shows what was just persisted.
                    initUserInfo()
                } else {
                    showToast(res.message ?: getString(R.string.unknown_network_error), 4)
                }
                // Reached only when no exception was thrown; the handler hides the dialog on the
                // failing path.
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(e.message.toString(), 2)
        }
    }

    /**
     * With no stored token or a certified one (status 2), certificates open directly in the user's
     * own mode. Otherwise RealNameAuthCheck receives the token's username and user type, the value
     * 2 and a prompt, plus a callback that opens the same page.
     */
    private fun goCertPage() {
        with (getUserToken(AppDatabase)) {
            if (this == null || this.certification == 2) {
                val i = Intent(this@UserInfoActivity, CertsActivity::class.java)
                i.putExtra("mine", true)
                startActivity(i)
                return
            }

            // Inside with, the receiver is the stored token, so username and usertype are read
            // from it.
            RealNameAuthCheck(this@UserInfoActivity).checkUserCertification(username, usertype, 2,
                getString(R.string.msg_to_user_auth_1)) {
                val i = Intent(this@UserInfoActivity, CertsActivity::class.java)
                i.putExtra("mine", true)
                startActivity(i)
            }
        }
    }

    /**
     * Type 5 opens the in-app authentication form through refreshLauncher. Type 3 (face
     * recognition) first needs the camera permission. Any other type goes straight to
     * unifiedIdAuth. If the camera permission is refused, only a toast is shown.
     */
    private fun initAuthTypeDialog() {
        typeDialog = AuthTypeDialog(this)
        typeDialog!!.setClickListener(object : AuthTypeDialog.ClickListenerInterface {
            override fun doAuth(authType: Int) {
                if (authType == 5) {
                    val i = Intent(this@UserInfoActivity, RealNameAuthActivity::class.java)
                    refreshLauncher.launch(i)
                } else if (authType == 3) { // 人脸识别
                    // PermissionX calls onExplainRequestReason for denials that may be asked again
                    // and onForwardToSettings for permanent ones, offering the settings page.
                    PermissionMediator(this@UserInfoActivity)
                        .permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason{ scope, deniedList ->
                            val msg = getString(R.string.msg_permission_1)
                            scope.showRequestReasonDialog(deniedList, msg, getString(R.string.ok), getString(R.string.cancel))
                        }
                        .onForwardToSettings{ scope, deniedList ->
                            val msg = getString(R.string.msg_permission_2)
                            scope.showForwardToSettingsDialog(deniedList, msg, getString(R.string.ok), getString(R.string.cancel))
                        }
                        .request { allGranted, _, deniedList ->
                            if (allGranted)
                                unifiedIdAuth(authType)
                            else
                                showToast(getString(R.string.msg_permission_denied))
                        }
                } else {
                    unifiedIdAuth(authType)
                }
            }
        })
    }

    /**
     * Rereads the token and rebinds every row, so it runs again after any change to the token or
     * to isShow. Masking keeps only the tail: a name ending in "B" shows as "**B", and a mobile
     * ending in 5678 shows as seven asterisks followed by 5678.
     */
    internal fun initUserInfo() {
        userToken = getUserToken(AppDatabase)
        userToken?.let {
            // Usertype 1 shows the company, credit code and transactor rows; every other value
            // shows the personal rows.
            val isCom = it.usertype == 1
            binding.companyName.setVisibility(if (isCom) View.VISIBLE else View.GONE)
            binding.unifiedCode.setVisibility(if (isCom) View.VISIBLE else View.GONE)
            binding.transactorName.setVisibility(if (isCom) View.VISIBLE else View.GONE)
            binding.transactorPhone.setVisibility(if (isCom) View.VISIBLE else View.GONE)
            binding.name.setVisibility(if (isCom) View.GONE else View.VISIBLE)
            binding.idCode.setVisibility(if (isCom) View.GONE else View.VISIBLE)
            binding.phone.setVisibility(if (isCom) View.GONE else View.VISIBLE)

            if (!isCom) {
                binding.name.setSubTitleText(if (isShow) it.realName else "**" + it.realName.last())
                // An uncertified user (status 0) sees "--" for the ID even with the eye toggle on.
                binding.idCode.setSubTitleText(if (it.certification == 0) "--" else if (isShow) it.idnumber_person else "**************" + it.idnumber_person.takeLast(4))
                binding.phone.setSubTitleText(if (isShow) it.mobile else "*******" + it.mobile.takeLast(4))
                // Only personal users can tap the phone row; company users get the transactor name
                // and phone rows instead.
                binding.phone.setOnClickListener(this)
                idNo = it.idnumber_person
                // The certificates row appears only for personal accounts.
                binding.myCerts.visibility = View.VISIBLE
            } else {
                binding.companyName.setSubTitleText(if (isShow) it.realName else "**" + it.realName.last())
                binding.unifiedCode.setSubTitleText(if (isShow) it.socialnumber_company else "**************" + it.socialnumber_company.takeLast(4))
                binding.transactorName.setSubTitleText(if (isShow) it.transactorName else "**" + it.transactorName?.last())
                binding.transactorPhone.setSubTitleText(if (isShow) it.mobile else "*******" + it.mobile.takeLast(4))
                binding.transactorName.setOnClickListener(this)
                binding.transactorPhone.setOnClickListener(this)
                idNo = it.socialnumber_company
                binding.myCerts.visibility = View.GONE
            }

            // Codes 1 to 3 get their own labels, and 0 or any unknown code falls back to the
            // uncertified label.
            val stat = when (it.certification) {
                1 -> "审核中"
                2 -> "已实名"
                3 -> "已驳回"
                else -> "未实名"
            }
            binding.realNameAuth.setSubTitleText(stat)

            // A certified user gets no arrow and no click handler on the real-name row, so
            // tryRealNameAuth cannot be reached from it.
            if (it.certification == 2) {
                binding.realNameAuth.setSubTitleText("已实名")
                binding.realNameAuth.showNext(false)
                binding.realNameAuth.setOnClickListener(null)
            }
            state = it.state
        }
    }

    /**
     * Shows a loading dialog and calls the repository logoff. On status 1 it logs success, clears
     * the stored tokens, nulls the three favorites keys, returns logout_type 2 and finishes. Any
     * other status logs failure and shows the server message or a fallback.
     */
    internal fun logoff() {
        val loadingDialog = LoadingDialog(this)
        CoroutineScope(uiJob + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            val dialog = AlertDialog(this)
            dialog.show("错误", throwable.localizedMessage)
            throwable.stackTraceToString()
        }) {
            loadingDialog.show()
            with (RepositoryRetriever.getInstance().logoff()) {
                loadingDialog.hide()
                if (status == 1) {
                    CrashHandler(this@UserInfoActivity).sendCrashLog("log-logoff success")
                    // The DAO is the receiver only for clear(); the remaining calls do not use it.
                    with (AppDatabase.getInstance().userTokenDao()) {
                        clear()
                        HSTDBHelper.getInstance(this@UserInfoActivity).setValue("home_favorites", null)
                        HSTDBHelper.getInstance(this@UserInfoActivity).setValue("dashboard_favorites", null)
                        HSTDBHelper.getInstance(this@UserInfoActivity).setValue("query_favorites", null)
                        val i = Intent()
                        i.putExtra("logout_type", 2)
                        setResult(Activity.RESULT_OK, i)
                        finish()
                    }
                } else {
                    CrashHandler(this@UserInfoActivity).sendCrashLog("log-logoff fail")
                    showToast(message ?: getString(R.string.logout_error))
                }
            }
        }
    }

    /**
     * Launched through logoutLauncher rather than refreshLauncher, so a successful change ends the
     * session here instead of redrawing.
     */
    private fun tryChangeMobile() {
        val i = Intent(this, ChangeMobileActivity::class.java)
        logoutLauncher.launch(i)
    }

    /**
     * Two confirmations are required, and only confirming the second dialog calls logoff;
     * cancelling either does nothing.
     */
    private fun tryLogoff() {
        val dialog = ConfirmDialog(this)
        dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
            override fun doCancel() {}
            override fun doConfirm() {
                val dialog = ConfirmDialog(this@UserInfoActivity)
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {}
                    override fun doConfirm() {
                        logoff()
                    }
                })
                dialog.show(message = "确定真的要注销吗？注销后无法办理相关业务")
            }
        })
        dialog.show(message = "确定要注销吗？")
    }

    /**
     * Branches on certification status. Under review (1) asks for confirmation before
     * resubmitting, and rejected (3) shows the stored reason or a "none" fallback first. Any other
     * status goes straight on. In every branch a company (usertype 1) opens the form through
     * refreshLauncher, and an individual picks a method in the type dialog.
     */
    private fun tryRealNameAuth() {
        when (userToken!!.certification) {
            1 -> { //审核中
                val dialog = ConfirmDialog(this)
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {}
                    override fun doConfirm() {
                        if (userToken!!.usertype == 1) {
                            val i = Intent(this@UserInfoActivity, RealNameAuthActivity::class.java)
                            refreshLauncher.launch(i)
                        } else
                            typeDialog?.show()
                    }
                })
                dialog.show(message = getString(R.string.msg_recertification))
            }
            3 -> { //驳回，可重新认证
                val dialog = ConfirmDialog(this)
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doCancel() {}
                    override fun doConfirm() {
                        if (userToken!!.usertype == 1) {
                            val i = Intent(this@UserInfoActivity, RealNameAuthActivity::class.java)
                            refreshLauncher.launch(i)
                        } else {
                            typeDialog?.show()
                        }
                    }
                })
                dialog.show(getString(R.string.reject_reason), userToken?.reason ?: getString(R.string.none), getString(R.string.recertification), getString(R.string.cancel))
            }
            else -> { //可编辑
                if (userToken!!.usertype == 1) {
                    val i = Intent(this, RealNameAuthActivity::class.java)
                    refreshLauncher.launch(i)
                } else
                    typeDialog?.show()
            }
        }
    }

    /**
     * Type 1 selects the "mobile_mac" path and any other type selects "face", and the page title
     * follows the path. The state and type are joined with a hyphen and URL-encoded, so state "A"
     * with type 3 becomes "A-3". The format string loaded from the real_name_authentication
     * property receives the encoded value, then the path. The screen is started without a
     * launcher, so the status refresh on return comes from onResume.
     */
    internal fun unifiedIdAuth(authType: Int) {
        val path = if (authType == 1) "mobile_mac" else "face"
        val url = ProperTies.loadHSTConfig(this).getProperty("real_name_authentication")
        val encoded = Tools.urlEncodeUTF8("$state-$authType")
        val i = Intent(this, UnifiedIdAuthActivity::class.java)
        i.putExtra("title", if (path == "mobile_mac") "手机号实名认证"
            else if (path == "face") "人脸识别认证"
            else "实名认证"
        )
        i.putExtra("url", String.format(url, encoded, path))
        startActivity(i)
    }

    /**
     * Rows that return an Intent are launched through refreshLauncher so a RESULT_OK redraws the
     * profile; rows returning null handle their own navigation.
     */
    override fun onClick(v: View?) {
        val intent: Intent? = when (v?.id) {
            R.id.real_name_auth -> {
                tryRealNameAuth()
                null
            }
            R.id.my_delivery_address -> Intent(this, DeliveryAddressActivity::class.java)
            R.id.my_ships -> Intent(this, MyShipActivity::class.java)
            R.id.my_certs -> {
                goCertPage()
                null
            }
            R.id.transactor_name -> Intent(this, ChangeUserNameActivity::class.java)
            R.id.phone -> {
                tryChangeMobile()
                null
            }
            R.id.transactor_phone -> {
                tryChangeMobile()
                null
            }
            R.id.log_off -> {
                tryLogoff()
                null
            }
            R.id.iv_view -> {
                // The icon is chosen from the value before the flip: while values are hidden, a
                // tap shows the view icon and unmasks the rows.
                binding.ivView.setImageResource(if (isShow) R.drawable.ic_hidden else R.drawable.ic_view)
                isShow = !isShow
                initUserInfo()
                null
            }
            else -> null
        }

        intent?.let { refreshLauncher.launch(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including from the web authentication page, so a
        // status changed elsewhere is fetched and drawn.
        getUserCertification()
    }

    override fun onDestroy() {
        // Cancels any running request before the activity is torn down, so its coroutine stops
        // before it touches views or dialogs of a destroyed activity.
        uiJob.cancel()
        super.onDestroy()
    }
}
