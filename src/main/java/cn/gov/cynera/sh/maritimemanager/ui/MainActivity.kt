package cn.gov.cynera.sh.maritimemanager.ui

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.binding.MainNavBinding
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.ui.common.MyMessage
import cn.gov.cynera.sh.maritimemanager.ui.common.Subscribe
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardFragment
import cn.gov.cynera.sh.maritimemanager.ui.home.HomeFragment
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import cn.gov.cynera.sh.maritimemanager.ui.login.SubscribeDialog
import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalsActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveysActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryFragment
import cn.gov.cynera.sh.maritimemanager.ui.user.UserFragment
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.tianditu.TianDiTuLayer
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.igexin.sdk.PushManager

class MainActivity : AppCompatActivity() {
    private lateinit var binding: MainNavBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var navController: NavController

    /**
     * Builds the five bottom-tab destinations. All of them share the app name as label, and home
     * is the start destination that back handling and gotoHomePage compare against.
     */
    private fun initNavGraph(navigatorProvider: NavigatorProvider, fragmentNavigator: FragmentNavigator): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(navigatorProvider))

        val destination = FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.navigation_home
            setClassName(HomeFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.app_name)
        }
        navGraph.addDestination(destination)

        FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.navigation_map
            setClassName(MapFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.app_name)
        }.also { navGraph.addDestination(it) }

        FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.navigation_tools
            setClassName(DashboardFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.app_name)
        }.also { navGraph.addDestination(it) }

        FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.navigation_manager
            setClassName(QueryFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.app_name)
        }.also { navGraph.addDestination(it) }

        FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.navigation_user
            setClassName(UserFragment::class.java.canonicalName!!)
            label = resources.getString(R.string.app_name)
        }.also { navGraph.addDestination(it) }

        navGraph.setStartDestination(R.id.navigation_home)

        return navGraph
    }

    fun gotoHomePage() {
        // Only switches tabs when away from the start destination, so calling this on the home tab
        // does not re-trigger the item listener.
        if (navController.currentDestination!!.id != navController.graph.startDestination) {
            binding.bottomNav.selectedItemId = navController.graph.startDestination
        }
    }

    override fun onBackPressed() {
        Tools.logInfo("退出")
        if (binding.bottomNav.visibility == View.GONE) {
            // 底部导航隐藏时, 取消地图全屏模式
            findViewById<ImageButton>(R.id.fullscreen).setImageResource(R.drawable.ic_map_fullscreen)

            this.window.apply {
                // Clears only the FLAG_FULLSCREEN bit and keeps every other window flag as it was.
                attributes = attributes.apply { flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() }
                clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }

            supportActionBar!!.show()


            binding.bottomNav.visibility = View.VISIBLE
        }

        // 底部导航项进行切换
        if (navController.currentDestination!!.id != navController.graph.startDestination) {
            binding.bottomNav.selectedItemId = navController.graph.startDestination
        } else {
            App.removeAllActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        Tools.fullScreen(this)

        // 异常日志
        CrashHandler(this).sendCrashLog("log-main activity")

        loadingDialog = LoadingDialog(this)

        // 底部导航文字样式，被选中时不改变大小
        binding.bottomNav.setItemTextAppearanceActive(R.style.bottom_selected_text)
        binding.bottomNav.setItemTextAppearanceActive(R.style.bottom_normal_text)

        // 设置ARCGIS LICENSE
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY")
        // 初始化天地图服务
        TianDiTuLayer.getInstance()!!.init(this, "YOUR_TIANDITU_KEY", "YOUR_TIANDITU_SECRET")

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navController = NavHostFragment.findNavController(navHostFragment!!)
        // The custom navigator is registered before setGraph so that the destinations built in
        // initNavGraph resolve to it rather than to the default fragment navigator.
        val fragmentNavigator = ContainerFragmentNavigator(this, navHostFragment.childFragmentManager, navHostFragment.id)
        navController.navigatorProvider.addNavigator(fragmentNavigator)
        // The graph is built in code, so each bottom navigation item id must match one of the
        // destination ids added there, or navigate(itemId) has no destination to go to.
        navController.setGraph(initNavGraph(navController.navigatorProvider, fragmentNavigator), null)

        // 底部导航icon原色显示
        binding.bottomNav.itemIconTintList = null
        // 底部导航切换监听
        binding.bottomNav.setOnItemSelectedListener {
            // The user tab needs a stored token. Without one, the login screen opens and returning
            // false keeps the current tab selected.
            if (it.itemId == R.id.navigation_user) {
                if (AppDatabase.getUserToken() == null) {
                    gotoLogin()
                    return@setOnItemSelectedListener false
                }
            }

            // Navigation happens only after the token check, so an unauthenticated tap never
            // reaches the user destination.
            navController.navigate(it.itemId)

            true
        }

        // 读取本地数据库中的登录信息
        if (HSTDBHelper.getInstance(this).checkLogin()) {
            // 初始化个推
            PushManager.getInstance().initialize(App.context)

            Subscribe.pushSubscribeList(this, this::showSubscribeDialog)
        }

        // 长按快捷方式，小于25版本不支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && "MSA_PROD" == "QZ_DEV") {
            createShortcuts()
        }

        setUserBadge()
    }

    private var bottomNavigationItemView: BottomNavigationItemView? = null
    private var badge: View? = null
    /**
     * A null count asks MyMessage for the unread total. A given count is shown directly. Zero,
     * negative or null results leave the badge removed.
     */
    fun setUserBadge(count: Int? = null) {
        // 消息通知数量
        if (AppDatabase.getUserToken() != null) {
            // 获取底部导航上的每一项
            val bottomNavigationMenuView = binding.bottomNav.getChildAt(0) as BottomNavigationMenuView
            // 获取要添加的子项
            val viewCount = bottomNavigationMenuView.getChildAt(4)
            bottomNavigationItemView = viewCount as BottomNavigationItemView
            // 为子项添加一个角标
            if (badge == null) {
                badge = LayoutInflater.from(this).inflate(R.layout.item_badge, bottomNavigationMenuView, false)
            }
            val msgCount = badge!!.findViewById<TextView>(R.id.tv_msg_count)
            // The badge is always detached first, so addView below never receives a view that
            // already has a parent, and a zero count clears any old badge.
            bottomNavigationItemView!!.removeView(badge)
            if (count == null) {
                Tools.logInfo("unReadCount")
                MyMessage.unReadCount {
                    if (it != null && it > 0) {
                        bottomNavigationItemView!!.addView(badge)
                        // Totals of 100 and more are shown as "99+". For example, 42 shows "42"
                        // and 150 shows "99+".
                        msgCount.text = if (it < 100) {
                            it.toString()
                        } else {
                            "99+"
                        }
                    }
                }
            } else {
                if (count > 0) {
                    bottomNavigationItemView!!.addView(badge)
                    msgCount.text = if (count < 100) {
                        count.toString()
                    } else {
                        "99+"
                    }
                }
            }
        }
    }

    private fun createShortcuts() {
        val shortcutManager = getSystemService(ShortcutManager::class.java)

        val infoList = mutableListOf<ShortcutInfo>()

        // 远程调查
        val intentResurvey = Intent(this, RemoteSurveysActivity::class.java)
        intentResurvey.action = Intent.ACTION_VIEW
        // Each shortcut id is the activity class name, so setDynamicShortcuts replaces these two
        // entries instead of duplicating them.
        val shortcutResurvey = ShortcutInfo.Builder(this, RemoteSurveysActivity::class.java.name)
            .setShortLabel("远程调查")
            .setLongLabel("远程调查")
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_resurvey))
            .setIntent(intentResurvey)
            .build()
        infoList.add(shortcutResurvey)

        // 行政处罚
        val intentPunish = Intent(this, IllegalsActivity::class.java)
        intentPunish.action = Intent.ACTION_VIEW
        val shortcutPunish = ShortcutInfo.Builder(this, IllegalsActivity::class.java.name)
            .setShortLabel("行政处罚")
            .setLongLabel("行政处罚")
            .setIcon(Icon.createWithResource(this, R.drawable.ic_shorcut_punish))
            .setIntent(intentPunish)
            .build()
        infoList.add(shortcutPunish)

        shortcutManager!!.setDynamicShortcuts(infoList)
    }

    private fun gotoLogin() {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
    }

    private fun showSubscribeDialog(data: List<SubscribeItem>) {
        // An empty list means there is nothing to subscribe to, so no dialog is shown.
        if (data.isEmpty()) {
            return
        }
        val dialog = SubscribeDialog(this@MainActivity)
        dialog.setClickListener(object : SubscribeDialog.ClickListenerInterface {
            override fun doSubscribe() {
                Subscribe.subscribe(this@MainActivity, loadingDialog, data)
            }
        })
        dialog.show(data)
    }

    fun navigateToMap() {
        // Goes through the bottom navigation item's click so that the tab selection and the
        // listener stay consistent with the map destination.
        findViewById<View>(R.id.navigation_map).callOnClick()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onResume reads the extras of this new intent, not the
        // launch one.
        setIntent(intent)
        // 读取本地数据库中的登录信息
        if (HSTDBHelper.getInstance(this).checkLogin()) {
            // 初始化个推
            PushManager.getInstance().initialize(App.context)

            val from = intent?.getStringExtra("from")
            Tools.logInfo("from:$from")
            // Only a return from registration offers the subscription list, here requested with
            // type "1".
            if (from == "register") {
                Subscribe.showSubscribeList(this, loadingDialog, "1", this::showSubscribeDialog)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset on the stored intent so that a later resume does not jump to the map
        // again.
        if (intent.getBooleanExtra("toMap", false)) {
            intent.putExtra("toMap", false)
            Tools.logInfo("toMap")
            navigateToMap()
        }
    }
}
