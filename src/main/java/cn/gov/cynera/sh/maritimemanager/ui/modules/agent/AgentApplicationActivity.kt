/*
 * Lets the user search penalty cases by a chosen search type, gather chosen cases into an agent
 * list, and hand that list to AgentSubmissionActivity. Search results live in caseData and chosen
 * cases in agentData, and each result's isAdded flag marks whether it is already chosen. A search
 * refills caseData, mergeCases copies chosen state onto the fresh results, and showCases rebuilds
 * the result list. A single add goes through loadCaseInfo to fill a detail panel, then the add
 * button checks the days field and the punishing organisation before appending. All chosen cases
 * must share one org_name, and their count is capped by maxAgentSize.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.binding.AgentApplicationBinding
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

import java.io.Serializable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles every registered click itself in onClick, which dispatches on the clicked view's id.
 */
class AgentApplicationActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "AgentApplicationAc"
    lateinit var binding: AgentApplicationBinding
    /**
     * Results of the latest search: cleared when a search starts and refilled from cases_info. The
     * result adapter is built over this same list, so item flags changed here show after
     * setDataList.
     */
    var caseData: MutableList<IllegalCaseInfo> = arrayListOf()
    /**
     * The result item the user tapped to add. loadCaseInfo sets its three auth flags, and the add
     * button validates it and appends it to agentData; it stays set after being added.
     */
    var addCase: IllegalCaseInfo? = null
    /**
     * Cases chosen for the application. The list is kept across searches and is the list passed on
     * for submission.
     */
    private val agentData: MutableList<IllegalCaseInfo> = arrayListOf()
    private var agentAdapter: IllegalAdapter? = null
    private var caseAdapter: IllegalAdapter? = null
    /**
     * Upper bound on agentData.size, checked by the single add and by add-all, and shown in the
     * case note text.
     */
    private var maxAgentSize = 30

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_agent_application)

        QzConfig.setValue(this)
        // Starts with the result list, chosen-case bar and both panels hidden, so only the search
        // area shows before the first search.
        resetUI(AgentModel.INIT)


        binding.ivSearch.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.llShowAgentCase.setOnClickListener(this)
        binding.ibAddAll.setOnClickListener(this)
        binding.ibCaseAdd.setOnClickListener(this)
        binding.tvAgentApplication.setOnClickListener(this)
        binding.tvSearchType.setOnClickListener(this)
        binding.ivDropdown.setOnClickListener(this)
        binding.tvBackground.setOnClickListener(this)
        binding.tvNotice.setOnClickListener(this)
        binding.tvDecision.setOnClickListener(this)
        binding.tvUnpaid.setOnClickListener(this)

        // The clear icon follows the field: it is shown once text is non-empty and hidden when an
        // edit leaves it empty. Deleting the last character is handled by afterTextChanged,
        // because onTextChanged only ever shows the icon.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.isNotEmpty())
                    binding.ivClear.visibility = View.VISIBLE
            }

            override fun afterTextChanged(edit: Editable) {
                if (edit.isEmpty())
                    binding.ivClear.visibility = View.GONE
            }

        })
        // The keyboard search action runs the same search as the search icon. Returning true
        // consumes that action, and any other action is left to default handling.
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

    /**
     * The picker lists searchTypeArray and writes the chosen label into tvSearchType. The label
     * text is the only stored state of the choice, since loadSearchData maps it back to an index.
     */
    private fun initSearchType() {
        hideKeyboard()
        val array = resources.getStringArray(R.array.searchTypeArray).toList()
        val optionsPickerView =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                binding.tvSearchType.text = array[options1]
            }.build<String>()
        optionsPickerView.setPicker(array)
        optionsPickerView.show()
    }

    /**
     * A blank keyword stops the search with a message naming the current search type. Otherwise
     * old results are cleared and the empty state shown before the request is made.
     */
    private fun loadSearchData() {
        try {
            if (binding.etSearch.text.isNullOrBlank()) {
                val errMsg = getString(
                    R.string.is_required,
                    binding.tvSearchType.text
                )
                showToast(this, errMsg, 3)
                return
            }
            hideKeyboard()
            caseData.clear()
            showCases(caseData)
            val options = resources.getStringArray(R.array.searchTypeArray).toList()
            // Index of the current label within searchTypeArray, sent as a string. A label not
            // found in the array gives -1, which is sent as "-1".
            val selectedIndex = options.indexOf(binding.tvSearchType.text)
            val loadingDialog = LoadingDialog(this)
            // The block runs on the main dispatcher, so it may update views directly. Any
            // exception thrown inside it reaches the handler, which hides the loading dialog and
            // shows an error alert.
            CoroutineScope(Job() + Dispatchers.Main).launch(
                CoroutineExceptionHandler { _, e ->
                    loadingDialog.hide()
                    AlertDialog(this).show("错误", e.localizedMessage)
                    e.stackTraceToString()
                }
            ) {
                loadingDialog.show()
                val result =
                    RepositoryRetriever.getInstance()
                        .getAgentObjCase(selectedIndex.toString(), binding.etSearch.text.toString())
                if (result.isSuccess()) {
                    // On success the payload is treated as AgentApplicationInfo. A null or empty
                    // cases_info leaves caseData empty, so showCases shows the empty view.
                    val info = result.data as AgentApplicationInfo
                    if (!info.cases_info.isNullOrEmpty())
                        caseData.addAll(info.cases_info)
                } else {
                    showToast(
                        this@AgentApplicationActivity,
                        result.message ?: getString(R.string.unknown_network_error),
                        4
                    )

                }
                // Runs after both success and failure. It switches to the result layout and merges
                // before showCases, so results already chosen are drawn as added.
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
     * For each result, finds the first chosen case with the same case_no and copies its isAdded
     * and agent_vildate_days. Example: if case A was chosen with days "60" and a new search
     * returns A as a fresh object, that result gets isAdded true and days "60". Nothing happens
     * while no case is chosen.
     */
    fun mergeCases() {
        if (agentData.isNullOrEmpty()) return
        for (oneCase in caseData) {
            for (agentCase in agentData) {
                if (oneCase.case_no == agentCase.case_no) {
                    oneCase.isAdded = agentCase.isAdded
                    oneCase.agent_vildate_days = agentCase.agent_vildate_days
                    break
                }
            }
        }
    }


    /**
     * Fetches one case's details to fill the add panel. The detail fields go only to the panel,
     * and the effective-days field is reset to 90 on every call.
     */
    private fun loadCaseInfo(caseNo: String) {
        try {
            val loadingDialog = LoadingDialog(this)
            CoroutineScope(Job() + Dispatchers.Main).launch(
                CoroutineExceptionHandler { _, e ->
                    loadingDialog.hide()
                    AlertDialog(this@AgentApplicationActivity).show("错误", e.localizedMessage)
                    e.stackTraceToString()
                }
            ) {
                loadingDialog.show()
                val result =
                    RepositoryRetriever.getInstance()
                        .getCaseInfo(caseNo)
                if (result.isSuccess()) {
                    val info = result.data as IllegalCaseInfo
                    binding.tvCaseNo.text = info.case_no_for_show
                    binding.tvPunishObjName.text = info.punish_obj_name
                    binding.tvCaseReasonName.text = info.case_reason_name
                    binding.tvPunishResult.text = info.punish_result
                    // Shows the first 10 characters of notice_date when minLength(10) passes,
                    // otherwise an empty string.
                    binding.tvNoticeDate.text =
                        if(info.notice_date.minLength(10)) info.notice_date.substring(0, 10) else ""
                    binding.tvOrgName.text = info.org_name
                    binding.etCaseEffectiveDays.setText("90")
                    // 当查询单个案件信息时，默认3个流程都完成
                    addCase?.agent_auth_notice_flag = 1
                    addCase?.agent_auth_decision_flag = 1
                    addCase?.agent_auth_payment_flag = 1
                } else {
                    showToast(
                        this@AgentApplicationActivity,
                        result.message ?: getString(R.string.unknown_network_error),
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
     * INIT and CAN differ only in the search note, which INIT shows, and the chosen-case bar,
     * which CAN shows. Any other AgentModel value leaves visibility unchanged, but the note is
     * still refreshed with the current maxAgentSize.
     */
    fun resetUI(model: AgentModel) {
        when (model) {
            AgentModel.INIT -> {
                binding.llCaseAdd.visibility = View.GONE
                binding.llCaseList.visibility = View.GONE
                binding.llAgentCase.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
                binding.llSearch.visibility = View.VISIBLE
                binding.tvSearchNote.visibility = View.VISIBLE
                binding.llAgent.visibility = View.VISIBLE
            }

            AgentModel.CAN -> { // 展示搜索框和查询结果
                binding.tvSearchNote.visibility = View.GONE
                binding.llCaseAdd.visibility = View.GONE
                binding.llCaseList.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
                binding.llSearch.visibility = View.VISIBLE
                binding.llAgentCase.visibility = View.VISIBLE
                binding.llAgent.visibility = View.VISIBLE
            }

            else -> {}
        }
        binding.tvCaseNote.text = getString(R.string.max_case_note, maxAgentSize)
    }

    /**
     * Rebuilds the chosen-case adapter over agentData every time the panel opens, or shows the
     * empty view when nothing is chosen. The count label is refreshed in both cases.
     */
    private fun showAgentCases() {
        binding.llCaseAdd.visibility = View.GONE
        if (agentData.isNotEmpty()) {
            binding.rvAgentCase.visibility = View.VISIBLE
            binding.tvAgentCaseEmptyData.visibility = View.GONE
            agentAdapter = IllegalAdapter(agentData, AgentModel.APPLY)
                .apply {
                    setOnRemoveItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Ignores a stale position that no longer exists in agentData.
                            if (agentData.size <= position) {
                                return
                            }
                            // Removal clears isAdded on the matching search result, if it is among
                            // the current results, and on the chosen item, then drops it from
                            // agentData. Both lists are refreshed, and both panels close when the
                            // last chosen case is removed.
                            val index =
                                caseData.indexOfFirst { it.case_no == agentData[position].case_no }
                            if (index != -1) caseData[index].isAdded = false
                            agentData[position].isAdded = false
                            agentData.removeAt(position)
                            agentAdapter?.setDataList(agentData)
                            caseAdapter?.setDataList(caseData)
                            updateAgentCaseCount()
                            if (agentData.size < 1){
                                binding.llCaseList.visibility = View.GONE
                                binding.tvBackground.visibility = View.GONE
                            }

                        }
                    })
                }

            binding.rvAgentCase.layoutManager = LinearLayoutManager(this)
            binding.rvAgentCase.adapter = agentAdapter
        } else {
            binding.rvAgentCase.visibility = View.GONE
            binding.tvAgentCaseEmptyData.visibility = View.VISIBLE
        }
        updateAgentCaseCount()
    }


    /**
     * The parameter is only tested for emptiness; the adapter is always built over this.caseData.
     * In the result list, the remove action opens the chosen-case panel instead of removing
     * directly.
     */
    fun showCases(data: MutableList<IllegalCaseInfo>?) {
        if (data.isNullOrEmpty()) {
            binding.rvCase.visibility = View.GONE
            binding.tvCaseEmptyData.visibility = View.VISIBLE
        } else {
            binding.rvCase.visibility = View.VISIBLE
            binding.tvCaseEmptyData.visibility = View.GONE
            caseAdapter = IllegalAdapter(this.caseData, AgentModel.CAN).apply {
                setOnAddItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        hideKeyboard()
                        // Adding stops with the cap message once agentData holds maxAgentSize
                        // cases.
                        if (agentData.size >= maxAgentSize) {
                            val errMsg =
                                getString(R.string.max_case_note, maxAgentSize)
                            showToast(
                                this@AgentApplicationActivity,
                                errMsg,
                                3
                            )
                        } else {
                            // Both shown callers pass caseData, so the position indexes the same
                            // list the adapter shows.
                            addCase = data[position]
                            binding.llCaseAdd.visibility = View.VISIBLE
                            binding.tvBackground.visibility = View.VISIBLE
                            loadCaseInfo(addCase!!.case_no)
                        }
                    }
                })

                setOnRemoveItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        hideKeyboard()
                        binding.llCaseList.visibility = View.VISIBLE
                        binding.tvBackground.visibility = View.VISIBLE
                        showAgentCases()
                    }
                })
            }

            binding.rvCase.layoutManager = LinearLayoutManager(this)
            binding.rvCase.adapter = caseAdapter
        }
    }



    /**
     * 代理案件数量重置
     */
    private fun updateAgentCaseCount() {
        binding.tvAgentCaseResult.text = agentData.size.toString()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivSearch.id -> {
                loadSearchData()
            }

            binding.tvSearchType.id, binding.ivDropdown.id -> {
                initSearchType()
            }

            binding.ivClear.id -> {
                binding.etSearch.text.clear()
            }

            // Tapping the dimmed background closes both the chosen-case panel and the add panel.
            binding.tvBackground.id -> {
                binding.llCaseList.visibility = View.GONE
                binding.llCaseAdd.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
            }
            // Toggles the chosen-case panel, rebuilding its list each time it opens.
            binding.llShowAgentCase.id ->{
                if (binding.llCaseList.visibility == View.GONE) {
                    binding.llCaseList.visibility = View.VISIBLE
                    binding.tvBackground.visibility = View.VISIBLE
                    showAgentCases()
                } else {
                    binding.llCaseList.visibility = View.GONE
                    binding.tvBackground.visibility = View.GONE
                }
            }

            binding.ibAddAll.id -> {
                //所有添加
                if (caseData.isNullOrEmpty()) {
                    showToast(this, "无数据可添加", 3)
                    return
                }

                // The first result's org_name is the reference. Any chosen case or result with a
                // different org_name refuses the whole add-all before anything changes.
                val orgName = caseData[0].org_name
                agentData.forEach {
                    if (it.org_name != orgName) {
                        showToast(
                            this,
                            "代理案件的处罚机构必须一致",
                            3
                        )
                        return
                    }
                }

                caseData.forEach {
                    if (it.org_name != orgName) {
                        showToast(
                            this,
                            "代理案件的处罚机构必须一致",
                            3
                        )
                        return
                    }
                }

                // Counts results that are neither flagged nor already in agentData by case_no.
                // Example: 25 chosen and 8 results, 2 of them already chosen, give newCount 6; 25
                // + 6 = 31 exceeds 30, so nothing is added.
                val newCount = caseData.count { c ->
                    !c.isAdded && agentData.none { a -> a.case_no == c.case_no }
                }
                if (agentData.size + newCount > maxAgentSize) {
                    showToast(this, getString(R.string.max_case_note, maxAgentSize), 3)
                    return
                }

                // Each unflagged result is flagged, given days "90" only when its days are blank,
                // and replaces any chosen entry with the same case_no, so agentData keeps one
                // entry per case_no.
                caseData.forEach {
                    if (!it.isAdded) {
                        it.isAdded = true
                        //图方便，设置为默认状态
                        if (it.agent_vildate_days.isNullOrBlank())
                            it.agent_vildate_days = "90"
                        val index = agentData.indexOfFirst { oneCase ->
                            oneCase.case_no == it.case_no
                        }
                        if (index != -1) agentData.remove(agentData[index])
                        agentData.add(it)
                    }
                }
                caseAdapter?.setDataList(caseData)
                updateAgentCaseCount()
            }

            //添加到代理案件
            binding.ibCaseAdd.id -> {
                hideKeyboard()
                // With no tapped case, validation is skipped and the panel just closes. The days
                // value must be from 1 to 90, and an empty field counts as missing.
                addCase?.apply {
                    if (binding.etCaseEffectiveDays.text.isEmpty() || binding.etCaseEffectiveDays.text.toString()
                            .toInt() == 0
                    ) {
                        val errMsg = getString(
                            R.string.is_required,
                            getString(R.string.agent_effective_days)
                        )
                        showToast(this@AgentApplicationActivity, errMsg, 3)
                        return
                    }

                    if (binding.etCaseEffectiveDays.text.toString().toInt() > 90) {
                        val errMsg = getString(R.string.agent_effective_days_max)
                        showToast(this@AgentApplicationActivity, errMsg, 3)
                        return
                    }

                    // Only the first chosen case is compared, because every path that adds to
                    // agentData keeps all entries on one org_name.
                    if (agentData.isNotEmpty()) {
                        if (agentData[0].org_name != this.org_name) {
                            showToast(
                                this@AgentApplicationActivity,
                                "代理案件的处罚机构必须一致",
                                3
                            )
                            return
                        }
                    }

                    // The days value is stored as the field's text.
                    agent_vildate_days = binding.etCaseEffectiveDays.text.toString()

                    // After appending, the item is flagged and the result list refreshed, so the
                    // result shows as added and the count updates.
                    agentData.add(this)
                    isAdded = true
                    caseAdapter?.setDataList(caseData)
                    updateAgentCaseCount()
                }
                binding.llCaseAdd.visibility = View.GONE
                binding.tvBackground.visibility = View.GONE
            }
            binding.tvAgentApplication.id -> {
                if (agentData.isNullOrEmpty()){
                    val errMsg = getString(
                        R.string.is_required,
                        getString(R.string.ap_agent_case)
                    )
                    showToast(this@AgentApplicationActivity, errMsg, 3)
                    return
                }
                // The chosen list goes in the extras under the key "agent_case". The cast holds
                // because agentData is created with arrayListOf.
                val intent = Intent(this@AgentApplicationActivity, AgentSubmissionActivity::class.java)
                val bundle = Bundle().apply {
                    putSerializable("agent_case", agentData as Serializable)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns the current cap on chosen cases.
     */
    fun getMaxAgentSize(): Int {
        return this.maxAgentSize
    }

    /**
     * A new cap applies to later add checks; the note text only picks it up on the next resetUI
     * call.
     */
    fun setMaxAgentSize(size: Int) {
        this.maxAgentSize = size
    }
}
