/*
 * Lets the user search cases, collect up to maxAgentSize of them into an agent list, and pass that
 * list to AgentSubmissionNewActivity. A search sends the chosen search-type index and text through
 * RepositoryRetriever and fills caseData. It then restores earlier choices with mergeCases and
 * rebuilds the case list. Adding one case loads its details into an add panel, where effective
 * days and phone are checked before the case joins agentData. caseData and agentData are matched
 * by case_no rather than object identity, so adds, merges and removals compare case_no and keep
 * isAdded in step on both lists. tvBackground is a layer behind the panels, and tapping it closes
 * them.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.binding.ActivityAgentApplicationNewBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter.AgentModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemClickListener
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.adapter.IllegalAdapter
import cn.gov.cynera.sh.maritimemanager.util.QzConfig
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.minLength
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.Serializable
import androidx.core.content.ContextCompat

/**
 * 代理申请
 */
class AgentApplicationActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "AgentApplicationAc"

    /**
     * Created in showCases on the first search with results; until then it is null and the refresh
     * calls through ?. do nothing.
     */
    private var caseAdapter: IllegalAdapter? = null
    /**
     * Rebuilt each time showAgentCases finds agent cases, so it always wraps the current
     * agentData.
     */
    private var agentAdapter: IllegalAdapter? = null

    lateinit var binding: ActivityAgentApplicationNewBinding

    /**
     * Upper bound on agentData size. It is checked before an add panel opens, limits the add-all
     * loop, and is shown in the case note text.
     */
    var maxAgentSize = 1

    /**
     * Results of the latest search. loadSearchData clears it, and the adapter for the case list
     * reads this same list.
     */
    val caseData = mutableListOf<IllegalCaseInfo>()
    /**
     * Case picked from the search list and waiting for confirmation in the add panel. It is an
     * element of caseData, so flags set on it also show in the case list.
     */
    var addCase: IllegalCaseInfo? = null

    /**
     * Cases chosen for the application. The list survives new searches and is what the submit
     * button passes on.
     */
    private val agentData = mutableListOf<IllegalCaseInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgentApplicationNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.title_agent_application)

        QzConfig.setValue(this)

        // Starts with the add panel, case list, agent info and background hidden, leaving only the
        // search area and its note.
        resetUI(AgentModel.INIT)

        binding.ibAddAll.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.ibAddAll.setBackgroundResource(R.drawable.bg_btn_circular_org)

        binding.tvSearchType.setOnClickListener(this)
        binding.ivDropdown.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.ibAddAll.setOnClickListener(this)
        binding.ibCaseAdd.setOnClickListener(this)
        binding.llShowAgentCase.setOnClickListener(this)
        binding.tvAgentApplication.setOnClickListener(this)
        binding.tvNotice.setOnClickListener(this)
        binding.tvDecision.setOnClickListener(this)
        binding.tvUnpaid.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.tvBackground.setOnClickListener(this)

        // Shows the clear icon once text exists and hides it again when the field is emptied,
        // either by typing or through the clear icon.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.ivClear.visibility = View.GONE
                }
            }

        })

        // The keyboard search action runs the same search as the search icon; other editor actions
        // are left to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                loadSearchData()
                true
            } else {
                false
            }
        }
    }

    private fun initSearchType() {
        hideKeyboard()

        val items = resources.getStringArray(R.array.searchTypeArray).toList()

        // The picked label is written into tvSearchType. loadSearchData later turns it back into
        // an index with indexOf on the same array.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            binding.tvSearchType.text = items[options1]
        }.build<String>()
        pvOptions.setPicker(items, null, null)
        pvOptions.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search_type, R.id.iv_dropdown -> {
                initSearchType()
            }

            R.id.iv_search -> {
                loadSearchData()
            }

            R.id.iv_clear -> {
                binding.etSearch.text.clear()
            }

            // 所有可添加的案件全部添加进代理列表
            R.id.ib_add_all -> {
                // Bulk add works from the current results and requires every result, and every
                // case already chosen, to share the first result's org_name. An empty agentData
                // passes the first check.
                if (caseData.isNotEmpty()) {
                    //同一个组织机构
                    val item = caseData[0]

                    if (!agentData.all { it.org_name == item.org_name }) {
                        showToast(this, "代理案件的处罚机构必须一致", 3)
                        return
                    }

                    if (!caseData.all { it.org_name == item.org_name }) {
                        showToast(this, "代理案件的处罚机构必须一致", 3)
                        return
                    }

                    // A case is taken if it is not yet added and either room remains or a case
                    // with the same case_no is already chosen. For example, with maxAgentSize 1,
                    // an empty agentData and three results, only the first is added, because after
                    // that the size is 1 and the other two are not already chosen.
                    caseData.forEach {
                        if (!it.isAdded && (agentData.size < maxAgentSize ||
                                agentData.any { obj -> it.case_no == obj.case_no })) {
                            it.isAdded = true

                            // A blank validity falls back to 90 days, the same value the add panel
                            // fills in.
                            if (it.agent_vildate_days.isNullOrBlank()) {
                                it.agent_vildate_days = "90"
                            }

                            // Any existing entry with the same case_no is a separate object from
                            // an earlier search. It is removed so the fresh object replaces it
                            // instead of being listed twice.
                            val case = agentData.find { obj -> it.case_no == obj.case_no }
                            if (case != null) {
                                agentData.remove(case)
                            }

                            agentData.add(it)
                        }
                    }
                    caseAdapter?.setDataList(caseData)

                    updateAgentCaseCount()
                } else {
                    showToast(this, "无数据可添加", 3)
                }
            }

            R.id.ib_case_add -> {
                hideKeyboard()

                // Without a picked case the button only closes the panel. Otherwise the days must
                // be 1 to 90 and the phone must have 11 characters once spaces are stripped.
                if (addCase != null) {
                    if (binding.etCaseEffectiveDays.text.isEmpty()) {
                        showToast(
                            this,
                            getString(R.string.is_required, getString(R.string.agent_effective_days)),
                            3
                        )
                        return
                    } else if (binding.etCaseEffectiveDays.text.toString().toInt() == 0) {
                        showToast(
                            this,
                            getString(R.string.is_required, getString(R.string.agent_effective_days)),
                            3
                        )
                        return
                    } else if (binding.etCaseEffectiveDays.text.toString().toInt() > 90) {
                        showToast(
                            this,
                            getString(R.string.agent_effective_days_max),
                            3
                        )
                        return
                    }

                    if (binding.etPhone.text.isNullOrBlank()) {
                        showToast(this, getString(R.string.hint_auth_phone_1), 3)
                        return
                    }

                    // Spaces are removed before the length check, so digits typed in groups still
                    // count as 11.
                    if (binding.etPhone.text.replace(" ".toRegex(), "").length != 11) {
                        showToast(this, getString(R.string.hint_auth_phone_2), 3)
                        return
                    }

                    addCase!!.agent_vildate_days = binding.etCaseEffectiveDays.text.trim().toString()
                    addCase!!.phone = binding.etPhone.text.replace(" ".toRegex(), "")
                    // addCase is the caseData element, so setting isAdded after adding it also
                    // updates the case list when caseAdapter refreshes.
                    agentData.add(addCase!!)

                    addCase!!.isAdded = true

                    caseAdapter?.setDataList(caseData)

                    updateAgentCaseCount()
                }

                binding.llCaseAdd.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
            }

            R.id.ll_show_agent_case -> {
                // Toggles the agent case panel; opening it rebuilds its list through
                // showAgentCases.
                if (binding.llCaseList.visibility == View.GONE) {
                    binding.llCaseList.visibility = View.VISIBLE
                    binding.tvBackground.visibility = View.VISIBLE
                    showAgentCases()
                } else {
                    binding.llCaseList.visibility = View.GONE
                    binding.tvBackground.visibility = View.GONE
                }
            }

            // Tapping the background layer closes whichever panel is open.
            R.id.tv_background -> {
                binding.llCaseList.visibility = View.GONE
                binding.llCaseAdd.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
            }

            R.id.tv_agent_application -> {
                // At least one chosen case is required. The whole list goes to the next screen as
                // one serializable bundle entry.
                if (agentData.isNotEmpty()) {
                    val intent = Intent(this, AgentSubmissionNewActivity::class.java)
                    val b = Bundle()
                    b.putSerializable("agent_case", agentData as Serializable)
                    intent.putExtras(b)
                    startActivity(intent)
                } else {
                    showToast(this, getString(R.string.is_required, getString(R.string.ap_agent_case)), 3)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun loadSearchData() {
        try {
            // The empty-field message names the current search type label.
            if (binding.etSearch.text.isNullOrBlank()) {
                showToast(this, getString(R.string.is_required, binding.tvSearchType.text), 3)
                return
            }

            hideKeyboard()

            // Results are cleared and the list refreshed before the request, so a failed search
            // leaves an empty list instead of old results.
            caseData.clear()
            caseAdapter?.setDataList(caseData)

            val items = resources.getStringArray(R.array.searchTypeArray).toList()
            // indexOf returns -1 when the label matches no array entry, and that number is what
            // gets sent as the search type.
            val searchType = items.indexOf(binding.tvSearchType.text)

            val job = Job()
            val loadingDialog = LoadingDialog(this)
            // Errors thrown inside the coroutine land here, close the loading dialog and show an
            // alert. The surrounding try/catch only sees errors raised before launch returns.
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", exception.localizedMessage)
            }
            CoroutineScope(job + Dispatchers.Main).launch(handler) {
                loadingDialog.show()
                val instance = RepositoryRetriever.getInstance()
                val rp =
                    instance.getAgentObjCase(searchType.toString(), binding.etSearch.text.toString(), 1)

                if (rp.isSuccess()) {
                    val data = rp.data as AgentApplicationInfo
                    if (!data.cases_info.isNullOrEmpty()) {
                        caseData.addAll(data.cases_info)
                    }
                } else {
                    showToast(
                        this@AgentApplicationActivity,
                        rp.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }

                // Order matters: resetUI reveals the agent info area, and mergeCases restores
                // added flags and days before showCases builds the adapter from caseData.
                resetUI(AgentModel.CAN)
                mergeCases()

                showCases(caseData)
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * Fetches one case by number and fills the add panel with its details; the panel itself is
     * made visible by the caller.
     */
    private fun loadCaseInfo(caseNo: String) {
        try {
            val job = Job()
            val loadingDialog = LoadingDialog(this)
            val handler = CoroutineExceptionHandler { _, exception ->
                loadingDialog.hide()
                AlertDialog(this).show("错误", exception.localizedMessage)
            }
            CoroutineScope(job + Dispatchers.Main).launch(handler) {
                loadingDialog.show()
                val instance = RepositoryRetriever.getInstance()
                val rp = instance.getCaseInfo(caseNo)

                if (rp.isSuccess()) {
                    val data = rp.data as IllegalCaseInfo

                    binding.tvCaseNo.text = data.case_no_for_show
                    binding.tvPunishObjName.text = data.punish_obj_name
                    binding.tvCaseReasonName.text = data.case_reason_name
                    binding.tvPunishResult.text = data.punish_result
                    // Shows only the first ten characters of the notice date when it passes
                    // minLength(10); otherwise the field is left empty.
                    binding.tvNoticeDate.text = if (data.notice_date.minLength(10))
                        data.notice_date.substring(0, 10) else ""
                    binding.tvOrgName.text = data.org_name

                    // Prefills the default validity of 90 days, which the add button then checks.
                    binding.etCaseEffectiveDays.setText("90")

                    // 设置案件的三个状态为有效
                    addCase?.agent_auth_notice_flag = 1
                    addCase?.agent_auth_decision_flag = 1
                    addCase?.agent_auth_payment_flag = 1
                } else {
                    showToast(
                        this@AgentApplicationActivity,
                        rp.message ?: getString(R.string.unknown_network_error),
                        4
                    )
                }
                loadingDialog.hide()
            }
        } catch (e: Exception) {
            showToast(this, e.message.toString(), 2)
        }
    }

    /**
     * 代理数据与案件数据合并，选中状态保留和已设置的效力天数保存
     */
    fun mergeCases() {
        // For each result, copies isAdded and agent_vildate_days from the chosen case with the
        // same case_no, so a repeated search still shows it as added with its days. With no chosen
        // cases there is nothing to copy.
        if (agentData.isNullOrEmpty()) {
            return
        }

        for (c in caseData) {
            for (a in agentData) {
                if (c.case_no == a.case_no) {
                    c.isAdded = a.isAdded
                    c.agent_vildate_days = a.agent_vildate_days
                    break
                }
            }
        }
    }

    /**
     * 修改页面显示状态
     * @param type 状态：INIT初始状态、CAN可添加状态
     */
    fun resetUI(type: AgentModel) {
        // CAN is used after every search: it hides the search note and any open panel and shows
        // the agent info bar. APPLY changes no visibility.
        when (type) {
            AgentModel.INIT -> {
                binding.llCaseAdd.visibility = View.GONE
                binding.llCaseList.visibility = View.GONE
                binding.llAgentInfo.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE

                binding.llSearch.visibility = View.VISIBLE
                binding.tvSearchNote.visibility = View.VISIBLE
                binding.llAgent.visibility = View.VISIBLE
            }
            AgentModel.CAN -> {
                binding.tvSearchNote.visibility = View.GONE
                binding.llCaseAdd.visibility = View.GONE
                binding.llCaseList.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
                binding.llSearch.visibility = View.VISIBLE
                binding.llAgentInfo.visibility = View.VISIBLE
                binding.llAgent.visibility = View.VISIBLE
            }
            AgentModel.APPLY -> {

            }
            else -> {}
        }

        // Runs for every state, so the note always shows the current maxAgentSize.
        binding.tvCaseNote.text = getString(R.string.max_case_note, maxAgentSize)
    }

    private fun showAgentCases() {
        // Closes the add panel first, because both panels share the same background layer.
        binding.llCaseAdd.visibility = View.GONE
        // 如果添加的列表中有案件
        if (agentData.isNotEmpty()) {
            binding.rvAgentCase.visibility = View.VISIBLE
            binding.tvAgentCaseEmptyData.visibility = View.GONE

            agentAdapter = IllegalAdapter(agentData, AgentModel.APPLY, 1, this)
            agentAdapter?.setOnRemoveItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Ignores a position that no longer exists in agentData.
                    if (agentData.size <= position) {
                        return
                    }

                    // 移除已添加列表中的案件，查找在案件列表中的下标
                    val caseIndex = caseData.indexOfFirst {
                        agentData[position].case_no == it.case_no
                    }
                    if (caseIndex != -1) {
                        caseData[caseIndex].isAdded = false
                    }

                    // 清除选中状态
                    agentData[position].isAdded = false
                    agentData.removeAt(position)
                    agentAdapter?.setDataList(agentData)
                    caseAdapter?.setDataList(caseData)

                    updateAgentCaseCount()

                    // Closes the panel and background once the last chosen case is removed.
                    if (agentData.size < 1) {
                        binding.llCaseList.visibility = View.GONE
                        binding.tvBackground.visibility = View.GONE
                    }
                }
            })

            binding.rvAgentCase.layoutManager = LinearLayoutManager(this)
            binding.rvAgentCase.adapter = agentAdapter
        } else {
            binding.rvAgentCase.visibility = View.GONE
            binding.tvAgentCaseEmptyData.visibility = View.VISIBLE
        }

        updateAgentCaseCount()
    }

    /**
     * Builds the search result list, or shows the empty view when there is nothing to list.
     */
    fun showCases(data: List<IllegalCaseInfo>?) {
        // 显示查询的案件列表
        if (!data.isNullOrEmpty()) {
            binding.rvCase.visibility = View.VISIBLE
            binding.tvCaseEmptyData.visibility = View.GONE

            caseAdapter = IllegalAdapter(caseData, AgentModel.CAN, 1, this)
            caseAdapter?.setOnAddItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    hideKeyboard()

                    // The limit is checked before the add panel opens, so a full agent list never
                    // reaches loadCaseInfo.
                    if (agentData.size >= maxAgentSize) {
                        val max = getString(R.string.max_case_note, maxAgentSize)
                        showToast(this@AgentApplicationActivity, max, 3)
                    } else {
                        // data is caseData as passed in by loadSearchData, so addCase is the same
                        // object the case list shows.
                        addCase = data[position]
                        binding.llCaseAdd.visibility = View.VISIBLE
                        binding.tvBackground.visibility = View.VISIBLE
                        loadCaseInfo(addCase!!.case_no)
                    }
                }
            })
            // Removing from the search list does not remove directly; it opens the agent panel,
            // where removal happens.
            caseAdapter?.setOnRemoveItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    hideKeyboard()

                    binding.llCaseList.visibility = View.VISIBLE
                    binding.tvBackground.visibility = View.VISIBLE
                    showAgentCases()
                }
            })

            binding.rvCase.layoutManager = LinearLayoutManager(this)
            binding.rvCase.adapter = caseAdapter
        } else {
            binding.rvCase.visibility = View.GONE
            binding.tvCaseEmptyData.visibility = View.VISIBLE
        }
    }

    private fun updateAgentCaseCount() {
        // Shows the number of chosen cases; it is called after every change to agentData.
        binding.tvAgentCaseResult.text = agentData.size.toString()
    }
}
