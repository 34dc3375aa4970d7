/*
 * Shows a pollutant work report's type, planned start time and place, with cancel and upload
 * buttons whose visibility depends on flags in the report's contInfo. The report arrives as the
 * "data" argument in onCreate or later through refreshSelfData, and setData copies it into the
 * views. Cancelling opens a bottom dialog that asks for a reason, then cancel sends it through
 * dataShareApi on the shared queue and logs the outcome with addAccessResult. A successful cancel,
 * or an upload screen that returns OK, asks the listener to refresh.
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
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import app.binding.FragmentPollutantBaseInfoBinding
import app.binding.DialogReasonBinding

class PollutantBaseInfoFragment : BasePollutantFragment(), View.OnClickListener {
    private lateinit var binding: FragmentPollutantBaseInfoBinding
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays null until the arguments or refreshSelfData supply it; setData dereferences it with
     * !!, so setData must not run while it is null.
     */
    private var data: WorkReportData? = null
    private lateinit var reasonDialog: Dialog
    private lateinit var reasonBinding: DialogReasonBinding

    private fun initReasonDialog() {
        // Returning here leaves reasonDialog uninitialized, so a later tap on the cancel button
        // would throw.
        context ?: return

        reasonDialog = Dialog(requireContext(), R.style.BottomDialog)
        reasonBinding = DialogReasonBinding.inflate(layoutInflater)
        reasonBinding.reasonText.text = "取消说明"
        reasonBinding.reasonEdit.hint = "取消说明"
        reasonDialog.setContentView(reasonBinding.root)
        // 获得root的LayoutParams对象
        val lp = reasonBinding.root.layoutParams
        // Setting the root to the full screen width makes the bottom dialog span the whole
        // display.
        lp.width = resources.displayMetrics.widthPixels // 宽度充满窗口
        reasonBinding.root.layoutParams = lp

        val dialogWindow = reasonDialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM) // 显示在底部
        val dialogStyle = R.style.BottomDialog_Animation
        reasonDialog.window!!.setWindowAnimations(dialogStyle) // 添加动画

        reasonBinding.confirmButton.setOnClickListener {
            // 取消说明不能为空且至少7个字符
            if (reasonBinding.reasonEdit.text.isNotEmpty() && reasonBinding.reasonEdit.text.toString().length >= 7) {
                // hide keeps the dialog and its typed text, so the same instance can be shown
                // again.
                reasonDialog.hide()
                cancel(reasonBinding.reasonEdit.text.toString())
            } else {
                showToast("取消说明不能为空或者过于简单，请详细填写！")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollutantBaseInfoBinding.inflate(layoutInflater, container, false)

        // A report already received in onCreate is displayed here, because setData needs binding
        // to exist first.
        if (data != null) {
            setData()
        }
        initReasonDialog()
        return binding.root
    }

    private fun cancel(reason: String) {
        hideKeyboard()
        loadingDialog?.show()
        // When no report id is present, an empty string is sent as the id.
        val cancelCall = dataShareApi.cancelWorkReport(
            AntipollutionUtil.getOpenId(),
            data?.workReportId?.toString() ?: "", reason,
            { result: HSTApiResult ->
                if (result.status != 0) {
                    // A non-zero status counts as a failure, yet it is logged with code 1, the
                    // same as success; only transport errors below log 0.
                    showToast(result.message ?: "请求失败")
                    addAccessResult(
                        "污染物处置-基本信息", 1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] cancelNote=$reason] message[请求失败:${result.message}]",
                        "作业报告取消"
                    )
                    loadingDialog?.hide()
                } else {
                    showToast("取消成功")
                    addAccessResult(
                        "污染物处置-基本信息", 1,
                        "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] cancelNote=$reason] message[${result.message}]",
                        "作业报告取消"
                    )
                    // The refresh is requested before the loading dialog closes.
                    listener?.onRefresh()
                    loadingDialog?.hide()
                }
            },
            { error ->
                loadingDialog?.hide()
                // The message falls back from the error cause to the string resource, and to a
                // literal once the context is gone.
                val message = error?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
                showToast(message)
                addAccessResult(
                    "污染物处置-基本信息", 0,
                    "condition[openId=${AntipollutionUtil.getOpenId()} id=${data?.workReportId}] cancelNote=$reason] error[${error?.message}]",
                    "作业报告取消"
                )
            }
        )
        // The request is sent only after it is added to the queue.
        queue.add(cancelCall)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // A click with no view does nothing.
            null -> {}
            binding.btnCancel.id -> {
                // This branch is reachable only when setData registered the listener because
                // canCancel was 1.
                reasonDialog.show()
            }
            binding.btnUpload.id -> {
                val intent = Intent(requireActivity(), PollutantUploadActivity::class.java)
                // Both extras are null when no report is loaded.
                intent.putExtra("id", data?.workReportId)
                intent.putExtra("uploads", data?.uploads)
                refreshLauncher.launch(intent)
            }
        }
    }

    private fun setData() {
        binding.typeValue.text = data!!.wfJobTypeName
        binding.startTimeValue.text = data!!.planStartTime
        binding.placeValue.text = data!!.jobPlaceName

        // A null contInfo fails both comparisons with 1, so both buttons are hidden.
        if (data?.contInfo?.canCancel == 1) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener(this)
        } else {
            binding.btnCancel.visibility = View.GONE
        }

        // 提交数据  canFinishByConsign2 或 canFinishByConsigned2 为1时可提交
        if (data?.contInfo?.canFinishByConsign2 == 1 || data?.contInfo?.canFinishByConsigned2 == 1) {
            binding.btnUpload.visibility = View.VISIBLE
            binding.btnUpload.setOnClickListener(this)
        } else {
            binding.btnUpload.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast leaves data null when the argument is missing.
        data = arguments?.getSerializable("data") as WorkReportData?

        refreshLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled or failed upload result triggers no refresh.
            if (it.resultCode == Activity.RESULT_OK) {
                listener?.onRefresh()
            }
        }
    }


    /**
     * Calling this before onCreateView would touch binding before it is initialized.
     */
    fun refreshSelfData(data: WorkReportData) {
        this.data = data
        setData()
    }

}
