/*
 * Base fragment for paged lists of BaseCrewShift items that subclasses fill by overriding
 * loadData. onCreate reads the tab number and EpidemicType from the arguments and registers a
 * launcher. An activity started through that launcher that returns RESULT_OK triggers a reload
 * from page 0. onResume also reloads, but only while pageNo is still 0. Pull-to-refresh clears the
 * list and resets pageNo before loading, while load-more calls loadData without touching pageNo.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

open class BaseCrewShiftFragment : Fragment() {
    var type: EpidemicType? = null
    var tabNo = "1"
    /**
     * This is assigned in onCreate, so launching through it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    var data: MutableList<BaseCrewShift> = mutableListOf()
    var refreshLayout: TwinklingRefreshLayout? = null
    /**
     * 0 means load from the first page; this class only ever sets it back to 0, so any paging
     * forward is up to loadData.
     */
    var pageNo = 0

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            pageNo = 0
            data.clear()
            loadData()
        }
    }

    private fun initActivityResult() {
        refreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleActivityResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist they must hold a String under "tabNo", because a missing key
            // gives null and the non-null cast then throws.
            tabNo = it.getSerializable(ARG_PARAM1) as String
            type = it.getSerializable(ARG_PARAM2) as EpidemicType?
        }
        // AndroidX requires registerForActivityResult to run before the fragment is started, and
        // calling it from onCreate meets that.
        initActivityResult()
    }

    override fun onResume() {
        super.onResume()
        if (pageNo == 0) {
            data.clear()
            loadData()
        }
    }

    /**
     * Call this after refreshLayout has been assigned; while it is null every step here is
     * skipped.
     */
    fun setRefreshLayout() {
        refreshLayout?.setHeaderView(ProgressLayout(context))
        refreshLayout?.setBottomView(LoadingView(context))
        refreshLayout?.setEnableOverScroll(false)
        refreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData()
                // Ends the footer animation as soon as loadData returns, without waiting for any
                // result it may fetch.
                refreshLayout.finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // The list is cleared and the page reset before loadData, so the reload starts
                // from the first page instead of appending.
                data.clear()
                pageNo = 0
                loadData()
                refreshLayout.finishRefreshing()
            }
        })
    }

    /**
     * This is a no-op hook here, so a fragment that does not override it shows an empty list.
     */
    open fun loadData() {}

    companion object {
        const val ARG_PARAM1 = "tabNo"
        const val ARG_PARAM2 = "type"
    }
}
