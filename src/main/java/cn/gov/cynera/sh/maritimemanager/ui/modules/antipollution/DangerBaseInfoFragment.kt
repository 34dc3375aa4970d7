/*
 * Shows the details of one DangerWorkData record and lets the user cancel it, create a report from
 * it, or finish it. The record arrives from the fragment arguments in onCreate or from
 * refreshSelfData, and setData copies it into the views, showing each action button only when its
 * contInfo flag equals 1. A button opens the reason dialog, the finish dialog, or a confirmation
 * followed by the start-time dialog. Time fields open a picker whose choice onTimePicked stores in
 * workStartTime, startTime or finishTime before reopening the dialog. The dialog's action button
 * then calls cancel, create or finish, which queue a dataShareApi request whose callbacks hide the
 * loading dialog, toast, log through addAccessResult and, on success, ask listener to refresh.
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
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.map.TextLengthUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.ui.modules.event.OnDownloadListener
import cn.gov.cynera.sh.maritimemanager.util.TimeUtil
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.binding.DialogInputBinding
import app.binding.DialogReasonBinding
import app.binding.EditButtonBinding
import databinding.FragmentDangerBaseInfoBinding
import com.android.volley.VolleyError
import java.util.Calendar
import java.util.Date

/**
 * Acts as the click listener for its own action buttons, so all three share the onClick dispatch
 * on view id.
 */
class DangerBaseInfoFragment : BasePollutantFragment(), View.OnClickListener {
    private lateinit var binding: FragmentDangerBaseInfoBinding
    /**
     * Null until the "data" argument or refreshSelfData supplies it; setData asserts it is
     * non-null, so callers check first.
     */
    private var data: DangerWorkData? = null

    private var downloadListener: OnDownloadListener? = null

    /**
     * Created in onCreateView only when a context is present; each init method returns early
     * otherwise, leaving these unset.
     */
    private lateinit var timeDialog: Dialog
    private lateinit var finishDialog: Dialog
    private lateinit var reasonDialog: Dialog

    /**
     * Kept so onClick and onTimePicked can write picked times into the dialog fields.
     */
    private lateinit var timeBinding: EditButtonBinding
    private lateinit var finishBinding: DialogInputBinding
    private lateinit var reasonBinding: DialogReasonBinding

    private var refreshLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Sent by create; set to the current moment when the user confirms, then replaceable through
     * the picker.
     */
    private var workStartTime: String? = null
    /**
     * Sent with finishTime by finish; both stay null until picked and then go out as empty
     * strings.
     */
    private var startTime: String? = null
    private var finishTime: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The record is bound only if it already exists; otherwise the views keep their layout
        // defaults until refreshSelfData.
        binding = FragmentDangerBaseInfoBinding.inflate(layoutInflater, container, false)
        if (data != null) {
            setData()
        }
        // The dialogs are rebuilt each time the view is created, so they always use the current
        // layoutInflater and context.
        initWorkStartTimeDialog()
        initReasonDialog()
        initFinishDialog()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast lets a missing "data" key yield null instead of throwing.
        data = if (arguments != null) {
            requireArguments().getSerializable("data") as DangerWorkData?
        } else {
            null
        }
        // Registered in onCreate because activity-result callers must be registered before the
        // fragment is started; only RESULT_OK triggers a refresh.
        refreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    listener?.onRefresh()
                }
            }
    }

    /**
     * Must be called after onCreateView, because setData writes into binding.
     */
    fun refreshSelfData(data: DangerWorkData) {
        this.data = data
        setData()
    }

    private fun setData() {
        val data = data!!
        binding.typeValue.text = data.wfJobTypeName
        binding.shipNameValue.text = data.nameCN
        binding.statusValue.text = data.wfApplyStateName
        binding.planStartTimeValue.text = data.planStartTime
        binding.planEndTimeValue.text = data.planEndTime
        binding.workPlaceValue.text = data.jobPlaceName
        // A blank or null car licence switches the label to the ship text and shows the consigned
        // ship name; otherwise the label reads vehicle and the licence is shown.
        val companyCarLicense = data.companyCarLicense
        if(companyCarLicense.isNullOrBlank()){
            binding.workShip.text = "作业船舶："
            binding.workShipValue.text = data.consignedCompanyShipName
        }else{
            binding.workShip.text = "作业车辆："
            binding.workShipValue.text = companyCarLicense
        }
        // The actual start and finish rows are hidden entirely when the server has no value,
        // rather than shown empty.
        if (data.startTime.isNullOrBlank()){
            binding.startTime.visibility = View.GONE
            binding.startTimeValue.visibility = View.GONE
        }else{
            binding.startTime.visibility = View.VISIBLE
            binding.startTimeValue.visibility = View.VISIBLE
            binding.startTimeValue.text = data.startTime
        }
        if (data.finishTime.isNullOrBlank()){
            binding.finishTime.visibility = View.GONE
            binding.finishTimeValue.visibility = View.GONE
        }else{
            binding.finishTime.visibility = View.VISIBLE
            binding.finishTimeValue.visibility = View.VISIBLE
            binding.finishTimeValue.text = data.finishTime
        }
        binding.codeValue.text = data.downloadCode

        // If contInfo is null, every comparison below is false and all three buttons are hidden; a
        // flag of 0 or null also hides its button.
        val contData = data.contInfo

        if (contData?.canCreateWorkReport == 1) {
            binding.createButton.visibility = View.VISIBLE
            // The listener is attached only when the button is shown, and onClick routes by view
            // id.
            binding.createButton.setOnClickListener(this)
        } else {
            binding.createButton.visibility = View.GONE
        }

        if (contData?.canCancel == 1) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setOnClickListener(this)
        } else {
            binding.cancelButton.visibility = View.GONE
        }

        if (contData?.canFinish == 1) {
            binding.finishButton.visibility = View.VISIBLE
            binding.finishButton.setOnClickListener(this)
        } else {
            binding.finishButton.visibility = View.GONE
        }
    }

    private fun initWorkStartTimeDialog() {
        // Returns early when the fragment is detached, since requireContext would throw.
        context ?: return
        timeDialog = Dialog(requireContext(), R.style.BottomDialog)
        timeBinding = EditButtonBinding.inflate(layoutInflater)
        timeDialog.setContentView(timeBinding.root)
        // Read after setContentView, which attaches the root and gives it layout params; the width
        // is then stretched to the full screen.
        val layoutParams = timeBinding.root.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        timeBinding.root.layoutParams = layoutParams
        timeDialog.window!!.setGravity(Gravity.BOTTOM)
        timeDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        // Removing the key listener stops keyboard input, so a tap only opens the picker.
        timeBinding.inputEdit.keyListener = null
        timeBinding.inputEdit.setOnClickListener {
            // Hidden rather than dismissed so onTimePicked can show the same dialog again with its
            // fields intact.
            timeDialog.hide()
            setTime(1)
        }
        timeBinding.actionButton.setOnClickListener {
            // create reads workStartTime, which the confirm step or the picker has already filled.
            timeDialog.dismiss()
            create()
        }
    }

    private fun initFinishDialog() {
        context ?: return
        finishDialog = Dialog(requireContext(), R.style.BottomDialog)
        finishBinding = DialogInputBinding.inflate(layoutInflater)
        finishDialog.setContentView(finishBinding.root)
        val layoutParams = finishBinding.root.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        finishBinding.root.layoutParams = layoutParams
        finishDialog.window!!.setGravity(Gravity.BOTTOM)
        finishDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        // secondInput maps to picker type 2 (startTime) and firstInput to type 3 (finishTime).
        finishBinding.secondInput.keyListener = null
        finishBinding.secondInput.setOnClickListener {
            finishDialog.hide()
            setTime(2)
        }
        finishBinding.firstInput.keyListener = null
        finishBinding.firstInput.setOnClickListener {
            finishDialog.hide()
            setTime(3)
        }
        // Nothing checks that both times were picked; unpicked ones are submitted as empty
        // strings.
        finishBinding.button.setOnClickListener {
            finishDialog.dismiss()
            finish()
        }
    }

    private fun initReasonDialog() {
        context ?: return
        reasonDialog = Dialog(requireContext(), R.style.BottomDialog)
        reasonBinding = DialogReasonBinding.inflate(layoutInflater)
        // The label and hint are set in code so the shared reason layout reads as a cancellation
        // note.
        reasonBinding.reasonText.text = "取消说明"
        reasonBinding.reasonEdit.hint = "取消说明"
        reasonDialog.setContentView(reasonBinding.root)
        val layoutParams = reasonBinding.root.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        reasonBinding.root.layoutParams = layoutParams
        reasonDialog.window!!.setGravity(Gravity.BOTTOM)
        reasonDialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        reasonBinding.confirmButton.setOnClickListener {
            val reason = reasonBinding.reasonEdit
            // A reason is rejected when TextLengthUtil reports zero or it has fewer than 7
            // characters; a 6-character note keeps the dialog open with a toast, while a
            // 7-character one passes.
            if (TextLengthUtil.getTextLength(reason) == 0 || reason.text.toString().length < 7) {
                showToast("取消说明不能为空或者过于简单，请详细填写！")
                return@setOnClickListener
            }
            // The dialog is hidden before the request starts, so it is not shown again after the
            // reply.
            reasonDialog.hide()
            cancel(reason.text.toString())
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored; otherwise the id picks which flow to open.
        v ?: return
        when (v.id) {
            R.id.btn_cancel -> {
                reasonDialog.show()
            }

            R.id.btn_finish -> {
                finishDialog.show()
            }

            R.id.btn_create -> {
                // Returns when detached, because ConfirmDialog needs a live context.
                context ?: return
                ConfirmDialog(requireContext()).apply {
                    setClickListener(object : ConfirmDialog.ClickListenerInterface {

                        override fun doConfirm() {
                            // Confirming pre-fills the start time with the current moment, which
                            // the user can still change through the picker before submitting.
                            workStartTime =
                                TimeUtil.formatDate2String(Date(), "yyyy-MM-dd HH:mm:ss")
                            timeBinding.inputEdit.setText(workStartTime)
                            timeDialog.show()
                        }

                        // Declining does nothing here, so no report dialog opens.
                        override fun doCancel() {

                        }
                    })
                }.show(null, "确定要创建污染物处置报告吗？")
            }
        }
    }

    fun setOnDownloadListener(listener: OnDownloadListener?) {
        this.downloadListener = listener
    }

    /**
     * Shows the date-time picker; type 1 = work start time, 2 = start time, 3 = finish time.
     */
    private fun setTime(type: Int) {
        // The lambda carries type so onTimePicked knows which field and dialog to update.
        val pickerView = TimePickerBuilder(context) { date, v -> onTimePicked(type, date, v) }
            .setType(booleanArrayOf(true, true, true, true, true, true)).build()
        // The picker always starts at the current time, not at the value already in the field.
        pickerView.setDate(Calendar.getInstance())
        pickerView.show()
    }

    private fun cancel(reason: String) {
        hideKeyboard()
        loadingDialog?.show()
        // A missing wfApplyId is sent as an empty string; the reason is passed on to both
        // callbacks for logging.
        val request = dataShareApi.cancelWFApply(
            AntipollutionUtil.openId,
            data?.wfApplyId?.toString() ?: "",
            reason,
            { result: HSTApiResult -> onCancelResult(reason, result) },
            { error: VolleyError? -> onCancelError(reason, error) }
        )
        // The request runs asynchronously; the loading dialog stays up until a callback hides it.
        queue.add(request)
    }

    private fun onCancelResult(reason: String, result: HSTApiResult) {
        // Only a status of exactly 0 counts as success; null or any other value shows the server
        // message or a fallback toast.
        if (result.status == null || result.status != 0) {
            showToast(result.message ?: "请求失败")
            // The second argument is 1 for any reply from the server, while the error callbacks
            // pass 0.
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] cancelNote=$reason] message[请求失败:${result.message}}]",
                "申请取消"
            )
            loadingDialog?.hide()
        } else {
            showToast("取消成功")
            // On success the parent refreshes, which can lead to refreshSelfData rebinding the
            // buttons.
            listener?.onRefresh()
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] cancelNote=$reason] message[${result.message}]",
                "申请取消"
            )
            loadingDialog?.hide()
        }
    }

    private fun onCancelError(reason: String, error: VolleyError?) {
        loadingDialog?.hide()
        // The toast prefers the error cause's message, then the string resource, then a literal;
        // the resource is skipped when the fragment has no context.
        showToast(error?.cause?.message ?: this.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
        addAccessResult(
            "危防作业-基本信息",
            0,
            "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] cancelNote=$reason] error[${error?.message}]",
            "申请取消"
        )
    }

    /**
     * Uses whatever workStartTime holds, sending an empty string if it was never set.
     */
    private fun create() {
        hideKeyboard()
        loadingDialog?.show()
        val request = dataShareApi.createFromWFApply(
            AntipollutionUtil.openId,
            data?.wfApplyId?.toString() ?: "",
            workStartTime ?: "",
            { result: HSTApiResult -> onCreateResult(result) },
            { error: VolleyError? -> onCreateError(error) }
        )
        queue.add(request)
    }

    private fun onCreateResult(result: HSTApiResult) {
        // The loading dialog is hidden first, so it closes on both the failure and success paths.
        loadingDialog?.hide()
        if (result.status == null || result.status != 0) {
            showToast(result.message ?: "请求失败")
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] planStartTime=${workStartTime}] message[请求失败:${result.message}}]",
                "申请确报"
            )
        } else {
            showToast("创建成功")
            listener?.onRefresh()
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] planStartTime=${workStartTime}] message[${result.message}]",
                "申请确报"
            )
        }
    }

    private fun onCreateError(error: VolleyError?) {
        loadingDialog?.hide()
        showToast(error?.cause?.message ?: this.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
        addAccessResult(
            "危防作业-基本信息",
            0,
            "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] planStartTime=${workStartTime}] error[${error?.message}]",
            "申请确报"
        )
    }

    /**
     * Sends the times chosen in the finish dialog; their order matches the start and finish
     * fields.
     */
    private fun finish() {
        hideKeyboard()
        loadingDialog?.show()
        val request = dataShareApi.finishWFApply(
            AntipollutionUtil.openId,
            data?.wfApplyId?.toString() ?: "",
            startTime ?: "",
            finishTime ?: "",
            { result: HSTApiResult -> onFinishResult(result) },
            { error: VolleyError? -> onFinishError(error) }
        )
        queue.add(request)
    }

    private fun onFinishResult(result: HSTApiResult) {
        loadingDialog?.hide()
        // Same success rule as the other replies: a status other than 0 or a null status is a
        // failure.
        if (result.status == null || result.status != 0) {
            showToast(result.message ?: "请求失败")
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] startTime=${startTime}] finishTime=${finishTime}] message[请求失败:${result.message}]",
                "申请完成"
            )
        } else {
            showToast("提交成功")
            listener?.onRefresh()
            addAccessResult(
                "危防作业-基本信息",
                1,
                "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] startTime=${startTime}] finishTime=${finishTime}] message[${result.message}]",
                "申请完成"
            )
        }
    }

    /**
     * Transport failures are logged with both picked times so the submitted values can be traced.
     */
    private fun onFinishError(error: VolleyError?) {
        loadingDialog?.hide()
        showToast(error?.cause?.message ?: this.context?.getString(R.string.convenience_get_data_error) ?: "请求失败")
        addAccessResult(
            "危防作业-基本信息",
            0,
            "condition[openId=${AntipollutionUtil.openId} wfApplyId=${data?.wfApplyId}] startTime=${startTime}] finishTime=${finishTime}] error[${error?.message}]",
            "申请完成"
        )
    }

    private fun onTimePicked(type: Int, date: Date?, v: View?) {
        // A null date gives a null result, which setText turns into an empty field, so the stored
        // value becomes "".
        val result = date?.let { TimeUtil.formatDate2String(it, "yyyy-MM-dd HH:mm:ss") }
        when(type){
            1->{
                timeBinding.inputEdit.setText(result)
                // The stored value is read back from the field, so it always matches what the
                // dialog shows.
                workStartTime = timeBinding.inputEdit.text.toString()
                timeDialog.show()
            }
            2->{
                finishBinding.secondInput.setText(result)
                startTime = finishBinding.secondInput.text.toString()
                // Shows again the dialog hidden before the picker opened, now with the new time
                // filled in.
                finishDialog.show()
            }
            3->{
                finishBinding.firstInput.setText(result)
                finishTime = finishBinding.firstInput.text.toString()
                finishDialog.show()
            }
        }
    }
}
