/*
 * Shows the signed-in user's bound ships as a paged list, with pull-to-refresh, load-more,
 * unbinding and entry points for binding new ships. Every network call runs in a coroutine on the
 * main dispatcher under one SupervisorJob, which onDestroy cancels. loadMyBoundShipData appends
 * page pageNo to data, and setDataList then rebuilds the list from it. Refresh, a successful
 * unbind and a RESULT_OK return from a bind screen all use the same reset: clear data, set pageNo
 * to 1, load again. Without a user token, no list controls are set up and nothing is loaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMyShipBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.data.getUserToken
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.user.adapter.MyShipAdapter
import cn.gov.cynera.sh.maritimemanager.util.CommonFunction
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MyShipActivity : BaseActivity() {
    private lateinit var binding: ActivityMyShipBinding
    private var adapter: MyShipAdapter? = null
    private var userToken: UserToken? = null
    /**
     * The 1-based page requested next. Load-more raises it before loading and a failed load lowers
     * it back, so the retry asks for the same page.
     */
    private var pageNo = 1
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    private lateinit var locationLauncher: ActivityResultLauncher<Intent>
    /**
     * Parent of every coroutine launched here. As a SupervisorJob, one failing request does not
     * cancel sibling requests, and cancelling it in onDestroy cancels all of them.
     */
    private val scopeJob: Job = SupervisorJob()

    /**
     * Holds every page loaded since the last reset. Each adapter gets a copy, while the click
     * listeners read this list directly by position.
     */
    internal val data = mutableListOf<ShipBaseInfo>()
    /**
     * Stays null when there is no user token, so each ?. call on it then does nothing.
     */
    internal var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyShipBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setTitle(getString(R.string.my_ships))
        userToken = getUserToken(AppDatabase)
        // Without a token the bind button is neither shown nor wired and no refresh listener is
        // set, so no load can start from this screen.
        if (userToken != null) {
            loadingDialog = LoadingDialog(this, true)
            setRefreshLayout()  //设置上拉下拉刷新控件
            binding.bindButton.visibility = View.VISIBLE
            binding.bindButton.setOnClickListener { showBindDialog() }
            loadMyBoundShipData()  //设置数据列表
        }
        // Registered in every case, after the token branch. The launchers are only used from click
        // and dialog callbacks, which run after onCreate returns.
        locationLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onLocationResult(result) }
        refreshLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onRefreshResult(result) }
    }

    override fun onDestroy() {
        // Cancels the coroutines still running under scopeJob before the activity is torn down.
        scopeJob.cancel()
        super.onDestroy()
    }

    /**
     * 跳转到绑定他人船舶页面,type 1:绑定位置信息，2：绑定船舶信息
     */
    private fun goBindOtherShipActivity(type: Int) {
        val intent = Intent(this, BindOtherShipActivity::class.java)
        intent.putExtra("type", type)
        // Launched through refreshLauncher so that a RESULT_OK return reloads the list from page
        // 1.
        refreshLauncher.launch(intent)
    }

    //加载我的已绑定船舶数据
    private fun loadMyBoundShipData(){
        try {
            // Receives failures thrown inside the coroutine. The surrounding try only sees
            // exceptions thrown while launching, not those from the request itself.
            val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Undoes the increment made by load-more: a failure at page 3 leaves pageNo at
                    // 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
                    if (pageNo > 1) pageNo--
                    loadingDialog?.hide()
                    AlertDialog(this@MyShipActivity).show(
                        "错误",
                        exception.localizedMessage
                    )
                    exception.stackTraceToString()
                }
            }
            CoroutineScope(scopeJob + Dispatchers.Main).launch(errorHandler) {
                loadingDialog?.show()
                val result: Resource<ArrayList<ShipBaseInfo>> =
                    RepositoryRetriever.getInstance().getBoundShips("15", pageNo.toString())
                if (result.status == 1) {
                    result.data?.let { data.addAll(it) }
                } else {
                    // The same rollback as the error handler, applied when the reply's status is
                    // not 1.
                    if (pageNo > 1) pageNo--
                    showToast(
                        this@MyShipActivity, result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                // Runs on success and failure alike, so the empty text appears when a first load
                // returns nothing or fails.
                setDataList()
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    //系统定位未开启，打开系统设置让用户手动打开定位服务
    private fun openLocationServer() {//注意：调用该方法前请先判断GPS是否已开启
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        locationLauncher.launch(intent)
    }

    //设置列表和页面
    private fun setDataList() {
        // Empty data hides the list and shows the empty text, leaving the previous adapter
        // attached.
        if (data.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyDataText.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyDataText.visibility = View.GONE
            // A new adapter and layout manager are built on every call from a snapshot of data, so
            // the list shows all pages loaded so far.
            adapter = MyShipAdapter(data.toList(), true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Ignores a position past the end of data, which can happen once data has been
                    // cleared for a reload while the old rows are still on screen.
                    if (data.size <= position) {
                        return
                    }
                    val itemIntent = Intent(this@MyShipActivity, ShipDetailActivity::class.java)
                    itemIntent.putExtra("name", data[position].shipNameCn)
                    startActivity(itemIntent)
                }
            })
            // Asks for confirmation before unbinding. Confirming unbinds by the item's
            // registration number, and does nothing when that number is null.
            adapter!!.setOnItemBindListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (data.size <= position) {
                        return
                    }
                    val dialog = ConfirmDialog(this@MyShipActivity).apply {
                        setClickListener(object : ConfirmDialog.ClickListenerInterface {
                            override fun doCancel() {

                            }
                            override fun doConfirm() {
                                // data[position] is read when the user confirms, not when the row
                                // was tapped.
                                data[position].shipRegNo?.let { unbindOwnShip(it) }
                            }
                        })
                    }
                    val contentStr = getString(R.string.comfirm_unbind)
                    dialog.show(message = contentStr)
                }
            })
        }
    }

    //设置上拉下拉刷新控件
    private fun setRefreshLayout() {
        binding.refreshLayout.setHeaderView(ProgressLayout(this))
        binding.refreshLayout.setBottomView(LoadingView(this))
        binding.refreshLayout.setEnableOverScroll(false)
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Raised before the request. If the load fails, loadMyBoundShipData lowers it
                // again.
                pageNo++
                loadMyBoundShipData()  //加载数据
                //刷新完成后,需要自行调用调用这个方法,否则已经被拉到底部的上拉加载控件，是不会自动缩回去的
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // The list is emptied before the new first page arrives.
                data.clear()
                pageNo = 1
                loadMyBoundShipData()  //加载数据
                //刷新完成后,需要自行调用调用这个方法
                refreshLayout.finishRefreshing()
            }
        })
    }

    private fun showBindDialog() {
        val dialog = ShipBindDialog(this).apply {
            setClickListener(object : ShipBindDialog.ClickListenerInterface {
                override fun doBindMyShip() {
                    val intent = Intent(this@MyShipActivity, BindMyShipActivity::class.java)
                    refreshLauncher.launch(intent)
                }

                override fun doBindOtherShipLocation() {
                    // With GPS off, the location settings screen opens first, and onLocationResult
                    // decides on return whether to continue.
                    if (CommonFunction.isOPenGPS(this@MyShipActivity)) {
                        goBindOtherShipActivity(1)
                    } else {
                        openLocationServer()
                    }
                }

                override fun doBindOtherShipMsg() {
                    goBindOtherShipActivity(2)
                }
            })
        }
        dialog.show()
    }

    //解除船舶绑定
    internal fun unbindOwnShip(shipRegNo: String) {
        try {
            val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    loadingDialog?.hide()
                    AlertDialog(this@MyShipActivity).show(
                        "错误",
                        exception.localizedMessage
                    )
                    exception.stackTraceToString()
                }
            }
            CoroutineScope(scopeJob + Dispatchers.Main).launch(errorHandler) {
                loadingDialog?.show()
                val result: Resource<Any> =
                    RepositoryRetriever.getInstance().unbindOwnShip(shipRegNo)
                // Hidden before the result is checked, because a success starts
                // loadMyBoundShipData, which shows it again.
                loadingDialog?.hide()
                if (result.status == 1) {   //刷新用户绑定船舶列表
                    // Success resets paging and reloads page 1, the same reset that refresh uses.
                    // A failure leaves data and pageNo unchanged.
                    data.clear()
                    pageNo = 1
                    loadMyBoundShipData()
                } else {
                    showToast(
                        this@MyShipActivity, result.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
            }
        } catch (e: Exception) {
            Tools.logInfo(e.message.toString())
            showToast(this, e.message.toString(), 2)
        }
    }

    private fun onLocationResult(result: ActivityResult) {
        // The result code is ignored. Only the current GPS state decides whether the type-1 bind
        // screen opens.
        if (CommonFunction.isOPenGPS(this)) {
            goBindOtherShipActivity(1)
        } else {
            showToast(this, "定位未开启，无法获取位置信息")
        }
    }

    private fun onRefreshResult(result: ActivityResult) {
        // Without a token the list was never set up, so a returning bind screen starts no load.
        if (result.resultCode == RESULT_OK && userToken != null) {
            data.clear()
            pageNo = 1
            loadMyBoundShipData()  //刷新用户绑定船舶列表
        }
    }
}
