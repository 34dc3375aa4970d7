/*
 * Detail screen for one work report, chosen by the "id" intent extra; it closes at once when the
 * extra is missing. loadData requests the report. The first successful response builds four tab
 * fragments, gives each one the report (or only its pollution types) under the "data" argument,
 * and hands each the same refresh listener. When a fragment triggers that listener, initFlg is
 * cleared before the reload. Every later response then goes through updateData, which pushes new
 * data into the existing fragments instead of rebuilding the pager, so initFlg and the fragments
 * list are the state shared between the two paths.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnRefreshListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.android.volley.VolleyError

class PollutantDetailActivity: BaseAntipollutionActivity() {
    private lateinit var binding: PagerLayoutBinding
    private var id: Int? = -1
    private var fragments = ArrayList<Fragment>()
    private var initFlg = true

    /**
     * All four fragments share this listener; clearing initFlg before reloading makes the response
     * update the current fragments rather than add a second set to the pager.
     */
    private val refreshListener = object : OnRefreshListener {
        override fun onRefresh() {
            initFlg = false
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getIntExtra returns -1 when the extra is absent, which the next check treats as "no
        // report" and finishes before any request is made.
        id = intent.getIntExtra("id", -1)
        if (id == -1) {
            finish()
            return
        }
        title = "作业详情"
        loadData()
    }

    private fun initData(tempData: WorkReportData) {
        // The fragments and tabTitles lists are appended in the same order, so position n in the
        // pager always lines up with title n in the tab bar.
        fragments = ArrayList()
        val tabTitles = ArrayList<String>()
        // 基本信息
        PollutantBaseInfoFragment().apply {
            val fragment = this
            val bundle = Bundle()
            bundle.putSerializable("data", tempData)
            fragment.arguments = bundle
            tabTitles.add("基本信息")
            fragments.add(this)
            setOnRefreshListener(refreshListener)
        }
        // 被委托方信息
        PollutantConsignedInfoFragment().apply {
            val fragment = this
            val bundle = Bundle()
            bundle.putSerializable("data", tempData)
            fragment.arguments = bundle
            tabTitles.add("被委托方信息")
            fragments.add(this)
            setOnRefreshListener(refreshListener)
        }
        // 委托方信息
        PollutantConsignInfoFragment().apply {
            val fragment = this
            val bundle = Bundle()
            bundle.putSerializable("data", tempData)
            fragment.arguments = bundle
            tabTitles.add("委托方信息")
            fragments.add(this)
            setOnRefreshListener(refreshListener)
        }
        // 污染物清单
        val fragment = PollutantContInfoFragment()
        val bundle = Bundle()
        bundle.putSerializable("data", tempData.pollutionTypes)
        fragment.arguments = bundle
        tabTitles.add("污染物清单")
        fragments.add(fragment)
        fragment.setOnRefreshListener(refreshListener)

        val tabsPagerAdapter = TabsPagerAdapter(this, fragments)
        binding.pager.setAdapter(tabsPagerAdapter)
        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        // Four titles are added above, so the scrollable branch is taken; three or fewer titles
        // would give fixed, evenly filled tabs.
        if (tabTitles.size > 3) {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The mediator asks setTabTitle for each pager position, which indexes tabTitles directly.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            setTabTitle(tabTitles, tab, position)
        }.attach()
        // The first child of the TabLayout is cast to LinearLayout so that dividers can be drawn
        // between tabs; the cast throws if that child is any other view type.
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerPadding = 20
    }

    private fun setTabTitle(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.setText(tabTitles[position])
    }

    /**
     * Dispatches by fragment type. For the list tab, a null pollutionTypes skips the call, so that
     * tab keeps showing its previous list.
     */
    private fun updateData(tempData: WorkReportData) {
        fragments.forEach {
            when (it) {
                is PollutantBaseInfoFragment -> {
                    it.refreshSelfData(tempData)
                }
                is PollutantConsignedInfoFragment -> {
                    it.refreshSelfData(tempData)
                }
                is PollutantConsignInfoFragment -> {
                    it.refreshSelfData(tempData)
                }
                is PollutantContInfoFragment -> {
                    tempData.pollutionTypes?.let { it1 ->
                        it.refreshSelfData(it1)
                    }
                }
            }
        }
    }

    /**
     * A status of 0 counts as success; a null data field then builds or updates nothing, but the
     * dialog is still hidden and the access record is still written.
     */
    override fun loadData() {
        loadingDialog.show()
        val request = dataShareApi.getWorkReportData(
            AntipollutionUtil.getOpenId(),
            id?.toString() ?: "",
            { result: WorkReportResult ->
                if (result.status == 0) {
                    result.data?.let { tempData ->
                        if (initFlg) {
                            initData(tempData)
                        } else {
                            updateData(tempData)
                        }
                    }
                    // The second argument is 1 whenever the server answered, whatever the status.
                    // The error callback below logs 0 instead.
                    addAccessResult(
                        "污染物处置作业详情",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${id}] message[${result.message}]",
                        "查询"
                    )
                    loadingDialog.hide()
                } else {
                    loadingDialog.hide()
                    showToast(result.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置作业详情",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${id}] message[请求失败:${result.message}]",
                        "查询"
                    )
                }
            },
            { err: VolleyError? ->
                loadingDialog.hide()
                err?.message
                // The toast prefers the message of the error's cause and falls back to the app's
                // generic load-failure string when the error or its cause is null.
                showToast(
                    err?.cause?.message
                        ?: getString(R.string.convenience_get_data_error)
                )
                addAccessResult(
                    "污染物处置作业详情",
                    0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} id=${id}] error[${err?.message}]",
                    "查询"
                )
            }
        )
        // Nothing is sent until the request is added to the queue; both callbacks run only after
        // that.
        queue.add(request)
    }
}
