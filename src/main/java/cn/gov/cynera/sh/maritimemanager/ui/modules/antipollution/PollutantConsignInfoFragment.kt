/*
 * Shows the consignor side of a pollutant work report and lets the user finish the work by
 * entering a quantity for each pollution type. The `data` field is filled from arguments in
 * onCreate or by refreshSelfData, and setData applies it to the view once the binding exists. The
 * finish button only appears for certain reports; tapping it opens a bottom dialog whose list
 * edits the inherited `types` entries in place. Confirming turns those entries into JSON and sends
 * it through finish3, which shows a toast with the outcome, records an access result and asks the
 * listener to refresh on success.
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
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomDialogPollutantBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.PollutantConsignInfoBinding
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
import com.google.gson.Gson

class PollutantConsignInfoFragment : BasePollutantFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; the `binding` getter throws if it is read before that.
     */
    private var _binding: PollutantConsignInfoBinding? = null
    private val binding: PollutantConsignInfoBinding get() = _binding!!
    /**
     * Registered in onCreate; a launch that returns RESULT_OK makes the listener refresh.
     */
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    /**
     * Null until onCreate reads the "data" argument or refreshSelfData supplies a report.
     */
    private var data: WorkReportData? = null

    private fun showFinishDialog() {
        // A detached fragment has no context, and requireContext below would throw.
        if (context == null)
            return
        val dialog = Dialog(this.requireContext(), R.style.BottomDialog)
        val dialogBinding = BottomDialogPollutantBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root as ConstraintLayout)
        var params = (dialogBinding.root as ConstraintLayout).layoutParams
        // Stretches the dialog content to the full screen width so the bottom sheet spans the
        // display.
        params.width = resources.displayMetrics.widthPixels
        (dialogBinding.root as ConstraintLayout).layoutParams = params
        dialog.window!!.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()

        // Prefills only blank entries from the report's consign counts, matched by numeric id. For
        // example, type id "3" with a blank value and a pollution type 3 with consignCount 2.5
        // becomes "2.5". Values the user already typed are kept, and if several entries match, the
        // last one wins.
        for (t in types) {
            if (t.value.isNullOrBlank()) {
                // Without a report or its pollution types there is nothing to prefill, so the
                // entry is skipped.
                val polltionTypes = this.data?.pollutionTypes ?: continue
                for (p in polltionTypes) {
                    if (t.id.toIntOrNull() == p.pollutionTypeId) {
                        t.value = p.consignCount?.toString()
                    }
                }
            }
        }

        val manager = LinearLayoutManager(context)
        //设置RecyclerView 布局
        (dialogBinding.typeList as RecyclerView).layoutManager = manager
        //设置Adapter
        val adapter = PollutantWorkAdapter(types)
        (dialogBinding.typeList as RecyclerView).adapter = adapter
        adapter.setOnItemChangedListener(object: OnItemChangedListener {
            override fun onChanged(position: Int, text: String, index: Int?) {
                // Ignores positions past the end of the list.
                if (types.size <= position){
                    return
                }
                // Writes edits back into the shared `types` list, which is what the confirm
                // handler reads.
                types[position].value = text
            }
        })
        (dialogBinding.confirmButton as Button).setOnClickListener {
            dialog.hide()
            val items = ArrayList<PollutionTypeItem>()
            // Ids that are not numbers become 0, and values that are blank or not numbers become
            // 0.0. For example, "abc" is sent as 0.0.
            types.forEach {
                items.add(
                    PollutionTypeItem(
                        it.id.toIntOrNull() ?: 0,
                        it.value?.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            val li = Gson().toJson(items)
            Tools.logInfo("itemsJson", li)
            // The same list is serialised again here; the string passed on equals the one logged
            // above.
            finish3(Gson().toJson(items))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same key that refreshSelfData rewrites, so a recreated fragment gets the latest
        // report.
        data = arguments?.getSerializable("data") as WorkReportData?
        refreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                listener?.onRefresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = this.layoutInflater.inflate(R.layout.fragment_pollutant_consign_info, container, false)
        _binding = PollutantConsignInfoBinding.bind(view)
        // setData dereferences `data` with !!, so it only runs when an argument was supplied.
        if (data != null) {
            setData()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPollutionType()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // This listener is only attached by setData when the finish button is made
                // visible.
                R.id.btn_finish -> {
                    showFinishDialog()
                }
            }
        }
    }

    /**
     * If the view does not exist yet, the report is only stored, and onCreateView applies it
     * later.
     */
    fun refreshSelfData(data: WorkReportData) {
        this.data = data
        arguments?.putSerializable("data", data)
        if (_binding != null) {
            setData()
        }
    }

    private fun setData() {
        val data = this.data!!
        // Only a wfApplyId of exactly 0 shows the start and finish times. Null or any other value,
        // such as 5, shows the confirmation-report time and the consign company's ship name. The
        // finish-time views are not touched in that first branch.
        if (data.wfApplyId == null || data.wfApplyId != 0) {
            binding.shipValue.text = data.consignCompanyShipName
            binding.startTime.text = "确报时间："
            binding.startTimeValue.text = data.consignSureReportTime
        } else {
            binding.shipValue.text = data.nameCN
            binding.startTime.text = "开始时间："
            binding.startTimeValue.text = data.consignStartTime
            if (data.consignFinishTime.isNullOrBlank()) {
                binding.finishTime.visibility = View.GONE
                binding.finishTimeValue.visibility = View.GONE
            } else {
                binding.finishTime.visibility = View.VISIBLE
                binding.finishTimeValue.visibility = View.VISIBLE
                binding.finishTimeValue.text = data.consignFinishTime
            }
        }
        // Runs after either branch, so an empty start or confirmation time hides its whole row.
        if (binding.startTimeValue.text.isNullOrBlank()) {
            binding.startTime.visibility = View.GONE
            binding.startTimeValue.visibility = View.GONE
        } else {
            binding.startTime.visibility = View.VISIBLE
            binding.startTimeValue.visibility = View.VISIBLE
        }
        binding.stateValue.text = data.consignReportStateName
        // Without a context the report counts as consigned, which keeps the finish button hidden.
        val consigned = context?.let { AntipollutionUtil.isConsigned(it) } ?: true
        // The finish button needs job type 108, a user who is not consigned, and
        // canFinishByConsign2 equal to 1.
        if (this.data?.wfJobType == 108 && !consigned
            && (this.data?.contInfo?.canFinishByConsign2 == 1)
        ) {
            binding.btnFinish.visibility = View.VISIBLE
            binding.btnFinish.setOnClickListener(this)
        } else {
            binding.btnFinish.visibility = View.GONE
        }
    }

    /**
     * Sends the completion request with the entered quantities and the byConsigned flag set to
     * false. The loading dialog stays up until one of the callbacks hides it.
     */
    private fun finish3(itemsJson: String) {
        hideKeyboard()
        loadingDialog?.show()
        queue.add(
            dataShareApi.finishWorkReport3(AntipollutionUtil.openId,
                data?.workReportId?.toString() ?: "", false, itemsJson, {
                // A non-zero status is treated as a failure, yet both status branches record the
                // access result with code 1; only the error callback records 0.
                if (it.status != 0) {
                    loadingDialog?.hide()
                    showToast(it.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置-委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.openId} id=${data?.workReportId}] byConsigned=false] itemsJson=$itemsJson] message[请求失败:${it.message}]",
                        "作业报告作业完成"
                    )
                } else {
                    showToast("提交成功")
                    addAccessResult(
                        "污染物处置-委托方信息",
                        1,
                        "condition[openId=${AntipollutionUtil.openId} id=${data?.workReportId}] byConsigned=false] itemsJson=$itemsJson] message[${it.message}]",
                        "作业报告作业完成"
                    )
                    // Only a status of 0 triggers the listener's refresh.
                    listener?.onRefresh()
                    loadingDialog?.hide()
                }
            }, { error ->
                loadingDialog?.hide()
                val message1 = error?.message
                // The cause's message is preferred, then the string resource, then a fixed
                // fallback text.
                val message = error?.cause?.message
                val errorMessage =
                    message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
                showToast(errorMessage)
                addAccessResult(
                    "污染物处置-委托方信息",
                    0,
                    "condition[openId=${AntipollutionUtil.openId} id=${data?.workReportId}] byConsigned=false] itemsJson=$itemsJson] error[${error?.message}]",
                    "作业报告作业完成"
                )
            })
        )
    }
}
