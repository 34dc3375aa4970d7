/*
 * Hosts a two-tab foreign vessel report and submits it. onCreate builds the pager from the two
 * fragment instances kept as fields. The submit button runs submit, which checks the base-info
 * page, then the cargo page, and switches to the first one that fails. When both pass, the cargo
 * list is attached to the base data, serialized with Gson and sent by reportForeignVessel in a
 * coroutine tied to job. onDestroy cancels that job; success shows a toast and finishes the
 * activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog

import app.binding.ActivityForeignVesselReportBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 外籍船舶报告 (Dashboard 2070): the vessel's base information and its cargo in two tabs; 提交
 * checks both and sends the report (datashare/reportdeclare).
 */
class ForeignVesselReportActivity : BaseActivity() {

    private lateinit var binding: ActivityForeignVesselReportBinding
    private lateinit var loadingDialog: LoadingDialog

    /**
     * These are the pages on a fresh start. After recreation the fragment manager may hold other
     * instances, which submit looks up first.
     */
    private val baseInfoFragment = ForeignVesselBaseInfoFragment()
    private val cargoFragment = ForeignVesselAddCargoFragment()
    /**
     * A SupervisorJob, so a failed submit does not cancel the job and later submits can still
     * launch in it.
     */
    private val job = SupervisorJob()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForeignVesselReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_foreign_vessel_report))
        loadingDialog = LoadingDialog(this)

        val fragments: List<Fragment> = listOf(baseInfoFragment, cargoFragment)
        binding.pager.adapter = TabsPagerAdapter(this, fragments)
        // Both pages stay created, so the report can be checked whichever tab was opened.
        binding.pager.offscreenPageLimit = fragments.size
        val titles = listOf(getString(R.string.tab_base_info), getString(R.string.tab_cargo_info))
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> setTabTitle(titles, tab, position) }.attach()

        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun onDestroy() {
        // Cancels a running request so its result is not applied to a destroyed screen.
        job.cancel()
        super.onDestroy()
    }

    /** Sends the report once both tabs pass their checks; otherwise shows the tab that failed. */
    private fun submit() {
        hideKeyboard()
        // Fragments restored by the system are not the field instances. The live page is taken
        // from the fragment manager, and the field is only a fallback.
        val baseInfoPage = supportFragmentManager.fragments.filterIsInstance<ForeignVesselBaseInfoFragment>().firstOrNull() ?: baseInfoFragment
        val cargoPage = supportFragmentManager.fragments.filterIsInstance<ForeignVesselAddCargoFragment>().firstOrNull() ?: cargoFragment
        val data = baseInfoPage.checkData()
        // Null also comes back for a detached page. Either way the pager shows base info and
        // nothing is sent.
        if (data == null) {
            binding.pager.currentItem = 0
            return
        }
        val cargo = cargoPage.checkData()
        // An empty cargo list fails just like null, so a report needs at least one cargo entry.
        if (cargo.isNullOrEmpty()) {
            binding.pager.currentItem = 1
            return
        }
        // Cargo is set on the object checkData just built, so nothing from an earlier attempt
        // carries over.
        data.cargoInfos = cargo
        // The main dispatcher keeps dialog and view updates on the UI thread. On an exception the
        // handler hides the dialog and shows its message, or the generic network error text when
        // there is no message.
        CoroutineScope(job + Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            loadingDialog.hide()
            AlertDialog(this).show("错误", throwable.localizedMessage ?: getString(R.string.unknown_network_error))
        }) {
            loadingDialog.show()
            val res = RepositoryRetriever.getInstance().reportForeignVessel(Gson().toJson(data))
            loadingDialog.hide()
            if (res.isSuccess()) {
                // The server's message is preferred; "提交成功" is shown only when it has none.
                showToast(this@ForeignVesselReportActivity, res.message ?: "提交成功")
                finish()
            } else {
                AlertDialog(this@ForeignVesselReportActivity).show(message = res.message ?: getString(R.string.unknown_network_error))
            }
        }
    }

    companion object {
        /** Tab titles of the pager (TabConfigurator's mode 10 calls the same). */
        @JvmStatic
        fun setTabTitle(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position] as String
        }
    }
}
