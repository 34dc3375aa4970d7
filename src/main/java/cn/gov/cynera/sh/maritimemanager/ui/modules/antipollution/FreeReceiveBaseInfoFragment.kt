/*
 * Shows the base details of one FreeReceiveData record and offers edit, publish and revoke actions
 * for it. onCreate reads the record from the arguments and registers the launcher; onCreateView
 * inflates the binding and fills it through setData, which refreshSelfData also calls when the
 * host hands over a newer record. Publish and revoke each pass through a ConfirmDialog, build a
 * request with dataShareApi and add it to queue. The result and error callbacks hide the loading
 * dialog, show a toast and log the attempt with addAccessResult, and successful edits, publishes
 * and revokes call listener?.onRefresh so the host can reload.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveData
import cn.gov.cynera.sh.maritimemanager.ui.common.addAccessResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import cn.gov.cynera.sh.maritimemanager.util.hideKeyboard
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult
import cn.gov.cynera.sh.maritimemanager.util.showToast
import cn.gov.cynera.sh.maritimemanager.widget.ConfirmDialog
import app.binding.DialogReasonBinding
import app.binding.FreeReceiveBaseInfoBinding

class FreeReceiveBaseInfoFragment : BasePollutantFragment(), View.OnClickListener {
    /**
     * Null until onCreate reads the "data" argument; when no argument is given, onCreateView skips
     * setData and the fields stay empty until refreshSelfData supplies a record.
     */
    private var data: FreeReceiveData? = null
    /**
     * Assigned only in onCreateView, so setData and refreshSelfData must not run before it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FreeReceiveBaseInfoBinding
    /**
     * Registered in onCreate, before the fragment is started, as the Activity Result API requires;
     * only the edit button launches through it.
     */
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FreeReceiveBaseInfoBinding.inflate(layoutInflater, container, false)

        if (data != null) {
            // 设置信息
            setData()
        }
        return binding!!.root
    }

    /**
     * Only RESULT_OK asks the host to refresh; a cancelled or otherwise finished edit screen
     * leaves the shown data unchanged.
     */
    private inner class onCreateLauncherResult : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // 通知主界面更新数据
                listener?.onRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key gives null through the nullable cast, while a value of another type would
        // throw ClassCastException.
        data = arguments?.getSerializable("data") as FreeReceiveData?
        refreshLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            onCreateLauncherResult()
        )
    }

    /**
     * Needs both data and binding set; data!! throws a NullPointerException if it runs with no
     * record.
     */
    private fun setData() {
        binding!!.shipNameCnView.text = data!!.nameCN
        binding!!.shipNameEnView.text = data!!.nameEN
        binding!!.firstNoView.text = data!!.initNumber
        // Comparing with true maps a null isNewShip to "否", the same as false.
        binding!!.isNewView.text = if (data!!.isNewShip == true) "是" else "否"
        binding!!.workStartView.text = data!!.workTimeStart
        binding!!.workEndView.text = data!!.workTimeEnd
        // The same null-as-false rule applies here, so a null isFixedPlace shows fixed_place_0.
        binding!!.typeView.setText(if (data!!.isFixedPlace == true) R.string.fixed_place_1 else R.string.fixed_place_0)
        binding!!.placeView.text = data!!.jobPlaceName
        binding!!.orgView.text = data!!.corpName
        binding!!.companyNameView.text = data!!.consignedCompanyName
        binding!!.companyTelView.text = "TODO:"
        binding!!.telView.text = data!!.contactPhone
        binding!!.statusView.text = data!!.freeRecieveStateName
        // Only state 3 shows the four reserve rows; every other value, including null, hides them.
        // This branch sets visibility both ways because setData can run again on the same views.
        if (data!!.freeRecieveState == 3) {
            binding!!.reserveUserText.visibility = View.VISIBLE
            binding!!.reserveUserView.visibility = View.VISIBLE
            binding!!.reserveInfoText.visibility = View.VISIBLE
            binding!!.reserveInfoView.visibility = View.VISIBLE
            binding!!.reserveUserText.text = data!!.reserveUser
            binding!!.reserveInfoText.text = data!!.reserveInfo
        } else {
            binding!!.reserveUserText.visibility = View.GONE
            binding!!.reserveUserView.visibility = View.GONE
            binding!!.reserveInfoText.visibility = View.GONE
            binding!!.reserveInfoView.visibility = View.GONE
        }
        binding!!.creatorView.text = data!!.createWeixinUserName
        binding!!.createTimeView.text = data!!.createTime
        // With a null contInfo the safe call yields null, which is not equal to 1, so the button
        // is hidden. The click listener is attached only when the button is shown.
        if (data!!.contInfo?.canEdit == 1) {
            binding!!.btnEdit.visibility = View.VISIBLE
            binding!!.btnEdit.setOnClickListener(this)
        } else {
            binding!!.btnEdit.visibility = View.GONE
        }
        if (data!!.contInfo?.canPublish == 1) {
            binding!!.btnRelease.visibility = View.VISIBLE
            binding!!.btnRelease.setOnClickListener(this)
        } else {
            binding!!.btnRelease.visibility = View.GONE
        }
        if (data!!.contInfo?.canReserve == 1) {
            binding!!.btnRevoke.visibility = View.VISIBLE
            binding!!.btnRevoke.setOnClickListener(this)
        } else {
            binding!!.btnRevoke.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Returns early when detached, since the dialogs below call requireContext, which would
        // throw.
        if (context == null) {
            return
        }
        when (v?.id) {
            R.id.btn_release -> {
                // 发布
                val dialog = ConfirmDialog(requireContext())
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        // The id is read from data only when the user confirms, so a
                        // refreshSelfData call while the dialog is open changes which record is
                        // published.
                        release(data?.freeRecieveId)
                    }

                    override fun doCancel() {}
                })
                dialog.show(message = "发布后，申请将不能再修改，等待接收方确认，确定要发布吗？")
            }
            R.id.btn_edit -> {
                // 编辑
                val intent = Intent(getContext(), FreeReceiveCreateActivity::class.java)
                intent.putExtra("id", data?.freeRecieveId)
                intent.putExtra("type", AntipollutionType.EDIT)
                // Launched through refreshLauncher so that a RESULT_OK from the edit screen
                // triggers listener?.onRefresh.
                refreshLauncher.launch(intent)
            }
            R.id.btn_revoke -> {
                // 撤销
                val dialog = ConfirmDialog(requireContext())
                dialog.setClickListener(object : ConfirmDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        // Confirming opens a second, bottom dialog that collects the revoke
                        // reason; no request is sent yet.
                        showDialog(data?.freeRecieveId)
                    }

                    override fun doCancel() {}
                })
                dialog.show(message = "确定要撤销吗？")
            }
        }
    }

    private fun showDialog(id: Int?) {
        if (context == null) {
            return
        }
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        val dialogBinding: DialogReasonBinding = DialogReasonBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // 底部弹出、宽度铺满屏幕
        val dialogWindow = dialog.window
        // layoutParams is non-null only after setContentView, which attaches the root with
        // match-parent params, so this must follow setContentView.
        val lp = dialogBinding.root.layoutParams
        // Stretches the content root to the full screen width in pixels before the window is
        // pinned to the bottom.
        lp.width = resources.displayMetrics.widthPixels // 宽度
        dialogBinding.root.layoutParams = lp
        dialogWindow!!.setGravity(Gravity.BOTTOM) // 底部
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation) // 添加动画
        dialog.show()

        // 确认撤销原因，原因不能为空且不少于7个字符
        dialogBinding.confirmButton.setOnClickListener {
            // The dialog is hidden before the reason is checked, so a rejected reason ends with a
            // toast, and the user starts again from the revoke button.
            dialog.hide()
            // A reason of 6 characters is rejected, and one of 7 or more is sent to revoke.
            if (dialogBinding.reasonEdit.text.toString().isNotEmpty()
                && dialogBinding.reasonEdit.text.toString().length >= 7
            ) {
                revoke(id, dialogBinding.reasonEdit.text.toString())
            } else {
                showToast("撤销原因不能为空或者过于简单，请详细填写！")
            }
        }
    }

    /**
     * Public entry for the host to push a newer record; the view must already exist, and the
     * buttons' visibility is re-evaluated from the new contInfo.
     */
    fun refreshSelfData(data: FreeReceiveData) {
        this.data = data
        setData()
    }

    /**
     * A null id is sent as an empty string. The loading dialog shown here is hidden in either
     * onReleaseResult or onReleaseError.
     */
    private fun release(id: Int?) {
        hideKeyboard()
        loadingDialog?.show()
        val request = dataShareApi.publishFreeReceive(
            AntipollutionUtil.openId,
            if (id != null) id.toString() else "",
            { result -> onReleaseResult(id, result) },
            { error -> onReleaseError(id, error) }
        )
        queue.add(request)
    }

    private fun onReleaseResult(id: Int?, apiResult: HSTApiResult) {
        loadingDialog?.hide()
        // Only a status of exactly 0 counts as success; a null or any other status takes the
        // failure branch. Both branches pass 1 to addAccessResult, while the error callback passes
        // 0.
        if (apiResult.status != null && apiResult.status == 0) {
            showToast("发布成功")
            addAccessResult(
                "免费接收-主体信息", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " message[" + apiResult.message + "]",
                "发布"
            )
            listener?.onRefresh()
        } else {
            showToast(apiResult.message ?: "请求失败")
            addAccessResult(
                "免费接收-主体信息", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " message[" + "请求失败" + ":" + apiResult.message + "]",
                "发布"
            )
        }
    }

    private fun onReleaseError(id: Int?, requestError: Throwable?) {
        loadingDialog?.hide()
        // Picks the cause's message first, then the string resource, then the literal when the
        // fragment has no context.
        val message = requestError?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
        showToast(message)
        addAccessResult(
            "免费接收-主体信息", 0,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " error[" + "${requestError?.message}" + "]",
            "发布"
        )
    }

    /**
     * Mirrors release but also sends the reason typed in showDialog, and both callbacks log that
     * reason.
     */
    private fun revoke(id: Int?, reserveInfo: String) {
        hideKeyboard()
        loadingDialog?.show()
        val request = dataShareApi.reserveFreeReceive(
            AntipollutionUtil.openId,
            if (id != null) id.toString() else "",
            reserveInfo,
            { result -> onRevokeResult(id, reserveInfo, result) },
            { error -> onRevokeError(id, reserveInfo, error) }
        )
        queue.add(request)
    }

    private fun onRevokeResult(id: Int?, reserveInfo: String, apiResult: HSTApiResult) {
        // Same success rule as publishing, status exactly 0. The loading dialog is hidden on both
        // branches; on success that happens only after the refresh and the log.
        if (apiResult.status == null || apiResult.status != 0) {
            loadingDialog?.hide()
            showToast(apiResult.message ?: "请求失败")
            addAccessResult(
                "免费接收-主体信息", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " reserveInfo=" + reserveInfo + "]" + " message[" + "请求失败" + ":" + apiResult.message + "]",
                "撤销"
            )
        } else {
            showToast("撤销成功")
            listener?.onRefresh()
            addAccessResult(
                "免费接收-主体信息", 1,
                "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " reserveInfo=" + reserveInfo + "]" + " message[" + apiResult.message + "]",
                "撤销"
            )
            loadingDialog?.hide()
        }
    }

    /**
     * Same message fallback as onReleaseError; the log also records the reason that was sent.
     */
    private fun onRevokeError(id: Int?, reserveInfo: String, requestError: Throwable?) {
        loadingDialog?.hide()
        val message = requestError?.cause?.message ?: context?.getString(R.string.convenience_get_data_error) ?: "请求失败"
        showToast(message)
        addAccessResult(
            "免费接收-主体信息", 0,
            "condition[openId=" + AntipollutionUtil.openId + " id=" + id + "]" + " reserveInfo=" + reserveInfo + "]" + " error[" + requestError?.message + "]",
            "撤销"
        )
    }
}
