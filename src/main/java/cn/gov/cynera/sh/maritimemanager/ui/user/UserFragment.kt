package cn.gov.cynera.sh.maritimemanager.ui.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import app.binding.SetsPanelBinding

import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import cn.gov.cynera.sh.maritimemanager.util.DataCleanUtil
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.VersionUtil
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import cn.gov.cynera.sh.maritimemanager.widget.SetsItemView

import com.alnora.awesomedownloader.core.AwesomeDownloader

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: SetsPanelBinding
    private lateinit var logoutLauncher: ActivityResultLauncher<Intent>
    private lateinit var avatarLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SetsPanelBinding.inflate(inflater, container, false)
        // Every nested view is visited, not just direct children, so item views and buttons inside
        // inner layouts also get the click listener.
        for (child in binding.rootView.getAllChildViews()) {
            when (child) {
                is SetsItemView -> {
                    child.setOnClickListener(this)
                }

                is Button -> {
                    child.setOnClickListener(this)
                    // Each button's visibility is fixed once, when the view is created, from
                    // whether a token exists at that moment.
                    child.showLogout()
                }
            }
        }
        setAvatar()

        // Both launchers are registered during view creation, before any click can launch them.
        avatarLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                handleAvatarResult(it)
            }

        logoutLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                handleLogoutResult(it)
            }
        return binding.rootView
    }

    private fun handleLogoutResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only logout types 2 and 3 clear the stored token and reopen the login screen; any
            // other value, including a missing extra (read as 0), only returns to the home page.
            val logoutType = result?.data?.extras?.getInt("logout_type") ?: 0
            when (logoutType) {
                2, 3 -> {
                    AppDatabase.getInstance().userTokenDao().clear()
                    gotoLogin()
                }
                else -> {
                    (activity as MainActivity?)?.gotoHomePage()
                }
            }
        }
    }

    /**
     * Walks the tree depth first: each child is listed before its own descendants. A view that is
     * not a ViewGroup yields an empty list.
     */
    private fun View.getAllChildViews(): List<View> {
        val allChildren = ArrayList<View>()
        if (this !is ViewGroup) {
            return allChildren
        } else {
            val viewGroup: ViewGroup = this as ViewGroup
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                allChildren.add(child)
                allChildren.addAll(child.getAllChildViews())
            }
        }
        return allChildren
    }

    private fun handleAvatarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val path = result?.data?.extras?.getString("avatar")
            // Without a path in the result the current avatar stays as it is.
            if (path != null) {
                Tools.logInfo("return avatar", path)
                val bitmap = BitmapFactory.decodeFile(path)
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * 清除缓存
     */
    private fun clearData() {
        // Returns early when detached, because the dialog and the cleanup both need a context.
        if (context == null) return
        try {
            val dialog = ConfirmDialog(requireContext())
            dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                override fun doCancel() {}
                override fun doConfirm() {
                    DataCleanUtil.clearIntExtCache(requireContext())
                    if (activity != null) {
                        // Download records are deleted as well as the cache files, and only while
                        // an activity is attached.
                        AwesomeDownloader.initWithDefaultMode(requireActivity())
                        CoroutineScope(Dispatchers.Main).launch {
                            val infos = AwesomeDownloader.queryAllTaskInfo()
                            AwesomeDownloader.deleteTaskInfoArray(infos.toTypedArray())
                            Tools.logInfo("清楚缓存下载记录${infos.size}")
                        }
                    }
                    // Refreshes the shown cache size right after the cleanup.
                    binding.firstSetsItem.setSubTitleText(
                        DataCleanUtil.getCacheSize(requireContext())
                    )
                }
            })
            val msg = getString(R.string.msg_clear_data)
            dialog.show(message = msg)
        } catch (e: Exception) {
            Tools.logInfo("清除缓存异常：${e.message}")
        }
    }

    fun gotoLogin() {
        activity?.let {
            // The three favorites entries are reset before the login screen opens, so a different
            // user does not inherit them.
            HSTDBHelper.getInstance(it).setValue("home_favorites", null)
            HSTDBHelper.getInstance(it).setValue("dashboard_favorites", null)
            HSTDBHelper.getInstance(it).setValue("query_favorites", null)
        }
        val intent = Intent(activity, PhoneLoginActivity::class.java)
        // The login screen is started through the logout launcher, so its result goes through the
        // same logout-type handling.
        logoutLauncher.launch(intent)
    }

    /**
     * 退出登录
     */
    private fun logout() {
        // With no stored token there is nothing to end on the server, so the login screen opens
        // directly.
        if (AppDatabase.getUserToken() == null) {
            gotoLogin()
            return
        }
        val job = Job()
        val activity = this.activity as Activity
        val loadingDialog = LoadingDialog(activity)
        val coroutineException = CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            if (context != null)
                AlertDialog(requireActivity()).show("错误", throwable.localizedMessage)
            throwable.stackTraceToString()
        }
        // The coroutine runs on the main thread, so the dialog calls are made there; the exception
        // handler hides the loading dialog and shows the error only while the fragment still has a
        // context.
        CoroutineScope(job + Dispatchers.Main).launch(coroutineException) {
            loadingDialog.show()
            val ret = RepositoryRetriever.getInstance().logout()
            loadingDialog.hide()
            if (ret.status == 1) {
                context?.let { CrashHandler(it).sendCrashLog("log-logout success") }
                // The local token is cleared only after the server reports status 1; on any other
                // status the user stays logged in and sees the server message or a default text.
                AppDatabase.getInstance().userTokenDao().clear()
                gotoLogin()
            } else {
                context?.let { CrashHandler(it).sendCrashLog("log-logout fail") }
                this@UserFragment.showToast(
                    ret.message ?: getString(R.string.logout_error)
                )
            }
        }
    }

    /**
     * 设置头像
     */
    private fun setAvatar() {
        val user = AppDatabase.getUserToken()
        // With no stored user the type counts as 0 and the first avatar is used; every other type
        // gets the second avatar.
        val userType = user?.usertype ?: 0
        val avatar = when (userType) {
            0 -> R.drawable.ic_avatar_0
            else -> R.drawable.ic_avatar_1
        }
        binding.imageView.setImageDrawable(context?.getDrawable(avatar))
    }

    /**
     * 未登录时隐藏退出登录按钮
     */
    private fun Button.showLogout() {
        visibility = if (AppDatabase.getUserToken() == null) View.GONE else View.VISIBLE
    }

    /**
     * 版本更新
     */
    private fun updateVersion() {
        activity?.let { VersionUtil.start(it, null) }
    }

    override fun onClick(v: View?) {
        // Screens that need no result only set this class; the single start call at the end opens
        // them.
        var clazz: Class<*>? = null
        if (v?.id == R.id.iv_user_avatar) {
            val intent = Intent(requireContext(), UserAvatarActivity::class.java)
            avatarLauncher.launch(intent)
        } else if (v?.id == R.id.user_information) {
            val intent = Intent(requireContext(), UserInfoActivity::class.java)
            // The user info screen also uses the logout launcher, because it can end the session
            // and report a logout type.
            logoutLauncher.launch(intent)
        } else if (v?.id == R.id.change_password) {
            clazz = ChangePasswordActivity::class.java
        } else if (v?.id == R.id.my_message) {
            clazz = MyMessageActivity::class.java
        } else if (v?.id == R.id.update_version) {
            updateVersion()
        } else if (v?.id == R.id.version_info) {
            clazz = VersionInfoActivity::class.java
        } else if (v?.id == R.id.clear_data) {
            clearData()
        } else if (v?.id == R.id.about) {
            clazz = AboutActivity::class.java
        } else if (v?.id == R.id.logout) {
            val dialog = ConfirmDialog(requireContext())
            dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                override fun doCancel() {}
                override fun doConfirm() {
                    logout()
                }
            })
            val msg = getString(R.string.msg_logout)
            dialog.show(title = "温馨提示", message = msg)
        }
        clazz?.apply {
            startActivity(Intent(context, this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        VersionUtil.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.thirdSetsItem.setSubTitleText("1.3.3")
        binding.firstSetsItem.setSubTitleText(context?.let { DataCleanUtil.getCacheSize(it) })
        // The unread text is cleared first, so a stale count never stays on screen when the new
        // count is zero, null or there is no user.
        binding.secondSetsItem.setSubTitleText(null)
        AppDatabase.getUserToken()?.let {
            Tools.logInfo("unReadCount")
            MyMessage.unReadCount { count ->
                count?.let {
                    if (it > 0) {
                        binding.secondSetsItem.setSubTitleText("${it}条未读")
                    }
                }
                // The badge is set even for a null or zero count (sent as 0), clearing an old
                // badge, but only from API level N_MR1 up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    (activity as MainActivity?)?.setUserBadge(count ?: 0)
                }
            }
        }
    }

}
