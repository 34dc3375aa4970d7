/*
 * Loads one report by the int extra "id" and shows it in two tabs, a base-info fragment and a
 * pollutant fragment, each given the same data. loadData queues the request, and its success path
 * chooses between building the pager and updating it through initFlg. The first success calls
 * initData to create the fragments and attach the tabs. A fragment asks for a reload through
 * refreshListener, which clears initFlg, so later results go to updateData and are pushed into the
 * existing fragments instead of rebuilding them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnRefreshListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.android.volley.VolleyError

class FreeReceiveDetailActivity : BaseAntipollutionActivity() {
    private lateinit var binding: PagerLayoutBinding
    /**
     * -1 marks a missing id; onCreate finishes the activity when the extra is absent.
     */
    private var id: Int? = -1
    private var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Only refreshListener sets this to false, so every load before the first refresh takes the
     * initData path.
     */
    private var initFlg: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getIntExtra("id", -1)
        if (id == -1) {
            finish()
            return
        }
        title = "报告详情"

        loadData()
    }

    private fun initData(data: FreeReceiveData) {
        // A new list replaces the old one, so updateData only reaches the fragments that the pager
        // now holds.
        fragments = ArrayList()
        val tabTitles: MutableList<String> = ArrayList()

        val baseFragment = FreeReceiveBaseInfoFragment()
        val baseBundle = Bundle()
        baseBundle.putSerializable("data", data)
        baseFragment.arguments = baseBundle
        tabTitles.add("主体信息")
        fragments.add(baseFragment)
        // Both fragments share one listener, so a refresh from either tab reloads the whole report
        // and updates both.
        baseFragment.setOnRefreshListener(refreshListener)

        val pollutantFragment = FreeReceivePollutantFragment()
        val pBundle = Bundle()
        pBundle.putSerializable("data", data)
        pollutantFragment.arguments = pBundle
        tabTitles.add("污染物")
        fragments.add(pollutantFragment)
        pollutantFragment.setOnRefreshListener(refreshListener)
        // tabTitles and fragments are filled in the same order, which configureTab relies on:
        // position 0 is the base-info tab and position 1 is the pollutant tab.
        val pagerAdapter = TabsPagerAdapter(this, fragments)
        binding.pager.adapter = pagerAdapter
        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.pager
            ) { tab, position -> configureTab(tabTitles, tab, position) }
        tabLayoutMediator.attach()
        // The first child of a TabLayout is the LinearLayout that holds the tabs; showing middle
        // dividers draws lines between tabs, with 20 px of padding at their ends.
        val viewGroup = binding.tabLayout.getChildAt(0) as LinearLayout
        viewGroup.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        viewGroup.dividerPadding = 20
    }

    /**
     * This listener is created with the activity, before any load result can call initData, so the
     * fragments never receive a null listener.
     */
    private val refreshListener = object : OnRefreshListener {
        override fun onRefresh() {
            initFlg = false
            loadData()
        }
    }

    override fun loadData() {
        loadingDialog.show()
        queue.add(
            dataShareApi.getFreeReceiveData(
                AntipollutionUtil.openId,
                id!!,
                { result ->
                    if (result.status == 0) {
                        // A success status with null data logs the access but leaves the tabs
                        // unchanged.
                        result.data?.let {
                            if (initFlg) {
                                initData(it)
                            } else {
                                updateData(it)
                            }
                        }
                        addAccessResult(
                            "免费接收-"+"报告详情", 1,
                            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "] message[" + result.message + "]",
                            "查询"
                        )
                    } else {
                        showToast(result.message ?: "请求失败")
                        addAccessResult(
                            "免费接收-"+"报告详情", 1,
                            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "] message[请求失败:" + result.message + "]",
                            "查询"
                        )
                    }
                    // The loading dialog is hidden after either branch, but errors hide it in
                    // onLoadError instead.
                    loadingDialog.hide()
                }) {
                onLoadError(this, it)
            }
        )
    }

    private fun updateData(data: FreeReceiveData) {
        // Each fragment type has its own refreshSelfData, so the fragment is checked for each type
        // before it receives the data.
        fragments.forEach {
            if (it is FreeReceiveBaseInfoFragment) {
                it.refreshSelfData(data)
            } else if (it is FreeReceivePollutantFragment) {
                it.refreshSelfData(data)
            }
        }
    }

    companion object {
        private fun onLoadError(activity: FreeReceiveDetailActivity, error: VolleyError?) {
            activity.loadingDialog.hide()
            error?.message
            // Unlike the fragment's handler, this one always has a context, so the string resource
            // is the final fallback.
            activity.showToast(error?.cause?.message ?: activity.getString(R.string.convenience_get_data_error))
            activity.addAccessResult(
                "免费接收-"+"报告详情", 0,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + activity.id + "] error[" + error?.message + "]",
                "查询"
            )
        }

        private fun configureTab(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
            // position comes from the mediator and goes from 0 to the adapter's count minus one,
            // which matches the size of tabTitles.
            tab.text = tabTitles[position]
        }
    }
}
