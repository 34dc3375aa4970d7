/*
 * Turns the stock action bar into a centred custom title, sends both the system back action and
 * the toolbar home arrow to actionBarClickBack, and opens the login screen when checkLogin is set
 * and no user token is stored. onPostCreate runs after a subclass's onCreate has set its content,
 * so the status-bar fit can reach the content root's first child. setRefreshAndLoadMoreView links
 * a refresh layout to the shared paging fields: a pull resets page to 0, and a load-more raises it
 * by one. In both cases requestType is set before the supplied requestData runs, so that callback
 * can tell which kind of request to make.
 */
package cn.gov.cynera.sh.maritimemanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBar.LayoutParams
import androidx.appcompat.app.AppCompatActivity

import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import cn.gov.cynera.sh.maritimemanager.util.HSTConst
import cn.gov.cynera.sh.maritimemanager.util.Tools

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView

/**
 * Base of the app's screens: custom action-bar title, back handling, refresh and load-more.
 * checkLogin: a screen that needs a login opens the login screen when no token is stored.
 * fitStatus: the screen's content keeps clear of the status bar.
 */
open class BaseActivity(private val checkLogin: Boolean = true, private val fitStatus: Boolean = true) : AppCompatActivity() {

    /**
     * Stays null until setRefreshAndLoadMoreView gets a non-null layout.
     */
    var refreshLayout: TwinklingRefreshLayout? = null // 刷新与加载更多View
    private var titleView: TextView? = null // 标题控件
    /**
     * Starts at 0 after each refresh and goes up by one on each load-more, so the first two
     * load-mores after a refresh give 1, then 2.
     */
    var page: Int = 0 // 页码
    val limit = 10 // 每页限制条数
    var requestType = HSTConst.RequestType.Refresh // 请求类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置自定义的ActionBar
        if (supportActionBar != null) {
            // setDisplayOptions with one flag clears every other display flag, so the home arrow
            // is switched back on below.
            supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
            // Inflated without a parent; its size and centring come from layoutParams when it is
            // attached.
            val customView: View = layoutInflater.inflate(R.layout.actionbar_title, null)
            supportActionBar!!.setCustomView(customView, layoutParams)
            titleView = customView.findViewById(R.id.tv_title)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_left_arrow)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        // Registered with this activity as lifecycle owner, so a subclass's override of
        // actionBarClickBack also governs the system back gesture.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                actionBarClickBack()
            }
        })
        // This screen is not finished here; the login screen opens on top of it while this
        // onCreate carries on.
        if (checkLogin && AppDatabase.getUserToken() == null) {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The safe calls skip this step when the activity has no content view or the content view
        // has no children.
        if (fitStatus) findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = true
    }

    /**
     * A message shown on this screen was marked read: the message list that opened it refreshes.
     */
    fun setRead(read: Boolean) {
        // A false value leaves any result set earlier unchanged.
        if (read) setResult(Activity.RESULT_OK)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            actionBarClickBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shared by the home arrow and the back callback; an override changes both paths at once.
     */
    open fun actionBarClickBack() {
        finish()
    }

    fun setRefreshAndLoadMoreView(twinklingRefreshLayout: TwinklingRefreshLayout?, requestData: () -> Unit) {
        // A null layout leaves any earlier refreshLayout and listener in place.
        if (twinklingRefreshLayout == null) return
        try {
            refreshLayout = twinklingRefreshLayout
            // 设置自动加载更多
            refreshLayout?.setAutoLoadMore(true)
            // setHeaderView，设置头部刷新视图
            refreshLayout?.setHeaderView(ProgressLayout(this))
            // setBottomView，设置底部加载更多视图
            refreshLayout?.setBottomView(LoadingView(this))
            // 设置是否允许越界回弹
            refreshLayout?.setEnableOverScroll(false)
            refreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() { // 刷新监听
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    // Turns load-more back on with every refresh, so any earlier call that
                    // switched it off stops applying to the new list.
                    refreshLayout.setEnableLoadmore(true)
                    requestType = HSTConst.RequestType.Refresh
                    requestData()
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    page++ // 需要加载下一页的数据
                    requestType = HSTConst.RequestType.LoadMore
                    requestData()
                }
            })
        } catch (e: Exception) {
            // A failure part-way is only logged, so refreshLayout may already point at a layout
            // that was only partly set up.
            Tools.logInfo("setRefreshAndLoadMoreView", e.stackTraceToString())
        }
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
    }

    /**
     * Forwards to Activity.setTitle, which passes the text to onTitleChanged and from there to the
     * custom title view.
     */
    fun setTitle(title: String?) {
        super.setTitle(title)
    }

    // The custom title shows the activity's own title (the manifest's label, then each setTitle
    // or `title =`); Activity calls this for every title, and once more after onCreate.
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        titleView?.text = title
    }
}
