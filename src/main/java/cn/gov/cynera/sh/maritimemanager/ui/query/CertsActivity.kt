/*
 * Shows a crew member's certificates, split into up to seven categories, as tabs in a pager. In
 * the "mine" mode it requests the data at once with a null user ID and never shows the search
 * input; otherwise the search button checks the entered ID number, clears the seven lists and then
 * makes the request. requestCertData launches a coroutine on the main thread, appends each
 * non-null list from the repository result to the matching field list, calls renderUI and then
 * hands each list to its fragment. renderUI builds tabs only for non-empty lists, so the lists
 * must be filled before it runs.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import cn.gov.cynera.sh.maritimemanager.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.binding.ActivityCertsBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.entity.CrewCertResult
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CyInlandCert
import cn.gov.cynera.sh.maritimemanager.ui.query.model.CySeaTrainQuli
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ship.declaration.CompetencyCertificate
import ship.declaration.DocumentCertificate
import ship.declaration.PhysicalExamCertificate
import ship.declaration.QualificationCertificate
import ship.declaration.TrainingCertificate

class CertsActivity : BaseActivity() {
    private lateinit var binding: ActivityCertsBinding

    /**
     * Read from the boolean intent extra "mine" (false when absent); true selects the
     * own-certificates mode, in which the search button gets no listener.
     */
    private var mMine = false

    /**
     * Each of these seven lists feeds one fragment and one tab title; requestCertData only appends
     * to them, and only searchData clears them.
     */
    private val cySeamanCCList: MutableList<QualificationCertificate> = ArrayList()
    private val cySeaTrainQuliList: MutableList<CySeaTrainQuli> = ArrayList()
    private val cyInlandCrewCCList: MutableList<CompetencyCertificate> = ArrayList()
    private val cyInlandTrainQuliList: MutableList<TrainingCertificate> = ArrayList()
    private val cySeamanCertList: MutableList<DocumentCertificate> = ArrayList()
    private val cySeamanFitCertList: MutableList<PhysicalExamCertificate> = ArrayList()
    private val cyInlandCertList: MutableList<CyInlandCert> = ArrayList()

    /**
     * A new dialog is created on every request; it is shown when the coroutine starts and hidden
     * on the success, failure and exception paths.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * These seven fragments are replaced with new instances on every renderUI call, and setData is
     * called on them only after that.
     */
    private var cySeamanCCFragment: CySeamanCCFragment? = null
    private var cySeaTrainQuliFragment: CySeaTrainQuliFragment? = null
    private var cyInlandCrewCCFragment: CyInlandCrewCCFragment? = null
    private var cyInlandTrainQuliFragment: CyInlandTrainQuliFragment? = null
    private var cySeamanCertFragment: CySeamanCertFragment? = null
    private var cySeamanFitCertFragment: CySeamanFitCertFragment? = null
    private var cyInlandCertFragment: CyInlandCertFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCertsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mMine = intent.getBooleanExtra("mine", false)
        if (!mMine) {
            setTitle(getString(R.string.title_certs))

            binding.search.setOnClickListener {
                searchData()
            }

        } else {
            setTitle(getString(R.string.title_my_certs))

            // In this mode llContent is hidden and the request runs once, passing a null user ID
            // unchanged to searchCrewData.
            binding.llContent.visibility = View.GONE
            requestCertData(null)
        }
    }

    /**
     * Builds the pager from whichever lists are non-empty. For example, if only cySeamanCCList and
     * cySeamanCertList have entries, the pages are [seaman CC fragment, seaman cert fragment] and
     * the titles are [tab_cert_title_1, tab_cert_title_5], so tab 1 shows title 5.
     */
    private fun renderUI() {
        cySeamanCCFragment = CySeamanCCFragment()
        cySeaTrainQuliFragment = CySeaTrainQuliFragment()
        cyInlandCrewCCFragment = CyInlandCrewCCFragment()
        cyInlandTrainQuliFragment = CyInlandTrainQuliFragment()
        cySeamanCertFragment = CySeamanCertFragment()
        cySeamanFitCertFragment = CySeamanFitCertFragment()
        cyInlandCertFragment = CyInlandCertFragment()

        // Fragments are added in the same order, and under the same seven emptiness checks, as
        // tabNames below, which keeps page positions and titles aligned.
        val pagerItemList: MutableList<Fragment> = ArrayList()

        if (!cySeamanCCList.isEmpty()) {
            pagerItemList.add(cySeamanCCFragment!!)
        }

        if (!cySeaTrainQuliList.isEmpty()) {
            pagerItemList.add(cySeaTrainQuliFragment!!)
        }

        if (!cyInlandCrewCCList.isEmpty()) {
            pagerItemList.add(cyInlandCrewCCFragment!!)
        }

        if (!cyInlandTrainQuliList.isEmpty()) {
            pagerItemList.add(cyInlandTrainQuliFragment!!)
        }
        if (!cySeamanCertList.isEmpty()) {
            pagerItemList.add(cySeamanCertFragment!!)
        }
        if (!cySeamanFitCertList.isEmpty()) {
            pagerItemList.add(cySeamanFitCertFragment!!)
        }
        if (!cyInlandCertList.isEmpty()) {
            pagerItemList.add(cyInlandCertFragment!!)
        }

        // With every list empty the adapter gets zero pages, but the pager and tab strip are still
        // made visible; the caller then shows the no-data views.
        val pagerAdapter = TabsPagerAdapter(this, pagerItemList)
        binding.vpAgentPager.adapter = pagerAdapter
        binding.tlAgentHead.visibility = View.VISIBLE
        binding.vpAgentPager.visibility = View.VISIBLE
        val tabNames: MutableList<String> = ArrayList()

        if (!cySeamanCCList.isEmpty()) {
            val tabTitle1 = resources.getString(R.string.tab_cert_title_1)
            tabNames.add(tabTitle1)
        }

        if (!cySeaTrainQuliList.isEmpty()) {
            val tabTitle2 = resources.getString(R.string.tab_cert_title_2)
            tabNames.add(tabTitle2)
        }

        if (!cyInlandCrewCCList.isEmpty()) {
            val tabTitle3 = resources.getString(R.string.tab_cert_title_3)
            tabNames.add(tabTitle3)
        }

        if (!cyInlandTrainQuliList.isEmpty()) {
            val tabTitle4 = resources.getString(R.string.tab_cert_title_4)
            tabNames.add(tabTitle4)
        }

        if (!cySeamanCertList.isEmpty()) {
            val tabTitle5 = resources.getString(R.string.tab_cert_title_5)
            tabNames.add(tabTitle5)
        }

        if (!cySeamanFitCertList.isEmpty()) {
            val tabTitle6 = resources.getString(R.string.tab_cert_title_6)
            tabNames.add(tabTitle6)
        }

        if (!cyInlandCertList.isEmpty()) {
            val tabTitle7 = resources.getString(R.string.tab_cert_title_7)
            tabNames.add(tabTitle7)
        }

        // The mediator asks for a title for each adapter position and reads it from tabNames by
        // index. It is attached after the adapter is set.
        TabLayoutMediator(binding.tlAgentHead, binding.vpAgentPager) { tab, position ->
            tab.setText(tabNames[position])
        }.attach()
        (binding.tlAgentHead.getChildAt(0) as LinearLayout).let {
            // The cast expects the tab layout's first child to be the LinearLayout that holds the
            // tabs. It draws dividers only between tabs, with 20 px of divider padding.
            it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            it.dividerPadding = 20
        }
    }


    /**
     * userID is null in the "mine" mode, or the trimmed, non-blank text from the search box.
     */
    private fun requestCertData(userID: String?) {
        try {
            val parentJob = Job() // Create a parent job

            loadingDialog = LoadingDialog(this@CertsActivity, true)

            // Exceptions thrown inside the launched coroutine end up here. The handler hides the
            // loading dialog and shows an alert titled "错误" with the exception's localized
            // message.
            val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
                loadingDialog?.hide()

                AlertDialog(this@CertsActivity).show("错误", exception.localizedMessage)

                exception.stackTraceToString()
            }

            val scope = CoroutineScope(parentJob + Dispatchers.Main) // Create the coroutine scope with the parent job

            // The coroutine runs on Dispatchers.Main, so the list updates, renderUI and the view
            // changes below all happen on the UI thread.
            scope.launch(exceptionHandler) {
                loadingDialog?.show()
                val result = RepositoryRetriever.getInstance().searchCrewData(userID)

                // On success, result.data is cast to CrewCertResult; a null list in that result is
                // skipped by ?.let and adds nothing.
                if (result.isSuccess()) {
                    // 成功获取搜索结果，将搜索结果显示在界面上
                    val crew = result.data as CrewCertResult
                    // Update the UI with the search result
                    crew.cySeamanCCList?.let { cySeamanCCList.addAll(it) }
                    crew.cySeaTrainQuliList?.let { cySeaTrainQuliList.addAll(it) }
                    crew.cyInlandCrewCCList?.let {
                        cyInlandCrewCCList.addAll(it)
                    }

                    crew.cyInlandTrainQuliList?.let {
                        cyInlandTrainQuliList.addAll(it)
                    }

                    crew.cySeamanCertList?.let {
                        cySeamanCertList.addAll(it)
                    }
                    crew.cySeamanFitCertList?.let {
                        cySeamanFitCertList.addAll(it)
                    }
                    crew.cyInlandCertList?.let {
                        cyInlandCertList.addAll(it)
                    }

                    // renderUI must run before the setData calls below, because it creates the
                    // fragment instances those calls reach.
                    renderUI()
                    // When all seven lists are empty, the convenience_input_error text and
                    // rlNoData are shown, and ivNoData is hidden.
                    if (cySeamanCCList.isEmpty() && cySeaTrainQuliList.isEmpty() && cyInlandCrewCCList.isEmpty() && cyInlandTrainQuliList.isEmpty() && cySeamanCertList.isEmpty() && cySeamanFitCertList.isEmpty() && cyInlandCertList.isEmpty()) {
                        binding.tvErrorInfo.text = getString(R.string.convenience_input_error)
                        binding.tvErrorInfo.visibility = View.VISIBLE
                        binding.ivNoData.visibility = View.GONE
                        binding.rlNoData.visibility = View.VISIBLE
                    } else {
                        // Every fragment gets its list, including fragments that were left out of
                        // the pager because their list is empty; rlNoData is not changed in this
                        // branch.
                        binding.ivNoData.visibility = View.VISIBLE
                        cySeamanCCFragment?.setData(cySeamanCCList)
                        cySeaTrainQuliFragment?.setData(cySeaTrainQuliList)
                        cyInlandCrewCCFragment?.setData(cyInlandCrewCCList)
                        cyInlandTrainQuliFragment?.setData(cyInlandTrainQuliList)
                        cySeamanCertFragment?.setData(cySeamanCertList)
                        cySeamanFitCertFragment?.setData(cySeamanFitCertList)
                        cyInlandCertFragment?.setData(cyInlandCertList)
                    }
                } else {
                    // 搜索失败，显示错误信息
                    this@CertsActivity.showToast(result.message ?: getString(R.string.unknown_network_error), 4)
                }

                // Reached after either the success or the failure branch; an exception inside the
                // coroutine skips this line and goes to exceptionHandler instead.
                loadingDialog?.hide()
            }
        } catch (e: Exception) {
            // Only exceptions from setup reach this catch, such as creating the dialog or
            // launching; exceptions inside the launched coroutine go to the handler, not here.
            loadingDialog?.hide()
            Tools.logInfo(e.message.toString())
            this.showToast(e.message.toString(), 2)
        }
    }

    /**
     * Validates the input before searching. For example, "  " trims to "", which is blank, so the
     * prompt "请输入身份证号" is shown and no request is made.
     */
    private fun searchData() {
        val userID = binding.selectNo.text.toString().trim()
        if (userID.isBlank()) {
            binding.tvErrorInfo.text = "请输入身份证号"
            binding.tvErrorInfo.visibility = View.VISIBLE
            return
        }
        hideKeyboard()

        // Hides any error or no-data views left over from the previous search before the new
        // request starts.
        binding.tvErrorInfo.visibility = View.GONE
        binding.rlNoData.visibility = View.GONE

        // 清空数据
        cySeamanCCList.clear()// 返回的海员适任
        // Clearing has to happen before requestCertData, because that method appends with addAll;
        // without it, a second search would show the previous person's certificates merged with
        // the new ones.
        cySeaTrainQuliList.clear()// 返回的海员培训资历
        cyInlandCrewCCList.clear()// 返回的内河适任
        cyInlandTrainQuliList.clear()// 返回的内河培训资历
        cySeamanCertList.clear()// 返回的海员证书
        cySeamanFitCertList.clear()// 返回的海员体检
        cyInlandCertList.clear()// 返回的内河适任证书

        // Passes the trimmed ID, for example "  123 " becomes "123".
        requestCertData(userID)
    }
}
