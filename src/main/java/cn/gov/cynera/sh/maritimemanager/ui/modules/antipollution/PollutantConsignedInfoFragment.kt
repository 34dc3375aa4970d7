/*
 * Shows the consigned party's part of a pollutant work report and lets a consigned user start or
 * finish the work by entering a quantity for each pollution type. The report comes in as a
 * serialized WorkReportData argument read in onCreate. setData renders it once the view binding
 * exists, and refreshSelfData can replace it later. The start and finish buttons open a bottom
 * dialog that fills the inherited types list, collects edits through the adapter callback and
 * serializes them to JSON for one of three network calls queued on the inherited queue. Each call
 * shows and hides the loading dialog, reports the outcome through a toast and addAccessResult, and
 * on status 0 asks the listener to refresh.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.BottomDialogPollutantBinding
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentPollutantConsignedInfoBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.PollutionTypeItem
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.adapter.PollutantWorkAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnItemChangedListener
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import com.google.gson.Gson

class PollutantConsignedInfoFragment : BasePollutantFragment(), View.OnClickListener {
    /**
     * Null until onCreateView inflates it, so setData is only reached after a check on this field
     * or inside onCreateView.
     */
    private var binding: FragmentPollutantConsignedInfoBinding? = null
    /**
     * Set from the arguments in onCreate or by refreshSelfData; while null nothing is rendered,
     * and the requests send an empty report id.
     */
    private var data: WorkReportData? = null
    /**
     * Registered in onCreate because the activity result API requires registration before the
     * fragment starts; a RESULT_OK return triggers a listener refresh.
     */
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPollutantConsignedInfoBinding.inflate(layoutInflater, container, false)

        // setData dereferences data with !!, so it is skipped when no report argument was
        // supplied.
        if (data != null) {
            setData()
        }

        return binding!!.root
    }

    /**
     * flg picks the request sent on confirm; it returns without showing anything when the fragment
     * is not attached to a context.
     */
    private fun showDialog(flg: Int) {
        if (context == null) {
            return
        }

        val bottomDialog = Dialog(requireContext(), R.style.BottomDialog)
        val dialogBinding = BottomDialogPollutantBinding.inflate(layoutInflater)
        bottomDialog.setContentView(dialogBinding.root)
        val layoutParams = dialogBinding.root.layoutParams
        // Forces the dialog content to the full screen width so the bottom-anchored sheet spans
        // the display.
        layoutParams.width = resources.displayMetrics.widthPixels
        dialogBinding.root.layoutParams = layoutParams
        bottomDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomDialog.show()

        // Prefills only blank entries from the report's stored counts, matching the type id as an
        // integer, so values typed earlier in this fragment survive reopening the dialog. For
        // example, a type with id "5" and no value takes consignedCount 2.5 from the entry whose
        // pollutionTypeId is 5, giving "2.5"; if several entries match, the last one wins.
        for (type in types) {
            if (type.value.isNullOrBlank()) {
                data?.let {
                    val pollutionTypes = it.pollutionTypes ?: return@let
                    for (reportedType in pollutionTypes) {
                        if (type.id.toIntOrNull() == reportedType.pollutionTypeId) {
                            type.value = reportedType.consignedCount?.toString()
                        }
                    }
                }
            }
        }

        val llm = LinearLayoutManager(context)
        dialogBinding.typeList.layoutManager = llm
        val adapter = PollutantWorkAdapter(types)
        dialogBinding.typeList.adapter = adapter
        adapter.setOnItemChangedListener(object : OnItemChangedListener {
            override fun onChanged(position: Int, text: String, index: Int?) {
                // Ignores callbacks for positions beyond the list so a stale adapter position
                // cannot throw.
                if (types.size <= position) {
                    return
                }
                types[position].value = text
            }
        })

        dialogBinding.confirmButton.setOnClickListener {
            // hide keeps the dialog object alive rather than dismissing it; the JSON below is
            // built from the current types contents.
            bottomDialog.hide()
            val items = ArrayList<PollutionTypeItem>()
            for (type in types) {
                // Unparseable input falls back to zeros: an id "x" becomes 0, and a value "abc" or
                // an empty value becomes 0.0, while "3" becomes 3.0.
                items.add(PollutionTypeItem(type.id.toIntOrNull() ?: 0, type.value?.toDoubleOrNull() ?: 0.0))
            }
            Tools.logInfo("itemsJson", Gson().toJson(items))
            // 1: finish work, 2: start work, otherwise confirm before sure
            when (flg) {
                1 -> finish3(Gson().toJson(items))
                2 -> workStart3(Gson().toJson(items))
                else -> {
                    // The confirmation dialog needs a context, and the fragment may have been
                    // detached while the bottom dialog was open.
                    if (context == null) {
                        return@setOnClickListener
                    }
                    val confirmDialog = ConfirmDialog(requireContext())
                    confirmDialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            workSure(Gson().toJson(items))
                        }

                        override fun doCancel() {}
                    })
                    // Asks whether to start the work; workSure runs only on confirm, and cancel
                    // does nothing.
                    confirmDialog.show(message = "确定开始作业吗？")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast yields null when the argument is missing, which leaves the view empty until
        // refreshSelfData supplies a report.
        data = arguments?.getSerializable("data") as WorkReportData?
        refreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    listener?.onRefresh()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPollutionType()
    }

    /**
     * Sends finishWorkReport3 with the open id, the report id as a string, true, and the item
     * JSON. Status 0 counts as success; any other status shows the server message but is still
     * logged with result code 1, and only transport errors are logged with 0.
     */
    private fun finish3(itemsJson: String) {
        hideKeyboard()
        loadingDialog?.show()

        queue.add(dataShareApi.finishWorkReport3(
            AntipollutionUtil.getOpenId(),
            data?.workReportId?.toString() ?: "",
            true,
            itemsJson,
            {
                if (it.status == 0) {
                    showToast("提交成功")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] message[${it.message}]",
                        "作业报告作业完成",
                    )
                    // Lets the hosting screen reload the report so the buttons and times reflect
                    // the new state.
                    listener?.onRefresh()
                } else {
                    showToast(it.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] message[请求失败:${it.message}]",
                        "作业报告作业完成",
                    )
                }

                // Runs after both status branches so the loading dialog never stays up after a
                // response.
                loadingDialog?.hide()
            },
            {
                // The error toast prefers the cause's message, then the string resource while
                // attached, then a fixed fallback.
                loadingDialog?.hide()
                showToast(
                    it?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
                )

                addAccessResult(
                    "污染物处置-被委托方信息",
                    0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] error[${it?.message}]",
                    "作业报告作业完成",
                )
            }
        ))
    }

    /**
     * Same flow as finish3, but calls startWorkReport3 and logs under the work-start label.
     */
    private fun workStart3(itemsJson: String) {
        hideKeyboard()
        loadingDialog?.show()

        queue.add(dataShareApi.startWorkReport3(
            AntipollutionUtil.getOpenId(),
            data?.workReportId?.toString() ?: "",
            true,
            itemsJson,
            {
                if (it.status == 0) {
                    showToast("提交成功")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] message[${it.message}]",
                        "作业报告作业开始",
                    )
                    listener?.onRefresh()
                } else {
                    showToast(it.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] message[请求失败:${it.message}]",
                        "作业报告作业开始",
                    )
                }
                loadingDialog?.hide()
            },
            {
                loadingDialog?.hide()
                showToast(
                    it?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
                )
                addAccessResult(
                    "污染物处置-被委托方信息",
                    0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] byConsigned=true] itemsJson=$itemsJson] error[${it?.message}]",
                    "作业报告作业开始",
                )
            }
        ))
    }

    /**
     * Same flow as workStart3 but calls sureWorkReport3 and is reachable from outside the class;
     * its log detail leaves out itemsJson and the byConsigned flag.
     */
    fun workSure(itemsJson: String) {
        hideKeyboard()
        loadingDialog?.show()

        queue.add(dataShareApi.sureWorkReport3(
            AntipollutionUtil.getOpenId(),
            data?.workReportId?.toString() ?: "",
            true,
            itemsJson,
            {
                if (it.status == 0) {
                    showToast("提交成功")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] message[${it.message}]",
                        "作业报告作业开始",
                    )
                    listener?.onRefresh()
                } else {
                    showToast(it.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置-被委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] message[请求失败:${it.message}]",
                        "作业报告作业开始",
                    )
                }
                loadingDialog?.hide()
            },
            {
                loadingDialog?.hide()
                showToast(
                    it?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
                )
                addAccessResult(
                    "污染物处置-被委托方信息",
                    0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] error[${it?.message}]",
                    "作业报告作业开始",
                )
            }
        ))
    }

    /**
     * Requires both binding and data to be non-null, as both are dereferenced with !!.
     */
    private fun setData() {
        binding!!.apply {
            val it = data!!
            consignedCompanyValue.text = it.consignedCompanyName
            consignedShipValue.text = it.consignedCompanyShipName
            consignedStateValue.text = it.consignedReportStateName
            // Each time row (confirm, start, finish) is hidden together with its label when the
            // value is null or blank, and shown with the text otherwise.
            if (it.consignedSureReportTime.isNullOrBlank()) {
                sureReportTimeLabel.visibility = View.GONE
                sureReportTimeValue.visibility = View.GONE
            } else {
                sureReportTimeLabel.visibility = View.VISIBLE
                sureReportTimeValue.visibility = View.VISIBLE
                sureReportTimeValue.text = it.consignedSureReportTime
            }

            if (it.consignedStartTime.isNullOrBlank()) {
                startTimeLabel.visibility = View.GONE
                startTimeValue.visibility = View.GONE
            } else {
                startTimeLabel.visibility = View.VISIBLE
                startTimeValue.visibility = View.VISIBLE
                startTimeValue.text = it.consignedStartTime
            }

            if (it.consignedFinishTime.isNullOrBlank()) {
                finishTimeLabel.visibility = View.GONE
                finishTimeValue.visibility = View.GONE
            } else {
                finishTimeLabel.visibility = View.VISIBLE
                finishTimeValue.visibility = View.VISIBLE
                finishTimeValue.text = it.consignedFinishTime
            }

            // Treated as not consigned when the fragment has no context, which hides both action
            // buttons.
            val isConsigned = context?.let { AntipollutionUtil.isConsigned(it) } ?: false
            // The start button appears only for a consigned user whose contInfo flag equals 1; a
            // null contInfo or any other value hides it.
            if (isConsigned && it.contInfo?.canStartByConsigned2 == 1) {
                startButton.visibility = View.VISIBLE
                startButton.setOnClickListener(this@PollutantConsignedInfoFragment)
            } else {
                startButton.visibility = View.GONE
            }

            if (isConsigned && it.contInfo?.canFinishByConsigned2 == 1) {
                // When consignedReportState is 3 the same button is labelled for re-entering the
                // completion details; it still opens the finish dialog.
                finishButton.text = if (it.consignedReportState == 3) "重新填写完成信息" else "作业完成"
                finishButton.visibility = View.VISIBLE
                finishButton.setOnClickListener(this@PollutantConsignedInfoFragment)
            } else {
                finishButton.visibility = View.GONE
            }
        }
    }

    /**
     * Only the start and finish button ids are handled; other views do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_work_start -> {
                showDialog(2)
            }
            R.id.btn_work_finish -> {
                showDialog(1)
            }
        }
    }

    /**
     * Writing the report back into the arguments means a later onCreate reads this newer report.
     * The view is refreshed now only if it exists; otherwise onCreateView renders it.
     */
    fun refreshSelfData(data: WorkReportData) {
        this.data = data
        arguments?.putSerializable("data", data)
        if (binding != null) {
            setData()
        }
    }
}
