/*
 * Shows the details of one hazardous-work application, picked by the integer "id" extra, as a set
 * of tabs in a pager. onCreate reads the id and calls loadData, which queues a request through
 * dataShareApi. The first successful reply builds the tab fragments in initData, each given the
 * same data and refreshListener. When a fragment fires that listener, initFlg is cleared and
 * loadData runs again; the next reply then goes to updateData, which hands the new data to the
 * fragments already shown instead of building them again.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkResult
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnRefreshListener
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DangerDetailActivity : BaseAntipollutionActivity() {

    /**
     * Holds the "id" extra; -1 means no id was given, and onCreate then closes the activity.
     */
    private var id : Int?= -1

    /**
     * Last application returned by the server, or null before the first successful reply.
     */
    private var data : DangerWorkData?=null

    private lateinit var binding : PagerLayoutBinding

    /**
     * The fragments behind the tabs, in tab order; updateData walks this list to push refreshed
     * data.
     */
    private var fragments= ArrayList<Fragment>()

    /**
     * True until a fragment asks for a refresh, so only the first successful load builds the tabs.
     */
    private var initFlg = true

    /**
     * Shared by every tab fragment; clearing initFlg before loadData makes the reply update the
     * existing tabs rather than add a second set.
     */
    private val refreshListener = object :OnRefreshListener{
        override fun onRefresh() {
            initFlg = false
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to -1, so the check below finishes the activity without
        // making a request.
        id = intent.getIntExtra("id",-1)
        if (id!=-1){
            title = "作业详情"
            loadData()
        }else{
            finish()
        }
    }

    /**
     * Each fragment gets the current data as the serializable "data" argument and the shared
     * refreshListener; tabTitles is filled in the same order as fragments, so the mediator's
     * position indexes both.
     */
    private fun initData(){
        fragments = ArrayList()
        val tabTitles = ArrayList<String>()
        var fragment : Fragment = DangerBaseInfoFragment()
        var bundle = Bundle()
        bundle.putSerializable("data",data)
        fragment.arguments = bundle
        tabTitles.add("基本信息")
        fragments.add(fragment)
        (fragment as DangerBaseInfoFragment).setOnRefreshListener(refreshListener)

        fragment = DangerConsignInfoFragment()
        bundle = Bundle()
        bundle.putSerializable("data",data)
        fragment.arguments = bundle
        tabTitles.add("委托方信息")
        fragments.add(fragment)
        fragment.setOnRefreshListener(refreshListener)

        // job types 6 and 32 show the supplied oil list instead of the pollutant list
        if (data?.wfJobType!=6 && data?.wfJobType!=32){
            fragment = DangerPollutantFragment()
            bundle = Bundle()
            bundle.putSerializable("data",data)
            fragment.arguments = bundle
            tabTitles.add("作业物清单")
            fragments.add(fragment)
            fragment.setOnRefreshListener(refreshListener)
        }else if (!data?.wfApplySupplyOilTypes.isNullOrEmpty()){
            fragment = DangerSupplyOilFragment()
            bundle = Bundle()
            bundle.putSerializable("data",data)
            fragment.arguments = bundle
            tabTitles.add("加油油品清单")
            fragments.add(fragment)
            fragment.setOnRefreshListener(refreshListener)
        }

        val tabsPagerAdapter = TabsPagerAdapter(this, fragments)
        binding.pager.adapter = tabsPagerAdapter
        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE

        // Four or more titles scroll; the two or three tabs built here give MODE_FIXED.
        binding.tabLayout.tabMode = if (tabTitles.size>=4) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The TabLayout's first child is its tab strip; showing its middle dividers draws a line
        // between tabs.
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerPadding=20
    }

    /**
     * Fragments of other types are skipped, and nothing happens while data is null.
     */
    private fun updateData(){
        for (fragment in fragments) {
            when(fragment){
                is DangerBaseInfoFragment -> data?.let { fragment.refreshSelfData(it) }
                is DangerConsignInfoFragment -> data?.let { fragment.refreshSelfData(it) }
                is DangerPollutantFragment -> data?.let { fragment.refreshSelfData(it) }
                is DangerSupplyOilFragment -> data?.let { fragment.refreshSelfData(it) }
            }
        }
    }

    override fun loadData() {
        loadingDialog.show()
        val url = dataShareApi.getWFApplyData(
            AntipollutionUtil.openId,
            id?.toString()?:"",
            { response: DangerWorkResult ->
                if (response.status == 0) {
                    data = response.data
                    if (initFlg){
                        initData()
                    }else {
                        updateData()
                    }
                    // The second argument is 1 for any server reply, whether its status is 0 or
                    // not, and 0 only in the error callback.
                    this@DangerDetailActivity.addAccessResult(
                        "危防作业详情", 1,
                        "condition[openId=${AntipollutionUtil.openId} wfApplyId=$id] message[${response.message}]",
                        "查询"
                    )
                    loadingDialog.hide()
                } else {
                    loadingDialog.hide()
                    showToast(this@DangerDetailActivity, response.message ?: "请求失败")
                    this@DangerDetailActivity.addAccessResult(
                        "危防作业详情",
                        1,
                        "condition[openId=${AntipollutionUtil.openId} wfApplyId=$id] message[请求失败:${response.message}]",
                        "查询"
                    )
                }
            },
            { error ->
                loadingDialog.hide()
                var message = error?.message
                message = error?.cause?.message
                if (message == null){
                    message = getString(R.string.convenience_get_data_error)
                }
                showToast(this@DangerDetailActivity, message)
                this@DangerDetailActivity.addAccessResult(
                    "危防作业详情", 0,
                    "condition[openId=${AntipollutionUtil.openId} wfApplyId=$id] error[${error?.message}]",
                    "查询"
                )
            }
        )
        queue.add(url)
    }
}
